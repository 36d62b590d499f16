package defaultpackage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facecm.xy.bean.GiftDialogAdBean;
import com.dormelin.tiger.R;

/**
 * The picture style of the gift popup ad (inapp1): the ad's picture with a close countdown.
 */
public class GiftImageAdView extends BaseAdDialog {
    public TextView countdownText;

    public GiftImageAdView(GiftDialogAdBean bean, BaseAdDialog2 dialog) {
        super(bean, dialog);
    }

    @Override
    public String getPlacement() {
        return "inapp1";
    }

    @Override
    public int getLayoutId() {
        return R.layout.addlg_gift_image;
    }

    @Override
    public int getPriority() {
        // The ad is sized to the screen width less 114 px, e.g. 966 px on a 1080 px screen.
        return DensityUtils2.getScreenWidth() - 114;
    }

    @Override
    public void bindViews(ViewGroup parent) {
        super.bindViews(parent);
        // The countdown methods all use this view, so none may run before bindViews.
        countdownText = parent.findViewById(R.id.al);
    }

    @Override
    public void onDismissRequested() {
        listener.dismiss();
    }

    @Override
    public void showCountdown() {
        countdownText.setVisibility(View.VISIBLE);
        // Shows the starting count, e.g. "5s". setCountdown then updates it.
        countdownText.setText(countdownSeconds + "s");
    }

    @Override
    public void hideCountdown() {
        // GONE also frees the space the label took.
        countdownText.setVisibility(View.GONE);
    }

    @Override
    public void setCountdown(int seconds) {
        countdownText.setText(seconds + "s");
    }
}
