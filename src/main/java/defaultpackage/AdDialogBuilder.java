/*
 * Turns reward-dialog settings into an ad-data bean and attaches it to a dialog. Callers chain
 * setters that only store values, so every setter call must come before build() or update() to
 * take effect. build() makes a fresh bean, wraps it in a new AdDialogImpl at displayType and
 * attaches the listener; update() refills the bean an existing dialog already holds and rebinds
 * it. Both go through populateBean. It picks a case by the sceneType given at construction, fills
 * that scene's bean class with fixed tags and selected builder fields, then stamps the fields
 * shared by every bean.
 */
package defaultpackage;

import android.app.Activity;

import com.facecm.xy.bean.AddCoinAdBean;
import com.facecm.xy.bean.CashRedBagBean;
import com.facecm.xy.bean.DebrisCollectionBean;
import com.facecm.xy.bean.DebrisFreeBean;
import com.facecm.xy.bean.GiftDialogAdBean;
import com.facecm.xy.bean.NewUserAddCoinAdBean;
import com.facecm.xy.bean.RedEnvelopeCoinAdBean;
import com.facecm.xy.bean.ResultMessageAdBean;
import com.facecm.xy.bean.SignInAdBean;
import com.facecm.xy.bean.WatchVideoDialogBean;
import com.zentetec.common.ad.scene.inapp.base.IDialogAdBean;
import com.dormelin.tiger.R;

import java.util.Map;

/**
 * Each setter returns this so calls can be chained. Nothing is checked until populateBean reads
 * the fields, and one builder can refill the same dialog through repeated update() calls after its
 * setters change.
 */
public class AdDialogBuilder {
    public Activity activity;
    /**
     * Written here only by the constructor; it selects the populateBean case, and any value
     * outside the handled cases makes populateBean return null.
     */
    public int sceneType;
    public int titleRes;               // 标题资源ID
    public int buttonTextRes;          // 按钮文字资源ID
    public int sceneCode;              // 场景代码
    public int quantity;               // 奖励数量
    /**
     * setMultiplier stores 100 for true and 0 for false, so through the setters this holds only 0
     * or 100; it stays 0 if never set.
     */
    public int multiplier = 0;         // 乘数
    public int bonusCoins;             // 奖励金币
    public int bonusAmount;            // 奖励数额
    public int amount;                 // 金额
    public int maxTimes;               // 最大次数
    public int cardType;               // 卡片类型
    /**
     * No setter writes walkCount, so it must be assigned through the public field. Only scene 108
     * reads it, and only when quantity is not positive.
     */
    public int walkCount;              // 步行奖励数量
    public int subCount;               // 副场景标识

    public String placement;           // 广告位标识
    public String extraText;           // 额外说明文本
    public boolean autoPlay;           // 是否自动播放
    public boolean closable;           // 是否可关闭
    public double progressRatio;       // 进度比例
    public double rewardRatio;         // 奖励比例

    public String contentKey;          // 内容key
    public BaseAdDialog2.AdCallback listener; // 广告回调
    /**
     * Handed to the dialog as its ad position by build() and update(); it is independent of
     * sceneType once setDisplayType changes it.
     */
    public int displayType;                   // 展示位置类型

    /**
     * Read only by scene 100, where it chooses between its two fixed button texts; every other
     * scene ignores it, and no setter writes it.
     */
    public boolean useAltText = false;        // 是否使用备用按钮文案

    public Map<String, String> extras;        // 扩展字段

    public String titleText;                  // 页面标识文本
    /**
     * Unlike the other cases, which keep their bean in a local, scene 128 assigns its bean here,
     * so the builder holds a reference to the last free-debris bean it filled.
     */
    public DebrisFreeBean debrisBean;         // 免费碎片 Bean

    /**
     * displayType copies sceneType so a builder with no setDisplayType call positions the ad by
     * its scene; e.g. new AdDialogBuilder(activity, 107) yields position 107.
     */
    public AdDialogBuilder(Activity activity, int sceneType) {
        this.activity = activity;
        this.sceneType = sceneType;
        this.displayType = this.sceneType; // 默认与场景类型相同
    }

    public AdDialogBuilder setTitleRes(int titleRes) {
        this.titleRes = titleRes;
        return this;
    }

    /**
     * Copied to the bean by scenes 100, 102, 104, 121, 122/131 and 130 only.
     */
    public AdDialogBuilder setCardType(int cardType) {
        this.cardType = cardType;
        return this;
    }

    public AdDialogBuilder setAmount(int amount) {
        this.amount = amount;
        return this;
    }

    /**
     * Maps the flag to 100 or 0 instead of storing it; setShowVideo goes through the same mapping.
     * Scenes 108 (walk branch), 116 and 134-style beans that force or skip the multiplier ignore
     * it.
     */
    public AdDialogBuilder setMultiplier(boolean doubleCoins) {
        this.multiplier = doubleCoins ? 100 : 0;
        return this;
    }

    public AdDialogBuilder setSceneCode(int sceneCode) {
        this.sceneCode = sceneCode;
        return this;
    }

    /**
     * Read only by scenes 126 and 132.
     */
    public AdDialogBuilder setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    /**
     * Read only by scenes 107 and 117; setActiveCoin and setNextActiveCoin write the same field.
     */
    public AdDialogBuilder setBonusCoins(int bonusCoins) {
        this.bonusCoins = bonusCoins;
        return this;
    }

    /**
     * Negative values are dropped and the current position kept, so setDisplayType(-1) on a
     * builder made for scene 110 leaves 110; zero is accepted.
     */
    public AdDialogBuilder setDisplayType(int displayType) {
        if (displayType >= 0) {
            this.displayType = displayType;
        }
        return this;
    }

    public AdDialogBuilder setSubCount(int subCount) {
        this.subCount = subCount;
        return this;
    }

    /**
     * The dialog's current bean is read first so populateBean can reuse it when its class matches
     * the scene; fields that scene's case does not set keep their old values on that reused bean.
     * The ad position is set before rebinding. An unhandled scene makes this bind null. Unlike
     * build(), the listener is not reattached here.
     */
    public BaseAdDialog2 update(BaseAdDialog2 dialog) {
        IDialogAdBean bean = dialog.getAdBean();
        dialog.setAdPosition(displayType);
        bean = populateBean(bean);
        dialog.bindAdBean(bean);
        return dialog;
    }

