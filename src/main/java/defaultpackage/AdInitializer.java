/*
 * Abstract init hook taking a Context, with an overridable priority defaulting to 0.
 */
package defaultpackage;

import android.content.Context;

public abstract class AdInitializer {

    public int getPriority() {
        return 0;
    }

    public abstract void init(Context context);
}
