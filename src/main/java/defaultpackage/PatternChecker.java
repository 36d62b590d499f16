package defaultpackage;

import cn.hutool.core.util.ReUtil;

import java.util.regex.Pattern;

/**
 * 正则相关工具类
 *
 */
public class PatternChecker {

    // 读取 RegexPatterns 的各正则，触发其初始化
    static {
        // The locals are never used. Reading a non-constant static field forces RegexPatterns to
        // initialize when PatternChecker loads. A pattern that fails to compile therefore fails
        // here rather than at the first match.
        Pattern numbers = RegexPatterns.NUMBERS;
        Pattern word = RegexPatterns.WORD;
        Pattern wordWithChinese = RegexPatterns.WORD_WITH_CHINESE;
        Pattern between = RegexPatterns.BETWEEN;
        Pattern chineses = RegexPatterns.CHINESES;
        Pattern uuid = RegexPatterns.UUID;
        Pattern email = RegexPatterns.EMAIL;
        Pattern mobile = RegexPatterns.MOBILE;
        Pattern citizenId = RegexPatterns.CITIZEN_ID;
        Pattern zipCode = RegexPatterns.ZIP_CODE;
        Pattern birthday = RegexPatterns.BIRTHDAY;
        Pattern url = RegexPatterns.URL;
        Pattern id18 = RegexPatterns.ID_18;
        Pattern ipv4 = RegexPatterns.IPV4;
        Pattern pathWindows = RegexPatterns.PATH_WINDOWS;
        Pattern doubleByte = RegexPatterns.DOUBLE_BYTE;
        Pattern floats = RegexPatterns.FLOATS;
        Pattern amPm = RegexPatterns.AM_PM;
        Pattern colorRgb = RegexPatterns.COLOR_RGB;
    }

    /**
     * 正则表达式匹配<br>
     * 使用预编译的正则获得更高的效率
     *
     * @param pattern 正则模式
     * @param content 被匹配的内容
     *
     * @return 是否匹配
     */
    public static boolean matches(Pattern pattern, CharSequence content) {
        // Null content and a null pattern are handled however ReUtil.isMatch handles them.
        return ReUtil.isMatch(pattern, content);
    }

    /**
     * 使用默认正则匹配给定的值
     *
     * @param value 值
     *
     * @return 是否匹配
     */
    public static boolean matches(CharSequence value) {
        // Matches against RegexPatterns.DEFAULT, which is also initialized when the static block
        // first reads that class.
        return matches(RegexPatterns.DEFAULT, value);
    }
}