    /**
     * Copied by scenes 102, 121, 122/131 and 130 only.
     */
    public AdDialogBuilder setMaxTimes(int maxTimes) {
        this.maxTimes = maxTimes;
        return this;
    }

    /**
     * The main amount field; nearly every scene copies it as the coin amount, and scene 108 also
     * uses it to choose its branch.
     */
    public AdDialogBuilder setQuantity(int quantity) {
        this.quantity = quantity;
        return this;
    }

    /**
     * Copied by scenes 100, 102, 104, 121, 122/131 and 130 only.
     */
    public AdDialogBuilder setBonusAmount(int bonusAmount) {
        this.bonusAmount = bonusAmount;
        return this;
    }

    /**
     * Used as the page tag by scenes 110, 114, 115 and 125; setTaskKey writes the same field.
     */
    public AdDialogBuilder setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    /**
     * Only scenes 126 and 132 pass this to their bean.
     */
    public AdDialogBuilder setExtraText(String extraText) {
        this.extraText = extraText;
        return this;
    }

    /**
     * Honoured only when greater than 0 and only by scenes 102, 104, 105, 121, 122/131 and 130;
     * each of those falls back to its own fixed text, and the remaining scenes always use fixed
     * text.
     */
    public AdDialogBuilder setButtonTextRes(int buttonTextRes) {
        this.buttonTextRes = buttonTextRes;
        return this;
    }

    /**
     * Only scene 120 forwards this; setRewarded writes the same field.
     */
    public AdDialogBuilder setClosable(boolean closable) {
        this.closable = closable;
        return this;
    }

    /**
     * Read only by scene 127; stays 0.0 if never set.
     */
    public AdDialogBuilder setProgressRatio(double progressRatio) {
        this.progressRatio = progressRatio;
        return this;
    }

