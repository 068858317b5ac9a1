// Stand-in for Lottie's animatable values: f() gives the animation they make.
package b1;

public final class AnimatableValue {
    public final X0.e animation;

    public AnimatableValue(X0.e animation) {
        this.animation = animation;
    }

    public X0.e f() {
        return animation;
    }
}
