package defaultpackage;

import java.util.regex.Pattern;

/**
 * Checks mainland China mobile numbers: 11 digits starting with 1 and a second digit 3 to 9.
 */
public class PhoneValidator {
    public static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isValidPhone(String phone) {
        // Null gives false; matches() needs the whole string, so surrounding spaces or a country
        // prefix fail.
        return phone != null && PHONE.matcher(phone).matches();
    }
}
