package defaultpackage;

/**
 * The platform a coin ad and its reward come from.
 */
public class AdSource {

    public static class Holder {
        public static final AdSource instance = new AdSource();
    }
}
