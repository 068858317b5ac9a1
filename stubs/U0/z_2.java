// Stand-in for Lottie's LottieProperty keys: a a PointF key, F the colour filter key.
package U0;

import android.graphics.ColorFilter;
import android.graphics.PointF;

public final class z_2 {
    public static final PointF a = new PointF();
    public static final ColorFilter F = new ColorFilter();
}
