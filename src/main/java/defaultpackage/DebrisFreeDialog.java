package defaultpackage;

import android.view.View;
import android.view.ViewGroup;

import com.facecm.xy.bean.DebrisFreeBean;
import com.dormelin.tiger.R;

/**
 * The daily free draw chance of the pieces page, with a native ad; the screen grants the chance
 * when it closes.
 */
public class DebrisFreeDialog extends BaseDialogAd<AdConfig.AdConfigEntry, AdConfig> {

    public DebrisFreeDialog(DebrisFreeBean bean, BaseAdDialog2 dialog) {
        super(bean, dialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.addlg_debris_free;
    }

    @Override
    public Class<AdConfig> getConfigClass() {
        return AdConfig.class;
    }

    @Override
    public int getAdSource() {
        return R.layout.commercialize_ad_style_2;
    }

    @Override
    public int getPriority() {
        // The native ad is sized to the screen width less 68 px, e.g. 1012 px on a 1080 px screen.
        return DensityUtils2.getScreenWidth() - 68;
    }

    @Override
    public void bindViews(ViewGroup rootView) {
        super.bindViews(rootView);
        rootView.findViewById(R.id.addlg_receive).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The receive button only closes the dialog. The screen grants the chance when the dialog
        // closes, so nothing else is done here.
        if (v.getId() == R.id.addlg_receive) {
            listener.dismiss();
            return;
        }
        // Other clicks, such as those on the ad, go to the base dialog's handling.
        super.onClick(v);
    }
}
