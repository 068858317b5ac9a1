// Stand-in for Lottie's FloatKeyframeAnimation: the float between the keyframe's values at the progress.
package X0;

public final class i_2 extends e {
    public i_2(float start, float end) {
        super(start, end);
    }

    @Override
    public Object e() {
        float start = (Float) c.h().startValue;
        return start + ((Float) c.h().endValue - start) * c();
    }
}
