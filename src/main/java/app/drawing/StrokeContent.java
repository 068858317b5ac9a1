/*
 * Draws one animated Lottie shape stroke. The constructor converts the stroke model's cap, join,
 * miter, opacity, width and dash settings for BaseContent, then attaches a color keyframe
 * animation to the layer with this object as its listener. On each draw the current animated
 * color, and any color filter added through addValueCallback, goes onto the paint before
 * BaseContent draws. addValueCallback either overrides the color animation or swaps in a new
 * filter animation on the layer.
 */
package app.drawing;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.value.LottieValueCallback;

public final class StrokeContent extends BaseContent {

    public final String name;
    public final BaseLayer layer;
    public final ColorKeyframeAnimation colorAnimation;
    public final boolean hidden;
    /**
     * Null until a COLOR_FILTER callback is added; draw reads it every frame.
     */
    public ValueCallbackKeyframeAnimation colorCallback;

    public StrokeContent(LottieDrawable drawable, BaseLayer layer, ShapeStroke stroke) {
        super(drawable, layer, toCap(stroke.getCapType()), toJoin(stroke.getJoinType()), stroke.getMiterLimit(), stroke.getOpacity(), stroke.getWidth(), stroke.getLineDashPattern(), stroke.getDashOffset());
        this.layer = layer;
        name = stroke.getName();
        hidden = stroke.isHidden();
        BaseKeyframeAnimation colorKeyframes = stroke.getColor().createAnimation();
        colorAnimation = (ColorKeyframeAnimation) colorKeyframes;
        // Adding the animation to the layer lets the layer drive its progress, and the listener
        // tells this content when the color changes.
        colorKeyframes.addUpdateListener(this);
        layer.addAnimation(colorKeyframes);
    }

    /**
     * Maps by enum position: 0 gives BUTT, 1 ROUND and any later position SQUARE, so reordering
     * LineCapType changes the result.
     */
    private static Paint.Cap toCap(ShapeStroke.LineCapType capType) {
        int ordinal = capType.ordinal();
        return ordinal != 0 ? ordinal != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT;
    }

    /**
     * Same position mapping for joins: 0 MITER, 1 ROUND, 2 BEVEL, and any further position yields
     * null.
     */
    private static Paint.Join toJoin(ShapeStroke.LineJoinType joinType) {
        int ordinal = joinType.ordinal();
        return ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND : Paint.Join.MITER;
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i) {
        if (hidden) {
            return;
        }
        // The color is set from this frame's animated value before super.draw, so the stroke uses
        // the current color.
        paint.setColor(colorAnimation.getIntValue());
        if (colorCallback != null) {
            paint.setColorFilter((ColorFilter) colorCallback.getValue());
        }
        super.draw(canvas, matrix, i);
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void addValueCallback(ColorFilter colorFilter, LottieValueCallback valueCallback) {
        super.addValueCallback(colorFilter, valueCallback);
        // The stroke color key replaces the color animation's value callback instead of installing a
        // filter.
        if (LottieProperty.STROKE_COLOR == (Object) colorFilter) {
            colorAnimation.setValueCallback(valueCallback);
            return;
        }
        // A new filter callback replaces the old one. The previous animation is removed from the
        // layer first, so only one filter animation stays attached. The new one starts with a null
        // value and notifies this content.
        if (colorFilter == LottieProperty.COLOR_FILTER) {
            if (colorCallback != null) {
                layer.removeAnimation(colorCallback);
            }
            colorCallback = new ValueCallbackKeyframeAnimation(valueCallback, null);
            colorCallback.addUpdateListener(this);
            layer.addAnimation(colorCallback);
        }
    }
}
