/*
 * Drives the scratch card list: it loads the user's cards from CardModel, shows the unused ones
 * with used-to-total counts, and runs a countdown to the next refresh hour that reloads the list
 * when it ends. loadCardList and scheduleRefresh form a loop. Each successful load with cards can
 * replace refreshHours from the first card and restarts the timer, and the timer's finish calls
 * loadCardList again. State kept between calls is the cached cardList, which markCardUsed edits,
 * plus the refresh hours, the server's scratch threshold and the one live CountDownTimer that
 * cancelCountdown stops.
 */
package com.dormelin.tiger_clean.mvp.presenter;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.components.NetworkChangeReceiver;
import com.evvemex.base.framework.BasePresenter;
import com.evvemex.base.http.Exception.ApiException;
import com.zentetec.common.utils.thread.ThreadPool;
import com.dormelin.tiger_clean.bean.request.QueryScrapingCardCfgRequest;
import com.dormelin.tiger_clean.bean.response.CardListBean;
import com.dormelin.tiger_clean.bean.response.QueryScrapingCardCfgResponse;

import defaultpackage.AppContextHolder;
import defaultpackage.CardModel;
import defaultpackage.Consumer;
import defaultpackage.IScrapCardListPresenter;
import defaultpackage.IScrapCardListView;
import defaultpackage.RxSchedulers;
import defaultpackage.SchedulerTransformer;
import defaultpackage.UserManager;
import defaultpackage.Analytics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class ScrapCardListPresenter extends BasePresenter<IScrapCardListView> implements IScrapCardListPresenter {
    public CardModel cardModel;

    public UserManager userManager;

    /**
     * Last list received from the server, including used cards; it stays null until a load returns
     * a list.
     */
    public List<CardListBean> cardList;

    /**
     * At most one timer runs, because scheduleRefresh cancels the old one before creating a new
     * one.
     */
    public CountDownTimer countDownTimer;

    /**
     * Hours of the day in ascending order; scheduleRefresh picks the first one later than the
     * current hour, so the order matters. The array is replaced whenever a load's refresh time
     * string parses fully.
     */
    public int[] refreshHours = {10, 12, 14, 16, 18, 20, 22, 24};

    //默认3次，后台下发的可以替换掉
    public int scratchNumThreshold = 3;

    /**
     * Built lazily in scheduleRefresh to reduce both the current time and the target to a time of
     * day.
     */
    public SimpleDateFormat clockFormat;

    /**
     * Built lazily in onTick; the GMT zone makes a millisecond count print as a plain
     * hours:minutes:seconds duration.
     */
    public SimpleDateFormat countdownFormat;

    public ScrapCardListPresenter(Context context) {
        super(context);
        cardModel = new CardModel();
        userManager = UserManager.getInstance();
    }

    /**
     * 定时刷新几点创建几个
     */
    @Override
    public void scheduleRefresh() {
        if (refreshHours == null) {
            return;
        }

        // Cancelling first keeps a reload from leaving a second timer running beside the old one.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }

        Date date;
        long millisInFuture = 0L;
        if (clockFormat == null) {
            clockFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        }

        // Both times are parsed from HH:mm:ss text, so their difference is the time left today. At
        // 13:30:00 with the default hours, the first later hour is 14, and 14:00:00 minus 13:30:00
        // gives 1,800,000 ms. SimpleDateFormat is lenient by default, so hour 24 parses as the
        // next midnight.
        try {
            Calendar now = Calendar.getInstance();
            int currentHour = now.get(Calendar.HOUR_OF_DAY);
            for (int i = 0; i < refreshHours.length; i++) {
                if (currentHour < refreshHours[i]) {
                    date = clockFormat.parse(clockFormat.format(new Date()));
                    Date futureDate = clockFormat.parse(refreshHours[i] + ":00:00");

                    millisInFuture = futureDate.getTime() - date.getTime();
                    break;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The value stays 0 when every refresh hour is at or before the current hour or parsing
        // failed, and then no timer starts.
        if (millisInFuture > 0) {
            // The extra second lets the display reach 00:00:00 before onFinish; with 1,800,000 ms
            // the first tick shows about 00:30:01.
            countDownTimer = new CountDownTimer(millisInFuture + 1000, 1000) {
                @Override
                public void onTick(long l) {
                    IScrapCardListView view = getView();
                    if (view == null) {
                        return;
                    }

                    if (countdownFormat == null) {
                        countdownFormat = new SimpleDateFormat("HH:mm:ss");
                        countdownFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                    }

                    view.setCountdownText(countdownFormat.format(l));
                }

                @Override
                public void onFinish() {
                    // Passes loadCardList to ThreadPool.runUITask with a 1000 ms argument; a
                    // reload that returns cards calls scheduleRefresh again and starts the next
                    // countdown.
                    ThreadPool.runUITask(new Runnable() {
                        @Override
                        public void run() {
                            loadCardList();
                        }
                    }, 1000L);
                }
            };
            countDownTimer.start();
        }
    }

    @Override
    public int getCoin() {
        // Reads the balance that loadCardList and other presenters write to UserManager.
        return userManager.getCoin();
    }

    @Override
    public int getScratchNumThreshold() {
        return scratchNumThreshold;
    }

    @Override
    public void loadCardList() {
        // The request identifies the app and the current user; the response carries the threshold,
        // the balance and the cards together.
        QueryScrapingCardCfgRequest request = new QueryScrapingCardCfgRequest();
        request.setAppname(AppContextHolder.getAppName());
        request.setUserUuid(userManager.getUserInfo().getUserUuid());
        addDisposable(cardModel.queryScrapingCardCfg(request)
                .compose(SchedulerTransformer.create())
                .compose(RxSchedulers.getInstance().getScheduler())
                .subscribe(new Consumer<QueryScrapingCardCfgResponse>() {
                    @Override
                    public void accept(QueryScrapingCardCfgResponse response) throws Exception {
                        if (response != null) {
                            // Threshold and balance are stored before the view check, so they
                            // update even when no view is attached.
                            scratchNumThreshold = response.getScratchNumThreshold();

                            //更新金币
                            int coin = response.getCurrentCoin();
                            userManager.setCoin(coin);

                            cardList = response.getCardList();

                            IScrapCardListView view = getView();
                            if (view == null) {
                                return;
                            }

                            int cardCount = 0;
                            int remainingCardCount = 0;
                            // A null or empty list leaves both counts at 0 and does not restart
                            // the countdown. For example, five cards with two already used show
                            // the three unused ones and report 3 of 5.
                            if (cardList != null && !cardList.isEmpty()) {

                                List<CardListBean> remainingCardList = new ArrayList<>();
                                cardCount =  cardList.size();
                                remainingCardCount = cardCount;

                                for (CardListBean cardListBean : cardList) {
                                    if (cardListBean.isAlreadyUsed()) {
                                        remainingCardCount--;

                                        continue;
                                    }

                                    remainingCardList.add(cardListBean);
                                }

                                view.showCardList(remainingCardList);

                                // Refresh hours come only from the first card, as comma-separated
                                // integers such as "10,12,14". If an entry is not numeric, the
                                // previous refresh hours are kept.
                                String refreshTime = cardList.get(0).getRefreshTime();
                                String[] refreshTimeLog = refreshTime.split(",");
                                int[] parsedHours = new int[refreshTimeLog.length];

                                try {
                                    for (int j = 0; j < refreshTimeLog.length; j++) {
                                        parsedHours[j] = Integer.parseInt(refreshTimeLog[j].trim());
                                    }
                                    refreshHours = parsedHours;
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }

                                //数据更新，重新计时
                                scheduleRefresh();
                            }

                            // This also runs for a null or empty list and then reports 0 of 0.
                            view.updateCardCount(remainingCardCount, cardCount);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable != null) {
                            // Every failure arrives as an ApiException (SchedulerTransformer).
                            ApiException e = (ApiException) throwable;
                            if ("1001".equals(e.getCode())) {
                                Analytics.logEvent("apiAnalysisError", new String[] {
                                        "apiName", "queryScrapingCardCfgByVCode7", "reason", "json_error"
                                });
                            } else if ("1002".equals(e.getCode()) && !NetworkChangeReceiver.networkAvailable) {
                                Analytics.logEvent("apiException", new String[] {
                                        "code", e.getCode(), "apiName", "queryScrapingCardCfgByVCode7",
                                        "reason", "本地网络不可用"
                                });
                            } else {
                                Analytics.logEvent("apiException", new String[] {
                                        "code", e.getCode(), "apiName", "queryScrapingCardCfgByVCode7",
                                        "reason", TextUtils.isEmpty(e.getDisplayMessage()) ?
                                                "unknown" : e.getDisplayMessage()
                                });
                            }
                        }
                    }
                }));
    }

    @Override
    public void cancelCountdown() {
        // Cancelling stops both the ticks and the reload that onFinish would trigger.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void markCardUsed(int cardId) {
        // Only the first card with this id in the cached list is marked, and nothing happens
        // before a list has loaded. The next loadCardList replaces cardList with server data,
        // which discards this local flag.
        if (cardList != null) {
            for (CardListBean cardListBean : cardList) {
                if (cardListBean.getId() == cardId) {
                    cardListBean.setAlreadyUsed(true);

                    break;
                }
            }
        }
    }
}
