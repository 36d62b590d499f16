/*
 * Filters log events before handing them to a subclass: log forwards to printLog only while
 * enabled and when LogLevelChecker accepts the event level against the configured level. Defaults
 * are level 63, enabled, and the shared LogFormatter instance.
 */
package defaultpackage;

public abstract class BaseLogger {
    /**
     * Volatile, so a level or flag set on one thread is seen by threads that log.
     */
    public volatile int logLevel = 63;
    public volatile boolean enabled = true;
    public LogFormatter printer = LogFormatter.INSTANCE;

    public BaseLogger() {
        this(63, true, LogFormatter.INSTANCE);
    }

    public BaseLogger(int logLevel, boolean enabled, LogFormatter printer) {
        setLogLevel(logLevel);
        setEnabled(enabled);
        setPrinter(printer);
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public LogFormatter getPrinter() {
        return printer;
    }

    public void setPrinter(LogFormatter printer) {
        this.printer = printer;
    }

    public abstract void printLog(int level, Thread thread, long timestampMillis, String tag, String message, Throwable throwable);

    /**
     * A disabled logger returns before the level check is consulted.
     */
    public void log(int level, Thread thread, long timestampMillis, String tag, String message, Throwable throwable) {
        if (isEnabled() && LogLevelChecker.isLoggable(logLevel, level)) {
            printLog(level, thread, timestampMillis, tag, message, throwable);
        }
    }
}
