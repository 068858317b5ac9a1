/*
 * Counts down a game's time limit in one-second steps and reacts for whichever game built it; the
 * constructor overload sets the mode, 0 for QuizActivity and 1 for FenvoNexActivity. Each tick
 * writes the remaining time to that game's timer text, and for the quiz it also saves the time on
 * the activity. When time runs out, the quiz jumps to its results screen, while the other game
 * shows a dialog with Retry and Exit buttons.
 */
package app.quiz;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.drateria.englishtoodiadictionary.R;
import com.drateria.englishtoodiadictionary.quiz.QuizActivity;
import com.drateria.englishtoodiadictionary.quiz.QuizResultsActivity;
import com.drateria.englishtoodiadictionary.fenvonex.FenvoNexActivity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import fenvonex.ui.FenvoNexDialogListener;

import kotlin.jvm.internal.Intrinsics;

public final class QuizTimer extends CountDownTimer {
    public final int mode;
    public final AppCompatActivity activity;

    public QuizTimer(QuizActivity activity, long millisInFuture) {
        super(millisInFuture, 1000L);
        mode = 0;
        this.activity = activity;
    }

    /**
     * The swapped parameter order is what tells this overload apart from the quiz one.
     */
    public QuizTimer(long millisInFuture, FenvoNexActivity activity) {
        super(millisInFuture, 1000L);
        mode = 1;
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        AppCompatActivity host = activity;
        switch (mode) {
            case 0:
                QuizActivity parentActivity = (QuizActivity) host;
                Intent intent = new Intent(parentActivity, QuizResultsActivity.class);
                // The results screen receives the score, the question limit as TOTAL and the
                // level, taken from the activity's fields at the moment time ends.
                intent.putExtra("SCORE", parentActivity.score);
                intent.putExtra("TOTAL", parentActivity.limit);
                intent.putExtra("level", parentActivity.level);
                Bundle options = ActivityOptions.makeCustomAnimation(parentActivity, android.R.anim.fade_in, android.R.anim.fade_out).toBundle();
                parentActivity.startActivity(intent, options);
                parentActivity.finish();
                break;
            default:
                FenvoNexActivity parentActivity2 = (FenvoNexActivity) host;
                // A dialog needs a live window, so nothing is shown if the activity is already
                // finishing or destroyed when the timer ends.
                if (!parentActivity2.isFinishing() && !parentActivity2.isDestroyed()) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(parentActivity2);
                    builder.setTitle("Time's Up!");
                    builder.setMessage("You ran out of time! Your score: " + parentActivity2.score);
                    // FenvoNexDialogListener with id 0 backs the positive button and id 1 backs
                    // the negative one.
                    FenvoNexDialogListener retryListener = new FenvoNexDialogListener(parentActivity2, 0);
                    builder.setPositiveButton("Retry", retryListener);
                    FenvoNexDialogListener exitListener = new FenvoNexDialogListener(parentActivity2, 1);
                    builder.setNegativeButton("Exit", exitListener);
                    builder.create().show();
                    break;
                }
                break;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        AppCompatActivity host = activity;
        switch (mode) {
            case 0:
                // Kept so that onRestart goes on from the time left.
                ((QuizActivity) host).setTimeLeftMS(millisUntilFinished);
                // Integer division truncates: 125400 ms gives 125 s, shown as 02:05, and the last
                // 999 ms show 00:00.
                long totalSeconds = millisUntilFinished / 1000;
                long minutes = totalSeconds / 60;
                long seconds = totalSeconds % 60;
                String timeFormatted = String.format("%02d:%02d", minutes, seconds);
                TextView textView = ((QuizActivity) host).timer;
                if (textView != null) {
                    textView.setText(timeFormatted);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("timer");
                    throw null;
                }
            default:
                // The view is looked up by id on every tick. Seconds are truncated the same way,
                // so 125400 ms reads as 125s.
                TextView textView2 = (TextView) ((FenvoNexActivity) host).findViewById(R.id.timerText);
                textView2.setText("Time left: " + (millisUntilFinished / 1000) + "s");
                break;
        }
    }
}
