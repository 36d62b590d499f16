/*
 * Shows a bottom-anchored withdrawal dialog with the cash amount, two amount tiles of which one is
 * highlighted, a TextSwitcher that rotates hard-coded lines every three seconds, and a countdown.
 * initView sizes the window, loads the lines and installs the switcher's view factory. initData
 * requests user info, routes six views' clicks to setupListeners, highlights the 100 tile and
 * starts the countdown. A Handler drives the rotation, which onResume restarts and onStop halts.
 * onDestroyView cancels the CountDownTimer.
 */
package com.dormelin.tiger_clean.mvp.view.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;

import com.evvemex.base.framework.BaseMvpDialogFragment;
import com.evvemex.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.mvp.presenter.IUserInfoPresenter;
import com.dormelin.tiger_clean.mvp.view.activity.RewardDetailsActivity;

import defaultpackage.AmountDataManager;
import defaultpackage.TimeUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CashWithdrawalDialog extends BaseMvpDialogFragment {

    @BindView(R.id.a26)
    public TextView mCashAmount;
    @BindView(R.id.a6p)
    public TextView mRewardDetails;
    @BindView(R.id.a9j)
    public TextView mWithdrawNow;
    @BindView(R.id.uk)
    public RelativeLayout mLayout100;
    @BindView(R.id.ul)
    public RelativeLayout mLayout200;
    @BindView(R.id.a0t)
    public TextView mCash100;
    @BindView(R.id.a0v)
    public TextView mCash200;
    @BindView(R.id.a9m)
    public TextView mUnit100;
    @BindView(R.id.a9n)
    public TextView mUnit200;
    @BindView(R.id.a0j)
    public TextSwitcher mTextSwitcher;
    @BindView(R.id.a85)
    public TextView mCountdown;
    public IUserInfoPresenter userInfoPresenter;
    /**
     * Starts at 0, so the first throttled click always passes.
     */
    public long lastClickTime;
    public CountDownTimer timer;
    /**
     * Index of the line on screen; scrollRunnable advances it and wraps it back to 0.
     */
    public int index = 0;
    public Handler handler = new Handler();
    /**
     * A run that was already dequeued when stopScrolling cleared this flag returns without drawing
     * or rescheduling.
     */
    public boolean scrolling = false;
    public List<String> records = new ArrayList<>();
    public final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (!scrolling) {
                return;
            }
            index++;
            mTextSwitcher.setText(records.get(index % records.size()));
            // With 10 records and index 9, the increment gives 10 and shows records[10 % 10] =
            // records[0]. index then resets to 0, so the next tick shows records[1].
            if (index == records.size()) {
                index = 0;
            }
            // Re-posting through startScrolling makes this a 3-second loop that lasts until
            // stopScrolling.
            startScrolling();
        }
    };

    public static void showCashWithdrawal(FragmentActivity fragment) {
        Bundle bundle = new Bundle();
        CashWithdrawalDialog featuredDialog = new CashWithdrawalDialog();
        featuredDialog.setArguments(bundle);
        FragmentManager supportFragmentManager = fragment.getSupportFragmentManager();
        // show commits with a plain commit, so unlike CashResultDialog it throws if the activity
        // has already saved its state.
        featuredDialog.show(supportFragmentManager, "CashWithdrawal");
        VdsAgent.showDialogFragment(featuredDialog, supportFragmentManager, "CashWithdrawal");
    }

    @Override
    public void createPresenters(List<BasePresenter> presenters) {
        userInfoPresenter = new IUserInfoPresenter(getActivity());
        // initData calls this presenter, so it must exist before initData runs.
        presenters.add(userInfoPresenter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ck;
    }

    /**
     * Allows one click per second. lastClickTime is updated even when a click is rejected, so with
     * clicks at t, t+600 and t+1200 ms only the first passes, because both later gaps are 600 ms.
     */
    public boolean shouldHandleClick() {
        long currentTime = System.currentTimeMillis();
        boolean valid = currentTime - lastClickTime >= 1000;
        lastClickTime = currentTime;
        return valid;
    }

    public final void loadRecords() {
        records.add("快**2 已提现100元");
        records.add("张**9 已提现200元");
        records.add("小**6 已提现100元");
        records.add("莓**4 已提现100元");
        records.add("星**2 已提现200元");
        records.add("李**2 已提现100元");
        records.add("牛**2 已提现200元");
        records.add("易**2 已提现200元");
        records.add("美**2 已提现100元");
        records.add("哥**2 已提现200元");
        if (records.size() == 1) {
            mTextSwitcher.setText(records.get(0));
            index = 0;
        }
        if (records.size() > 1) {
            // The first line is set a second later. By then initView has run initTextSwitcher,
            // whose factory supplies the views that TextSwitcher.setText writes into.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTextSwitcher.setText(records.get(0));
                    index = 0;
                }
            }, 1000);

            mTextSwitcher.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.v));
            mTextSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.w));
            // The first rotation fires three seconds after this call and shows records[1], after
            // the delayed post has reset index to 0.
            startScrolling();
        }
    }

    public void startScrolling() {
        if (records.size() > 1) {
            // Removing any pending run first keeps one run queued when loadRecords, onResume and
            // the runnable all call this.
            handler.removeCallbacks(scrollRunnable);
            scrolling = true;
            handler.postDelayed(scrollRunnable, 3000);
        }
    }

    public void stopScrolling() {
        if (records.size() > 1) {
            scrolling = false;
            handler.removeCallbacks(scrollRunnable);
        }
    }

    @Override
    public void initView(View view) {
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        // A transparent background and zero decor padding let the MATCH_PARENT width reach both
        // screen edges, with the dialog resting at the bottom at its content height.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);

        loadRecords();
        initTextSwitcher();
    }

    @Override
    public void initData() {
        userInfoPresenter.getUserInfo();
        // All six views share setupListeners, which tells them apart by identity. A new clickable
        // view needs both a line here and a branch there.
        mRewardDetails.setOnClickListener(this::setupListeners);
        mWithdrawNow.setOnClickListener(this::setupListeners);
        mCash100.setOnClickListener(this::setupListeners);
        mCash200.setOnClickListener(this::setupListeners);
        mLayout100.setOnClickListener(this::setupListeners);
        mLayout200.setOnClickListener(this::setupListeners);

        selectWithdraw100();
        BigDecimal reward = AmountDataManager.getInstance().getCashAmount();
        if (reward != null) {
            mCashAmount.setText(reward.toString());
        }


        Date currentTime = TimeUtils.toDate(System.currentTimeMillis());
        Date nextSunday = TimeUtils.getEndOfDay(currentTime);
        // Milliseconds from now until the Date from TimeUtils.getEndOfDay. For example, a 2-hour
        // gap of 7,200,000 ms with day type 1 becomes 93,600,000 ms, or 26 hours.
        long totalTime = nextSunday.getTime() - currentTime.getTime();
        int dayType = AmountDataManager.getInstance().getDayIndex(System.currentTimeMillis());
        // day type 0 and 1 extend the deadline by two and one extra days
        switch (dayType) {
            case 0:
                // 172,800,000 still fits in an int, so the constant is exact before it is widened
                // to long.
                totalTime += 48 * 3600 * 1000;
                break;
            case 1:
                totalTime += 24 * 3600 * 1000;
                break;
            case 2:
                break;
            default:
                // A CountDownTimer built with 0 calls onFinish straight from start, so the label
                // shows 00:00 at once.
                totalTime = 0;
                break;
        }

        startCountdown(totalTime);
    }

    @Override
    public void onResume() {
        super.onResume();
        startScrolling();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopScrolling();
    }

    /**
     * The countdown ends with the views it writes to.
     */
    @Override
    public void onDestroyView() {
        timer.cancel();
        super.onDestroyView();
    }

    /**
     * The two select methods mirror each other. The chosen tile gets R.drawable.ki and green text,
     * the other gets R.drawable.kh and grey, so only one tile looks selected.
     */
    public final void selectWithdraw100() {
        mLayout100.setBackgroundResource(R.drawable.ki);
        mCash100.setTextColor(Color.parseColor("#33D061"));
        mUnit100.setTextColor(Color.parseColor("#33D061"));
        mLayout200.setBackgroundResource(R.drawable.kh);
        mCash200.setTextColor(Color.parseColor("#999999"));
        mUnit200.setTextColor(Color.parseColor("#999999"));
    }

    public final void selectWithdraw200() {
        mLayout100.setBackgroundResource(R.drawable.kh);
        mCash100.setTextColor(Color.parseColor("#999999"));
        mUnit100.setTextColor(Color.parseColor("#999999"));
        mLayout200.setBackgroundResource(R.drawable.ki);
        mCash200.setTextColor(Color.parseColor("#33D061"));
        mUnit200.setTextColor(Color.parseColor("#33D061"));
    }

    public final void initTextSwitcher() {
        mTextSwitcher.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.v));
        mTextSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.w));
        // TextSwitcher asks this factory for its two child views when it is set, and setText
        // alternates between them, so both children share this styling.
        mTextSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(getContext());
                textView.setSingleLine();
                textView.setTextSize(12);
                textView.setTextColor(Color.parseColor("#C8AE48"));
                textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                textView.setSingleLine();
                textView.setGravity(Gravity.CENTER);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                lp.gravity = Gravity.CENTER;
                textView.setLayoutParams(lp);
                textView.setPadding(25, 0, 25, 0);
                return textView;
            }
        });
    }

    public final void setCountdownText(long millisUntilFinished) {
        BigDecimal oneDayTime = new BigDecimal(String.valueOf((24 * 1000) * 60 * 60));
        BigDecimal oneHourTime = new BigDecimal(String.valueOf(60 * 60 * 1000));
        BigDecimal rest = new BigDecimal(String.valueOf(millisUntilFinished));
        // Worked example for 5,400,000 ms: dividing by 86,400,000 gives 0.0625, which rounds to
        // 0.1. rest becomes 5,399,999.9, which divides to about 1.49999997 hours and rounds to
        // 1.5.
        rest = rest.subtract(rest.divide(oneDayTime, 1, RoundingMode.HALF_UP));
        // hours with one decimal place; the tenth of an hour is shown as minutes
        String countHours = rest.divide(oneHourTime, 1, RoundingMode.HALF_UP).toString();
        // With scale 1, toString here always holds one '.', so the split gives whole hours before
        // it and a single tenth digit after it.
        String oddCountHours = countHours.substring(0, countHours.indexOf("."));
        String decimalHours = countHours.substring(countHours.substring(0, countHours.indexOf(".")).length() + 1, countHours.length());
        // A tenth of an hour is 6 minutes, so minutes run from 0 to 54 in steps of 6 and are not
        // zero-padded: 1.5 gives 1:30 and 2.1 gives 2:6.
        int countMinutes = Integer.parseInt(decimalHours) * 6;
        String stringTime = "";
        stringTime += oddCountHours;
        stringTime += ":" + countMinutes + "后清零";
        mCountdown.setText(stringTime);
    }

    public final void startCountdown(long totalTime) {
        // The timer ticks every 1000 ms. It is stored in the field so that onDestroyView can
        // cancel it.
        timer = new CountDownTimer(totalTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setCountdownText(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                mCountdown.setText("00:00");
            }
        };
        timer.start();
    }

    @Override
    public void setupListeners(View v) {
        VdsAgent.lambdaOnClick(v);
        // Only the two buttons that open something are throttled; tile taps just restyle and may
        // repeat freely.
        if (v == mRewardDetails) {
            if (!shouldHandleClick()) {
                return;
            }
            RewardDetailsActivity.startActivity(getActivity());
        } else if (v == mWithdrawNow) {
            if (!shouldHandleClick()) {
                return;
            }
            // The dialog is dismissed before InsufficientCashDialog is shown, whichever tile is
            // highlighted.
            getDialog().dismiss();
            InsufficientCashDialog.show(getActivity());
        } else if (v == mLayout100 || v == mCash100) {
            selectWithdraw100();
        } else if (v == mLayout200 || v == mCash200) {
            selectWithdraw200();
        }
    }
}
