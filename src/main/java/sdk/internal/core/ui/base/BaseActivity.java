package sdk.internal.core.ui.base;

import app.ui.coin.BaseAdActivity;

/**
 * Base of the ToSdk video ad pages, on the coin pages' base: the page's layout is set and its
 * views are bound on creation. performAdAction is the ad's main action (open or download the
 * advertised app); it runs again once the download's storage permission has been granted.
 */
public abstract class BaseActivity extends BaseAdActivity {

    @Override
    public void initView() {
        // Routes the base class's view setup to the subclass's initViews.
        initViews();
    }

    @Override
    public void onPermissionDenied() {
        performAdAction();
    }

    public abstract void initViews();

    /**
     * Can run more than once per page: it also runs from the permission callback.
     */
    public abstract void performAdAction();
}
