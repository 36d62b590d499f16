package defaultpackage;

import cn.hutool.core.lang.PatternPool;

import java.util.regex.Pattern;

/**
 * Precompiled patterns for {@link PatternChecker}; hutool's {@link PatternPool} supplies the ones
 * it has.
 */
public class RegexPatterns {
    /** Letters, digits and underscore. */
    public static final Pattern DEFAULT = PatternPool.GENERAL;
    public static final Pattern NUMBERS = PatternPool.NUMBERS;
    public static final Pattern WORD = PatternPool.WORD;
    public static final Pattern WORD_WITH_CHINESE = PatternPool.GENERAL_WITH_CHINESE;
    /** A range of two whole numbers, such as "1-5" or "1~5". */
    public static final Pattern BETWEEN = Pattern.compile("^\\d+\\s*[-~]\\s*\\d+$");
    public static final Pattern CHINESES = PatternPool.CHINESES;
    public static final Pattern UUID = PatternPool.UUID;
    public static final Pattern EMAIL = PatternPool.EMAIL;
    public static final Pattern MOBILE = PatternPool.MOBILE;
    public static final Pattern CITIZEN_ID = PatternPool.CITIZEN_ID;
    public static final Pattern ZIP_CODE = PatternPool.ZIP_CODE;
    public static final Pattern BIRTHDAY = PatternPool.BIRTHDAY;
    public static final Pattern URL = PatternPool.URL;
    /** 18-character citizen id: 17 digits and a digit or X check character. */
    public static final Pattern ID_18 = Pattern.compile("^\\d{17}[\\dXx]$");
    public static final Pattern IPV4 = PatternPool.IPV4;
    /** Absolute Windows path, such as "C:\dir\file.txt". */
    public static final Pattern PATH_WINDOWS = Pattern.compile("^[a-zA-Z]:\\\\([^\\\\/:*?\"<>|\\r\\n]+\\\\?)*$");
    /** Any character outside single-byte range, such as Chinese or full-width characters. */
    public static final Pattern DOUBLE_BYTE = Pattern.compile("[^\\x00-\\xff]");
    /** Signed decimal number, such as "-1.5". */
    public static final Pattern FLOATS = Pattern.compile("^[-+]?\\d+(\\.\\d+)?$");
    /**
     * (?i) makes the match case-insensitive: "AM", "Pm" and "pm" all match.
     */
    public static final Pattern AM_PM = Pattern.compile("^(?i)(am|pm)$");
    /** Hex colour with an optional '#', three or six digits. */
    public static final Pattern COLOR_RGB = Pattern.compile("^#?([0-9a-fA-F]{6}|[0-9a-fA-F]{3})$");
}
