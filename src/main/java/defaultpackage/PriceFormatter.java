package defaultpackage;

import java.util.Locale;

/**
 * Formats an amount of money with two decimals.
 */
public class PriceFormatter {
    public static String format(double amount) {
        // ENGLISH keeps a dot as the separator whatever the device locale: 3.456 gives "3.46".
        return String.format(Locale.ENGLISH, "%.2f", amount);
    }
}
