// Stand-in for Lottie's ColorKeyframeAnimation: blends the keyframe's colours at the progress,
// unless a value callback supplies the colour.
package X0;

import androidx.core.graphics.ColorUtils;

import com.google.android.gms.internal.measurement.M1_2;

public final class f_2 extends e {
    public M1_2 valueCallback;

    public f_2(int startColor, int endColor) {
        super(startColor, endColor);
    }

    public int k(Keyframe keyframe, float progress) {
        if (valueCallback != null) {
            return (Integer) valueCallback.value;
        }
        return ColorUtils.blendARGB((Integer) keyframe.startValue, (Integer) keyframe.endValue, progress);
    }

    public void j(M1_2 callback) {
        valueCallback = callback;
    }

    @Override
    public Object e() {
        return k(c.h(), c());
    }
}
