package defaultpackage;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Lets a string pass only when it is in the keys, or in a given set; {@link ExclusionFilter}
 * inverts both tests.
 */
public class StringSetFilter {
    public final HashSet<String> keys;
    /**
     * A set of strings for each key.
     */
    public final HashMap<String, HashSet<String>> keySets;

    public StringSetFilter(HashSet<String> keys, HashMap<String, HashSet<String>> keySets) {
        this.keys = keys;
        this.keySets = keySets;
    }

    /**
     * Looks only in keys and does not consult keySets.
     */
    public boolean isAllowed(String str) {
        return keys.contains(str);
    }

    /**
     * Tests the given set, such as one taken from keySets; a null set throws.
     */
    public boolean isAllowedIn(HashSet<String> hashSet, String str) {
        return hashSet.contains(str);
    }
}
