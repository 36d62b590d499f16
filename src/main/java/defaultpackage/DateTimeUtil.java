package defaultpackage;

import cn.hutool.core.date.LocalDateTimeUtil;
import cn.hutool.core.date.TemporalUtil;
import cn.hutool.core.date.format.GlobalCustomFormat;
import cn.hutool.core.util.StrUtil;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalField;
import java.time.temporal.UnsupportedTemporalTypeException;

/**
 * 时间工具类
 *
 */
public class DateTimeUtil extends TemporalUtil {

    /**
     * {@link TemporalAccessor} 转换为 Instant
     *
     * @param temporalAccessor {@link TemporalAccessor}
     * @return Instant
     */
    public static Instant toInstant(TemporalAccessor temporalAccessor) {
        if (null == temporalAccessor) {
            return null;
        }
        if (temporalAccessor instanceof Instant) {
            return (Instant) temporalAccessor;
        } else if (temporalAccessor instanceof LocalDateTime) {
            return ((LocalDateTime) temporalAccessor)
                    .atZone(ZoneId.systemDefault()).toInstant();
        } else if (temporalAccessor instanceof ZonedDateTime) {
            return ((ZonedDateTime) temporalAccessor).toInstant();
        } else if (temporalAccessor instanceof OffsetDateTime) {
            return ((OffsetDateTime) temporalAccessor).toInstant();
        } else if (temporalAccessor instanceof LocalDate) {
            return ((LocalDate) temporalAccessor)
                    .atStartOfDay(ZoneId.systemDefault()).toInstant();
        } else if (temporalAccessor instanceof LocalTime) {
            return ((LocalTime) temporalAccessor)
                    .atDate(LocalDate.now())
                    .atZone(ZoneId.systemDefault())
                    .toInstant();
        } else if (temporalAccessor instanceof OffsetTime) {
            return ((OffsetTime) temporalAccessor)
                    .atDate(LocalDate.now())
                    .toInstant();
        }
        return toInstant(LocalDateTimeUtil.of(temporalAccessor));
    }

    /**
     * 获得日期的某个部分<br>
     * 如秒 {@link ChronoField#SECOND_OF_MINUTE}
     *
     * @param temporal      时间 {@link TemporalAccessor} 子类，提供年、月、日、时、分、秒信息的获取
     * @param temporalField 表示字段 {@link ChronoField}，提供字段所在时间中的位置
     * @return 某个部分的值
     * @see TemporalAccessor#get(TemporalField)
     */
    public static int getFieldValue(TemporalAccessor temporal, TemporalField temporalField) {
        return temporal.isSupported(temporalField) ? temporal.get(temporalField) : (int) temporalField.range().getMinimum();
    }

    /**
     * 格式化日期时间<br>
     * 默认格式为：{@link DateTimeFormatter#ISO_LOCAL_DATE_TIME}
     *
     * @param temporalAccessor 日期对象
     * @param formatter        格式化器 {@link DateTimeFormatter}
     * @return 格式化后的字符串
     */
    public static String format(TemporalAccessor temporalAccessor, DateTimeFormatter formatter) {
        if (null == temporalAccessor) {
            return null;
        }
        if (null == formatter) {
            formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME;
        }
        try {
            return formatter.format(temporalAccessor);
        } catch (UnsupportedTemporalTypeException e) {
            if (temporalAccessor instanceof LocalDate && e.getMessage().contains("HourOfDay")) {
                // 用户传入的时间为LocalDate时，转换为默认0点时间
                return formatter.format(((LocalDate) temporalAccessor).atStartOfDay());
            } else if (temporalAccessor instanceof LocalTime && e.getMessage().contains("YearOfEra")) {
                // 用户传入的时间为LocalTime时
                return formatter.format(((LocalTime) temporalAccessor).atDate(LocalDate.now()));
            } else if (temporalAccessor instanceof Instant) {
                // 用户传入的时间为Instant时
                return formatter.format(((Instant) temporalAccessor).atZone(ZoneId.systemDefault()));
            } else {
                throw e;
            }
        }
    }

    /**
     * 格式化日期时间为字符串
     *
     * @param temporalAccessor 日期对象
     * @param format           格式化日期格式字符串
     * @return 格式化后的字符串
     */
    public static String format(TemporalAccessor temporalAccessor, String format) {
        if (null == temporalAccessor) {
            return null;
        }

        if (GlobalCustomFormat.isCustomFormat(format)) {
            return GlobalCustomFormat.format(temporalAccessor, format);
        }

        final DateTimeFormatter formatter = StrUtil.isBlank(format) ? null : DateTimeFormatter.ofPattern(format);
        return format(temporalAccessor, formatter);
    }

    /**
     * 时间转换为时间戳（Epoch毫秒数）
     *
     * @param temporalAccessor 日期时间
     * @return Epoch毫秒数
     */
    public static long toMillis(TemporalAccessor temporalAccessor) {
        return toInstant(temporalAccessor).toEpochMilli();
    }

}
