/*
 * Built from a text label and a double amount.
 */
package defaultpackage;

public class TextAmount {

    public TextAmount(String text, double amout) {
    }
}
