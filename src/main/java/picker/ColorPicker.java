/*
 * Passes a chosen position and colour string straight to the ThemeColorProvider given at
 * construction.
 */
package picker;

import parcel.ThemeColorProvider;

/** Hands the colour chosen in the theme dialog on to its listener. */
public class ColorPicker {
    public final ThemeColorProvider listener;

    public ColorPicker(ThemeColorProvider listener) {
        this.listener = listener;
    }

    public void onColorSelected(int position, String colorHex) {
        listener.onColorSelected(position, colorHex);
    }
}
