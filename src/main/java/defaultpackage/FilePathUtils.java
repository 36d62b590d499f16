package defaultpackage;

import android.content.Context;

import java.io.File;

/**
 * Paths of the app's own folders.
 */
public class FilePathUtils {

    /**
     * The folder of the name under the app's files folder, made when missing.
     */
    public static String getDirPath(Context context, String name) {
        File dir = new File(context.getFilesDir(), name);
        // mkdirs also makes missing parents and does nothing when the folder exists. Its result is
        // not checked.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
