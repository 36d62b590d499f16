/*
 * Abstract factory bound to one TimeZone that is fixed at construction. Subclasses implement
 * createFormat to build a DateFormatAdapter from a date type, a zoneless-input flag and an encoded
 * parameter string, and report failures through the declared checked exceptions.
 */
package defaultpackage;

import freemarker.core.UnknownDateTypeFormattingUnsupportedException;
import freemarker.template.TemplateModelException;

import java.text.ParseException;
import java.util.TimeZone;

/**
 * 为指定的TimeZone创建日期格式。
 */
public abstract class DateFormatFactory {
    public final TimeZone timeZone;

    /**
     * 创造一个新的 {@link DateFormatFactory}.
     *  @param timeZone
     *              {@link #getTimeZone()}
     */
    public DateFormatFactory(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    /**
     * 返回创建的格式化指定的时区。
     */
    public TimeZone getTimeZone() {
        return timeZone;
    }

    /**
     * 创造一个特定的TimeZone日期格式。
     */
    public abstract DateFormatAdapter createFormat(
            int dateType, boolean zonelessInput, String encodedParams)
            throws ParseException, TemplateModelException,
            UnknownDateTypeFormattingUnsupportedException;

}
