package app.pieces;

import static org.junit.Assert.*;

import android.graphics.*;
import androidx.core.graphics.ColorUtils;
import app.drawing.StrokeContent;
import app.drawing.TrimPathContent;
import b1.AnimatableValue;
import com.google.android.gms.internal.measurement.M1_2;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawingPiecesTest {
    private int changes;

    private static AnimatableValue v(X0.e e) {
        return new AnimatableValue(e);
    }

    @Test
    public void strokeTakesAnimatedColourAndFilterCallback() {
        c1.b_2 layer = new c1.b_2();
        U0.w_2 d = new U0.w_2() {
            @Override public void draw(Canvas c) {}
            @Override public void setAlpha(int a) {}
            @Override public void setColorFilter(ColorFilter f) {}
            @Override public int getOpacity() { return PixelFormat.OPAQUE; }
            @Override public void invalidateSelf() { changes++; }
        };
        X0.f_2 colour = new X0.f_2(Color.RED, Color.BLUE);
        b1.o_2 s = new b1.o_2("s", v(new X0.i_2(0, 0)), Collections.emptyList(), v(colour),
                v(new X0.i_2(100, 100)), v(new X0.i_2(2, 2)), 2, 2, 4f, false);
        StrokeContent sc = new StrokeContent(d, layer, s);
        Canvas canvas = new Canvas(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        sc.draw(canvas, new Matrix(), 255);
        assertEquals(Color.RED, sc.paint.getColor());
        layer.setProgress(0.5f);
        assertTrue(changes > 0);
        sc.draw(canvas, new Matrix(), 255);
        assertEquals(ColorUtils.blendARGB(Color.RED, Color.BLUE, 0.5f), sc.paint.getColor());
        assertNull(sc.paint.getColorFilter());
        ColorFilter f1 = new PorterDuffColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN);
        ColorFilter f2 = new LightingColorFilter(1, 2);
        M1_2 cb = new M1_2(f1);
        sc.addValueCallback(U0.z_2.F, cb);
        sc.draw(canvas, new Matrix(), 255);
        assertSame(f1, sc.paint.getColorFilter());
        cb.value = f2;
        sc.draw(canvas, new Matrix(), 255);
        assertSame(f2, sc.paint.getColorFilter());
    }

    @Test
    public void trimPathPassesEachAnimationChangeToListeners() {
        c1.b_2 layer = new c1.b_2();
        X0.i_2[] anims = {new X0.i_2(0, 1), new X0.i_2(0, 1), new X0.i_2(0, 1)};
        TrimPathContent t = new TrimPathContent(layer, new b1.p_2(1, v(anims[0]), v(anims[1]), v(anims[2]), false));
        t.addListener(() -> changes++);
        t.addListener(() -> changes += 10);
        for (int i = 0; i < 3; i++) {
            anims[i].setProgress(0.5f);
            assertEquals(11 * (i + 1), changes);
        }
        layer.setProgress(0.25f);
        assertEquals(66, changes);
    }
}
