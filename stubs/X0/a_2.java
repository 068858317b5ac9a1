// Stand-in for Lottie's BaseKeyframeAnimation.AnimationListener: b() is told of a value change.
package X0;

public interface a_2 {
    void b();
}
