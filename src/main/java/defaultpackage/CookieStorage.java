package defaultpackage;

import java.util.Set;

public class CookieStorage {

    public static void saveCookies(Set<String> cookies) {
        FlagStore.getGlobal().putStringSet2("COOKIE", cookies);
    }

    public static Set<String> loadCookies() {
        return FlagStore.getGlobal().getStringSet("COOKIE", null);
    }
}
