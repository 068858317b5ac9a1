/*
 * A stroke drawing content: subclasses fill path and give a name, and draw renders the path. The
 * opacity and width animations are made from the animatable values and added to the layer, which
 * advances them with its own progress. This object listens to both and has the drawable redrawn
 * whenever either moves. Each draw reads their current values, so no stroke state is cached
 * between frames.
 */
package app.drawing;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

/**
 * Strokes path with paint at the animated width and opacity (percent of the parent alpha), and
 * invalidates the drawable when one of them changes. Dash pattern and offset are not applied.
 */
public abstract class BaseContent implements Content, BaseKeyframeAnimation.AnimationListener {
    public final LottieDrawable drawable;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    private final Path drawnPath = new Path();
    private final BaseKeyframeAnimation<?, Integer> opacity;
    private final BaseKeyframeAnimation<?, Float> width;

    public BaseContent(LottieDrawable drawable, BaseLayer layer, Paint.Cap cap, Paint.Join join, float miter, AnimatableIntegerValue opacity, AnimatableFloatValue width, List<AnimatableFloatValue> dash, AnimatableFloatValue offset) {
        this.drawable = drawable;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(cap);
        paint.setStrokeJoin(join);
        paint.setStrokeMiter(miter);
        this.opacity = opacity.createAnimation();
        this.width = width.createAnimation();
        layer.addAnimation(this.opacity);
        layer.addAnimation(this.width);
        this.opacity.addUpdateListener(this);
        this.width.addUpdateListener(this);
    }

    public void draw(Canvas canvas, Matrix matrix, int i) {
        // i is the parent alpha (0 to 255) and opacity a percentage: i of 255 with opacity 50
        // gives round(127.5) = 128.
        paint.setAlpha(Math.round(i * opacity.getValue() / 100f));
        paint.setStrokeWidth(width.getValue());
        // Transforming into the separate drawnPath leaves path in its own coordinates, so repeated
        // frames do not stack matrices.
        path.transform(matrix, drawnPath);
        canvas.drawPath(drawnPath, paint);
    }

    public abstract String getName();

    public void addValueCallback(ColorFilter colorFilter, LottieValueCallback valueCallback) {
    }

    @Override
    public void setContents(List list, List list2) {
    }

    @Override
    public void onValueChanged() {
        // Asks the LottieDrawable to redraw with the new value.
        drawable.invalidateSelf();
    }
}
