package defaultpackage;

import android.text.format.Time;
import android.util.Log;

/**
 * 日志格式化
 *
 */

public class LogFormatter {
    public static final LogFormatter INSTANCE = new LogFormatter();

    public String format(int level, Thread thread, long timestamp, String tag, String message, Throwable error) {
        long millis = timestamp % 1000L;
        Time time = new Time();
        time.set(timestamp);
        StringBuilder sb = new StringBuilder();
        sb.append(levelName(level));
        sb.append('/').append(time.format("%Y-%m-%d %H:%M:%S"));
        sb.append('.');
        if (millis < 10) {
            sb.append("00");
        } else if (millis < 100) {
            sb.append('0');
        }
        sb.append(millis);
        sb.append(' ');
        sb.append('[');
        if (thread == null) {
            sb.append("N/A");
        } else {
            sb.append(thread.getName());
        }
        sb.append(']');
        sb.append('[');
        sb.append(tag);
        sb.append(']');
        sb.append(' ');
        sb.append(message);
        sb.append('\n');
        if (error != null) {
            sb.append("* Exception : \n");
            sb.append(Log.getStackTraceString(error));
            sb.append('\n');
        }
        return sb.toString();
    }

    public final String levelName(int level) {
        String txt = "-";
        switch (level) {
            case 32:
                txt = "A";
                break;
            case 2:
                txt = "D";
                break;
            case 16:
                txt = "E";
                break;
            case 4:
                txt = "I";
                break;
            case 1:
                txt = "V";
                break;
            case 8:
                txt = "W";
                break;
        }
        return txt;
    }
}
