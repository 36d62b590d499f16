package defaultpackage;

import cn.hutool.core.util.CharUtil;
import cn.hutool.core.util.StrUtil;

import java.io.File;
import java.util.regex.Pattern;

public class FileNameUtil {

    static {
        Pattern.compile("[\\\\/:*?\"<>|]");
    }


    public static String getLastPathSegment(String uriString) {
        if (uriString == null) {
            return null;
        }
        // Skips one trailing separator and returns the text after the last separator.
        int lastSlash = uriString.length();
        if (lastSlash == 0) {
            return uriString;
        }
        if (CharUtil.isFileSeparator(uriString.charAt(lastSlash - 1))) {
            lastSlash--;
        }
        int start = 0;
        for (int i = lastSlash - 1; i > -1; --i) {
            if (CharUtil.isFileSeparator(uriString.charAt(i))) {
                start = i + 1;
                break;
            }
        }
        return uriString.substring(start, lastSlash);
    }

    public static String getExtension(File file) {
        if (file == null) return null;
        if (file.isDirectory()) return null;

        final String filename = file.getName();
        return getExtension(filename);
    }

    public static String getExtension(String filename) {
        if (filename == null) return null;
        final int index = filename.lastIndexOf(".");

        if (index == -1) {
            return "";
        } else {
            final String ext = filename.substring(index + 1);
            if (StrUtil.containsOnly(ext, new char[]{})) {
                return "";
            } else {
                return ext;
            }
        }
    }
}
