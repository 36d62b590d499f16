/*
 * Inverts the parent's string-set test: a string is allowed when it is absent from the keys or the
 * given set, so an empty set allows everything.
 */
package defaultpackage;

import java.util.HashMap;
import java.util.HashSet;

public class ExclusionFilter extends StringSetFilter {
    public ExclusionFilter(HashSet<String> hashSet, HashMap<String, HashSet<String>> hashMap) {
        super(hashSet, hashMap);
    }

    @Override
    public boolean isAllowed(String str) {
        return !this.keys.contains(str);
    }

    @Override
    public boolean isAllowedIn(HashSet<String> hashSet, String str) {
        return !hashSet.contains(str);
    }
}
