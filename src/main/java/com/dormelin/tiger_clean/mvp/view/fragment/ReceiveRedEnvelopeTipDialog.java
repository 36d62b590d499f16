/*
 * Full-screen tip dialog that closes itself after a delay. The Builder packs an optional tip text
 * and delay into arguments. initView reads them, blocks the back key, and starts a one-shot RxJava
 * timer that calls DismissCallback and dismisses the dialog on the main thread. onDestroyView
 * disposes that timer, onViewCreated drops the title area before the base setup, and onStart
 * stretches the window to the full screen with no padding.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.evvemex.base.framework.BaseMvpDialogFragment;
import com.evvemex.base.framework.BasePresenter;
import com.gyf.immersionbar.ImmersionBar;
import com.dormelin.tiger.R;

import io.reactivex.Observable;
import defaultpackage.Consumer;
import io.reactivex.disposables.Disposable;
import defaultpackage.MainThreadScheduler;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ReceiveRedEnvelopeTipDialog extends BaseMvpDialogFragment {

    /**
     * Falls back to 2000 ms when the argument is absent. It stays 0 when there are no arguments at
     * all, and the timer then fires at once.
     */
    public long delayMillis;
    /**
     * Stays null without arguments. TextUtils.isEmpty treats null like an empty string.
     */
    public String tipText;
    /**
     * Optional; when null the timer just dismisses the dialog without notifying anyone.
     */
    public ReceiveRedEnvelopeTipDialog.DismissCallback callback;
    public Disposable countdownDisposable;



    @SuppressLint("CheckResult")
    @Override
    public void initView(View view) {
        ImmersionBar.with( this ).init();

        Bundle args = getArguments();
        if (args != null) {
            delayMillis = args.getLong( "k_delay", 2000L);
            tipText = args.getString( "k_tip", "" );
        }

        // A tip given to the Builder replaces the layout's own text.
        if (!TextUtils.isEmpty( tipText )) {
            ((TextView) view.findViewById( R.id.tv_tip )).setText( tipText );
        }

        // Consumes only the back-key ACTION_DOWN, so back cannot close the dialog before the
        // countdown ends. ACTION_UP and all other keys pass through.
        getDialog().setOnKeyListener( new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN ){
                    return true;
                 }
                else {
                     return false; //默认返回 false
                 }
            }
        } );

        // Emits one placeholder value after delayMillis on RxJava's computation scheduler, then
        // moves to the main thread so the callback and dismissal touch the UI safely. For example,
        // the default 2000 ms fires two seconds after initView.
        countdownDisposable = Observable.just( "" )

                .delay( delayMillis, TimeUnit.MILLISECONDS )
                .observeOn( MainThreadScheduler.getMainThread() )
                .subscribe( new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (callback!=null){
                            callback.onCountdownFinished();
                        }
                        // Uses the state-loss variant so a timer firing after the host saved its
                        // state does not throw.
                        dismissAllowingStateLoss();
                    }
                } );
    }

    @Override
    public int getLayoutId() {
        return R.layout.d1;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroyView() {
        // Cancels a timer that is still pending so its callback and dismiss cannot run after the
        // view is gone.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // 设置为全屏
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(params);
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature( Window.FEATURE_NO_TITLE );
        super.onViewCreated( v, savedInstanceState );
    }

    @Override
    public void setupListeners(View view) {

    }

    @Override
    public void createPresenters(List<BasePresenter> presenters) {

    }

    public static class Builder {
        public long delayMillis;
        public String tipText;


        /**
         * Stores only a non-empty tip text and a positive delay, so an unset, zero or negative
         * value falls back to the layout text and 2000 ms. For example, delayMillis = -5 writes no
         * k_delay, and the dialog waits 2000 ms.
         */
        public ReceiveRedEnvelopeTipDialog build() {
            ReceiveRedEnvelopeTipDialog dialog = new ReceiveRedEnvelopeTipDialog();
            Bundle args = new Bundle();
            if (!TextUtils.isEmpty( tipText )) {
                args.putString( "k_tip", tipText );
            }
            if (delayMillis > 0L) {
                args.putLong( "k_delay", delayMillis );
            }
            dialog.setArguments( args );
            return dialog;
        }
    }

    public void setCallback(DismissCallback callback) {
        this.callback = callback;
    }

    /**
     * Called on the main thread when the delay elapses, just before the dialog dismisses itself.
     * It is not called if the view is destroyed first.
     */
    public interface DismissCallback {
        void onCountdownFinished();
    }
}
