/*
 * Reads theme colours through a styled attribute array with one entry.
 */
package colors;

import android.content.Context;
import android.content.res.TypedArray;

public final class ColorUtils {

    /** Colour of the theme attribute attr; a colour state list gives its default colour. */
    public static int resolveColor(Context context, int attr) {
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        // Gives 0, fully transparent, when the theme lacks the attribute; recycle then returns the
        // array to the pool.
        int color = array.getColor(0, 0);
        array.recycle();
        return color;
    }
}
