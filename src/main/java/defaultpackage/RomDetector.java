package defaultpackage;

import android.os.Build;

/**
 * Tells the phone ROMs apart; the fourth one the overlay runs on is vivo's.
 */
public class RomDetector {

    public static boolean isRomQuaternary() {
        // Accepts any letter case of the maker name; a null MANUFACTURER gives false.
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
