/*
 * Shows a non-cancelable, full-width dialog with three buttons and a bottom ad slot. The
 * constructor binds the views, styles the window and two of the buttons, then creates a
 * BottomAdLoader with this dialog set as its host. The BottomAdHost methods supply the ad
 * container and layout, and react to ad load and close by showing or hiding the divider line. The
 * a7z button notifies the ConfirmListener before dismissing. dismiss tears down the bindings and
 * the ad, then drops the activity and listener references.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zentetec.common.ui.widget.ripple.RippleTextView;
import com.dormelin.tiger.R;

import defaultpackage.BottomAdHost;
import defaultpackage.BottomAdLoader;
import defaultpackage.DensityUtils2;

public class GetMoneyErrorDialog extends AppCompatDialog implements BottomAdHost {
    @BindView(R.id.om)
    public View mLine;
    @BindView(R.id.ti)
    public ViewGroup mAdContainer;
    public BottomAdLoader adController;
    public Activity activity;
    public Unbinder unbinder;
    public ConfirmListener listener;

    public GetMoneyErrorDialog(@NonNull Context context, ConfirmListener listener) {
        super(context, R.style.nn);
        // The ad loader takes an Activity, so any other Context is rejected with a
        // RuntimeException before anything is inflated.
        if(context instanceof Activity){
            activity = (Activity) context;
        }else{
            throw new RuntimeException("must use activity");
        }
        this.listener = listener;
        // The content view must be set before ButterKnife.bind and initView, because both look up
        // views inside it.
        setContentView(R.layout.dm);
        unbinder = ButterKnife.bind(this);
        initView();

        adController = new BottomAdLoader(activity, 120,131072L, "cashresultad", null, null,  "pageBottom", "getCash");
        adController.setAdHost(this);

        // The ad size comes from the screen width in dp. On a 360 dp screen the width is 236 and
        // the height argument is 228.
        int adWidth = DensityUtils2.getScreenWidthDp() - 124;
        adController.loadAd(activity, adWidth , adWidth-8);
    }

    @Override
    public void dismiss() {
        // This body must run only once per dialog: a second unbind throws IllegalStateException,
        // and the ad loader is destroyed here.
        super.dismiss();
        unbinder.unbind();
        adController.stopLoad();
        adController.removeAd();
        adController.destroy();
        activity = null;
        listener = null;
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public int[] getAdViewConfig() {

        return new int[]{85, 0, 30, 0, 4};
    }

    @Override
    public int getAdLayoutId() {
        return R.layout.az;
    }

    /**
     * km and a5j only dismiss the dialog. a7z first notifies the listener, and the null check
     * covers a dialog built with a null listener.
     */
    @OnClick({R.id.km, R.id.a5j, R.id.a7z})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.km:
            case R.id.a5j:
                dismiss();
                break;

            case R.id.a7z:
                if(listener != null){
                    listener.onConfirm();
                }
                dismiss();
                break;
        }
    }

    public void initView() {
        setupWindow();

        // The back key and outside touches cannot close the dialog, so the user can dismiss it
        // only through the bound buttons.
        this.setCancelable(false);

        RippleTextView confirmTextView = findViewById(R.id.a7z);
        confirmTextView.setMask(R.drawable.cz);

        RippleTextView earnMoreTextView = findViewById(R.id.a5j);
        earnMoreTextView.setMask(R.drawable.cz);
    }

    public void setupWindow(){
        Window window = getWindow();
        // getWindow can return null; in that case styling is skipped instead of failing
        // construction.
        if(window == null){
            return;
        }

        WindowManager.LayoutParams layoutParams = window.getAttributes();

        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;

        window.setAttributes(layoutParams);

        // A zero color is fully transparent, so only the layout's own background shows around the
        // content.
        window.setBackgroundDrawable(new ColorDrawable(0));

        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    @Override
    public ViewGroup getAdContainerView() {
        return mAdContainer;
    }

    @Override
    public void onAdLoaded(boolean isSelf, boolean flag) {
        // mLine is cleared by unbind during dismiss, so an ad callback that arrives after that
        // finds null and does nothing.
        if(mLine != null){
            mLine.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mLine, View.VISIBLE);
        }
    }

    @Override
    public void onAdClose() {
        if(mLine != null){
            mLine.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mLine, View.GONE);
        }
    }

    public interface ConfirmListener{
        void onConfirm();
    }
}
