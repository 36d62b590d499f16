package defaultpackage;

public class Placeholder2
{
    public int getValue() {
        throw null;
    }
}
