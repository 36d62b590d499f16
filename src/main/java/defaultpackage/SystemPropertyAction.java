package defaultpackage;

import java.security.PrivilegedAction;

public final class SystemPropertyAction implements PrivilegedAction<Object> {
    public final String key;
    public final String defaultValue;

    public SystemPropertyAction(String key, String defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public Object run() {
        return System.getProperty(this.key, this.defaultValue);
    }
}
