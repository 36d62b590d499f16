package defaultpackage;

import android.graphics.PointF;

public class SplitPointAnimatable implements AnimatableValue<PointF, PointF> {
    public final Animatable xValue;
    public final Animatable yValue;

    public SplitPointAnimatable(Animatable x, Animatable y) {
        this.xValue = x;
        this.yValue = y;
    }

    @Override
    public KeyframeAnimation<PointF, PointF> createAnimation() {
        return new PointFAnimation(xValue.createAnimation(), yValue.createAnimation());
    }
}
