package defaultpackage;

import java.util.ArrayList;
import java.util.List;

/**
 * The eCPM of each ad shown for a red packet, which the red-packet coin request sends, and the
 * source the coins are taken from.
 */
public class CoinSettings {
    public static final CoinSettings INSTANCE = new CoinSettings();

    public final List<TextAmount> units = new ArrayList<>();
    public long sourceId;

    public static CoinSettings getInstance() {
        return INSTANCE;
    }

    public void updateEcpm(String placementId, double ecpm) {
        // Appends, never replaces: a placement reported twice is listed twice until refresh.
        units.add(new TextAmount(placementId, ecpm));
    }

    public void refresh() {
        units.clear();
    }

    public List<TextAmount> getUnits() {
        // A copy, so callers cannot change the stored list through it.
        return new ArrayList<>(units);
    }

    public void setSourceId(long sourceId) {
        this.sourceId = sourceId;
    }
}
