package defaultpackage;

import android.content.Context;

/**
 * Keeps the application context the statistics SDK was started with, for {@link SdkSetup}.
 */
public class SdkInitializer {
    public static Context context;

    public static void init(Context ctx) {
        // The application context keeps the static field from holding an activity.
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
