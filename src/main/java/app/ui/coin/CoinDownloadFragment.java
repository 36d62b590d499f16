/*
 * Runs a three-step coin reward flow for one ad app: download and install, open it, then try it.
 * The flow is held as a stage number from 1 to 6 in one field, which updateStage both renders and
 * stores. onCreate takes the ad item at its index from the activity's shared list and wires a
 * StyleAdDownloader whose download-start callback moves the stage to 2. Clicking step 2 opens the
 * app and claims the second reward at once. Clicking step 3 arms a timer that onPause starts and
 * onResume checks, and the third reward is claimed after more than a minute away. When
 * needCommitCoin is set, rewards go to the server through CoinRequestSender with one retry each;
 * otherwise they are only recorded in AdManager.
 */
package app.ui.coin;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.coin.task.CoinTaskType;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lib.tosdk.R;
import com.tmsdk.module.ad.StyleAdEntity;
import com.to.tosdk.activity.view.ToCoinDownloadAdActivity;
import com.to.tosdk.widget.ProgressButton;

import defaultpackage.ToastUtils;

import defaultpackage.AdDataLoader;
import defaultpackage.AdEntity;
import defaultpackage.AdItem;
import defaultpackage.AdManager;
import defaultpackage.AdSource;
import defaultpackage.AdListenerHolder;
import defaultpackage.AdTaskCallback;
import defaultpackage.ClickFilter;
import defaultpackage.CoinRequestSender;
import defaultpackage.DownloadReporter;
import defaultpackage.Logger2;
import defaultpackage.StringCallback;
import defaultpackage.StyleAdDownloader;

import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 现金豆：下载 APP
 */
public class CoinDownloadFragment extends Fragment implements View.OnClickListener {

  private TextView downloadCountText;
  private TextView adTitleText;
  private TextView installText;
  private TextView coinStep1Text;
  private TextView coinStep2Text;
  private TextView coinStep3Text;
  private TextView step1ActionText;
  private TextView step2ActionText;
  private TextView step3ActionText;
  private TextView step1Label;
  private TextView step2Label;
  private TextView step3Label;
  private TextView tipsText;
  private ImageView step1Coin;
  private ImageView step2Coin;
  private ImageView step3Coin;
  private LinearLayout step1Layout;
  private LinearLayout step2Layout;
  private LinearLayout step3Layout;
  /**
   * Flow position, starting at 1 (download); the download-start callback sets 2, step 2 sets 5 and
   * a long enough try-play sets 6. Step 1 counts as done from 4, step 2 from 5, and all three from
   * 6.
   */
  private int stage = 1;
  private AdItem adItem;
  /**
   * The AdManager shared through its Holder; every reward, limit, activation and removal for this
   * item is reported to it.
   */
  private AdManager taskManager = AdManager.Holder.INSTANCE;
  private AdDataLoader adController;
  private int index;
  /**
   * Reward amounts per step, read as get(0), get(1) and get(2), so the list needs at least three
   * entries before updateStage first runs.
   */
  private List<Integer> coinRewards;
  private ProgressButton progressButton;
  /**
   * This flag and the two below replace a step's labels with the over-limit text whatever the
   * stage is. bonusExhausted and overflowClaimed are set when the server answers code -1.
   */
  private boolean bonusExhausted;
  private boolean overflowClaimed;
  /**
   * Elapsed-realtime timestamp taken when the fragment pauses during try-play; 0 means no try-play
   * is being timed.
   */
  private long pausedAt;
  private boolean tryPlayed;
  private boolean limitReached;
  private boolean needCommitCoin;
  /**
   * Set to true when the downloader's download call returns false; it is public and is not reset
   * in this class.
   */
  public boolean awaitingDownload;

