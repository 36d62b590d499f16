package defaultpackage;

import java.util.List;

public class ArrayKeyframeAnimation extends KeyframeAnimation2<ArrayValue> {
    public final ArrayValue cachedValue;

    public ArrayKeyframeAnimation(List<Keyframe<ArrayValue>> keyframes) {
        super(keyframes);
        int length = keyframes.get(0).startValue != null ? keyframes.get(0).startValue.length() : 0;
        this.cachedValue = new ArrayValue(new float[length], new int[length]);
    }

    @Override
    public ArrayValue getValue(Keyframe<ArrayValue> keyframe, float keyframeProgress) {
        this.cachedValue.interpolate(keyframe.startValue, keyframe.endValue, keyframeProgress);
        return this.cachedValue;
    }
}
