/*
 * Handles three quiz-screen buttons, chosen by id. Id 0 stops the audio and moves to the next
 * question once an answer is locked. Id 1 reads the question aloud. Any other id leaves for the
 * level screen and shows a loaded interstitial. All the state it touches belongs to QuizActivity,
 * whose Kotlin lateinit fields throw if read before they are set.
 */
package app.quiz;

import android.app.ActivityOptions;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.drateria.englishtoodiadictionary.quiz.QuizActivity;
import com.drateria.englishtoodiadictionary.quiz.QuizLevelActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

public final class QuizActionListener implements View.OnClickListener {
    public final int id;
    public final QuizActivity activity;

    public QuizActionListener(QuizActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        QuizActivity activity = this.activity;
        switch (id) {
            case 0:
                // Both players are reset so neither keeps playing into the next question. An
                // IllegalStateException from reset is printed and the click carries on.
                try {
                    MediaPlayer mediaPlayer1 = activity.mp;
                    // A null player means the lateinit field was never set, and the Kotlin helper
                    // throws. That exception is not an IllegalStateException, so the catch below
                    // lets it through; the throw null only ends the branch.
                    if (mediaPlayer1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mp");
                        throw null;
                    }
                    mediaPlayer1.reset();
                    MediaPlayer mediaPlayer2 = activity.mp1;
                    if (mediaPlayer2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mp1");
                        throw null;
                    }
                    mediaPlayer2.reset();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                // mIsLocked marks that an option was picked; without it a toast asks for a
                // choice. The flag is cleared before the next question loads.
                if (!activity.mIsLocked) {
                    Toast.makeText(activity, "Please choose any option", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    activity.mIsLocked = false;
                    activity.loadNextQuestion();
                    return;
                }
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TextToSpeech textToSpeech = activity.mTTS;
                if (textToSpeech == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTTS");
                    throw null;
                }
                TextView textView = activity.questionText;
                if (textView != null) {
                    // Queue mode 0 is TextToSpeech.QUEUE_FLUSH, so a new tap cuts off any speech
                    // still playing.
                    textToSpeech.speak(textView.getText(), 0, null, "");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("questionText");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The level screen is started and this one finished before the interstitial, if
                // one has loaded, is shown on this activity.
                Intent intent = new Intent(activity, QuizLevelActivity.class);
                Bundle options = ActivityOptions.makeCustomAnimation(activity, android.R.anim.fade_in, android.R.anim.fade_out).toBundle();
                activity.startActivity(intent, options);
                activity.finish();
                InterstitialAd interstitialAd = activity.mInterstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                    return;
                }
                return;
        }
    }
}
