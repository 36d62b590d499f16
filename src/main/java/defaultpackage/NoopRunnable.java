/*
 * A Runnable whose run method does nothing when it is called.
 */
package defaultpackage;

public class NoopRunnable implements Runnable {

    @Override
    public void run() {
    }
}
