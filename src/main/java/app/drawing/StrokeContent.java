package app.drawing;

import U0.w_2;
import U0.z_2;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

import com.google.android.gms.internal.measurement.M1_2;

import util.EnumOrdinals;

/**
 * Stroke content whose paint color follows an animated color each draw, with an optional color
 * filter from a value callback applied on top.
 */
public final class StrokeContent extends BaseContent {

    public final String name;
    public final c1.b_2 layer;
    public final X0.f_2 colorAnimation;
    public final boolean hidden;
    public X0.r_2 colorCallback;

    public StrokeContent(w_2 drawable, c1.b_2 layer, b1.o_2 stroke) {
        super(drawable, layer, toCap(stroke.g), toJoin(stroke.h), stroke.i, stroke.e, stroke.f, stroke.c, stroke.b);
        this.layer = layer;
        name = stroke.a;
        hidden = stroke.j;
        X0.e colorKeyframes = stroke.d.f();
        colorAnimation = (X0.f_2) colorKeyframes;
        // Registering as listener and adding the animation to the layer lets the layer advance it
        // and notify this content of changes.
        colorKeyframes.a(this);
        layer.d(colorKeyframes);
    }

    private static Paint.Cap toCap(int i) {
        int ordinal = EnumOrdinals.ordinal(i);
        // Ordinal 0 maps to BUTT, 1 to ROUND, and every other ordinal to SQUARE.
        return ordinal != 0 ? ordinal != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT;
    }

    private static Paint.Join toJoin(int i) {
        int ordinal = EnumOrdinals.ordinal(i);
        // Ordinal 0 is MITER, 1 ROUND, 2 BEVEL; any other ordinal yields null, which goes to the
        // base constructor unchanged.
        return ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND : Paint.Join.MITER;
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i) {
        // A hidden stroke skips drawing entirely, including the color update.
        if (hidden) {
            return;
        }
        X0.f_2 animation = colorAnimation;
        int color = animation.k(animation.c.h(), animation.c());
        Paint paint = this.paint;
        paint.setColor(color);
        X0.r_2 callback = colorCallback;
        if (callback != null) {
            paint.setColorFilter((ColorFilter) callback.e());
        }
        super.draw(canvas, matrix, i);
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void addValueCallback(ColorFilter colorFilter, M1_2 valueCallback) {
        super.addValueCallback(colorFilter, valueCallback);
        PointF pointF = z_2.a;
        Integer i = 2;
        X0.f_2 animation = colorAnimation;
        // The boxed key 2 replaces the color animation's value callback instead of installing a
        // filter.
        if (i == (Object) colorFilter) {
            animation.j(valueCallback);
            return;
        }
        if (colorFilter == z_2.F) {
            X0.r_2 previousCallback = colorCallback;
            c1.b_2 layer = this.layer;
            // Any earlier filter callback is removed from the layer first, so only one stays
            // registered.
            if (previousCallback != null) {
                layer.p(previousCallback);
            }
            X0.r_2 newCallback = new X0.r_2(valueCallback, null);
            colorCallback = newCallback;
            newCallback.a(this);
            layer.d(newCallback);
        }
    }
}
