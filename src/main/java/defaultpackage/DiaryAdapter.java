package defaultpackage;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.db.StepCountBean;
import com.dormelin.tiger_clean.widget.DiaryItemView;

import java.util.List;

/**
 * Binds one diary card: date, and calorie, BMI and nutrient rows compared with the previous record.
 */
public class DiaryAdapter extends BaseItemAdapter<DiaryItem, BaseViewHolder> {
    public DiaryAdapter(@Nullable List<DiaryItem> data) {
        super(R.layout.ey, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DiaryItem diaryItem) {
        TextView titleTextView = (TextView) helper.getView(R.id.a8g);
        DiaryItemView calorieItem = (DiaryItemView) helper.getView(R.id.fa);
        DiaryItemView weightItem = (DiaryItemView) helper.getView(R.id.fb);
        DiaryItemView nutrientItem = (DiaryItemView) helper.getView(R.id.fc);
        TextView dateTextView = (TextView) helper.getView(R.id.a84);

        titleTextView.setText(diaryItem.getTitle());
        // Visibility changes are also reported to VdsAgent so its view tracking matches what is on
        // screen.
        if (diaryItem.isTitleVisible()) {
            titleTextView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(titleTextView, View.VISIBLE);
        } else {
            titleTextView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(titleTextView,View.GONE);
        }

        // Without its own record, only the title is bound; the date and all three rows keep their
        // earlier contents.
        if (diaryItem.getFirstBean() == null) {
            return;
        }

        StepCountBean record = diaryItem.getFirstBean();
        // Any exception from setting the date is swallowed so the rest of the card still binds.
        try {
            dateTextView.setText(record.getDate());
        } catch (Exception e) {
        }

        // 添加数据
        calorieItem.setIcon(R.drawable.m1);
        weightItem.setIcon(R.drawable.m2);
        nutrientItem.setIcon(R.drawable.m3);

        calorieItem.setMainTitle("今日消耗");
        weightItem.setMainTitle("BMI指数");
        nutrientItem.setMainTitle("营养摄入");

        // With no previous record, the rows show "same as last time" texts and the card's own
        // figures.
        StepCountBean previousRecord = diaryItem.getSecondBean();
        if (previousRecord != null) {
            int previousCalorie = previousRecord.getTotalCalories();
            int calorie = record.getTotalCalories();
            int deltaCalorie = previousCalorie - calorie;
            int absDeltaCalorie = Math.abs(deltaCalorie);
            float previousWeight = previousRecord.getWeight();
            float weight = record.getWeight();
            float absDeltaWeight = Math.abs(previousWeight - weight);
            float bmi = record.getBmi();
            int nutrient = record.getNutrientIntakeBumber();
            int previousNutrient = previousRecord.getNutrientIntakeBumber();
            int absDeltaNutrient = Math.abs(previousNutrient - nutrient);

            // Calories below the previous value are shown as "less" with a minus sign, e.g. 250
            // after 300 gives "-50kcal".
            if (previousCalorie > calorie) {
                calorieItem.setSubTitle("比上次少" + absDeltaCalorie + "千卡，加油！");
                calorieItem.setRightBottomTitle("-" + absDeltaCalorie + "kcal");
            } else if (previousCalorie == calorie) {
                calorieItem.setSubTitle("与上次一致，真棒！");
                calorieItem.setRightTopTitle(record.getTotalCalories() + "kcal");
                calorieItem.setRightBottomTitle("+0Kcal");
            } else {
                calorieItem.setSubTitle("比上次多" + Math.abs(deltaCalorie) + "千卡，真棒！");
                calorieItem.setRightBottomTitle("+" + absDeltaCalorie + "kcal");
            }
            // Overwrites the top-right text set in the equal branch; both show the card's own
            // calorie value.
            calorieItem.setRightTopTitle(calorie + "kcal");

            // As with calories, a lighter card than the previous one is shown with a minus sign.
            if (previousWeight > weight) {
                weightItem.setSubTitle("比上次轻" + absDeltaWeight + "kg，又瘦了！");
                weightItem.setRightBottomTitle("-" + absDeltaWeight + "kg");
            } else if (previousWeight == weight) {
                weightItem.setSubTitle("与上次一致，真棒！");
                weightItem.setRightBottomTitle("+0kg");
            } else {
                weightItem.setSubTitle("比上次重" + absDeltaWeight + "kg，又胖了！");
                weightItem.setRightBottomTitle("+" + absDeltaWeight + "kg");
            }

            // Sex 1 uses the range 20 to 25 as normal; every other value uses 13 to 23. The bounds
            // are inclusive.
            if (record.getSex() == 1) {
                 if (bmi < 20f) {
                    weightItem.setRightTopTitle("偏瘦");
                } else if (bmi > 25f) {
                    weightItem.setRightTopTitle("偏胖");
                } else {
                    weightItem.setRightTopTitle("正常");
                }

            } else {
                 if (bmi < 13f) {
                    weightItem.setRightTopTitle("偏瘦");
                } else if (bmi > 23f) {
                    weightItem.setRightTopTitle("偏胖");
                } else {
                    weightItem.setRightTopTitle("正常");
                }
            }

            // The grade uses the card's own record: 4 to 6 good, 7 to 8 excellent, anything else,
            // including above 8, insufficient.
            if (nutrient >= 4 && nutrient <= 6) {
                nutrientItem.setRightTopTitle("良好");
            } else if (nutrient >= 7 && nutrient <= 8) {
                nutrientItem.setRightTopTitle("优秀");
            } else {
                nutrientItem.setRightTopTitle("不足");
            }

            // A value below the previous one is shown as insufficient with a minus sign.
            if (previousNutrient > nutrient) {
                nutrientItem.setSubTitle("比上次不足，加油！");
                nutrientItem.setRightBottomTitle("-" + absDeltaNutrient);
            } else if (previousNutrient == nutrient) {
                nutrientItem.setSubTitle("与上次一致，真棒！");
                nutrientItem.setRightBottomTitle("+0");
            } else {
                nutrientItem.setSubTitle("比上次更全面，真棒！");
                nutrientItem.setRightBottomTitle("+" + absDeltaNutrient);
            }
        } else {
            calorieItem.setSubTitle("与上次一致，真棒！");
            calorieItem.setRightTopTitle(record.getTotalCalories() + "kcal");
            calorieItem.setRightBottomTitle("+0Kcal");

            weightItem.setRightTopTitle("正常");
            weightItem.setSubTitle("与上次一致，真棒！");
            weightItem.setRightBottomTitle("+" + record.getWeight());

            nutrientItem.setRightTopTitle("良好");
            nutrientItem.setSubTitle("与上次一致，真棒！");
            nutrientItem.setRightBottomTitle("+" + record.getNutrientIntakeBumber());
        }
    }
}
