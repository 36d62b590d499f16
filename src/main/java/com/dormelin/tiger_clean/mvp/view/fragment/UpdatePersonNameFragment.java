/*
 * Screen for editing the user's nickname. initView fills the edit box with the stored name.
 * setupListeners restricts input and keeps the save button's look and enabled state in step with
 * the text. A save click hands the trimmed text to UpdatePersonNamePresenter, which
 * createPresenters builds and adds to the list it is given. inputName is shared state: the text
 * watcher writes it and the save click reads it.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvemex.base.framework.BaseMvpFragment;
import com.evvemex.base.framework.BasePresenter;
import com.gyf.immersionbar.ImmersionBar;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.mvp.presenter.UpdatePersonNamePresenter;

import defaultpackage.UserManager;
import defaultpackage.MvpFragmentView;

import java.util.List;

public class UpdatePersonNameFragment extends BaseMvpFragment implements MvpFragmentView {

    @BindView(R.id.a8w)
    public EditText tvUpdateName;
    @BindView(R.id.k0)
    public ImageView ivBack;
    @BindView(R.id.a8g)
    public TextView tvTitle;
    @BindView(R.id.a1p)
    public TextView tvBind;
    @BindView(R.id.c1)
    public View bottomLine;

    public UpdatePersonNamePresenter presenter;
    /**
     * Trimmed text from the watcher's latest run; null until the watcher first runs.
     */
    public String inputName;

    /**
     * Attaches an empty argument Bundle, and nothing here reads from it.
     */
    public static UpdatePersonNameFragment newInstance() {
        Bundle args = new Bundle();
        UpdatePersonNameFragment fragment = new UpdatePersonNameFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.eo;
    }

    @Override
    public void createPresenters(List<BasePresenter> presenters) {
        presenter = new UpdatePersonNamePresenter(getActivity());
        presenters.add(presenter);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2F)
                .init();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        tvTitle.setText("修改昵称");
        // A stored name is copied into the box only when it is non-empty; otherwise the box starts
        // blank.
        if (!TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getName()))
            tvUpdateName.setText(UserManager.getInstance().getUserInfo().getName());
    }

    /**
     * @param isEnable 是否可以点击保存
     */
    public void setSaveButtonEnabled(boolean isEnable) {
        if(isEnable) {
            tvBind.setTextColor(getResources().getColor(R.color.b_));
            tvBind.setBackground(getResources().getDrawable(R.drawable.shape_save_not_null));
        } else {
            tvBind.setTextColor(getResources().getColor(R.color.ax));
            tvBind.setBackground(getResources().getDrawable(R.drawable.shape_save_null));
        }
        // Disabling the view, not just recoloring it, means a save tap is not delivered to
        // onViewClicked while the button is disabled.
        tvBind.setEnabled(isEnable);
    }

    @Override
    public void setupListeners(View view) {

        /**禁止输入空格和换行*/
        InputFilter f1 = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Returning empty text drops the insertion, and returning null keeps it unchanged.
                // A match needs the whole insertion to be exactly one space or one newline, so
                // typing a space is blocked but pasted text such as "a b" is kept whole.
                if (" ".equals(source) || "\n".equals(source)) {
                    return "";
                } else
                    return null;
            }
        };

        // Filters run in array order: a lone space or newline is dropped first, then the text is
        // cut to at most 14 characters.
        tvUpdateName.setFilters(new InputFilter[]{f1,new InputFilter.LengthFilter(14)});
        tvUpdateName.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The stored value is trimmed, but the button state below follows the untrimmed
                // text. For example, pasting "  ab" enables save, and a tap then sends "ab".
                inputName = s.toString().trim();
                if(TextUtils.isEmpty(s))
                    setSaveButtonEnabled(false);
                else
                    setSaveButtonEnabled(true);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void finish() {
        navigateBack();
    }

    @OnClick({R.id.k0, R.id.a1p,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.k0:
                navigateBack();
                break;
            case R.id.a1p:
                // Sends whatever inputName holds at tap time; no check is made here.
                presenter.updateName(inputName);
                break;
        }
    }
}
