/*
 * Reacts to a rating-bar change on one of three screens: it writes ratShow false through the
 * caller's editor and shows a thanks toast, and for high ratings it first opens the app's store
 * page. The switch branches repeat the same steps and differ only in the activity class they cast
 * to.
 */
package app.dictionary.actions;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.drateria.englishtoodiadictionary.DetailsActivity;
import com.drateria.englishtoodiadictionary.quiz.QuizResultsActivity;
import com.drateria.englishtoodiadictionary.fenvonex.FenvoNexResultActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared by three screens; screenIndex picks the cast: 0 is DetailsActivity, 1 is
 * QuizResultsActivity, any other value is FenvoNexResultActivity. If the index does not match the
 * activity passed in, the cast throws ClassCastException.
 */
public final class RatingListener implements RatingBar.OnRatingBarChangeListener {
    public final int screenIndex;
    public final AppCompatActivity activity;
    /**
     * Supplied by the caller, who decides which preferences file it edits. Each apply also commits
     * any other changes pending on the same editor.
     */
    public final SharedPreferences.Editor editor;

    public RatingListener(AppCompatActivity activity, SharedPreferences.Editor editor, int screenIndex) {
        this.screenIndex = screenIndex;
        this.activity = activity;
        this.editor = editor;
    }

    // Ratings of four stars or more open the store page; every rating hides the prompt.
    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        SharedPreferences.Editor prefsEditor = this.editor;
        AppCompatActivity activity = this.activity;
        // fromUser is never read, so a programmatic setRating runs the same steps as a tap.
        switch (screenIndex) {
            case 0:
                DetailsActivity detailsActivity = (DetailsActivity) activity;
                // These checks throw NullPointerException for a null activity or editor before
                // anything is written.
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                Intrinsics.checkNotNullParameter(prefsEditor, "$editor");
                // The threshold is inclusive: 4.0 and 4.5 open the store page, while 3.5 only
                // hides the prompt.
                if (rating >= 4.0f) {
                    // An ACTION_VIEW intent on a web address; if no installed app can handle it,
                    // startActivity throws ActivityNotFoundException.
                    Intent detailsIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.englishtoodiadictionary"));
                    // The store page opens in its own task.
                    detailsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    detailsActivity.startActivity(detailsIntent);
                    // Written after startActivity returns, so if that throws, ratShow keeps its
                    // old value and no toast appears.
                    prefsEditor.putBoolean("ratShow", false).apply();
                    Toast.makeText(detailsActivity, "Thank you for your rating!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Low ratings store the same flag and show the same toast, without leaving the
                // screen.
                prefsEditor.putBoolean("ratShow", false).apply();
                Toast.makeText(detailsActivity, "Thank you for your rating!", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                QuizResultsActivity quizActivity = (QuizResultsActivity) activity;
                Intrinsics.checkNotNullParameter(quizActivity, "this$0");
                Intrinsics.checkNotNullParameter(prefsEditor, "$editor");
                // Same threshold and steps as the details branch, with QuizResultsActivity as the
                // context.
                if (rating >= 4.0f) {
                    Intent quizIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.englishtoodiadictionary"));
                    quizIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    quizActivity.startActivity(quizIntent);
                    prefsEditor.putBoolean("ratShow", false).apply();
                    Toast.makeText(quizActivity, "Thank you for your rating!", Toast.LENGTH_SHORT).show();
                    return;
                }
                prefsEditor.putBoolean("ratShow", false).apply();
                Toast.makeText(quizActivity, "Thank you for your rating!", Toast.LENGTH_SHORT).show();
                return;
            default:
                FenvoNexResultActivity fenvoNexActivity = (FenvoNexResultActivity) activity;
                Intrinsics.checkNotNullParameter(fenvoNexActivity, "this$0");
                Intrinsics.checkNotNullParameter(prefsEditor, "$editor");
                // Same again for FenvoNexResultActivity, which is also what any unexpected
                // screenIndex casts to.
                if (rating >= 4.0f) {
                    Intent fenvoNexIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.englishtoodiadictionary"));
                    fenvoNexIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    fenvoNexActivity.startActivity(fenvoNexIntent);
                    prefsEditor.putBoolean("ratShow", false).apply();
                    Toast.makeText(fenvoNexActivity, "Thank you for your rating!", Toast.LENGTH_SHORT).show();
                    return;
                }
                prefsEditor.putBoolean("ratShow", false).apply();
                Toast.makeText(fenvoNexActivity, "Thank you for your rating!", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
