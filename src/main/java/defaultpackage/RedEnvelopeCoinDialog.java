package defaultpackage;

import com.facecm.xy.bean.RedEnvelopeCoinAdBean;

/**
 * The big-coins red envelope: its coins come with a reward video, which starts at once when the
 * bean says so.
 */
public class RedEnvelopeCoinDialog extends SpecialCoinRewardDialog {
    public RedEnvelopeCoinAdBean envelopeBean;

    public RedEnvelopeCoinDialog(RedEnvelopeCoinAdBean bean, BaseAdDialog2 dialog) {
        super(bean, dialog);
        envelopeBean = bean;
    }

    @Override
    public boolean isVideoOffered() {
        // Always true, so this dialog always offers the reward video.
        return true;
    }

    @Override
    public void reload() {
        super.reload();
        // Without extra text, the message set by super.reload() stays.
        if (envelopeBean.getExtraText() != null) {
            messageText.setText(envelopeBean.getExtraText());
        }
        if (envelopeBean.isAutoPlay()) {
            // With auto-play, the listener's coin-double step is called right after reloading.
            listener.refreshCoinDouble();
        }
    }
}
