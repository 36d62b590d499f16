package defaultpackage;

import com.test.rommatch.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RepairResourceHolder {
    public boolean isAllRepaired;
    public int repairType;
    public int state;
    public List<RepairItem> repairItems = new ArrayList<>();
    public boolean isEnabled;

    public static final Map<Integer, Integer> textResMap = new HashMap<>();
    public static final Map<Integer, Integer> doneIconMap = new HashMap<>();
    public static final Map<Integer, Integer> iconMap = new HashMap<>();
    public static final Map<Integer, Integer> typeCodeMap = new HashMap<>();

    static {
        textResMap.put(1, R.string.repair_call_text);
        textResMap.put(3, R.string.repair_keep_text);
        textResMap.put(999, R.string.repair_exchange_text);
        textResMap.put(31, R.string.repair_ring_text);
        textResMap.put(2, R.string.repair_notice_text);
        textResMap.put(32, R.string.repair_lock_screen_text);
        textResMap.put(100, R.string.repair_start_bg_activity_text);
        textResMap.put(10, R.string.repair_allow_notification_text);
        doneIconMap.put(1, R.drawable.repair_call_done);
        doneIconMap.put(3, R.drawable.repair_keep_done);
        doneIconMap.put(999, R.drawable.repair_exchange_done);
        doneIconMap.put(31, R.drawable.repair_ring_done);
        doneIconMap.put(2, R.drawable.repair_notice_done);
        doneIconMap.put(32, R.drawable.repair_locking_done);
        doneIconMap.put(100, R.drawable.repair_keep_done);
        doneIconMap.put(10, R.drawable.repair_notice_done);

        iconMap.put(1, R.drawable.repair_call);
        iconMap.put(3, R.drawable.repair_keep);
        iconMap.put(999, R.drawable.repair_exchange);
        iconMap.put(31, R.drawable.repair_ring);
        iconMap.put(2, R.drawable.repair_notice);
        iconMap.put(32, R.drawable.repair_locking);
        iconMap.put(100, R.drawable.repair_keep);
        iconMap.put(10, R.drawable.repair_notice);

        typeCodeMap.put(1, 2);
        typeCodeMap.put(3, 5);
        typeCodeMap.put(999, 1);
        typeCodeMap.put(31, 3);
        typeCodeMap.put(2, 4);
        typeCodeMap.put(32, 6);
        typeCodeMap.put(100, 7);
        typeCodeMap.put(10, 8);
    }

    public int getTextResId() {
        if (isAllRepaired) {
            return textResMap.get(999);
        }
        if (repairType == 43) {
            return R.string.repair_read_notification_text;
        }
        if (repairType == 47) {
            return R.string.repair_lock_screen_text;
        }
        if (textResMap.containsKey(getRepairType())) {
            return textResMap.get(getRepairType());
        }
        return 0;
    }

    public int getRepairType() {
        return getFirstItem() != null ? getFirstItem().getType() : 0;
    }

    public boolean isKeepState() {
        return state == 3;
    }


    public RepairItem getFirstItem() {
        if (repairItems.size() > 0) {
            return repairItems.get(0);
        } else {
            return null;
        }
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getIconResId() {
        if (state == 3) {
            return resolveIconRes(doneIconMap);
        } else {
            return resolveIconRes(iconMap);

        }
    }

    public final int resolveIconRes(Map<Integer, Integer> m) {
        if (isAllRepaired) {
            return m.get(999);
        }
        // types 43 and 47 use fixed icons regardless of the map contents
        if (repairType == 43) {
            if (m == doneIconMap) {
                return R.drawable.repair_notice_done;
            }
            return R.drawable.repair_notice;
        }
        if (repairType == 47) {
            if (m == doneIconMap) {
                return R.drawable.repair_locking_done;
            }
            return R.drawable.repair_locking;
        }
        if (m.containsKey(getRepairType())) {
            return m.get(getRepairType());
        }
        return 0;
    }

    public void setTypeAndAddItem(int repairType, int state, RepairItem item) {
        this.repairType = repairType;
        if (this.state == 0) {
            this.state = state;
            repairItems.add(item);
        } else {
            if (state == 3) {
                return;
            }
            this.state = 2;
            repairItems.add(item);
        }
    }

    public void addRepairItem(RepairItem item) {
        repairItems.add(item);
    }
}
