/*
 * Routes the level-picker buttons. Ids 0, 1 and 2 open the quiz with level 1, 2 or 3 in the
 * "level" extra, and any other id goes back to the main screen. Each path starts the next screen
 * with the platform fade animations and then finishes the picker, so Back does not return to it.
 */
package app.quiz;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.drateria.englishtoodiadictionary.MainActivity;
import com.drateria.englishtoodiadictionary.quiz.QuizActivity;
import com.drateria.englishtoodiadictionary.quiz.QuizLevelActivity;

import kotlin.jvm.internal.Intrinsics;

public final class QuizLevelClickListener implements View.OnClickListener {
    public final int id;
    public final QuizLevelActivity activity;

    public QuizLevelClickListener(QuizLevelActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        QuizLevelActivity activity = this.activity;
        switch (id) {
            case 0:
                // checkNotNullParameter throws if the listener was built with a null activity.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, QuizActivity.class);
                // The level is the id plus one: for example, id 1 sends level 2. The key must
                // match what the quiz screen reads.
                intent.putExtra("level", 1);
                // makeCustomAnimation with the platform fade-in and fade-out resources gives a
                // cross-fade instead of the default transition.
                Bundle options = ActivityOptions.makeCustomAnimation(activity, android.R.anim.fade_in, android.R.anim.fade_out).toBundle();
                activity.startActivity(intent, options);
                activity.finish();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent1 = new Intent(activity, QuizActivity.class);
                intent1.putExtra("level", 2);
                Bundle options1 = ActivityOptions.makeCustomAnimation(activity, android.R.anim.fade_in, android.R.anim.fade_out).toBundle();
                activity.startActivity(intent1, options1);
                activity.finish();
                break;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent2 = new Intent(activity, QuizActivity.class);
                intent2.putExtra("level", 3);
                Bundle options2 = ActivityOptions.makeCustomAnimation(activity, android.R.anim.fade_in, android.R.anim.fade_out).toBundle();
                activity.startActivity(intent2, options2);
                activity.finish();
                break;
            default:
                // Any id above 2 lands here, including unexpected ones.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent3 = new Intent(activity, MainActivity.class);
                Bundle options3 = ActivityOptions.makeCustomAnimation(activity, android.R.anim.fade_in, android.R.anim.fade_out).toBundle();
                activity.startActivity(intent3, options3);
                activity.finish();
                break;
        }
    }
}
