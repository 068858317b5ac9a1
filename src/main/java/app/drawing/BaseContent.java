package app.drawing;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import com.google.android.gms.internal.measurement.M1_2;

import java.util.List;

/**
 * Strokes path with paint at the animated width and opacity (percent of the parent alpha), and
 * invalidates the drawable when one of them changes. Dash pattern and offset are not applied.
 */
public abstract class BaseContent implements Content, X0.a_2 {
    public final U0.w_2 drawable;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    private final Path drawnPath = new Path();
    private final X0.e opacity;
    private final X0.e width;

    public BaseContent(U0.w_2 drawable, c1.b_2 layer, Paint.Cap cap, Paint.Join join, float miter, b1.AnimatableValue opacity, b1.AnimatableValue width, List<b1.AnimatableValue> dash, b1.AnimatableValue offset) {
        this.drawable = drawable;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(cap);
        paint.setStrokeJoin(join);
        paint.setStrokeMiter(miter);
        this.opacity = opacity.f();
        this.width = width.f();
        layer.d(this.opacity);
        layer.d(this.width);
        this.opacity.a(this);
        this.width.a(this);
    }

    public void draw(Canvas canvas, Matrix matrix, int i) {
        paint.setAlpha(Math.round(i * ((Number) opacity.e()).floatValue() / 100f));
        paint.setStrokeWidth(((Number) width.e()).floatValue());
        path.transform(matrix, drawnPath);
        canvas.drawPath(drawnPath, paint);
    }

    public abstract String getName();

    public void addValueCallback(ColorFilter colorFilter, M1_2 valueCallback) {
    }

    @Override
    public void setContents(List list, List list2) {
    }

    @Override
    public void b() {
        drawable.invalidateSelf();
    }
}
