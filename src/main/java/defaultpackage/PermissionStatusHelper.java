package defaultpackage;

import com.test.rommatch.entity.AutoPermission;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Orders the permission list shown on the repair page.
 */
public class PermissionStatusHelper {

    /**
     * Sorts in place so the permissions not yet open (state other than 1) come first, where the
     * repair looks for the next one to fix; the sort is stable, so each group keeps its order.
     */
    public static void sort(ArrayList<AutoPermission> permissions) {
        Collections.sort(permissions, new Comparator<AutoPermission>() {
            @Override
            public int compare(AutoPermission a, AutoPermission b) {
                // Boolean.compare puts false before true, so items whose isEnabled() is false lead
                // the list.
                return Boolean.compare(a.isEnabled(), b.isEnabled());
            }
        });
    }
}
