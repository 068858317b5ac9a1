// Stand-in for Lottie's ShapeTrimPath: type, start, end, offset and hidden flag.
package b1;

public final class p_2 {
    public final int a;
    public final AnimatableValue b;
    public final AnimatableValue c;
    public final AnimatableValue d;
    public final boolean e;

    public p_2(int a, AnimatableValue b, AnimatableValue c, AnimatableValue d, boolean e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
