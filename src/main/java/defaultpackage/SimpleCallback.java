package defaultpackage;

public interface SimpleCallback {
    void run();
}
