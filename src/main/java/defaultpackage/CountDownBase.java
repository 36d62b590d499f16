package defaultpackage;

import android.os.Handler;
import android.os.Looper;

/**
 * A countdown on the main thread that can be paused and resumed. onTick is called at the start and
 * then every interval with the time left, onFinish when it has run out; by default both go to the
 * callback.
 */
public class CountDownBase {
    public final long millisInFuture;
    public final long countDownInterval;
    public long remaining;
    public boolean running;
    public Callback callback;
    public Handler handler = new Handler(Looper.getMainLooper());

    public final Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            // With 3000 and 1000: ticks at 0, 1 and 2 s show 3000, 2000 and 1000; onFinish follows
            // at 3 s.
            if (remaining <= 0) {
                running = false;
                onFinish();
                return;
            }
            onTick(remaining);
            remaining -= countDownInterval;
            // countDownInterval must be positive, or remaining never falls and this reposts
            // forever.
            handler.postDelayed(this, countDownInterval);
        }
    };

    public CountDownBase(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public void start() {
        handler.removeCallbacks(tickTask);
        remaining = millisInFuture;
        running = true;
        handler.post(tickTask);
    }

    public void cancel() {
        running = false;
        handler.removeCallbacks(tickTask);
    }

    public void pause() {
        // running stays true, so resume() can restart the ticks; cancel() clears it.
        handler.removeCallbacks(tickTask);
    }

    public void resume() {
        if (running) {
            handler.removeCallbacks(tickTask);
            // Waits a full interval before the next tick, however much of one had passed before
            // the pause.
            handler.postDelayed(tickTask, countDownInterval);
        }
    }

    public void onTick(long millisUntilFinished) {
        if (callback != null) {
            callback.onTick(millisUntilFinished);
        }
    }

    public void onFinish() {
        if (callback != null) {
            callback.onFinish();
        }
    }

    public interface Callback {
        void onTick(long millisUntilFinished);

        void onFinish();
    }
}
