/*
 * A text view that also applies a line height from a text appearance style. readLineHeight takes
 * the size from the first of several attributes that resolves to one.
 */
package app.widget;

import com.google.android.material.R;
import com.google.android.material.resources.MaterialAttributes;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public final class LineHeightTextView extends AppCompatTextView {

    /**
     * Tries the indices in order and stops at the first non-negative size, returning -1 when none
     * resolves. A value of type 2 (TypedValue.TYPE_ATTRIBUTE) is a theme reference and is resolved
     * through the context's theme. Otherwise the dimension is read directly, with -1 as the
     * default.
     */
    public static int readLineHeight(Context context, TypedArray typedArray, int... attrIndices) {
        TypedValue typedValue;
        int i = -1;
        for (int index = 0; index < attrIndices.length && i < 0; index++) {
            int attrIndex = attrIndices[index];
            typedValue = new TypedValue();
            if (typedArray.getValue(attrIndex, typedValue) && typedValue.type == 2) {
                TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                i = obtainStyledAttributes.getDimensionPixelSize(0, -1);
                obtainStyledAttributes.recycle();
            } else {
                i = typedArray.getDimensionPixelSize(attrIndex, -1);
            }
        }
        return i;
    }

    @Override
    public final void setTextAppearance(Context context, int i) {
        super.setTextAppearance(context, i);
        // Skipped when the theme sets textAppearanceLineHeightEnabled to false; if the attribute
        // is unset, it counts as enabled. A negative result leaves the line height unchanged.
        if (MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(i, R.styleable.MaterialTextAppearance);
            int lineHeight = readLineHeight(getContext(), obtainStyledAttributes, 1, 2);
            obtainStyledAttributes.recycle();
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        }
    }

    public LineHeightTextView(Context context, AttributeSet set, int i) {
        super(context, set, i);
    }
}
