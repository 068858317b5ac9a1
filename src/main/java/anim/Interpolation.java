package anim;

public final class Interpolation {
    /**
     * The int between start and end at fraction, rounded; fraction 0 gives start, 1 gives end.
     */
    public static int lerp(float fraction, int start, int end) {
        return start + Math.round(fraction * (end - start));
    }
}
