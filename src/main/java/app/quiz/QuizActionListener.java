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

import m4.h;

/**
 * One listener serves three buttons by id: 0 moves to the next question, 1 speaks the question,
 * any other id returns to level selection.
 */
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
                // Reading this static field can trigger class initialization; the value itself is
                // unused.
                int initialScore = QuizActivity.initialScore;
                // Both players are reset before moving on. An IllegalStateException from reset is
                // only logged, so the click still proceeds.
                try {
                    MediaPlayer mediaPlayer1 = activity.mediaPlayer1;
                    if (mediaPlayer1 == null) {
                        h.h("mediaPlayer1");
                        throw null;
                    }
                    mediaPlayer1.reset();
                    MediaPlayer mediaPlayer2 = activity.mediaPlayer2;
                    if (mediaPlayer2 == null) {
                        h.h("mediaPlayer2");
                        throw null;
                    }
                    mediaPlayer2.reset();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                // answerLocked marks that an option was picked; without it a toast asks for a
                // choice. The flag is cleared before the next question loads.
                if (!activity.answerLocked) {
                    Toast.makeText(activity, "Please choose any option", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    activity.answerLocked = false;
                    activity.loadNextQuestion();
                    return;
                }
            case 1:
                int initialScore1 = QuizActivity.initialScore;
                h.e(activity, "this$0");
                TextToSpeech textToSpeech = activity.tts;
                if (textToSpeech == null) {
                    h.h("tts");
                    throw null;
                }
                TextView textView = activity.questionText;
                if (textView != null) {
                    // Queue mode 0 (QUEUE_FLUSH) cuts off any speech already playing.
                    textToSpeech.speak(textView.getText(), 0, null, "");
                    return;
                } else {
                    h.h("questionText");
                    throw null;
                }
            default:
                int initialScore3 = QuizActivity.initialScore;
                h.e(activity, "this$0");
                Intent intent = new Intent(activity, QuizLevelActivity.class);
                Bundle options = ActivityOptions.makeCustomAnimation(activity, android.R.anim.fade_in, android.R.anim.fade_out).toBundle();
                activity.startActivity(intent, options);
                // This screen finishes before any interstitial shows; with no ad loaded the click
                // only navigates.
                activity.finish();
                M1.a_2 interstitialAd = activity.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.c(activity);
                    return;
                }
                return;
        }
    }
}
