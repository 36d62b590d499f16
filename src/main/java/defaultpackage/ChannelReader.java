/*
 * Finds the channel string stored inside an APK file. resolve takes the installed app's own APK
 * and first tries a value looked up by numeric id. If that gives null, it falls back to the zip
 * comment, where any read failure is printed to stdout and turned into null.
 */
package defaultpackage;

import android.content.Context;

import com.leon.channel.common.V1SchemeUtil;
import com.leon.channel.reader.IdValueReader;

import java.io.File;

public class ChannelReader {

    public static String readZipComment(File sourceApk) {
        try {
            return V1SchemeUtil.readChannel(sourceApk);
        } catch (Exception e) {
            System.out.println("APK : " + sourceApk.getAbsolutePath() + " not have channel info from Zip Comment");
            return null;
        }
    }

    public static String readChannel(File sourceApk) {
        System.out.println("try to read channel info from apk : " + sourceApk.getAbsolutePath());
        // Id-keyed lookup. The constant id selects the entry that holds the channel.
        return IdValueReader.getStringValueById(sourceApk, -2012129793);
    }

    /**
     * The channel of the installed apk: from its signing block, else from its zip comment.
     */
    public static String resolve(Context context) {
        File apk = new File(context.getApplicationInfo().sourceDir);
        String channel = readChannel(apk);
        // The zip comment is read only when the id lookup returned null.
        return channel != null ? channel : readZipComment(apk);
    }

}
