/*
 * Holds a public key string and its timeout, exposed through getters.
 */
package defaultpackage;

public class ExpiringKey {

    public String key;
    public long timeout;

    public long getTimeout() {
        return timeout;
    }

    public String getKey() {
        return key;
    }
}
