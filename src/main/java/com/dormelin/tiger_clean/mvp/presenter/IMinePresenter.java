/*
 * Backs the wallet screen. It reads the user's coin balance from the UserManager singleton and
 * runs three PacketRepository requests, each passed through SchedulerTransformer and the
 * RxSchedulers transformer and kept with addDisposable. The packet detail and packet claim results
 * set the limited-time packet's visibility, countdown and coin figures on MineView. A claim also
 * records the coins and overwrites the stored balance. The withdraw list request controls the
 * progress indicator and logs API failures to Analytics.
 */
package com.dormelin.tiger_clean.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.components.NetworkChangeReceiver;
import com.evvemex.base.framework.BasePresenter;
import com.evvemex.base.http.Exception.ApiException;
import com.dormelin.tiger_clean.bean.enumlation.CoinRecordFromWhere;
import com.dormelin.tiger_clean.bean.request.GetNewRewardRequest;
import com.dormelin.tiger_clean.bean.request.MinePacketDetailRequest;
import com.dormelin.tiger_clean.bean.response.GetListBean;
import com.dormelin.tiger_clean.bean.response.GetMoneyListBean;
import com.dormelin.tiger_clean.bean.response.MinePacketDetailResponse;
import com.dormelin.tiger_clean.bean.response.MinePacketToCoinResponse;

import defaultpackage.UserManager;
import defaultpackage.MinePresenterContract;
import defaultpackage.Consumer;
import defaultpackage.SchedulerTransformer;
import defaultpackage.MineView;
import defaultpackage.Analytics;
import defaultpackage.RxSchedulers;
import defaultpackage.PacketRepository;
import defaultpackage.CoinRecorder;

import java.util.List;

/**
 * 钱包数据业务类
 */
public class IMinePresenter extends BasePresenter<MineView> implements MinePresenterContract {
    public UserManager userManager;
    public PacketRepository packetRepository;

    public IMinePresenter(Context context) {
        super(context);
        userManager = UserManager.getInstance();
        packetRepository = PacketRepository.getInstance();
    }

    /**
     * 获取用户当前总的金币数量
     */
    @Override
    public int getCoinCount() {
        return userManager.getCoinCount();
    }

    /**
     * 加载大红包显示详情：
     * 红包是否显示、已领取金币、倒计时
     */
    @Override
    public void loadPacketDetail(MinePacketDetailRequest request) {
        // A null response changes nothing. Otherwise visibility always follows isShow, and the
        // countdown, video reward and current coin are set only when the packet is shown.
        addDisposable(packetRepository
                .getPacketDetail(request)
                .compose(SchedulerTransformer.create())
                .compose(RxSchedulers.getInstance().getTransformer())
                .subscribe(new Consumer<MinePacketDetailResponse>() {
            @Override
            public void accept(MinePacketDetailResponse minePacketDetailResponse) throws Exception {
                if(minePacketDetailResponse != null){
                    getView().setLimitPacketVisible(minePacketDetailResponse.isShow());
                    if(minePacketDetailResponse.isShow()){
                        getView().startLimitTimer(Long.valueOf(minePacketDetailResponse.getRemainingTime()));
                        getView().setVideoCoinReward(minePacketDetailResponse.getObtainCoin());
                        getView().setCurrentCoin(minePacketDetailResponse.getCurrentCoin());
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Every error reaches the handler as an ApiException (SchedulerTransformer).
                ApiException e = (ApiException) throwable;
            }
        }) );
    }

    /**
     * Passes the amount to userManager as given, with no zero check.
     */
    public void addCoins(int coins){
        userManager.addCoins(coins);
    }

    /**
     * 领取大红包
     */
    @Override
    public void claimPacket(MinePacketDetailRequest request) {
        addDisposable(packetRepository.claimPacket(request).compose(SchedulerTransformer.create())
                .compose(RxSchedulers.getInstance().getTransformer())
                .subscribe(new Consumer<MinePacketToCoinResponse>() {
            @Override
            public void accept(MinePacketToCoinResponse minePacketToCoinResponse) throws Exception {
                if(minePacketToCoinResponse != null){
                    getView().onVideoCoinResult(minePacketToCoinResponse.getObtainCoin());
                    // The claimed amount is recorded under the mine-packet source, and then the
                    // user's coins are set to the response's currentCoin total.
                    CoinRecorder.from(getContextOf(IMinePresenter.this))
                            .record(CoinRecordFromWhere.FROM_MINE_PACKET.name,
                                    minePacketToCoinResponse.getObtainCoin());
                    userManager.setCoin(minePacketToCoinResponse.getCurrentCoin());

                    // After the coins are handled, visibility and countdown follow the claim
                    // response the same way as in loadPacketDetail.
                    getView().setLimitPacketVisible(minePacketToCoinResponse.isShow());
                    if(minePacketToCoinResponse.isShow()){
                        getView().startLimitTimer(Long.valueOf(minePacketToCoinResponse.getRemainingTime()));
                    }
                    // 是否可以领取字段
                    getView().setClaimable(false);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // As in loadPacketDetail, a failed claim only casts the error, so claimable state
                // and balance stay unchanged.
                ApiException e = (ApiException) throwable;
            }
        }));

    }

    /**
     * Static accessor for the presenter's context field, used from the anonymous consumer in
     * claimPacket through IMinePresenter.this.
     */
    public static Context getContextOf(IMinePresenter presenter){
        return presenter.context;
    }

    /**
     * 提现列表
     */
    @Override
    public void loadRewardList(GetNewRewardRequest request) {

        addDisposable(packetRepository.getWithdrawList(request)
                .compose(SchedulerTransformer.create())
                .compose(RxSchedulers.getInstance().getTransformer())
                .subscribe(new Consumer<GetMoneyListBean>() {
                    @Override
                    public void accept(GetMoneyListBean bean) throws Exception {
                        // The progress ends with any answer; a null or empty list shows nothing.
                        getView().hideProgress();
                        if(bean == null){
                            return;
                        }
                        List<GetListBean> beans = bean.getWithdrawLists();
                        if(beans == null || beans.size() == 0){
                            return;
                        }
                        getView().onWithdrawListLoaded(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors also hide the progress and ask the view to check the network.
                        // ApiException codes are logged under apiName withdraw_v2: 1001 as
                        // json_error, 1002 with no network as a local network failure, and others
                        // with the display message or "unknown".
                        getView().hideProgress();
                        getView().checkNetwork();
                        if (throwable instanceof ApiException) {
                            if ("1001".equals(((ApiException) throwable).getCode())) {
                                Analytics.logEvent("apiAnalysisError",
                                        new String[]{"apiName", "withdraw_v2", "reason", "json_error"});
                            } else if ("1002".equals(((ApiException) throwable).getCode()) && !NetworkChangeReceiver.networkAvailable) {
                                Analytics.logEvent("apiException",
                                        new String[]{"code", ((ApiException) throwable).getCode(), "apiName", "withdraw_v2", "reason", "本地网络不可用"});
                            } else
                                Analytics.logEvent("apiException",
                                        new String[]{"code", ((ApiException) throwable).getCode(), "apiName", "withdraw_v2", "reason", TextUtils.isEmpty(((ApiException) throwable).getDisplayMessage()) ? "unknown" : ((ApiException) throwable).getDisplayMessage()});
                        }
                    }
                })
        );
    }


}
