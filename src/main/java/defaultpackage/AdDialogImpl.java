/*
 * Turns a dialog ad bean into the view controller that renders it. createController checks the
 * bean's runtime class against a fixed chain of bean types and builds the matching dialog, passing
 * this dialog as the owner. Gift beans alone take a random branch: the ad config entry for the
 * bean's ad type and id supplies four percentages, and those pick one of four gift layouts. A bean
 * matching none of the listed types yields null.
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

/**
 * @Desc 广告展示
 */

public class AdDialogImpl extends BaseAdDialog2 {


    public AdDialogImpl(Activity context, IDialogAdBean adBeanData, int age) {
        super(context, adBeanData, age);
    }

    /**
     * The instanceof chain is checked in order, so a bean that is an instance of two listed types
     * gets the first match.
     */
    @Override
    public BaseDialogAd createController(IDialogAdBean iDialogAdBean) {
        BaseDialogAd onAdController = null;

        if (iDialogAdBean instanceof AddCoinAdBean) {//奖励结果对话框
            onAdController = new AddCoinDialogView((AddCoinAdBean) iDialogAdBean, this);
        } else if (iDialogAdBean instanceof ResultMessageAdBean) {
            onAdController = new ResultMessageViewHolder((ResultMessageAdBean) iDialogAdBean, this);

        } else if (iDialogAdBean instanceof GiftDialogAdBean) {
            // Type 0, the image layout, is the fallback when no config entry exists or when the
            // roll lands past the summed percentages.
            int type = 0;
            AdConfig.AdConfigEntry adConfigEntry = AdConfigManager.getInstance().getEntry(
                    iDialogAdBean.getAdType(), iDialogAdBean.getAdId());

            if (adConfigEntry != null) {
                int picPro = adConfigEntry.getPicPercent();
                // Percentages are summed into cumulative thresholds. With image 40, split screen
                // 20, video 30 and red packet 10 the bounds are 40, 60, 90 and 100, so a roll of
                // 75 picks type 2.
                int spiltScreenPro = adConfigEntry.getSplitScreenPercent() + picPro;
                int videoPro = adConfigEntry.getVideoPercent() + spiltScreenPro;
                int hongBaoPro = adConfigEntry.getRedPacketPercent() + videoPro;

                // The roll is an integer from 0 to 99, since Math.random() is always below 1.
                int pro = (int) (Math.random() * 100);

                if (pro < picPro) {
                    //图片
                    type = 0;
                } else if (pro < spiltScreenPro) {
                    type = 1;
                } else if (pro < videoPro) {
                    type = 2;
                } else if (pro < hongBaoPro) {
                    //红包
                    type = 3;
                }
            }
            // Each type maps to one gift layout; only values 0 to 3 can reach this switch.
            switch (type) {
                case 0:
                    //图片
                    onAdController = new GiftImageAdView((GiftDialogAdBean) iDialogAdBean, this);
                    break;
                case 1:
                    onAdController = new GiftAdDialog((GiftDialogAdBean) iDialogAdBean, this);
                    break;
                case 2:
                    onAdController = new GiftDialogAdView((GiftDialogAdBean) iDialogAdBean, this);
                    break;
                case 3:
                    //红包
                    onAdController = new GiftAdView((GiftDialogAdBean) iDialogAdBean, this);
                    break;
            }
        } else if (iDialogAdBean instanceof SignInAdBean) {//签到对话框
            onAdController = new SignInAdView((SignInAdBean) iDialogAdBean, this);
        } else if (iDialogAdBean instanceof WatchVideoDialogBean) {
            //看视频广告弹窗
            onAdController = new WatchVideoDialog((WatchVideoDialogBean) iDialogAdBean, this);
        }  else if (iDialogAdBean instanceof RedEnvelopeCoinAdBean) {

            onAdController = new RedEnvelopeCoinDialog((RedEnvelopeCoinAdBean) iDialogAdBean, this);
        } else if (iDialogAdBean instanceof NewUserAddCoinAdBean) {
            //新人金币弹窗
            onAdController = new NewUserAddCoinDialog((NewUserAddCoinAdBean) iDialogAdBean, this);
        } else if (iDialogAdBean instanceof DebrisCollectionBean) {
            //碎片收集
            onAdController = new PiecesCollectionDialog((DebrisCollectionBean) iDialogAdBean, this);
        } else if (iDialogAdBean instanceof DebrisFreeBean) {
            //免费碎片
            onAdController = new DebrisFreeDialog((DebrisFreeBean) iDialogAdBean, this);
        } else if (iDialogAdBean instanceof CashRedBagBean) {
            //现金红包弹窗
            onAdController = new CashRedBagDialog((CashRedBagBean) iDialogAdBean, this);
        }


        return onAdController;
    }
}