    /**
     * Only build() attaches the listener to the dialog; update() leaves the dialog's callback as
     * it was.
     */
    public AdDialogBuilder setListener(BaseAdDialog2.AdCallback listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Both values are replaced together, so passing null for one clears it even if it was set
     * earlier.
     */
    public AdDialogBuilder setContentAndPlacement(String contentKey, String placement) {
        this.contentKey = contentKey;
        this.placement = placement;
        return this;
    }

    /**
     * Stores the map reference as passed; populateBean hands that same reference to the bean.
     */
    public AdDialogBuilder setExtras(Map<String, String> extras) {
        this.extras = extras;
        return this;
    }

    /**
     * Read only by scene 127, together with progressRatio.
     */
    public AdDialogBuilder setRewardRatio(double rewardRatio) {
        this.rewardRatio = rewardRatio;
        return this;
    }

    // The same setters under the names the walk and check-in pages use.
    public AdDialogBuilder setCoin(int coin) {
        // setCoin and setCoinCount both write quantity, so whichever is called last wins.
        return setQuantity(coin);
    }

    public AdDialogBuilder setCoinCount(int coinCount) {
        return setQuantity(coinCount);
    }

    /**
     * Routed through setMultiplier, so true becomes 100 and false 0.
     */
    public AdDialogBuilder setShowVideo(boolean showVideo) {
        return setMultiplier(showVideo);
    }

    /**
     * setMultiple and setVideoFactor both overwrite amount; the last call wins.
     */
    public AdDialogBuilder setMultiple(int multiple) {
        return setAmount(multiple);
    }

    public AdDialogBuilder setVideoFactor(int videoFactor) {
        return setAmount(videoFactor);
    }

    /**
     * setSignCount and setSignDay share subCount, which populateBean copies onto every handled
     * bean.
     */
    public AdDialogBuilder setSignCount(int signCount) {
        return setSubCount(signCount);
    }

    public AdDialogBuilder setSignDay(int signDay) {
        return setSubCount(signDay);
    }

    /**
     * Writes bonusCoins, the same field as setNextActiveCoin; only scenes 107 and 117 read it.
     */
    public AdDialogBuilder setActiveCoin(int activeCoin) {
        return setBonusCoins(activeCoin);
    }

    public AdDialogBuilder setNextActiveCoin(int nextActiveCoin) {
        return setBonusCoins(nextActiveCoin);
    }

    /**
     * setActiveCoinPage and setNextActiveDay both overwrite sceneCode, copied onto every handled
     * bean.
     */
    public AdDialogBuilder setActiveCoinPage(int activeCoinPage) {
        return setSceneCode(activeCoinPage);
    }

    public AdDialogBuilder setNextActiveDay(int nextActiveDay) {
        return setSceneCode(nextActiveDay);
    }

    /**
     * Goes through setDisplayType, so a negative value is ignored rather than stored.
     */
    public AdDialogBuilder setRewardType(int rewardType) {
        return setDisplayType(rewardType);
    }

    /**
     * Stores into closable, which only scene 120 forwards.
     */
    public AdDialogBuilder setRewarded(boolean rewarded) {
        return setClosable(rewarded);
    }

    /**
     * Stores into titleText, which scenes 110, 114, 115 and 125 use as their page tag; left unset,
     * those scenes get a null page tag.
     */
    public AdDialogBuilder setTaskKey(String taskKey) {
        return setTitleText(taskKey);
    }

    /**
     * setStatistic and setEventIds are the same call; each replaces both contentKey and placement.
     */
    public AdDialogBuilder setStatistic(String contentKey, String placement) {
        return setContentAndPlacement(contentKey, placement);
    }

    public AdDialogBuilder setEventIds(String contentKey, String placement) {
        return setContentAndPlacement(contentKey, placement);
    }

    public AdDialogBuilder setCallback(BaseAdDialog2.AdCallback listener) {
        return setListener(listener);
    }

    /**
     * Starting from null means no instanceof check matches, so populateBean always creates a new
     * bean. The dialog is built with that bean and displayType, then given the listener. An
     * unhandled sceneType produces a dialog whose bean is null.
     */
    public BaseAdDialog2 build() {
        IDialogAdBean dialogAdBean = null;
        dialogAdBean = populateBean(dialogAdBean);
        BaseAdDialog2 dialog = new AdDialogImpl(activity, dialogAdBean, displayType);

        dialog.setCallback(listener);

        return dialog;
    }

    // 按场景类型填充广告数据；传入的 bean 类型相符时复用，未知场景返回 null
    public final IDialogAdBean populateBean(IDialogAdBean dialogAdBean) {
        // Every case follows one pattern: reuse the incoming bean when it is already the class
        // this scene needs, otherwise create one, then set IDs, scene mask, tags and values. Ad
        // IDs are fetched from AdConfigManager on each call rather than kept in the builder.
        switch (sceneType) {
            case 100: {
                AddCoinAdBean drawBonusBean = null;
                // Any other class, including null from build(), is replaced by a new
                // AddCoinAdBean; a bean of the wrong class from update() is discarded.
                if (dialogAdBean instanceof AddCoinAdBean) {
                    drawBonusBean = (AddCoinAdBean) dialogAdBean;
                } else {
                    drawBonusBean = new AddCoinAdBean();
                }
                drawBonusBean.setAdId(AdConfigManager.getInstance().getAdIds().getResultAdId());
                drawBonusBean.setSceneMask(4L);
                drawBonusBean.setModule("cards");
                drawBonusBean.setAdScene("coinresultboad");
                drawBonusBean.setGiftScene(null);
                drawBonusBean.setPageTag("scratchCards");
                // titleRes of 0 or less, which is the value when setTitleRes is never called,
                // falls back to the fixed title resource.
                if(titleRes > 0)
                {
                    drawBonusBean.setTitleRes(titleRes);
                }else
                {
                    drawBonusBean.setTitleRes(R.string.fo);
                }
                drawBonusBean.setCoinAmount(this.quantity);
                drawBonusBean.setMultiplier(this.multiplier);
                drawBonusBean.setAmount(this.amount);
                drawBonusBean.setCardType(this.cardType);
                drawBonusBean.setVideoAdId(AdConfigManager.getInstance().getAdIds().getRewardVideoAdId());
                drawBonusBean.setBonusAmount(this.bonusAmount);
                // With useAltText false, which is its default, the second resource is used.
                drawBonusBean.setButtonTextRes(this.useAltText ? R.string.f7 : R.string.f8);
                dialogAdBean = drawBonusBean;
                break;
            }
            case 101: {
                GiftDialogAdBean giftBean = null;
                if (dialogAdBean instanceof GiftDialogAdBean) {
                    giftBean = (GiftDialogAdBean) dialogAdBean;
                } else {
                    giftBean = new GiftDialogAdBean();
                }
                // Gift popups use the popup ad ID, not the result one, and carry no reward values;
                // only fixed tags are set.
                giftBean.setAdId(AdConfigManager.getInstance().getAdIds().getPopupAdId());
                giftBean.setSceneMask(4L);
                giftBean.setModule("cards");
                giftBean.setAdScene("popupad");
                giftBean.setGiftScene("scratchcoins");
                giftBean.setPageTag("coinPopup");
                dialogAdBean = giftBean;
                break;
            }
            case 102: {
                AddCoinAdBean wheelPageBean = null;
                if (dialogAdBean instanceof AddCoinAdBean) {
                    wheelPageBean = (AddCoinAdBean)dialogAdBean;
                } else {
                    wheelPageBean = new AddCoinAdBean();
                }
                // Same shape as scene 100 with its own mask, module and tag, plus maxTimes and a
                // caller-overridable button text; useAltText is not read here.
                wheelPageBean.setAdId(AdConfigManager.getInstance().getAdIds().getResultAdId());
                wheelPageBean.setSceneMask(2L);
                wheelPageBean.setModule("wheel");
                wheelPageBean.setAdScene("coinresultboad");
                wheelPageBean.setGiftScene(null);
                wheelPageBean.setPageTag("playWheel");
                if (titleRes > 0) {
                    wheelPageBean.setTitleRes(titleRes);
                } else {
                    wheelPageBean.setTitleRes(R.string.fo);
                }
                if (buttonTextRes > 0) {
                    wheelPageBean.setButtonTextRes(buttonTextRes);
                } else {
                    wheelPageBean.setButtonTextRes(R.string.f9);
                }
                wheelPageBean.setMaxTimes(maxTimes);
                wheelPageBean.setCoinAmount(quantity);
                wheelPageBean.setMultiplier(multiplier);
                wheelPageBean.setAmount(amount);
                wheelPageBean.setCardType(cardType);
                wheelPageBean.setVideoAdId(AdConfigManager.getInstance().getAdIds().getRewardVideoAdId());
                wheelPageBean.setBonusAmount(bonusAmount);
                dialogAdBean = wheelPageBean;
                break;
            }
            case 103: {
                GiftDialogAdBean wheelMissionBean = null;
                if (dialogAdBean instanceof GiftDialogAdBean) {
                    wheelMissionBean = (GiftDialogAdBean) dialogAdBean;
                } else {
                    wheelMissionBean = new GiftDialogAdBean();
                }
                wheelMissionBean.setAdId(AdConfigManager.getInstance().getAdIds().getPopupAdId());
                wheelMissionBean.setSceneMask(2L);
                wheelMissionBean.setModule("wheel");
                wheelMissionBean.setAdScene("popupad");
                wheelMissionBean.setGiftScene("wheelgift");
                wheelMissionBean.setPageTag("coinPopup");
                dialogAdBean = wheelMissionBean;
                break;
            }
            case 104:{
                AddCoinAdBean quizPageBean = null;
                if (dialogAdBean instanceof AddCoinAdBean) {
                    quizPageBean = (AddCoinAdBean) dialogAdBean;
                } else {
                    quizPageBean = new AddCoinAdBean();
                }
                quizPageBean.setAdId(AdConfigManager.getInstance().getAdIds().getResultAdId());
                quizPageBean.setSceneMask(8L);
                quizPageBean.setModule("quiz");
                quizPageBean.setAdScene("coinresultboad");
                quizPageBean.setGiftScene(null);
                quizPageBean.setPageTag("playQuiz");
                if (titleRes > 0) {
                    quizPageBean.setTitleRes(titleRes);
                } else {
                    // The quiz scenes fall back to a different title resource than the scratch and
                    // wheel scenes.
                    quizPageBean.setTitleRes(R.string.fl);
                }
                quizPageBean.setCoinAmount(quantity);
                quizPageBean.setMultiplier(multiplier);
                quizPageBean.setAmount(amount);
                quizPageBean.setCardType(cardType);
                quizPageBean.setVideoAdId(AdConfigManager.getInstance().getAdIds().getRewardVideoAdId());
                quizPageBean.setBonusAmount(bonusAmount);
                if (buttonTextRes > 0) {
                    quizPageBean.setButtonTextRes(buttonTextRes);
                } else {
                    quizPageBean.setButtonTextRes(R.string.f4);
                }
                dialogAdBean = quizPageBean;
                break;
            }
            case 105: {
                ResultMessageAdBean quizPageBean = null;
                if (dialogAdBean instanceof ResultMessageAdBean) {
                    quizPageBean = (ResultMessageAdBean) dialogAdBean;
                } else {
                    quizPageBean = new ResultMessageAdBean();
                }
                quizPageBean.setAdId(AdConfigManager.getInstance().getAdIds().getResultAdId());
                quizPageBean.setSceneMask(8L);
                quizPageBean.setModule("quiz");
                quizPageBean.setAdScene("coinresultboad");
                quizPageBean.setGiftScene(null);
                quizPageBean.setPageTag("playQuiz");
                // Title and message are fixed here, so setTitleRes has no effect; only the button
                // text can be overridden.
                quizPageBean.setTitleRes(R.string.fm);
                quizPageBean.setMessageRes(R.string.f5);
                if (buttonTextRes > 0) {
                    quizPageBean.setButtonTextRes(buttonTextRes);
                } else {
                    quizPageBean.setButtonTextRes(R.string.f4);
                }
                dialogAdBean = quizPageBean;
                break;
            }
            case 106: {
                GiftDialogAdBean quizMissionBean = null;
                if (dialogAdBean instanceof GiftDialogAdBean) {
                    quizMissionBean = (GiftDialogAdBean) dialogAdBean;
                } else {
                    quizMissionBean = new GiftDialogAdBean();
                }
                // Same popup layout as scenes 101 and 103, differing only in mask, module and gift
                // scene.
                quizMissionBean.setAdId(AdConfigManager.getInstance().getAdIds().getPopupAdId());
                quizMissionBean.setSceneMask(8L);
                quizMissionBean.setModule("quiz");
                quizMissionBean.setAdScene("popupad");
                quizMissionBean.setGiftScene("quizgift");
                quizMissionBean.setPageTag("coinPopup");
                dialogAdBean = quizMissionBean;
                break;
            }
            case 107:{
                SignInAdBean signInPageBean = null;
                if (dialogAdBean instanceof SignInAdBean) {
                    signInPageBean = (SignInAdBean) dialogAdBean;
                } else {
                    signInPageBean = new SignInAdBean();
                }
                // Module and gift scene are never set in this case, so on a reused bean they keep
                // whatever they held.
                signInPageBean.setAdId(AdConfigManager.getInstance().getAdIds().getResultAdId());
                signInPageBean.setSceneMask(16L);
                signInPageBean.setAdScene("coinresultboad");
                signInPageBean.setPageTag("Checkin");
                // Icon and title both get -1 instead of builder values, so setTitleRes has no
                // effect in this scene.
                signInPageBean.setIconRes(-1);
                signInPageBean.setTitleRes(-1);
                signInPageBean.setCoinAmount(quantity);
                signInPageBean.setMultiplier(multiplier);
                signInPageBean.setAmount(amount);
                signInPageBean.setBonusCoins(bonusCoins);
                signInPageBean.setVideoAdId(AdConfigManager.getInstance().getAdIds().getRewardVideoAdId());
                dialogAdBean = signInPageBean;
                break;
            }
            case 108:{
                AddCoinAdBean walkPageBean = null;
                if (dialogAdBean instanceof AddCoinAdBean) {
                    walkPageBean = (AddCoinAdBean) dialogAdBean;
                } else {
                    walkPageBean = new AddCoinAdBean();
                }
                // Page tag, title and button text are set whichever branch below runs.
                walkPageBean.setPageTag("stepBubble");
                walkPageBean.setTitleRes(R.string.fo);
                // quantity takes priority. With quantity 20 and walkCount 50 the coin branch runs
                // and walkCount is ignored. With quantity 0 and walkCount 50 the walk branch shows
                // 50 with its own mask, ad scene and description. If both are 0 or less, neither
                // branch runs and the ad ID, mask and amounts are left unset.
                if(quantity > 0) {
                    walkPageBean.setAdId(AdConfigManager.getInstance().getAdIds().getResultAdId());
                    walkPageBean.setSceneMask(32L);
                    walkPageBean.setAdScene("coinresultboad");
                    walkPageBean.setCoinAmount(quantity);
                    walkPageBean.setDescriptionRes(R.string.ff);
                    walkPageBean.setMultiplier(multiplier);
                    walkPageBean.setAmount(amount);
                    walkPageBean.setVideoAdId(AdConfigManager.getInstance().getAdIds().getRewardVideoAdId());
                }else if(walkCount > 0){
                    walkPageBean.setAdId(AdConfigManager.getInstance().getAdIds().getResultAdId());
                    walkPageBean.setSceneMask(262144L);
                    walkPageBean.setAdScene("walkreresultad");
                    walkPageBean.setCoinAmount(walkCount);
                    walkPageBean.setDescriptionRes(R.string.fk);
                    // Forced to 0 regardless of setMultiplier, and amount is not copied in this
                    // branch.
                    walkPageBean.setMultiplier(0);
                    walkPageBean.setVideoAdId(AdConfigManager.getInstance().getAdIds().getRewardVideoAdId());
                }
                walkPageBean.setButtonTextRes(R.string.f6);
                dialogAdBean = walkPageBean;
                break;
            }
            case 109: {
                GiftDialogAdBean giftBean = null;
                if (dialogAdBean instanceof GiftDialogAdBean) {
                    giftBean = (GiftDialogAdBean) dialogAdBean;
                } else {
                    giftBean = new GiftDialogAdBean();
                }
                giftBean.setAdId(AdConfigManager.getInstance().getAdIds().getPopupAdId());
                giftBean.setSceneMask(128L);
                giftBean.setModule("wheel");
                giftBean.setAdScene("popupad");
                giftBean.setGiftScene("wheelgift");
                giftBean.setPageTag("wheelResult");
                dialogAdBean = giftBean;
                break;
            }
            case 110: {
                AddCoinAdBean resultPageBean = null;
                if (dialogAdBean instanceof AddCoinAdBean) {
                    resultPageBean = (AddCoinAdBean) dialogAdBean;
                } else {
                    resultPageBean = new AddCoinAdBean();
                }
                // Unlike scene 111 no multiplier, amount or reward video ID is set, so quantity
                // and titleText are the only builder values used.
                resultPageBean.setAdId(AdConfigManager.getInstance().getAdIds().getResultAdId());
                resultPageBean.setSceneMask(256L);
                resultPageBean.setAdScene("coinresultboad");
                resultPageBean.setPageTag(titleText);
                resultPageBean.setTitleRes(R.string.fo);
                resultPageBean.setCoinAmount(quantity);
                resultPageBean.setButtonTextRes(R.string.f6);
                dialogAdBean = resultPageBean;
                break;
            }
            case 111: {
                AddCoinAdBean resultPageBean = null;
                if (dialogAdBean instanceof AddCoinAdBean) {
                    resultPageBean = (AddCoinAdBean) dialogAdBean;
                } else {
                    resultPageBean = new AddCoinAdBean();
                }
                resultPageBean.setAdId(AdConfigManager.getInstance().getAdIds().getResultAdId());
                // Carries the multiplier, amount and reward video ID, plus a description resource
                // that scene 110 lacks.
                resultPageBean.setSceneMask(64L);
                resultPageBean.setAdScene("coinresultboad");
                resultPageBean.setPageTag("stepExchange");
                resultPageBean.setMultiplier(multiplier);
                resultPageBean.setAmount(amount);
                resultPageBean.setVideoAdId(AdConfigManager.getInstance().getAdIds().getRewardVideoAdId());
                resultPageBean.setTitleRes(R.string.fo);
                resultPageBean.setCoinAmount(quantity);
                resultPageBean.setDescriptionRes(R.string.ff);
                resultPageBean.setButtonTextRes(R.string.f6);
                dialogAdBean = resultPageBean;
                break;
            }
            case 112: {
                AddCoinAdBean resultPageBean = null;
                if (dialogAdBean instanceof AddCoinAdBean) {
                    resultPageBean = (AddCoinAdBean) dialogAdBean;
                } else {
                    resultPageBean = new AddCoinAdBean();
                }
                resultPageBean.setAdId(AdConfigManager.getInstance().getAdIds().getResultAdId());
                // Same fields as scene 110 but with a fixed page tag instead of titleText.
                resultPageBean.setSceneMask(512L);
                resultPageBean.setAdScene("coinresultboad");
                resultPageBean.setPageTag("stepTarget");
                resultPageBean.setTitleRes(R.string.fo);
                resultPageBean.setCoinAmount(quantity);
                resultPageBean.setButtonTextRes(R.string.f6);
                dialogAdBean = resultPageBean;
                break;
            }
            case 113: {
                AddCoinAdBean resultPageBean = null;
                if (dialogAdBean instanceof AddCoinAdBean) {
                    resultPageBean = (AddCoinAdBean) dialogAdBean;
                } else {
                    resultPageBean = new AddCoinAdBean();
                }
                resultPageBean.setAdId(AdConfigManager.getInstance().getAdIds().getResultAdId());
                // Same fields as scene 111 with a different mask and page tag.
                resultPageBean.setSceneMask(16384L);
                resultPageBean.setAdScene("coinresultboad");
                resultPageBean.setPageTag("stepReach");
                resultPageBean.setMultiplier(multiplier);
                resultPageBean.setAmount(amount);
                resultPageBean.setTitleRes(R.string.fo);
                resultPageBean.setCoinAmount(quantity);
                resultPageBean.setDescriptionRes(R.string.ff);
                resultPageBean.setButtonTextRes(R.string.f6);
                resultPageBean.setVideoAdId(AdConfigManager.getInstance().getAdIds().getRewardVideoAdId());
                dialogAdBean = resultPageBean;
                break;
            }
            case 114:{
                AddCoinAdBean halloweenBean = null;
                if (dialogAdBean instanceof AddCoinAdBean) {
                    halloweenBean = (AddCoinAdBean) dialogAdBean;
                } else {
                    halloweenBean = new AddCoinAdBean();
                }
                // Matches scene 110 except for the scene mask.
                halloweenBean.setAdId(AdConfigManager.getInstance().getAdIds().getResultAdId());
                halloweenBean.setSceneMask(1024L);
                halloweenBean.setAdScene("coinresultboad");
                halloweenBean.setPageTag(titleText);
                halloweenBean.setTitleRes(R.string.fo);
                halloweenBean.setCoinAmount(quantity);
                halloweenBean.setButtonTextRes(R.string.f6);
                dialogAdBean = halloweenBean;
                break;
            }
            case 115:{
                AddCoinAdBean bean728 = null;
                if (dialogAdBean instanceof AddCoinAdBean) {
                    bean728 = (AddCoinAdBean) dialogAdBean;
                } else {
                    bean728 = new AddCoinAdBean();
                }
                // Matches scenes 110 and 114 except for the scene mask.
                bean728.setAdId(AdConfigManager.getInstance().getAdIds().getResultAdId());
                bean728.setSceneMask(2048L);
                bean728.setAdScene("coinresultboad");
                bean728.setPageTag(titleText);
                bean728.setTitleRes(R.string.fo);
                bean728.setCoinAmount(quantity);
                bean728.setButtonTextRes(R.string.f6);
                dialogAdBean = bean728;
                break;
            }
            case 116: {
                AddCoinAdBean resultPageBean = null;
                if (dialogAdBean instanceof AddCoinAdBean) {
                    resultPageBean = (AddCoinAdBean) dialogAdBean;
                } else {
                    resultPageBean = new AddCoinAdBean();
                }
                resultPageBean.setAdId(AdConfigManager.getInstance().getAdIds().getResultAdId());
                resultPageBean.setSceneMask(524288L);
                resultPageBean.setAdScene("coinresultboad");
                resultPageBean.setPageTag("videoBubblecoins");
                // Has its own title resource, and the multiplier is forced to 0 even after
                // setMultiplier(true).
                resultPageBean.setTitleRes(R.string.fz);
                resultPageBean.setCoinAmount(quantity);
                resultPageBean.setMultiplier(0);
                resultPageBean.setButtonTextRes(R.string.f6);
                resultPageBean.setVideoAdId(AdConfigManager.getInstance().getAdIds().getRewardVideoAdId());
                dialogAdBean = resultPageBean;
                break;
            }
            case 117:{
                SignInAdBean signInPageBean = null;
                if (dialogAdBean instanceof SignInAdBean) {
                    signInPageBean = (SignInAdBean) dialogAdBean;
                } else {
                    signInPageBean = new SignInAdBean();
                }
                signInPageBean.setAdId(AdConfigManager.getInstance().getAdIds().getResultAdId());
                // Unlike scene 107, a real title and icon resource are set here; the reward fields
                // are copied the same way.
                signInPageBean.setSceneMask(1048576L);
                signInPageBean.setAdScene("coinresultboad");
                signInPageBean.setPageTag("limitBox");
                signInPageBean.setTitleRes(R.string.fu);
                signInPageBean.setIconRes(R.drawable.ln);
                signInPageBean.setCoinAmount(quantity);
                signInPageBean.setMultiplier(multiplier);
                signInPageBean.setAmount(amount);
                signInPageBean.setBonusCoins(bonusCoins);
                signInPageBean.setVideoAdId(AdConfigManager.getInstance().getAdIds().getRewardVideoAdId());
                dialogAdBean = signInPageBean;
                break;
            }
            case 118: {
                GiftDialogAdBean resultPageBean = null;
                if (dialogAdBean instanceof GiftDialogAdBean) {
                    resultPageBean = (GiftDialogAdBean) dialogAdBean;
                } else {
                    resultPageBean = new GiftDialogAdBean();
                }
                resultPageBean.setAdId(AdConfigManager.getInstance().getAdIds().getPopupAdId());
                // Uses the same mask value as scene 117.
                resultPageBean.setSceneMask(1048576L);
                resultPageBean.setAdScene("popupad");
                resultPageBean.setGiftScene("timeBoxcount");
                resultPageBean.setPageTag("coinPopup");
                dialogAdBean = resultPageBean;
                break;
            }
            case 119: {
                GiftDialogAdBean giftBean = null;
                if (dialogAdBean instanceof GiftDialogAdBean) {
                    giftBean = (GiftDialogAdBean) dialogAdBean;
                } else {
                    giftBean = new GiftDialogAdBean();
                }
                giftBean.setAdId(AdConfigManager.getInstance().getAdIds().getPopupAdId());
                // Uses the same mask value as the coin branch of scene 108.
                giftBean.setSceneMask(32L);
                giftBean.setAdScene("popupad");
                giftBean.setGiftScene("coinBubble");
                giftBean.setPageTag("coinPopup");
                dialogAdBean = giftBean;
                break;
            }
            case 120: {
                NewUserAddCoinAdBean resultPageBean = null;
                if (dialogAdBean instanceof NewUserAddCoinAdBean) {
                    resultPageBean = (NewUserAddCoinAdBean) dialogAdBean;
                } else {
                    resultPageBean = new NewUserAddCoinAdBean();
                }
                resultPageBean.setAdId(AdConfigManager.getInstance().getAdIds().getResultAdId());
                resultPageBean.setSceneMask(2097152L);
                resultPageBean.setAdScene("coinresultboad");
                resultPageBean.setPageTag("newUsercoins");
                resultPageBean.setMultiplier(multiplier);
                resultPageBean.setAmount(amount);
                resultPageBean.setTitleRes(R.string.fo);
                // The only scene that forwards closable to its bean.
                resultPageBean.setClosable(closable);
                resultPageBean.setCoinAmount(quantity);
                resultPageBean.setDescriptionRes(R.string.ff);
                resultPageBean.setButtonTextRes(R.string.f6);
                resultPageBean.setVideoAdId(AdConfigManager.getInstance().getAdIds().getRewardVideoAdId());
                dialogAdBean = resultPageBean;
                break;
            }
            case 121:{
                AddCoinAdBean quizPageBean = null;
                if (dialogAdBean instanceof AddCoinAdBean) {
                    quizPageBean = (AddCoinAdBean) dialogAdBean;
                } else {
                    quizPageBean = new AddCoinAdBean();
                }
                quizPageBean.setAdId(AdConfigManager.getInstance().getAdIds().getResultAdId());
                // Wheel module with the quiz scenes' button fallback; otherwise the same fields as
                // scene 102, plus its own mask and page tag.
                quizPageBean.setSceneMask(8388608L);
                quizPageBean.setModule("wheel");
                quizPageBean.setAdScene("coinresultboad");
                quizPageBean.setGiftScene(null);
                quizPageBean.setPageTag("Quizbox");
                if (titleRes > 0) {
                    quizPageBean.setTitleRes(titleRes);
                } else {
                    quizPageBean.setTitleRes(R.string.fo);
                }
                if (buttonTextRes > 0) {
                    quizPageBean.setButtonTextRes(buttonTextRes);
                } else {
                    quizPageBean.setButtonTextRes(R.string.f4);
                }
                quizPageBean.setMaxTimes(maxTimes);
                quizPageBean.setCoinAmount(quantity);
                quizPageBean.setMultiplier(multiplier);
                quizPageBean.setAmount(amount);
                quizPageBean.setCardType(cardType);
                quizPageBean.setVideoAdId(AdConfigManager.getInstance().getAdIds().getRewardVideoAdId());
                quizPageBean.setBonusAmount(bonusAmount);
                dialogAdBean = quizPageBean;
                break;
            }
            case 122:
            case 131: {
                AddCoinAdBean wheelPageBean = null;
                if (dialogAdBean instanceof AddCoinAdBean) {
                    wheelPageBean = (AddCoinAdBean)dialogAdBean;
                } else {
                    wheelPageBean = new AddCoinAdBean();
                }
                wheelPageBean.setAdId(AdConfigManager.getInstance().getAdIds().getResultAdId());
                // This mask value is shared with scene 130.
                wheelPageBean.setSceneMask(4194304L);
                wheelPageBean.setModule("wheel");
                wheelPageBean.setAdScene("coinresultboad");
                wheelPageBean.setGiftScene("wheelgift");
                // The two scene numbers share this case and differ only in page tag: 122 gives
                // "Wheelbox" and 131 gives "playWheel".
                if(122 == sceneType)
                {
                    wheelPageBean.setPageTag("Wheelbox");
                }else{
                    wheelPageBean.setPageTag("playWheel");
                }
                if (titleRes > 0) {
                    wheelPageBean.setTitleRes(titleRes);
                } else {
                    wheelPageBean.setTitleRes(R.string.fo);
                }
                if (buttonTextRes > 0) {
                    wheelPageBean.setButtonTextRes(buttonTextRes);
                } else {
                    wheelPageBean.setButtonTextRes(R.string.f9);
                }
                wheelPageBean.setMaxTimes(maxTimes);
                wheelPageBean.setCoinAmount(quantity);
                wheelPageBean.setMultiplier(multiplier);
                wheelPageBean.setAmount(amount);
                wheelPageBean.setCardType(cardType);
                wheelPageBean.setVideoAdId(AdConfigManager.getInstance().getAdIds().getRewardVideoAdId());
                wheelPageBean.setBonusAmount(bonusAmount);
                dialogAdBean = wheelPageBean;
                break;
            }
            case 123: {
                AddCoinAdBean resultPageBean = null;
                if (dialogAdBean instanceof AddCoinAdBean) {
                    resultPageBean = (AddCoinAdBean) dialogAdBean;
                } else {
                    resultPageBean = new AddCoinAdBean();
                }
                resultPageBean.setAdId(AdConfigManager.getInstance().getAdIds().getResultAdId());
                // Same field set as scene 111 with its own mask and page tag.
                resultPageBean.setSceneMask(16777216L);
                resultPageBean.setAdScene("coinresultboad");
                resultPageBean.setPageTag("limitCoinVideoad");
                resultPageBean.setMultiplier(multiplier);
                resultPageBean.setAmount(amount);
                resultPageBean.setTitleRes(R.string.fo);
                resultPageBean.setCoinAmount(quantity);
                resultPageBean.setDescriptionRes(R.string.ff);
                resultPageBean.setButtonTextRes(R.string.f6);
                resultPageBean.setVideoAdId(AdConfigManager.getInstance().getAdIds().getRewardVideoAdId());
                dialogAdBean = resultPageBean;
                break;
            }
            case 124: {
                WatchVideoDialogBean resultPageBean = null;
                if (dialogAdBean instanceof WatchVideoDialogBean) {
                    resultPageBean = (WatchVideoDialogBean) dialogAdBean;
                } else {
                    resultPageBean = new WatchVideoDialogBean();
                }
                resultPageBean.setAdId(AdConfigManager.getInstance().getAdIds().getResultAdId());
                // Shares mask, ad scene and page tag with scene 116 but uses a different bean
                // class that receives only the IDs and the coin amount.
                resultPageBean.setSceneMask(524288L);
                resultPageBean.setAdScene("coinresultboad");
                resultPageBean.setPageTag("videoBubblecoins");
                resultPageBean.setVideoAdId(AdConfigManager.getInstance().getAdIds().getRewardVideoAdId());
                resultPageBean.setCoinAmount(quantity);
                dialogAdBean = resultPageBean;
                break;
            }
            case 125: {
                AddCoinAdBean resultPageBean = null;
                if (dialogAdBean instanceof AddCoinAdBean) {
                    resultPageBean = (AddCoinAdBean) dialogAdBean;
                } else {
                    resultPageBean = new AddCoinAdBean();
                }
                resultPageBean.setAdId(AdConfigManager.getInstance().getAdIds().getResultAdId());
                // Matches scene 110 except for the scene mask.
                resultPageBean.setSceneMask(33554432L);
                resultPageBean.setAdScene("coinresultboad");
                resultPageBean.setPageTag(titleText);
                resultPageBean.setTitleRes(R.string.fo);
                resultPageBean.setCoinAmount(quantity);
                resultPageBean.setButtonTextRes(R.string.f6);
                dialogAdBean = resultPageBean;
                break;
            }
            case 126:
            case 132: {
                RedEnvelopeCoinAdBean resultPageBean = null;
                if (dialogAdBean instanceof RedEnvelopeCoinAdBean) {
                    resultPageBean = (RedEnvelopeCoinAdBean) dialogAdBean;
                } else {
                    resultPageBean = new RedEnvelopeCoinAdBean();
                }
                // No ad ID is set in this case, only the reward video ID, so a reused bean keeps
                // its previous ad ID.
                resultPageBean.setSceneMask(268435456L);
                resultPageBean.setModule("wheel");
                resultPageBean.setAdScene("getBigAmountCoins");
                resultPageBean.setRewardScene("getBigAmountCoins");
                resultPageBean.setGiftScene(null);
                resultPageBean.setCoinAmount(quantity);
                resultPageBean.setExtraText(extraText);
                // Here 132 gives "Wheelbox" and 126 "playWheel", the reverse pairing of scenes 122
                // and 131.
                if(132 == sceneType)
                {
                    resultPageBean.setPageTag("Wheelbox");
                }else{
                    resultPageBean.setPageTag("playWheel");
                }
                resultPageBean.setAutoPlay(autoPlay);
                // titleRes goes in as is, without the fallback other scenes apply, so an unset
                // title arrives as 0.
                resultPageBean.setTitleRes(titleRes);
                resultPageBean.setCoinAmount(quantity);
                resultPageBean.setVideoAdId(AdConfigManager.getInstance().getAdIds().getRewardVideoAdId());
                dialogAdBean = resultPageBean;
                break;
            }
            case 127: {
                DebrisCollectionBean collectBean = null;
                if (dialogAdBean instanceof DebrisCollectionBean) {
                    collectBean = (DebrisCollectionBean) dialogAdBean;
                } else {
                    collectBean = new DebrisCollectionBean();
                }
                // Pieces module with the reward ratio and progress ratio from the builder; both
                // are 0.0 unless their setters were called.
                collectBean.setAdId(AdConfigManager.getInstance().getAdIds().getResultAdId());
                collectBean.setSceneMask(2L);
                collectBean.setModule("pieces");
                collectBean.setAdScene("getPiecesresultad");
                collectBean.setGiftScene("piecesGift");
                collectBean.setRewardScene("getLuckyDraw");
                collectBean.setPageTag("collectPieces");
                collectBean.setRewardRatio(rewardRatio);
                collectBean.setProgressRatio(progressRatio);
                collectBean.setVideoAdId(AdConfigManager.getInstance().getAdIds().getRewardVideoAdId());
                dialogAdBean = collectBean;
                break;
            }
            case 128: {
                // The bean goes into the builder's field rather than a local, so it stays
                // reachable from this builder after populateBean returns.
                if (dialogAdBean instanceof DebrisFreeBean) {
                    debrisBean = (DebrisFreeBean) dialogAdBean;
                } else {
                    debrisBean = new DebrisFreeBean();
                }
                debrisBean.setAdId(AdConfigManager.getInstance().getAdIds().getResultAdId());
                debrisBean.setSceneMask(2L);
                debrisBean.setModule("pieces");
                debrisBean.setAdScene("dailyBonusNativead");
                debrisBean.setGiftScene("piecesGift");
                debrisBean.setPageTag("collectPieces");
                dialogAdBean = debrisBean;
                break;
            }
            case 129: {
                GiftDialogAdBean giftBean = null;
                if (dialogAdBean instanceof GiftDialogAdBean) {
                    giftBean = (GiftDialogAdBean) dialogAdBean;
                } else {
                    giftBean = new GiftDialogAdBean();
                }
                // Same popup layout as the other gift scenes, with the pieces module and gift
                // scene.
                giftBean.setAdId(AdConfigManager.getInstance().getAdIds().getPopupAdId());
                giftBean.setSceneMask(128L);
                giftBean.setModule("pieces");
                giftBean.setAdScene("popupad");
                giftBean.setGiftScene("piecesGift");
                giftBean.setPageTag("collectPieces");
                dialogAdBean = giftBean;
                break;
            }
            case 130: {
                AddCoinAdBean resultPageBean = null;
                if (dialogAdBean instanceof AddCoinAdBean) {
                    resultPageBean = (AddCoinAdBean) dialogAdBean;
                } else {
                    resultPageBean = new AddCoinAdBean();
                }
                // Same field set as scene 102 with pieces tags, and the mask value scenes 122 and
                // 131 also use.
                resultPageBean.setAdId(AdConfigManager.getInstance().getAdIds().getResultAdId());
                resultPageBean.setSceneMask(4194304L);
                resultPageBean.setModule("pieces");
                resultPageBean.setAdScene("coinresultboad");
                resultPageBean.setGiftScene("piecesGift");
                resultPageBean.setPageTag("collectPieces");
                if (titleRes > 0) {
                    resultPageBean.setTitleRes(titleRes);
                } else {
                    resultPageBean.setTitleRes(R.string.fo);
                }
                if (buttonTextRes > 0) {
                    resultPageBean.setButtonTextRes(buttonTextRes);
                } else {
                    resultPageBean.setButtonTextRes(R.string.f9);
                }
                resultPageBean.setMaxTimes(maxTimes);
                resultPageBean.setCoinAmount(quantity);
                resultPageBean.setMultiplier(multiplier);
                resultPageBean.setAmount(amount);
                resultPageBean.setCardType(cardType);
                resultPageBean.setVideoAdId(AdConfigManager.getInstance().getAdIds().getRewardVideoAdId());
                resultPageBean.setBonusAmount(bonusAmount);
                dialogAdBean = resultPageBean;
                break;
            }
            case 133:{
                CashRedBagBean cashRedBean = null;
                if (dialogAdBean instanceof CashRedBagBean) {
                    cashRedBean = (CashRedBagBean) dialogAdBean;
                } else {
                    cashRedBean = new CashRedBagBean();
                }
                // Shares mask and page tag with scene 107 but carries only the coin amount.
                cashRedBean.setAdId(AdConfigManager.getInstance().getAdIds().getResultAdId());
                cashRedBean.setSceneMask(16L);
                cashRedBean.setAdScene("coinresultboad");
                cashRedBean.setPageTag("Checkin");
                cashRedBean.setCoinAmount(quantity);
                dialogAdBean = cashRedBean;
                break;
            }
            case 134: {
                AddCoinAdBean resultPageBean = null;
                if (dialogAdBean instanceof AddCoinAdBean) {
                    resultPageBean = (AddCoinAdBean) dialogAdBean;
                } else {
                    resultPageBean = new AddCoinAdBean();
                }
                resultPageBean.setAdId(AdConfigManager.getInstance().getAdIds().getResultAdId());
                resultPageBean.setSceneMask(2097152L);
                // Close to scene 120 with its own ad scene, but it uses AddCoinAdBean, ignores
                // closable and sets no reward video ID.
                resultPageBean.setAdScene("redenvelopeRainResultNative");
                resultPageBean.setPageTag("newUsercoins");
                resultPageBean.setMultiplier(multiplier);
                resultPageBean.setAmount(amount);
                resultPageBean.setTitleRes(R.string.fo);
                resultPageBean.setCoinAmount(quantity);
                resultPageBean.setDescriptionRes(R.string.ff);
                resultPageBean.setButtonTextRes(R.string.f6);
                dialogAdBean = resultPageBean;
                break;
            }
            default:
                // Unhandled scene types give null, which also skips the shared fields below.
                dialogAdBean = null;
                break;
        }

        // Applied after the switch so every handled scene gets them; fields never set go in as
        // null or 0 and overwrite earlier values on a reused bean.
        if (dialogAdBean != null) {
            dialogAdBean.setSceneCode(sceneCode);
            dialogAdBean.setSubCount(subCount);
            dialogAdBean.setContentKey(contentKey);
            dialogAdBean.setPlacement(placement);
            dialogAdBean.setExtras(extras);
            // DialogAdSettings.current() is called on every populate, so each update() asks for it
            // again instead of keeping the value from build().
            dialogAdBean.setAdSettings(DialogAdSettings.current());
        }

        // When the incoming bean was reused this is the same object, so update() rebinds the
        // dialog's own bean after changing it in place.
        return dialogAdBean;
    }
}
