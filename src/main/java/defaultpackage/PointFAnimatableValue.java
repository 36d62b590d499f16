package defaultpackage;

import android.graphics.PointF;

import java.util.Collections;
import java.util.List;

public class PointFAnimatableValue implements Yme<PointF, PointF> {
  public final List<hOG<PointF>> keyframes;

  public PointFAnimatableValue() {
    this.keyframes = Collections.singletonList(new hOG<>(new PointF(0,0)));
  }

  public PointFAnimatableValue(List<hOG<PointF>> keyframes) {
    this.keyframes = keyframes;
  }

  @Override
  public FLh<PointF, PointF> xf() {
    if (keyframes.get(0).QW()) {
      return new StaticPointAnimation(keyframes);
    }
    return new IJi(keyframes);
  }
}
