/*
 * Routes a result-screen button click to the level picker or the main screen, chosen by the id
 * fixed at construction, and finishes the result screen afterwards.
 */
package wordgame;

import android.content.Intent;
import android.view.View;

import com.drateria.englishtoodiadictionary.MainActivity;
import com.drateria.englishtoodiadictionary.fenvonex.FenvoNexLevelActivity;
import com.drateria.englishtoodiadictionary.fenvonex.FenvoNexResultActivity;

/**
 * Word-drop result buttons: id 1 (practice again) returns to the level picker, any other id to the
 * main screen. The clicked view is not used.
 */
public final class ResultButtonListener implements View.OnClickListener {
    public final FenvoNexResultActivity activity;
    public final int id;

    public ResultButtonListener(FenvoNexResultActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        // The intent carries no extras and, unlike the picker's, no transition options, so the
        // default animation runs.
        Intent intent = new Intent(activity, id == 1 ? FenvoNexLevelActivity.class : MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
