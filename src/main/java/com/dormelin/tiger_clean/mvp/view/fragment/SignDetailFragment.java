/*
 * Runs the daily check-in screen: a seven-column grid of sign-in days, the running sign count, a
 * reminder switch, a banner and a bottom ad slot. createPresenters builds the presenter that
 * fetches sign data and the bottom ad loader, and initData then requests the sign detail and
 * starts the ad load. The presenter answers through the MakeMoneyView callbacks. showSignDetail
 * sorts the days and refreshes the grid, and it calls sign when more calendar days have passed
 * since the sign start than the count records; showSignResult opens the coin-result dialog.
 * Closing that dialog with type 107 can open the reminder dialog, and each canDismiss call reloads
 * the ad.
 */
package com.dormelin.tiger_clean.mvp.view.fragment;

import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvemex.base.framework.BaseMvpFragment;
import com.evvemex.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.ui.RoundImageView;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.request.UserSignRequest;
import com.dormelin.tiger_clean.bean.response.CoinLayoutParams;
import com.dormelin.tiger_clean.bean.response.PermissionToCoinResponse;
import com.dormelin.tiger_clean.bean.response.SignCoinsInfoBean;
import com.dormelin.tiger_clean.bean.response.TaskResponse;
import com.dormelin.tiger_clean.bean.response.UserSignResponse;
import com.dormelin.tiger_clean.mvp.presenter.IMakeMoneyPresenter;
import com.dormelin.tiger_clean.mvp.view.activity.BrowserActivity;
import com.dormelin.tiger_clean.mvp.view.adapter.SignListAdapter;

