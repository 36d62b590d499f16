/*
 * Keeps shared one-character strings for the 128 ASCII codes so charToString reuses them; any
 * other character gets a new string.
 */
package defaultpackage;

public class CharStrings {
  public static final String[] CHAR_STRINGS = new String[128];

  static {
    for (char ch = 0; ch < CHAR_STRINGS.length; ch++) {
      CHAR_STRINGS[ch] = String.valueOf(ch);
    }
  }

  public static String charToString(char ch) {
    if (ch < 128) {
      return CHAR_STRINGS[ch];
    }
    return String.valueOf(ch);
  }

}
