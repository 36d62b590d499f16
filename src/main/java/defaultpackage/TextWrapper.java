package defaultpackage;

public final class TextWrapper {
    public final String text;

    public TextWrapper(String value) {
        this.text = value;
    }

    public String getText() {
        return text;
    }

    public char getFirstChar() {
        return text.charAt(0);
    }

}
