/*
 * Holds an animated trim. It builds start, end and offset float animations from the trim model and
 * attaches them to the layer. Any change in one of them is relayed to every listener added through
 * addListener. It draws nothing itself and ignores the sibling contents passed to setContents.
 */
package app.drawing;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public final class TrimPathContent implements Content, BaseKeyframeAnimation.AnimationListener {

    public final ShapeTrimPath.Type type;
    public final FloatKeyframeAnimation startAnimation;
    public final FloatKeyframeAnimation endAnimation;
    public final FloatKeyframeAnimation offsetAnimation;
    public final boolean hidden;
    public final ArrayList listeners = new ArrayList();

    public TrimPathContent(BaseLayer layer, ShapeTrimPath trim) {
        // Calling getClass makes a null trim throw a NullPointerException before any field is set.
        trim.getClass();
        hidden = trim.isHidden();
        this.type = trim.getType();
        BaseKeyframeAnimation start = trim.getStart().createAnimation();
        this.startAnimation = (FloatKeyframeAnimation) start;
        BaseKeyframeAnimation end = trim.getEnd().createAnimation();
        this.endAnimation = (FloatKeyframeAnimation) end;
        BaseKeyframeAnimation offset = trim.getOffset().createAnimation();
        this.offsetAnimation = (FloatKeyframeAnimation) offset;
        // Attaching to the layer lets the layer drive the progress of all three animations.
        layer.addAnimation(start);
        layer.addAnimation(end);
        layer.addAnimation(offset);
        start.addUpdateListener(this);
        end.addUpdateListener(this);
        offset.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        int i = 0;
        while (true) {
            ArrayList arrayList = listeners;
            if (i >= arrayList.size()) {
                return;
            }
            ((BaseKeyframeAnimation.AnimationListener) arrayList.get(i)).onValueChanged();
            i++;
        }
    }

    @Override
    public final void setContents(List list, List list2) {
    }

    public final void addListener(BaseKeyframeAnimation.AnimationListener listener) {
        listeners.add(listener);
    }
}
