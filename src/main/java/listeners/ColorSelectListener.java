/*
 * Reads the adapter's selection when the button is clicked and passes its index and text to the
 * theme builder's picker.
 */
package listeners;

import android.content.DialogInterface;

import adapters.ColorAdapter;
import themes.ThemeDialogBuilder;

/** The theme dialog's positive button: applies the selected colour, or does nothing if none is selected. */
public class ColorSelectListener implements DialogInterface.OnClickListener {
    public final ColorAdapter adapter;
    public final ThemeDialogBuilder builder;

    public ColorSelectListener(ColorAdapter adapter, ThemeDialogBuilder builder) {
        this.adapter = adapter;
        this.builder = builder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String selected = adapter.selected;
        if (selected != null) {
            // indexOf gives the first match: with items "#000000" and "#FFFFFF" and "#FFFFFF"
            // selected, this calls onColorSelected(1, "#FFFFFF").
            builder.picker.onColorSelected(adapter.items.indexOf(selected), selected);
        }
    }
}
