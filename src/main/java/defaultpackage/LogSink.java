package defaultpackage;

/**
 * Where {@link AppLog} sends its messages once one is set by {@link AppLog#init}.
 */
public interface LogSink {
    void log(String msg, Throwable t);
}
