package defaultpackage;

import android.util.Log;

public interface Logger4 {
    class AndroidLogger implements Logger4 {

        public void verbose(String tag, String msg, Throwable t) {
            Log.v(tag, msg, t);
        }

        public void error(String tag, String msg, Throwable t) {
            Log.e(tag, msg, t);
        }

        public void debug(String tag, String msg, Throwable t) {
            Log.d(tag, msg, t);
        }
    }
}
