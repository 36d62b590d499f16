// Stand-in for OkGo's HttpUtils (com.lzy.okgo). Only what the project's copies call.
package com.lzy.okgo.utils;

import com.lzy.okgo.OkGo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

/**
 * Url building and main-thread delivery.
 */
public class HttpUtils {

    /**
     * Appends the parameters to the url as an encoded query string; the url is returned unchanged
     * when there are none.
     */
    public static String createUrlFromParams(String url, Map<String, List<String>> params) {
        StringBuilder sb = new StringBuilder(url);
        char separator = url.indexOf('?') < 0 ? '?' : '&';
        try {
            for (Map.Entry<String, List<String>> entry : params.entrySet()) {
                for (String value : entry.getValue()) {
                    sb.append(separator).append(entry.getKey()).append('=')
                            .append(URLEncoder.encode(value, "UTF-8"));
                    separator = '&';
                }
            }
        } catch (UnsupportedEncodingException e) {
            OkLogger.printStackTrace(e);
        }
        return sb.toString();
    }

    public static void runOnUiThread(Runnable runnable) {
        OkGo.getInstance().getDelivery().post(runnable);
    }
}
