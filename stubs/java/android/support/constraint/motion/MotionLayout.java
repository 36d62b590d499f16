// Stand-in for constraint-layout 2.x's MotionLayout, which is not served (1.1.3 is the served
// version). A ConstraintLayout that moves between its start and end states at once, without the
// animated scene, and tells its listener as MotionLayout does.
package android.support.constraint.motion;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

/**
 * A layout with a start and an end state; a transition reports started, change and completed.
 */
public class MotionLayout extends ConstraintLayout {

    /** Reports a transition's progress, as MotionLayout's listener does. */
    public interface TransitionListener {
        void onTransitionStarted(MotionLayout motionLayout, int startId, int endId);

        void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress);

        void onTransitionCompleted(MotionLayout motionLayout, int currentId);

        void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress);
    }

    public static final int START = 0;
    public static final int END = 1;

    private TransitionListener listener;
    private int currentState = START;

    public MotionLayout(Context context) {
        super(context);
    }

    public MotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MotionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTransitionListener(TransitionListener listener) {
        this.listener = listener;
    }

    public void transitionToStart() {
        transitionTo(START);
    }

    public void transitionToEnd() {
        transitionTo(END);
    }

    /**
     * Completes at once with a single change at progress 1f, unlike MotionLayout, which animates;
     * onTransitionTrigger is never called.
     */
    private void transitionTo(int state) {
        int from = currentState;
        if (listener != null) listener.onTransitionStarted(this, from, state);
        currentState = state;
        if (listener != null) {
            listener.onTransitionChange(this, from, state, 1f);
            listener.onTransitionCompleted(this, state);
        }
    }
}
