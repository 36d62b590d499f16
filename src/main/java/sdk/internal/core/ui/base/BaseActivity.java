package sdk.internal.core.ui.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the ToSdk ad pages: the page's layout is set and its views are bound on creation.
 * performAdAction is the ad's main action (open or download the advertised app).
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void performAdAction();
}
