/*
 * Exercises StrokeContent and TrimPathContent against a real Lottie composition loaded from
 * R.raw.congo, driving their animations through a CompositionLayer. The stroke test checks that
 * the paint follows an animated colour, that a progress change asks for a redraw, and that the
 * colour filter comes from a value callback on every draw. The trim path test checks that each of
 * its three animations notifies every listener.
 */
package app.pieces;

import static org.junit.Assert.*;

import android.graphics.*;
import android.view.animation.LinearInterpolator;
import app.drawing.StrokeContent;
import app.drawing.TrimPathContent;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.CompositionLayer;
import com.airbnb.lottie.utils.GammaEvaluator;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;
import com.drateria.englishtoodiadictionary.R;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawingPiecesTest {
    private int changes;
    private int invalidations;
    private LottieComposition composition;
    private CompositionLayer layer;
    /**
     * Counts invalidateSelf calls so a test can see that a progress change asked for a redraw.
     */
    private final LottieDrawable drawable = new LottieDrawable() {
        @Override public void invalidateSelf() { invalidations++; }
    };

    @Before
    public void setUp() {
        composition = LottieCompositionFactory.fromRawResSync(RuntimeEnvironment.getApplication(), R.raw.congo).getValue();
        // Wraps the composition's first layer with no child layers; the trim path test shows that
        // contents built on this layer have their animations moved by its setProgress.
        layer = new CompositionLayer(drawable, composition.getLayers().get(0), Collections.emptyList(), composition);
    }

    /**
     * One linear keyframe spanning the whole composition, so progress p gives start + p × (end −
     * start); for example, frames(0f, 1f) at 0.5 gives 0.5.
     */
    private <T> List<Keyframe<T>> frames(T start, T end) {
        return Collections.singletonList(new Keyframe<>(composition, start, end, new LinearInterpolator(), composition.getStartFrame(), composition.getEndFrame()));
    }

    @Test
    public void strokeTakesAnimatedColourAndFilterCallback() {
        ShapeStroke s = new ShapeStroke("s", new AnimatableFloatValue(frames(0f, 0f)), Collections.emptyList(),
                new AnimatableColorValue(frames(Color.RED, Color.BLUE)), new AnimatableIntegerValue(frames(100, 100)),
                new AnimatableFloatValue(frames(2f, 2f)), ShapeStroke.LineCapType.ROUND, ShapeStroke.LineJoinType.ROUND, 4f, false);
        StrokeContent sc = new StrokeContent(drawable, layer, s);
        Canvas canvas = new Canvas(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        // At progress 0 the colour keyframe is still at its start value, red.
        sc.draw(canvas, new Matrix(), 255);
        assertEquals(Color.RED, sc.paint.getColor());
        assertEquals(Paint.Cap.ROUND, sc.paint.getStrokeCap());
        invalidations = 0;
        layer.setProgress(0.5f);
        assertTrue(invalidations > 0);
        sc.draw(canvas, new Matrix(), 255);
        // Colours are mixed in gamma space, so the expected value at 0.5 comes from GammaEvaluator
        // rather than a plain average of red and blue.
        assertEquals(GammaEvaluator.evaluate(0.5f, Color.RED, Color.BLUE), sc.paint.getColor());
        assertNull(sc.paint.getColorFilter());
        ColorFilter f1 = new PorterDuffColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN);
        ColorFilter f2 = new LightingColorFilter(1, 2);
        LottieValueCallback<ColorFilter> cb = new LottieValueCallback<>(f1);
        sc.addValueCallback(LottieProperty.COLOR_FILTER, cb);
        // The callback is read on each draw, so changing its value to f2 takes effect on the next
        // draw without registering it again.
        sc.draw(canvas, new Matrix(), 255);
        assertSame(f1, sc.paint.getColorFilter());
        cb.setValue(f2);
        sc.draw(canvas, new Matrix(), 255);
        assertSame(f2, sc.paint.getColorFilter());
    }

    @Test
    public void trimPathPassesEachAnimationChangeToListeners() {
        TrimPathContent t = new TrimPathContent(layer, new ShapeTrimPath("t", ShapeTrimPath.Type.SIMULTANEOUSLY,
                new AnimatableFloatValue(frames(0f, 1f)), new AnimatableFloatValue(frames(0f, 1f)), new AnimatableFloatValue(frames(0f, 1f)), false));
        t.addListener(() -> changes++);
        t.addListener(() -> changes += 10);
        // The two listeners add 1 and 10, so each animation change adds 11, giving 11, 22 and 33
        // after the start, end and offset animations.
        FloatKeyframeAnimation[] anims = {t.startAnimation, t.endAnimation, t.offsetAnimation};
        for (int i = 0; i < 3; i++) {
            anims[i].setProgress(0.5f);
            assertEquals(11 * (i + 1), changes);
        }
        // The layer moves all three animations at once, adding 3 × 11 = 33 to reach 66, which
        // shows the trim path registered them with the layer.
        layer.setProgress(0.25f);
        assertEquals(66, changes);
    }
}
