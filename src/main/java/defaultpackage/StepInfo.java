package defaultpackage;

public class StepInfo {
    public String date;
    public long steps;
    public String source;
}
