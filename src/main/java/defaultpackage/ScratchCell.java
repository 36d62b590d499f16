package defaultpackage;

public class ScratchCell{

    public int value;

    public ScratchCell(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }
}
