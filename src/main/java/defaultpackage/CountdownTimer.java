package defaultpackage;

public interface CountdownTimer {

    void setDelay(long delay);

    void start();

    void finish();
}
