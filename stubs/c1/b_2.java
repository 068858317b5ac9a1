// Stand-in for Lottie's BaseLayer: holds the animations it drives; setProgress moves them all.
package c1;

import java.util.ArrayList;

public class b_2 {
    public final ArrayList<X0.e> animations = new ArrayList<>();

    public void d(X0.e animation) {
        animations.add(animation);
    }

    public void p(X0.e animation) {
        animations.remove(animation);
    }

    public void setProgress(float progress) {
        for (X0.e animation : animations) {
            animation.setProgress(progress);
        }
    }
}
