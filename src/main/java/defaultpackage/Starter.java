package defaultpackage;

import android.content.Context;
import android.content.Intent;

/**
 * A way of starting an activity, such as {@link DirectStarter}.
 */
public interface Starter {
    /**
     * Implementations get the context to start from and the intent to launch.
     */
    void startActivity(Context context, Intent intent);
}