  /**
   * Only the download-start callback acts: it moves to stage 2, reports the start to the server,
   * AdManager and DownloadReporter, then replaces the step-1 row with the progress button at 0.
   */
  private AdDataLoader.AdDataListener<StyleAdEntity> downloadListener = new AdDataLoader.AdDataListener() {
    @Override public void onDownloadStarted(long e, AdEntity adEntity) {
      StyleAdEntity entity = (StyleAdEntity) adEntity;
      updateStage(2);
      sendAdEvent("AD_APP_DOWNLOAD_START");
      getTaskManager().onDownloadStart(adItem);
      DownloadReporter.trackDownload(e, adItem);
      progressButton.setVisibility(View.VISIBLE);
      step1Layout.setVisibility(View.INVISIBLE);
      setButtonProgress(0);
    }

    @Override public void onDownloadFinished(AdEntity adEntity) {
      StyleAdEntity entity = (StyleAdEntity) adEntity;
    }

    @Override public void onInstalled(AdEntity adEntity) {
      StyleAdEntity entity = (StyleAdEntity) adEntity;
    }
  };

  /**
   * Retry budgets of 1 allow two attempts in all. openRetries is spent by the step-2 commit and
   * downloadRetries by the try-play commit in onResume.
   */
  private int tryCount = 1;
  private int openRetries = 1;
  private int downloadRetries = 1;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    index = getArguments().getInt("args_index");
    coinRewards = getArguments().getIntegerArrayList("args_coin");
    needCommitCoin = getArguments().getBoolean("args_need_commit_coin", false);
    try {
      // An index outside rewardItems throws and is only printed, leaving adItem null for the check
      // below.
      adItem = ToCoinDownloadAdActivity.rewardItems.get(index);
    } catch (Exception e) {
      e.printStackTrace();
    }
    // With no item the host activity is closed. onViewCreated, setUserVisibleHint and onDestroy
    // each check adItem for null, because the fragment may still run those callbacks.
    if(adItem == null) {
      getActivity().finish();
      return;
    }

    // The same literal 4 is also sent by sendAdEvent and requestCoinReward.
    adController = new StyleAdDownloader(getActivity(), adItem.getAdConfig(), adItem.getAdEntity(), 4);
    ((StyleAdDownloader) adController).listener = downloadListener;

