/*
 * A thin wrapper over MaterialAlertDialogBuilder: each setter forwards its arguments, and create
 * wraps the built AlertDialog in a MaterialDialog.
 */
package dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** Builds a Material alert dialog with a title, a custom view and two buttons. */
public class MaterialDialogBuilder {
    public final MaterialAlertDialogBuilder builder;

    public MaterialDialogBuilder(Context context) {
        this.builder = new MaterialAlertDialogBuilder(context);
    }

    public MaterialDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public MaterialDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    /**
     * Unlike setTitle and setNegativeButton, this method and setView return nothing, so a call
     * chain must end with one of them.
     */
    public void setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
    }

    public void setView(View view) {
        builder.setView(view);
    }

    /**
     * Each call builds a new dialog from the settings made so far.
     */
    public MaterialDialog create() {
        return new MaterialDialog(builder.create());
    }
}
