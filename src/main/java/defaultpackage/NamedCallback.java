/*
 * Pairs a name with an AdConfig.AdConfigEntry listener. Both fields are public and mutable, and
 * the getters return them unchanged.
 */
package defaultpackage;

public class NamedCallback {
    public String name;
    public AdConfig.AdConfigEntry listener;

    public NamedCallback(String name, AdConfig.AdConfigEntry listener) {
        this.name = name;
        this.listener = listener;
    }

    public String getName() {
        return name;
    }

    public AdConfig.AdConfigEntry getListener() {
        return listener;
    }
}
