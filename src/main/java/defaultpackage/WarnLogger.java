package defaultpackage;

/**
 * Logger interface for emitting warnings.
 */
public interface WarnLogger {

    /**
     * Returns whether logging at the warn level is enabled.
     */
    public boolean isWarnEnabled();

    /**
     * Logs a warn message.
     *
     * @param format the format string
     */
    public void warn(String format, Object... args);

    /**
     * Logs a warn message with a cause.
     *
     * @param genericCause the cause of this warning
     * @param format       the format string
     */
    public void warn(String tag, Throwable genericCause, String format, Object... args);
}
