/*
 * Of its constructor arguments it keeps only picker, which ColorSelectListener reads to pass on
 * the chosen colour.
 */
package themes;

import android.content.Context;

import java.util.ArrayList;

import picker.ColorPicker;

/** Holds the picker that the theme dialog's positive button hands the chosen colour to. */
public class ThemeDialogBuilder {
    public final ColorPicker picker;

    public ThemeDialogBuilder(Context context, String positiveText, String negativeText, ColorPicker picker, ArrayList<String> colors) {
        this.picker = picker;
    }
}
