package defaultpackage;

import java.util.ArrayList;
import java.util.List;

/**
 * The repair items to check or fix; load fills them for one permission type.
 */
public class PermissionConfig {
    public List<RepairItem> items;

    public void load(int type) {
        // Each load replaces the list, so it holds one item for the latest type only.
        items = new ArrayList<>();
        items.add(new RepairItem(type));
    }
}
