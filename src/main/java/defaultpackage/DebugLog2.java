/*
 * Static debug logging gated by the mutable enabled flag; printError prints the stack trace and
 * skips a null throwable.
 */
package defaultpackage;

import android.util.Log;

public class DebugLog2 {
  public static boolean enabled = true;

  public static void verbose(String tag, String message) {
    if (!enabled) {
      return;
    }
    Log.v(tag, message);
  }

  public static void printError(Throwable ex) {
    if (!enabled) {
      return;
    }
    if (ex != null) {
      ex.printStackTrace();
    }
  }
}
