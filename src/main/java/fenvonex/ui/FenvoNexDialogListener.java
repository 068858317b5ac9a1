/*
 * Picks the next screen from which, fixed at construction, then starts it and closes the current
 * game activity.
 */
package fenvonex.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.drateria.englishtoodiadictionary.fenvonex.FenvoNexActivity;
import com.drateria.englishtoodiadictionary.fenvonex.FenvoNexLevelActivity;

/**
 * Time's-up dialog buttons: which 0 (Retry) replays the same level, any other leaves to the level
 * picker. The dialog and button arguments are not used, so the dialog may be null.
 */
public final class FenvoNexDialogListener implements DialogInterface.OnClickListener {
    public final FenvoNexActivity activity;
    public final int which;

    public FenvoNexDialogListener(FenvoNexActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public final void onClick(DialogInterface dialog, int button) {
        Intent intent;
        if (which == 0) {
            intent = new Intent(activity, FenvoNexActivity.class);
            // Passing the current level makes the new activity play that same level again.
            intent.putExtra("level", activity.level);
        } else {
            intent = new Intent(activity, FenvoNexLevelActivity.class);
        }
        activity.startActivity(intent);
        // Finishing means back from the new screen does not return to the ended game.
        activity.finish();
    }
}
