/*
 * Routes a level picker button click to the next screen, chosen by the id fixed at construction.
 * It starts that screen with a fade-in/fade-out transition and then finishes the picker, so back
 * does not return to it.
 */
package wordgame;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.drateria.englishtoodiadictionary.MainActivity;
import com.drateria.englishtoodiadictionary.fenvonex.FenvoNexActivity;
import com.drateria.englishtoodiadictionary.fenvonex.FenvoNexLevelActivity;

/**
 * Word-drop level picker listener: ids 0, 1 and 2 start the game at levels 1, 2 and 3, any other
 * id goes to the main screen. Every branch finishes the picker.
 */
public final class LevelClickListener implements View.OnClickListener {
    public final FenvoNexLevelActivity activity;
    public final int id;

    public LevelClickListener(FenvoNexLevelActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        // Any id below 3 takes this branch, negative ones included, and the level extra is always
        // the id plus one.
        if (id < 3) {
            intent = new Intent(activity, FenvoNexActivity.class);
            intent.putExtra("level", id + 1);
        } else {
            intent = new Intent(activity, MainActivity.class);
        }
        Bundle options = ActivityOptions.makeCustomAnimation(activity, android.R.anim.fade_in, android.R.anim.fade_out).toBundle();
        activity.startActivity(intent, options);
        activity.finish();
    }
}
