package defaultpackage;

public class CharAlphabets {
    public static String getDigits() {
        return "0123456789";
    }

    public static String getLetters() {
        return "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    }
}
