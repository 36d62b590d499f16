package defaultpackage;

/**
 * The average eCPM of the ads shown so far.
 */
public class EcpmEstimator {
    public static final EcpmEstimator INSTANCE = new EcpmEstimator();

    public double total;
    public int count;

    public static EcpmEstimator getInstance() {
        return INSTANCE;
    }

    public void onAdShow(boolean success, double ecpm, String scene) {
        // Failed shows add nothing, so they do not pull the average down.
        if (!success) return;
        total += ecpm;
        count++;
    }

    public double getAverage() {
        // Gives 0 before any show, which avoids dividing by zero. For example, shows at 30 and 50
        // give 40.
        return count == 0 ? 0 : total / count;
    }
}
