// Stand-in for Lottie's ShapeStroke: a name, offset, dash list, colour, opacity (percent), width,
// cap and join (enum ordinal + 1), miter limit and hidden flag.
package b1;

import java.util.List;

public final class o_2 {
    public final String a;
    public final AnimatableValue b;
    public final List<AnimatableValue> c;
    public final AnimatableValue d;
    public final AnimatableValue e;
    public final AnimatableValue f;
    public final int g;
    public final int h;
    public final float i;
    public final boolean j;

    public o_2(String a, AnimatableValue b, List<AnimatableValue> c, AnimatableValue d, AnimatableValue e, AnimatableValue f, int g, int h, float i, boolean j) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