import defaultpackage.AdDialogBuilder;
import defaultpackage.AdLoaderView;
import defaultpackage.AppContextHolder;
import defaultpackage.AppPrefs;
import defaultpackage.Analytics;
import defaultpackage.BaseAdDialog2;
import defaultpackage.BottomAdLoader;
import defaultpackage.DateUtils2;
import defaultpackage.DensityUtils2;
import defaultpackage.MakeMoneyView;
import defaultpackage.UserManager;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class SignDetailFragment extends BaseMvpFragment implements MakeMoneyView, AdLoaderView, BaseAdDialog2.AdCallback {
    @BindView(R.id.gf)
    public FrameLayout mAdParent;
    @BindView(R.id.tj)
    public FrameLayout mAdContainer;
    @BindView(R.id.bm)
    public RoundImageView bannerAd;
    @BindView(R.id.vx)
    public RelativeLayout rlSign;
    @BindView(R.id.d2)
    public ImageView switchRemindMe;
    @BindView(R.id.t4)
    public RecyclerView recyclerSign;
    @BindView(R.id.a78)
    public TextView tvSignCount;
    @BindView(R.id.a74)
    public TextView tvSign1;
    @BindView(R.id.a75)
    public TextView tvSign2;
    @BindView(R.id.a8e)
    public TextView tvTips3;
    @BindView(R.id.a8d)
    public TextView tvTips2;
    @BindView(R.id.a8c)
    public TextView tvTips1;
    @BindView(R.id.w9)
    public RelativeLayout rlTitle;
    @BindView(R.id.a8g)
    public TextView tvTitle;
    @BindView(R.id.k0)
    public ImageView ivBack;
    @BindView(R.id.pl)
    public View mAdTabView;
    @BindView(R.id.yg)
    public View statusBarView;

    /**
     * Days signed, taken from the latest response. initView hands its current value to the
     * adapter, which is 0 unless a response arrived first, and later responses pass new values
     * through setSignedCount.
     */
    public int signCount;

    /**
     * Stays the same list object throughout: responses clear and refill it in place rather than
     * replacing it, and it is the list given to the adapter in initView.
     */
    public List<SignCoinsInfoBean> signCoinsInfos = new ArrayList<>();
    public SignListAdapter signListAdapter;
    public IMakeMoneyPresenter makeMoneyPresenter;
    /**
     * Latest response stored by showSignDetail or showSignResult. showSignDetail reads its start
     * date right after storing it.
     */
    public UserSignResponse signResponse;
    /**
     * Built on the first coin result and reused after that. onDestroyView cleans it up, and
     * onResume forwards the resume to it while it is showing.
     */
    public BaseAdDialog2 coinResultDialog;
    public BottomAdLoader adPresenter;
    /**
     * Last reminder dialog created, kept so showRemindDialog can avoid opening a second one while
     * this one is visible.
     */
    public SignRemideFragment remindFragment;

    @Override
    public void createPresenters(List<BasePresenter> presenters) {
        makeMoneyPresenter = new IMakeMoneyPresenter(getActivity());
        presenters.add(makeMoneyPresenter);

        // The ad loader is registered with the base fragment's presenters and also kept in
        // adPresenter for the later loadAd and reloadAd calls.
        presenters.add(adPresenter = new BottomAdLoader(getActivity(), 120,16L, "checkinPagead", null, null, "checkinPage", "checkin"));
    }

    /**
     * The order of checks matters: with no bound view there is nothing to update; a logged-out
     * user sees 0 even when a response is given; only after that is a null response ignored. The
     * parameter shadows the signResponse field, so the field is not read here.
     */
    public void updateSignCount(UserSignResponse signResponse){

        if(tvSignCount==null){
            return;
        }
        if(UserManager.getInstance().isLoggedOut()){
            tvSignCount.setText("0");
            return;
        }

        if(signResponse==null){
            return;
        }
        int signCount = signResponse.getSignCount();
        tvSignCount.setText(String.valueOf(signCount));
    }

    public int[] getPageParams() {
        return new int[]{85, 0, 30, 0, 4};
    }

    @Override
    public int getLayoutId() {
        return R.layout.ei;
    }

    public int getPlaceholderLayoutId() {
        return R.layout.az;
    }

    @Override
    public void initView(View root) {
        //  以 父布局宽 / 子布局一行的个数 就可以计算出 子布局的跨度
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 7);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerSign.setLayoutManager(layoutManager);
        // The adapter receives signCount as it stands now, normally 0; real counts arrive later
        // through setSignedCount.
        signListAdapter = new SignListAdapter(getActivity(), signCount, signCoinsInfos);
        recyclerSign.setAdapter(signListAdapter);
        // Turning off nested scrolling stops the grid from claiming scroll gestures for itself.
        // Fixed size tells RecyclerView that item changes will not alter its own size, so it need
        // not lay out its parents again.
        recyclerSign.setNestedScrollingEnabled(false);
        recyclerSign.setHasFixedSize(true);
        // An empty stored remind value means the reminder is off and gets the off icon; any
        // non-empty value gets the on icon.
        if (TextUtils.isEmpty(AppPrefs.getSignRemind())) {
            switchRemindMe.setImageResource(R.drawable.q9);
        } else {
            switchRemindMe.setImageResource(R.drawable.sign_in_bt_open);
        }

        Analytics.onEvent("checkInPageShow");
        Analytics.onEvent("checkinPageh5BannerShow");
    }

    public final void requestSignInfo(boolean history) {
        UserSignRequest request = new UserSignRequest();
        // getUserInfo() is dereferenced directly, so user info must be present before this runs.
        // The history flag is passed unchanged to querySignDetail.
        request.setUserUuid(UserManager.getInstance().getUserInfo().getUserUuid());
        request.setAppname(AppContextHolder.getAppName());
        makeMoneyPresenter.querySignDetail(request, history);
    }


    @Override
    public void setupListeners(View root) {

    }

    @Override
    public void initData() {
        // The null check skips the request if createPresenters has not set the presenter. The ad
        // load below still runs either way.
        if (makeMoneyPresenter != null) {
            requestSignInfo(true);
        }

        // Card width is the screen width less 32, and the height passed is 8 less than that; a
        // 1080-wide screen gives 1048 by 1040.
        int cardWidth = DensityUtils2.getScreenWidth() - 32;
        adPresenter.loadAd(getActivity(),cardWidth,cardWidth-8);
    }

    @Override
    public ViewGroup getAdContainerView() {
        return mAdContainer;
    }

    public final void showRemindDialog(boolean onRemindExit){
        // Returns early if a reminder dialog is already visible, or if a dialog close
        // (onRemindExit true) triggered the call and a reminder is already stored. A switch tap
        // passes false and skips that second check, but onViewClicked calls this only when nothing
        // is stored.
        if (remindFragment != null && remindFragment.isVisible()) {
            return;
        }
        if(onRemindExit&&!TextUtils.isEmpty(AppPrefs.getSignRemind())){
            return;
        }
        remindFragment = SignRemideFragment.newInstance();
        // Back presses and outside touches do not dismiss the reminder dialog.
        remindFragment.setCancelable(false);
        FragmentManager fragmentManager = getFragmentManager();
        remindFragment.show(fragmentManager, "SignRemideFragment");
        // VdsAgent is told about the same dialog show, with the same manager and tag, after show()
        // has been called.
        VdsAgent.showDialogFragment(remindFragment, fragmentManager, "SignRemideFragment");
    }

    @Override
    public boolean canDismiss(int dialogType) {
        //金币领取浮层关闭时
        if(dialogType==107) {
            showRemindDialog(true);
        }
        adPresenter.reloadAd();
        return false;
    }

    @OnClick({R.id.bm})
    public void onBannerAdClick(){
        Analytics.onEvent("checkinPageh5BannerClick");
        Analytics.onEvent("checkInAD2Click");
        // Opens the banner page in BrowserActivity with a fixed URL, request code -10001 and a
        // title from string resources.
        BrowserActivity.launch(getActivity(), "https://i.iwanbei.cn/activities?appKey=YOUR_APP_KEY&appEntrance=3&business=money", -10001, getString(R.string.ci));
    }

    @Override
    public void onDestroyView() {
        // Releases the coin dialog, if one was ever built, before the view hierarchy is torn down.
        if(coinResultDialog!=null){
            coinResultDialog.cleanup();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the stored remind value again on each resume, so the switch icon reflects a change
        // made while the fragment was paused, such as in the reminder dialog.
        if (TextUtils.isEmpty(AppPrefs.getSignRemind())) {
            switchRemindMe.setImageResource(R.drawable.q9);
        } else {
            switchRemindMe.setImageResource(R.drawable.q_);
        }
        // Only a dialog that is currently showing is told the host has resumed.
        if (coinResultDialog != null && coinResultDialog.isShowing()) {
            coinResultDialog.onHostResume();
        }
    }

    @OnClick({R.id.k0, R.id.d2})
    public void onViewClicked(View view) {
        // Back navigates away. The remind switch opens the dialog only while no reminder is
        // stored, so a tap when it is on does nothing.
        switch (view.getId()) {
            case R.id.k0:
                navigateBack();
                break;
            case R.id.d2:
                if (TextUtils.isEmpty(AppPrefs.getSignRemind())) {
                    showRemindDialog(false);
                }
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Logs the banner-show event each time the fragment becomes visible to the user, in
        // addition to the one logged in initView.
        if(isVisibleToUser){
            Analytics.onEvent("checkinPageh5BannerShow");
        }
    }

    @Override
    public void showSignResult(UserSignResponse signResponse) {
        // The count is stored before the dialog is built, so the dialog's sign day matches it.
        // coinLayoutParam is dereferenced without a check, so the response must carry it.
        signCount = signResponse.getSignCount();
        List<SignCoinsInfoBean> signCoinsInfo = signResponse.getSignCoinsInfo();
        CoinLayoutParams coinLayoutParam = signResponse.getCoinLayoutParam();
        showCoinResultDialog(signCount,
                signResponse.getObtainCoin(),
                coinLayoutParam.isDisplayIncentiveVideo(),
                coinLayoutParam.getMultiple(),
                coinLayoutParam.getActiveCoin(),
                coinLayoutParam.getActiveCoinPage());
        this.signResponse = signResponse;
        // With a null day list, the stored list is emptied but setSignedCount and
        // notifyDataSetChanged are not called. updateSignCount still refreshes the count text.
        signCoinsInfos.clear();
        if (signCoinsInfo != null) {
            signCoinsInfos.addAll(signCoinsInfo);
            signListAdapter.setSignedCount(signCount);
            signListAdapter.notifyDataSetChanged();
        }
        updateSignCount(signResponse);
    }

    /**
     * Left empty: this screen reacts to none of the MakeMoneyView and ad callbacks that have empty
     * bodies here and below.
     */
    @Override
    public void setSigned(final boolean isWXAuth) {

    }

    @Override
    public void showTaskList(List<TaskResponse> taskResponses) {

    }

    /**
     * The first call builds, shows and keeps a dialog with this fragment as its callback. Later
     * calls fill a fresh builder with the new values and apply it to the kept dialog through
     * update, rather than building another. The arguments map in order to sign day, coins earned,
     * video flag, video factor and the next active coin and day.
     */
    public final void showCoinResultDialog(int signDay, int coinCount, boolean isShowVideo, int videoFactor, int nextSignActiveCoinCount, int nextSignActiveDay) {
        if(coinResultDialog==null) {
            coinResultDialog = new AdDialogBuilder(getActivity(), 107)
                    .setCoinCount(coinCount)
                    .setShowVideo(isShowVideo)
                    .setVideoFactor(videoFactor)
                    .setSignDay(signDay)
                    .setNextActiveCoin(nextSignActiveCoinCount)
                    .setNextActiveDay(nextSignActiveDay)
                    .setEventIds("coinResultBottom", "checkin")
                    .setCallback(this).build();
            coinResultDialog.show();
        }else{
            new AdDialogBuilder(getActivity(), 107)
                    .setCoinCount(coinCount)
                    .setShowVideo(isShowVideo)
                    .setVideoFactor(videoFactor)
                    .setSignDay(signDay)
                    .setNextActiveCoin(nextSignActiveCoinCount)
                    .setNextActiveDay(nextSignActiveDay)
                    .setEventIds("coinResultBottom", "checkin")
                    .update(coinResultDialog).show();
        }
    }

    @Override
    public void showSignDetail(UserSignResponse signResponse) throws ParseException {
        signCount = signResponse.getSignCount();
        List<SignCoinsInfoBean> signCoinsInfo = signResponse.getSignCoinsInfo();
        if (signCoinsInfo != null) {
            // Sorts the response's own list before it is copied, ascending by getDays; equal days
            // compare as 0, so days 3, 1, 2 become 1, 2, 3.
            Collections.sort(signCoinsInfo, new Comparator<SignCoinsInfoBean>() {
                @Override
                public int compare(SignCoinsInfoBean o1, SignCoinsInfoBean o2) {
                    if (o1.getDays() > o2.getDays()) {
                        return 1;
                    } else if (o1.getDays() == o2.getDays()) {
                        return 0;
                    } else {
                        return -1;
                    }
                }
            });
        }

        this.signResponse = signResponse;
        signCoinsInfos.clear();
        if (signCoinsInfo != null) {
            signCoinsInfos.addAll(signCoinsInfo);
            signListAdapter.setSignedCount(signCount);
            signListAdapter.notifyDataSetChanged();
        }

        updateSignCount(signResponse);

        // Automatic sign check: the elapsed count includes both the start day and today, so a
        // start of yesterday gives 1 day between plus 1, which is 2. If only 1 sign is recorded, 2
        // > 1 and sign is requested. A parse failure throws ParseException out of this method,
        // after the grid has already been refreshed.
        Date startDate = DateUtils2.parse(this.signResponse.getSignStartDate(), "yyyy-MM-dd");
        Date nowDate = DateUtils2.todayDate("yyyy-MM-dd");
        long diffSign = DateUtils2.daysBetween(startDate,nowDate)+1;
        if (diffSign > this.signResponse.getSignCount()) {
            makeMoneyPresenter.sign();
        }
    }

    @Override
    public void onAdShown(boolean withBackground, boolean isVideo) {
        // The ad views are shown only while the view is bound, with mAdParent as the check.
        // withBackground chooses between a drawable background and none, and VdsAgent is told of
        // each visibility change.
        if(mAdParent!=null){
            mAdTabView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mAdTabView, View.VISIBLE);
            mAdParent.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mAdParent, View.VISIBLE);
            if(withBackground){
                mAdParent.setBackgroundResource(R.drawable.k4);
            }else{
                mAdParent.setBackground(null);
            }
        }
    }

    @Override
    public void showObtainCoin(int totalCoinCount) {

    }

    @Override
    public void updateCoinView(boolean granted) {

    }

    @Override
    public void onLoadFailed() {

    }

    //领取签到奖励回调
    @Override
    public void showUrlTaskResult(int taskType, int coinCount) {

    }

    //查看视频奖励回调
    @Override
    public void onReward(int taskType, int coinCount, int multiple, boolean taskFinish) {

    }

    @Override
    public void showWatchVideoReward(int totalCoinCount) {

    }

    @Override
    public void showStepReward(int taskType) {

    }

    @Override
    public void onAdClose() {

    }

    @Override
    public void showPermissionResult(PermissionToCoinResponse response) {

    }

    @Override
    public void showDoubleReward(int taskType) {

    }
}
