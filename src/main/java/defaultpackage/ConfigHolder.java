package defaultpackage;

public final class ConfigHolder {
    public static final ConfigDefaults DEFAULT = new ConfigDefaults((byte) 0);
}
