package defaultpackage;

import android.text.TextUtils;

/**
 * Simple channel code resolver.
 */
public class ChannelCodeHolder {

    public static String channelCode;

    public static String getChannelCode() {
        if (!TextUtils.isEmpty(channelCode)) {
            return channelCode;
        }
        channelCode = PrefsStore.getInstance().getString("f_ca_c_u", "");
        if (!TextUtils.isEmpty(channelCode)) {
            return channelCode;
        }
        channelCode = ChannelReader.resolve(AppContextHolder.getContext());
        if (TextUtils.isEmpty(channelCode)) {
            channelCode = "yyb";
        }
        return channelCode;
    }
}