    // setUserVisibleHint can run before onCreate, when adItem is still null and the call is
    // skipped, so a fragment that is already visible repeats it here.
    if (getUserVisibleHint()) {
      adController.onAdClosed(adItem.getAdEntity());
    }
  }

  @Override public void onResume() {
    super.onResume();
    // Only counts a try-play that onPause timed at stage 5. Example: paused at 100000 ms and
    // resumed at 170000 ms gives 70000 > 60000, so stage 6 is reached. Resuming at 150000 gives
    // 50000, nothing is granted, and the reset below means step 3 must be clicked again.
    if (pausedAt != 0 && stage == 5) {
      long diff = SystemClock.elapsedRealtime() - pausedAt;
      if (diff > 1000 * 60) {
        updateStage(6);
        AdListenerHolder task = taskManager.getListenerHolder(adItem);
        if (task != null) {
          ((AdTaskCallback) task.listener).onTaskComplete(adItem);
        }
        if(needCommitCoin) {
          // The callback passes itself to the retry, so a second failure comes back here with
          // downloadRetries at 0.
          requestCoinReward(coinRewards.get(2), CoinTaskType.APP_TRY_PLAY, new StringCallback() {
            @Override public void onFailure(String errorMsg) {
              Logger2.log("test_config", "commit coin failed:"+errorMsg);
              if(downloadRetries > 0) {
                downloadRetries--;
                requestCoinReward(coinRewards.get(2), CoinTaskType.APP_TRY_PLAY, this);
                Logger2.log("test_config", "下载试玩重试");
              }else {
                Logger2.log("test_config", "下载试玩重试次数用完");
                ToastUtils.show("领取失败，请检查网络");
              }
            }

            @Override public void onSuccess(String successMsg) {
              try {
                JSONObject jsonObject = new JSONObject(successMsg);
                // A code of -1 marks the daily coin limit. The stage is already 6 and updateStage
                // is not run again, so the step-3 labels are changed directly and overflowClaimed
                // keeps later renders consistent.
                if(jsonObject.optInt("code") == -1) {
                  getTaskManager().onCoinLimit(adItem);
                  ToastUtils.show("今天现金豆已领取完，请明天再来");
                  getCoinStep3Text().setText("领取超额");
                  getStep3Action().setText("领取超额");
                  overflowClaimed = true;
                }else {
                  ToastUtils.show(String.format("成功领取%d现金豆", coinRewards.get(2)));
                  getTaskManager().onCoinReward(adItem, 2, coinRewards.get(2));
                }
              } catch (JSONException e) {
                e.printStackTrace();
              }
              Logger2.log("test_config", "commit coin onSuccess:"+successMsg);
            }
          });
        }else {
          // Without a server commit, the reward is only shown and recorded in AdManager.
          ToastUtils.show(String.format("成功领取%d现金豆", coinRewards.get(2)));
          taskManager.onCoinReward(adItem, 2, coinRewards.get(2));
        }
      }
    }
    // Reset on every resume, whether or not a reward was granted.
    tryPlayed = false;
    pausedAt = 0;
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.to_fragment_coin_download, container, false);
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // onCreate has already finished the activity when there is no item, so the views are left
    // unbound.
    if (adItem == null) return;

    View root = getView();
    downloadCountText = root.findViewById(R.id.tv_download_count);
    adTitleText = root.findViewById(R.id.tv_ad_title);
    installText = root.findViewById(R.id.tv_install);
    coinStep1Text = root.findViewById(R.id.tv_coin_step_1);
    coinStep2Text = root.findViewById(R.id.tv_coin_step_2);
    coinStep3Text = root.findViewById(R.id.tv_coin_step_3);
    step1ActionText = root.findViewById(R.id.tv_step_1_action);
    step2ActionText = root.findViewById(R.id.tv_step_2_action);
    step3ActionText = root.findViewById(R.id.tv_step_3_action);
    step1Label = root.findViewById(R.id.tv_step_1);
    step2Label = root.findViewById(R.id.tv_step_2);
    step3Label = root.findViewById(R.id.tv_step_3);
    tipsText = root.findViewById(R.id.tv_tips);

    step1Coin = root.findViewById(R.id.iv_step1_coin);
    step2Coin = root.findViewById(R.id.iv_step_2_coin);
    step3Coin = root.findViewById(R.id.iv_step_3_coin);

    step1Layout = root.findViewById(R.id.ll_step_1_action);
    step2Layout = root.findViewById(R.id.ll_step_2_action);
    step3Layout = root.findViewById(R.id.ll_step_3_action);

    progressButton = root.findViewById(R.id.progress_button);

    step1Layout.setOnClickListener(this);
    step2Layout.setOnClickListener(this);
    step3Layout.setOnClickListener(this);

    // The shown download count is random between 50000 and 200000 from ClickFilter, not taken from
    // the ad data.
    downloadCountText.setText(ClickFilter.randomInt(50000, 200000)+"人已下载");
    adTitleText.setText(adItem.getTitle());
    installText.setText("下载并安装\n" + adItem.getAppName());

    // Renders the stage field as it stands, so a recreated view shows the progress reached before.
    updateStage(stage);
  }

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser && adItem != null) {
      adController.onAdClosed(adItem.getAdEntity());
    }
  }

  /**
   * Derives every label, enabled state, coin icon and tip from the stage and the three limit
   * flags. Example at stage 5: step 3's label is selected, only the step-3 row stays enabled,
   * steps 1 and 2 show as claimed, and the tip says one step remains. Reaching 6 calls selectTab
   * on the host, which must be a ToCoinDownloadAdActivity because of the cast.
   */
  private synchronized void updateStage(int stage) {
    step1Label.setSelected(stage < 4);
    step2Label.setSelected(stage == 4);
    step3Label.setSelected(stage > 4 && stage < 6);
    step1Layout.setEnabled(stage < 4);
    step2Layout.setEnabled(stage < 5);
    step3Layout.setEnabled(stage < 6);
    // An over-limit flag takes precedence over the stage-based text.
    step1ActionText.setText(
        limitReached
            ? "领取超额"
            : stage == 1 ? "下载" :
            stage == 2 ? "下载中" :
                stage == 3 ? "安装" : "已领取");
    step1ActionText.setTypeface(Typeface.defaultFromStyle(stage < 4 ? Typeface.BOLD : Typeface.NORMAL));
    step2ActionText.setText(bonusExhausted ? "领取超额" : stage < 5 ? "打开" : "已领取");
    step2ActionText.setTypeface(Typeface.defaultFromStyle(stage < 5 ? Typeface.BOLD : Typeface.NORMAL));
    step3ActionText.setText(overflowClaimed ? "领取超额" : stage < 6 ? "试玩" : "已领取");
    step3ActionText.setTypeface(Typeface.defaultFromStyle(stage < 6 ? Typeface.BOLD : Typeface.NORMAL));
    coinStep1Text
        .setText(limitReached ? "领取超额" : stage < 4 ? "+" + coinRewards.get(0) + "现金豆" : "已获取");
    coinStep1Text.setTypeface(Typeface.defaultFromStyle(stage < 4 ? Typeface.BOLD : Typeface.NORMAL));
    coinStep2Text
        .setText(bonusExhausted ? "领取超额" : stage < 5 ? "+" + coinRewards.get(1) + "现金豆" : "已获取");
    coinStep2Text.setTypeface(Typeface.defaultFromStyle(stage < 5 ? Typeface.BOLD : Typeface.NORMAL));
    coinStep3Text
        .setText(overflowClaimed ? "领取超额" : stage < 6 ? "+" + coinRewards.get(2) + "现金豆" : "已获取");
    coinStep3Text.setTypeface(Typeface.defaultFromStyle(stage < 6 ? Typeface.BOLD : Typeface.NORMAL));
    step1Coin.setVisibility(stage < 4 ? View.VISIBLE : View.GONE);
    step2Coin.setVisibility(stage < 5 ? View.VISIBLE : View.GONE);
    step3Coin.setVisibility(stage < 6 ? View.VISIBLE : View.GONE);
    tipsText.setText(
        stage < 4 ? "还差三步就能领取完奖励哦"
            : stage < 5 ? "还差两步就能领取完奖励哦"
                : stage < 6 ? "还差一步就能领取完奖励哦"
                    : "奖励已经领取完了");
    // Stored only after rendering. The parameter shadows the field, which is why "this" is needed.
    this.stage = stage;

    if(this.stage == 6) {
      ((ToCoinDownloadAdActivity) getActivity()).selectTab(index);
    }
  }

  @Override @Instrumented
  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    // Rapid repeated clicks are dropped before any step is handled.
    if(ClickFilter.isFastClick()) return;

    int id = view.getId();
    if (id == R.id.ll_step_1_action) {
      // Step 1 acts only at stage 1, where it starts the download, and at stage 3, where it calls
      // onAdShow and reports the install start; clicks at stage 2 do nothing.
      if (stage == 1) {
        startDownload();
      } else if (stage == 3) {
        adController.onAdShow(adItem.getAdEntity());
        sendAdEvent("AD_APP_INSTALL_START");
      }
    } else if (id == R.id.ll_step_2_action) {
      // Step 2 needs stage 4 or higher. From stage 5 its row is disabled, so the reward cannot be
      // claimed twice.
      if(stage < 4) {
        ToastUtils.show("请先完成下载并安装应用");
        return;
      }
      adController.openApp(adItem.getAdEntity());
      taskManager.onAppActivated(adItem);
      sendAdEvent("AD_APP_ACTIVE");
      // The stage is advanced before the reward request, so the row shows as claimed even if both
      // commit attempts fail.
      updateStage(5);
      if(needCommitCoin) {
        requestCoinReward(coinRewards.get(1), CoinTaskType.APP_OPEN, new StringCallback() {
          @Override public void onFailure(String errorMsg) {
            Logger2.log("test_config", "commit coin failed:"+errorMsg);
            if(getOpenRetries() > 0) {
              decrementOpenRetries();
              requestCoinReward(coinRewards.get(1), CoinTaskType.APP_OPEN, this);
              Logger2.log("test_config", "下载激活重试");
            }else {
              Logger2.log("test_config", "下载激活重试次数用完");
              ToastUtils.show("领取失败，请检查网络");
            }
          }

          @Override public void onSuccess(String successMsg) {
            try {
              JSONObject jsonObject = new JSONObject(successMsg);
              // Same daily-limit handling as try-play, setting bonusExhausted for step 2's labels.
              if(jsonObject.optInt("code") == -1) {
                getTaskManager().onCoinLimit(adItem);
                ToastUtils.show("今天现金豆已领取完，请明天再来");
                getCoinStep2Text().setText("领取超额");
                getStep2Action().setText("领取超额");
                bonusExhausted = true;
              }else {
                ToastUtils.show(String.format("成功领取%d现金豆", coinRewards.get(1)));
                getTaskManager().onCoinReward(adItem, 1, coinRewards.get(1));
              }
            } catch (JSONException e) {
              e.printStackTrace();
            }
            Logger2.log("test_config", "commit coin onSuccess:"+successMsg);
          }
        });
      }else {
        ToastUtils.show(String.format("成功领取%d现金豆", coinRewards.get(1)));
        taskManager.onCoinReward(adItem, 1, coinRewards.get(1));
      }

    } else if (id == R.id.ll_step_3_action) {
      // Step 3 grants nothing on click; it only sets tryPlayed so that leaving for the opened app
      // starts the timer in onPause.
      if(stage < 5) {
        ToastUtils.show("请先完成下载安装并试玩应用");
        return;
      }
      adController.openApp(adItem.getAdEntity());
      sendAdEvent("AD_APP_CLICK_TRY_PLAY");
      sendAdEvent("AD_APP_ACTIVE");
      taskManager.onAppActivated(adItem);
      tryPlayed = true;
    }
  }

  @Override public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
  }

  @Override public void onPause() {
    super.onPause();
    // Records the time only for a try-play started at stage 5. onResume reads it and then clears
    // it.
    if(stage == 5 && tryPlayed) {
      pausedAt = SystemClock.elapsedRealtime();
    }
  }

  /**
   * Releases the downloader, removes the item from AdManager and clears adItem, so the item is no
   * longer held here.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    if(adController != null) {
      adController.release();
    }
    if(adItem != null) {
      taskManager.remove(adItem);
    }
    adItem = null;
  }

  public void startDownload() {
    // A true return from download ends here; a false return leaves awaitingDownload set.
    if (adController.download(adItem.getAdEntity())) {
      return;
    }
    awaitingDownload = true;
  }

  /**
   * With no ad entity, empty ids and a false needIn are sent. The entity fields aS, tr and bL are
   * passed through as they stand.
   */
  private void sendAdEvent(String event) {
    StyleAdEntity entity = adItem.getAdEntity();
    String adId = entity == null ? "" : entity.aS;
    String posId = entity == null ? "" : entity.tr;
    boolean needIn = entity != null && !TextUtils.isEmpty(entity.bL);
    CoinRequestSender.send(adId, String.valueOf(4), event, posId, needIn, null);
  }

  private void requestCoinReward(int coin, CoinTaskType type, StringCallback callback) {
    // A new random UUID is made on every call, so a retry carries a different id from the first
    // attempt.
    CoinRequestSender.commitCoin(4, type, coin, AdSource.DEFAULT, UUID.randomUUID().toString(), "", callback);
  }

  private AdManager getTaskManager() {
    return taskManager;
  }

  private TextView getCoinStep2Text() {
    return coinStep2Text;
  }

  private TextView getStep2Action() {
    return step2ActionText;
  }

  private TextView getCoinStep3Text() {
    return coinStep3Text;
  }

  private TextView getStep3Action() {
    return step3ActionText;
  }

  private void setButtonProgress(float progress) {
    // Takes a fraction and sets a whole percent, so 0.5 becomes 50; the int cast drops the rest,
    // so 0.257 becomes 25.
    progressButton.setProgress((int) (progress * 100));
  }

  /**
   * Accessors used by the step-2 commit callback to read and spend its single retry.
   */
  private int getOpenRetries() {
    return openRetries;
  }

  private void decrementOpenRetries() {
    openRetries--;
  }
}
