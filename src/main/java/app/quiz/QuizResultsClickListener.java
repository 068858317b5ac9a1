/*
 * Handles the two results-screen buttons. Id 0 opens the level picker and any other id opens the
 * main screen, each with a fade transition. The results screen is then finished, so Back skips it.
 */
package app.quiz;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.drateria.englishtoodiadictionary.MainActivity;
import com.drateria.englishtoodiadictionary.quiz.QuizLevelActivity;
import com.drateria.englishtoodiadictionary.quiz.QuizResultsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class QuizResultsClickListener implements View.OnClickListener {
    public final int id;
    public final QuizResultsActivity activity;

    public QuizResultsClickListener(QuizResultsActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        QuizResultsActivity activity = this.activity;
        switch (id) {
            case 0:
                // Throws at once if the listener was built with a null activity.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, QuizLevelActivity.class);
                Bundle options = ActivityOptions.makeCustomAnimation(activity, android.R.anim.fade_in, android.R.anim.fade_out).toBundle();
                activity.startActivity(intent, options);
                activity.finish();
                break;
            // Every id other than 0 goes to the main screen.
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent2 = new Intent(activity, MainActivity.class);
                Bundle options2 = ActivityOptions.makeCustomAnimation(activity, android.R.anim.fade_in, android.R.anim.fade_out).toBundle();
                activity.startActivity(intent2, options2);
                activity.finish();
                break;
        }
    }
}
