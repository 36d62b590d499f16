package com.dormelin.tiger_clean.mvp.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evvemex.base.framework.BaseMvpFragment;
import com.evvemex.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.immersionbar.ImmersionBar;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.db.StepCountBean;
import com.dormelin.tiger_clean.mvp.model.StepCountModel;
import com.dormelin.tiger_clean.mvp.view.activity.LittleTigerCountingStepsActivity;
import com.dormelin.tiger_clean.widget.BmiTextView;

import java.util.List;
import java.util.Locale;

/**
 * BMI tab: sex, height (cm) and weight (kg) in; the BMI and the tip of its band out, by the
 * Chinese adult bands: below 18.5 underweight, 18.5 to 24 normal, 24 to 28 overweight, 28 and
 * above obese. The weight, BMI and sex are stored on today's step record for the diary.
 */
public class BMIFragment extends BaseMvpFragment implements View.OnClickListener {

    public BmiTextView tvMale;
    public BmiTextView tvFemale;
    public EditText editHeight;
    public EditText editWeight;
    public TextView tvSubmit;
    public TextView tvResult;
    public TextView tvBmiTips;
    /**
     * 1 male, 0 female.
     */
    public int sex = 1;

    public static BMIFragment newInstance() {
        Bundle args = new Bundle();
        BMIFragment fragment = new BMIFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bmi;
    }

    @Override
    public void createPresenters(List<BasePresenter> presenters) {
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarView(R.id.yg).statusBarDarkFont(true).init();
    }

    @Override
    public void initView(View view) {
        tvMale = view.findViewById(R.id.tv_male);
        tvFemale = view.findViewById(R.id.tv_female);
        editHeight = view.findViewById(R.id.edit_sg);
        editWeight = view.findViewById(R.id.edit_tz);
        tvSubmit = view.findViewById(R.id.tv_submit);
        tvResult = view.findViewById(R.id.tv_result);
        tvBmiTips = view.findViewById(R.id.tv_bmi_tips);
    }

    @Override
    public void initData() {
    }

    @Override
    public void setupListeners(View rootView) {
        tvMale.setOnClickListener(this);
        tvFemale.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        // The activity hides the keyboard on a touch outside the field only while this flag is set.
        View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Reads both fields rather than hasFocus, so the flag tracks the two fields
                // together, not just the one whose focus changed.
                LittleTigerCountingStepsActivity.keyboardVisible = editHeight.hasFocus() || editWeight.hasFocus();
            }
        };
        editHeight.setOnFocusChangeListener(focusListener);
        editWeight.setOnFocusChangeListener(focusListener);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v == tvMale || v == tvFemale) {
            sex = v == tvMale ? 1 : 0;
            tvMale.setMySelect(sex == 1);
            tvFemale.setMySelect(sex == 0);
        } else if (v == tvSubmit) {
            calculate();
        }
    }

    /**
     * Checks the fields, shows the BMI with its tip and stores it; an empty or zero field is
     * refused with a toast.
     */
    public final void calculate() {
        float height = parse(editHeight.getText().toString());
        float weight = parse(editWeight.getText().toString());
        // Checked before computing, so a zero height never reaches the division in computeBmi;
        // negative entries are refused as well.
        if (height <= 0) {
            showMessage("请输入身高");
            return;
        }
        if (weight <= 0) {
            showMessage("请输入体重");
            return;
        }
        float bmi = computeBmi(height, weight);
        // Locale.US keeps the decimal separator a dot on every device locale; bmi is already
        // rounded to one decimal.
        tvResult.setText(String.format(Locale.US, "%.1f", bmi));
        tvBmiTips.setText(getBmiTips(bmi));
        saveBmi(weight, bmi);
    }

    /**
     * The number in the field, or 0 when it is empty or not a number.
     */
    public static float parse(String text) {
        // Trimmed, so a field holding only spaces counts as empty.
        if (TextUtils.isEmpty(text.trim())) {
            return 0;
        }
        try {
            return Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Weight over the square of the height in metres, rounded to one decimal: 170 cm and 65 kg
     * give 22.5.
     */
    public static float computeBmi(float heightCm, float weightKg) {
        float heightM = heightCm / 100f;
        // Math.round gives an int, and dividing by 10f restores one decimal. Example: 1.7 squared
        // is 2.89, 65 / 2.89 is 22.49, times 10 is 224.9, which rounds to 225, giving 22.5.
        return Math.round(weightKg / (heightM * heightM) * 10f) / 10f;
    }

    public static String getBmiTips(float bmi) {
        // Strict less-than checked from low to high, so 18.5 counts as normal, 24 as overweight
        // and 28 as obese.
        if (bmi < 18.5f) {
            return "偏瘦：体重偏轻，注意均衡饮食，适当增加营养";
        } else if (bmi < 24f) {
            return "正常：体重正常，请继续保持健康的生活方式";
        } else if (bmi < 28f) {
            return "偏胖：体重偏重，建议控制饮食，多做运动";
        } else {
            return "肥胖：已属肥胖，建议合理膳食，坚持锻炼";
        }
    }

    /**
     * Stores the weight, BMI and sex on today's record, creating it with today's date if none
     * exists.
     */
    public final void saveBmi(float weight, float bmi) {
        StepCountModel model = StepCountModel.getInstance(getActivity());
        String today = model.getToday();
        // One record per date; today's is found by the date string from getToday.
        StepCountBean todayBean = model.queryByDate(today);
        boolean isSave = false;
        if (todayBean == null) {
            todayBean = new StepCountBean();
            isSave = true;
        }
        todayBean.setWeight(weight);
        todayBean.setBmi(bmi);
        todayBean.setSex(sex);
        // An existing record is updated with update3. A new one was created empty, so it gets
        // today's date before save.
        if (!isSave) {
            model.update3(todayBean);
        } else {
            todayBean.setDate(today);
            model.save(todayBean);
        }
    }
}
