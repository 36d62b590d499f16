/*
 * Sends one scratch of a card to CardModel and applies the result. The coins won are written to
 * CoinRecorder under the card source, the shared UserManager balance is replaced with the server's
 * total, and the attached RewardView is shown the reward along with its video and multiple
 * options. The request passes through SchedulerTransformer and then the RxSchedulers scheduler,
 * and it is tracked with addDisposable. Failures are sorted by ApiException code into analytics
 * events under the scrapingCardGameByVCode7 name.
 */
package com.dormelin.tiger_clean.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.components.NetworkChangeReceiver;
import com.evvemex.base.framework.BasePresenter;
import com.evvemex.base.http.Exception.ApiException;
import com.dormelin.tiger_clean.bean.enumlation.CoinRecordFromWhere;
import com.dormelin.tiger_clean.bean.request.ScrapingCardGameRequest;
import com.dormelin.tiger_clean.bean.response.CoinLayoutParams;
import com.dormelin.tiger_clean.bean.response.ScrapingCardGameResponse;

import defaultpackage.RewardView;
import defaultpackage.AppContextHolder;
import defaultpackage.CardModel;
import defaultpackage.CoinRecorder;
import defaultpackage.Consumer;
import defaultpackage.IScrapCardPresenter;
import defaultpackage.RxSchedulers;
import defaultpackage.SchedulerTransformer;
import defaultpackage.UserManager;
import defaultpackage.Analytics;

public class ScrapCardPresenter extends BasePresenter<RewardView> implements IScrapCardPresenter {
    public CardModel cardModel;

    public UserManager userManager;

    public ScrapCardPresenter(Context context) {
        super(context);
        cardModel = new CardModel();
        userManager = UserManager.getInstance();
    }

    @Override
    public int getCoin() {
        // Reads the UserManager balance, which scrapCard replaces after each successful scratch.
        return userManager.getCoin();
    }

    @Override
    public void scrapCard(int id) {
        // The id picks the card to scratch; the app name and user UUID identify the player.
        ScrapingCardGameRequest request = new ScrapingCardGameRequest();
        request.setId(id);
        request.setAppname(AppContextHolder.getAppName());
        request.setUserUuid(userManager.getUserInfo().getUserUuid());

        addDisposable(cardModel.scrapingCardGame(request)
                .compose(SchedulerTransformer.create())
                .compose(RxSchedulers.getInstance().getScheduler())
                .subscribe(new Consumer<ScrapingCardGameResponse>() {
                    @Override
                    public void accept(ScrapingCardGameResponse response) throws Exception {
                        if (response != null) {
                            // Recording comes first and does not depend on a view being attached,
                            // so the coin log gains an entry even when no screen is showing.
                            CoinRecorder.getInstance(context).record(CoinRecordFromWhere.FROM_CARD.name, response.getObtainCoin());

                            //更新金币
                            int coin = response.getCurrentCoin();
                            // This sets the balance rather than adding to it, so the local value
                            // follows the server after each scratch.
                            userManager.setCoin(coin);

                            RewardView view = getView();
                            if (view != null) {
                                CoinLayoutParams layoutParams = response.getCoinLayoutParam();
                                // The arguments, in order, are: coins won, whether to offer an
                                // incentive video, its multiple, whether to show a video, and the
                                // two active coin values from the layout params.
                                view.showCoinResult(
                                        response.getObtainCoin(),
                                        layoutParams.isDisplayIncentiveVideo(),
                                        layoutParams.getMultiple(),
                                        response.isDisplayVideo(),
                                        layoutParams.getActiveCoin(),
                                        layoutParams.getActiveCoinPage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable != null) {
                            // Every failure arrives as an ApiException (SchedulerTransformer).
                            ApiException e = (ApiException) throwable;
                            // Code 1001 is logged as json_error, and 1002 with no network gets the
                            // local-network reason. Everything else logs the code with the display
                            // message, or unknown when that message is empty.
                            if ("1001".equals(e.getCode())) {
                                Analytics.logEvent("apiAnalysisError", new String[] {
                                        "apiName", "scrapingCardGameByVCode7", "reason", "json_error"
                                });
                            } else if ("1002".equals(e.getCode()) && !NetworkChangeReceiver.networkAvailable) {
                                Analytics.logEvent("apiException", new String[] {
                                        "code", e.getCode(), "apiName", "scrapingCardGameByVCode7",
                                        "reason", "本地网络不可用"
                                });
                            } else {
                                Analytics.logEvent("apiException", new String[] {
                                        "code", e.getCode(), "apiName", "scrapingCardGameByVCode7",
                                        "reason", TextUtils.isEmpty(e.getDisplayMessage()) ?
                                                "unknown" : e.getDisplayMessage()
                                });
                            }
                        }
                    }
                }));
    }
}
