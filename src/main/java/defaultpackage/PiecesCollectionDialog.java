package defaultpackage;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facecm.xy.bean.DebrisCollectionBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zentetec.common.ad.scene.inapp.base.IDialogAdBean;
import com.dormelin.tiger.R;

public class PiecesCollectionDialog extends BaseDialogAd<AdConfig.AdConfigEntry, AdConfig> {

    public DebrisCollectionBean bean;

    public ProgressBar progressBar;
    public TextView rewardText;
    public TextView fragmentLabel;
    public TextView amountText;
    public boolean videoExceeded;

    public PiecesCollectionDialog(DebrisCollectionBean bean, BaseAdDialog2 listener) {
        super(bean, listener);
        this.bean = bean;
    }

    @Override
    public Class<AdConfig> getConfigClass() {
        return AdConfig.class;
    }

    /**
     * Screen width minus 68, so a 1080-pixel-wide screen gives 1012.
     */
    @Override
    public int getPriority() {
        return DensityUtils2.getScreenWidth() - 68;
    }

    @Override
    public int getStyle() {
        // Always 24 less than getPriority on the same screen, so 1080 gives 988.
        return DensityUtils2.getScreenWidth() - 68 - 24;
    }

    @Override
    public int getOrientation() {
        return bean.getOrientation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.cn;
    }

    @Override
    public int getAdSource() {
        return R.layout.av;
    }

    public final void updateProgress() {
        // Progress is scaled by ten, so a pieces progress of 3 sets the bar to 30. The label shows
        // the raw value out of 10.
        progressBar.setProgress((int) (bean.getPiecesProgress() * 10.0));
        fragmentLabel.setText(String.format("P40手机碎片*%s/10", bean.getPiecesProgress()));
    }

    @Override
    public int[] getSize() {
        return new int[]{85, 0, 16, 0, 16};
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        switch (v.getId()) {
            case R.id.km:
                listener.dismiss();
                break;
            case R.id.gi:
                // When watches remain today, the button confirms and logs the click with the piece
                // amount. Otherwise it only dismisses.
                if (videoExceeded) {
                    listener.onConfirm();
                    Analytics.logEvent("receivePiecesVideoButtonClick", new String[]{"piecesAmount", String.valueOf(bean.getPiecesAmount())});
                } else {
                    listener.dismiss();
                }
                break;
        }
    }

    @Override
    public void reload() {
        super.reload();
        amountText.setText(String.format("x%s", bean.getPiecesAmount()));
        updateProgress();
        // Made non-cancelable again on every reload.
        listener.setCancelable(false);
        // True while today's watch count is below the configured maximum. For example, 2 watches
        // against a maximum of 3 gives true.
        videoExceeded = AppPrefs.getDebrisWatchTimesToday() < DebrisDataStore.getInstance(AppContextHolder.getContext()).getMaxCount();
        Logger3.logInfo("wsLog", "mVideoExceed: " + videoExceeded
                + "SP times: " + AppPrefs.getDebrisWatchTimesToday()
                + "config: " + DebrisDataStore.getInstance(AppContextHolder.getContext()).getMaxCount());
        // The icon follows the flag computed just above, so these steps must keep this order.
        applyVideoIcon(videoExceeded);
    }

    @Override
    public void bindViews(ViewGroup convertView) {
        super.bindViews(convertView);
        progressBar = convertView.findViewById(R.id.s3);
        rewardText = convertView.findViewById(R.id.a1w);
        fragmentLabel = convertView.findViewById(R.id.a5x);
        amountText = convertView.findViewById(R.id.a2w);
        convertView.findViewById(R.id.km).setOnClickListener(this);
        convertView.findViewById(R.id.gi).setOnClickListener(this);
        // The show event fires on every bind and carries the piece amount.
        Analytics.logEvent("receivePiecesShow", new String[]{"piecesAmount", String.valueOf(bean.getPiecesAmount())});
    }

    @Override
    public void updateBean(IDialogAdBean bean) {
        super.updateBean(bean);
        // Beans of other types still reach the base class but leave this dialog's own bean
        // unchanged.
        if (bean instanceof DebrisCollectionBean) {
            this.bean = (DebrisCollectionBean) bean;
        }
    }

    /**
     * When exceeded is true, shows the video icon at its minimum size left of the reward text.
     * Otherwise clears it. Padding is 6dp either way.
     */
    public final void applyVideoIcon(boolean exceeded) {
        if (exceeded) {
            Drawable video = rewardText.getContext().getResources().getDrawable(R.drawable.nx);
            // If the drawable is null, no icon is set and the padding is left as it was.
            if (video != null) {
                video.setBounds(0, 0, video.getMinimumWidth(), video.getMinimumHeight());
                rewardText.setCompoundDrawables(video, null, null, null);
                rewardText.setCompoundDrawablePadding(DensityUtils2.dpToPx(6.0F));
            }
        } else {
            rewardText.setCompoundDrawablePadding(DensityUtils2.dpToPx(6.0F));
            rewardText.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    public void onStateChanged(int state) {
        super.onStateChanged(state);
        // Any state change closes the dialog after the base handling.
        listener.dismiss();
    }
}
