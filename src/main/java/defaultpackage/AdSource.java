package defaultpackage;

/**
 * The platform a coin ad and its reward come from.
 */
public class AdSource {
    /** The platform of the ToSdk coin ads. */
    public static final AdSource DEFAULT = Holder.instance;

    public static class Holder {
        /**
         * The single instance, which DEFAULT points to.
         */
        public static final AdSource instance = new AdSource();
    }
}
