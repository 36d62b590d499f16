/*
 * Static logging front end that forwards each level to LogPrinter only when DebugConfig reports
 * logging enabled for the application context. Short aliases route to the same level methods.
 */
package defaultpackage;

import android.content.Context;

public class Logger3 {

  public static void logError(String tag, String message) {

    if (isLogEnabled()) {
      LogPrinter.error(tag, message);
    }
  }

  public static void logInfo(String tag, String message) {

    if (isLogEnabled()) {
      LogPrinter.info(tag, message);
    }
  }

  public static void logDebug(String tag, String message) {

    if (isLogEnabled()) {
      LogPrinter.debug(tag, message);
    }
  }

  public static void logWarning(String tag, String message) {

    if (isLogEnabled()) {
      LogPrinter.warn(tag,message);
    }
  }

  /** android.util.Log-style short forms; log, d and debug write at debug level. */
  public static void log(String tag, String message) {
    logDebug(tag, message);
  }

  public static void d(String tag, String message) {
    logDebug(tag, message);
  }

  public static void debug(String tag, String message) {
    logDebug(tag, message);
  }

  public static void error(String tag, String message) {
    logError(tag, message);
  }

  /**
   * Looked up on every call with the holder's context; no result is cached in this class.
   */
  public static boolean isLogEnabled() {

    Context context = AppContextHolder.getContext();

    return DebugConfig.isLogEnabled(context);
  }
}
