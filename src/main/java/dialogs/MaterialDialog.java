/*
 * Wraps an AlertDialog and keeps its context; after show, it also holds direct handles to the
 * dialog's title and message text views in controller.
 */
package dialogs;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/** An alert dialog whose title and message views are found in controller once it is shown. */
public class MaterialDialog {
    public final AlertDialog dialog;
    public final Context context;
    public final Controller controller = new Controller();

    public MaterialDialog(AlertDialog dialog) {
        this.dialog = dialog;
        this.context = dialog.getContext();
    }

    public void show() {
        // The views are looked up only after show because the dialog's content views are created
        // when it is first shown.
        dialog.show();
        // Either is null when the dialog has no such view.
        controller.titleView = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        controller.messageView = dialog.findViewById(android.R.id.message);
    }

    public static class Controller {
        public TextView titleView;
        public TextView messageView;
    }
}
