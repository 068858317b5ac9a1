// Stand-in for Lottie's BaseKeyframeAnimation: a value between one keyframe's start and end at a
// progress from 0 to 1, telling its listeners when the progress changes.
package X0;

import java.util.ArrayList;

public abstract class e {
    public final ArrayList<a_2> listeners = new ArrayList<>();
    public final Keyframes c;
    public float progress;

    public e(Object startValue, Object endValue) {
        c = new Keyframes(new Keyframe(startValue, endValue));
    }

    public void a(a_2 listener) {
        listeners.add(listener);
    }

    public void setProgress(float progress) {
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).b();
        }
    }

    public float c() {
        return progress;
    }

    public abstract Object e();

    public static final class Keyframe {
        public final Object startValue;
        public final Object endValue;

        public Keyframe(Object startValue, Object endValue) {
            this.startValue = startValue;
            this.endValue = endValue;
        }
    }

    /** Lottie's keyframes wrapper, here holding one keyframe: h() gives the current one. */
    public static final class Keyframes {
        public final Keyframe keyframe;

        public Keyframes(Keyframe keyframe) {
            this.keyframe = keyframe;
        }

        public Keyframe h() {
            return keyframe;
        }
    }
}
