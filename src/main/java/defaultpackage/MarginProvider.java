package defaultpackage;

/**
 * A page showing a bottom ad whose margins are its margins.
 */
public interface MarginProvider extends AdContainerHost {

    int[] getMargins();

    @Override
    default int[] getAdMargins() {
        // Hands the host's getAdMargins to this page's own getMargins.
        return getMargins();
    }
}
