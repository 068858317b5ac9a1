/*
 * Shows the outcome of a finished quiz round, records a new best score for its level, and can
 * offer a rating bar. The score and level arrive as intent extras. A score of 20 or more gets the
 * win text and animation, and anything lower gets the losing ones; both display the score out of
 * 30. One SharedPreferences editor serves the best-score update and is also handed to the
 * RatingListener, so edits from both paths go through that same editor.
 */
package com.drateria.englishtoodiadictionary.quiz;

import app.dictionary.actions.ListenerRegistry;
import app.dictionary.actions.RatingListener;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.drateria.englishtoodiadictionary.R;

import insets.InsetsListener;

import app.quiz.QuizResultsClickListener;

public final class QuizResultsActivity extends AppCompatActivity {

    public final String prefsName = "tbdic";
    public RatingBar ratingBa;
    public SharedPreferences sharedPreferences;
    public TextView resultTextView;
    /**
     * Defaults to 1, so a result without extras is compared against the easy level's key score1.
     */
    public int level = 1;
    public int score;
    /**
     * Whether the rating bar is offered, read from "ratShow" and true when the key is absent.
     */
    public boolean showRating = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_quiz_results);
        View v = findViewById(R.id.quiz_result_main);
        // EdgeToEdge lets content draw under the system bars, so the root view gets a listener,
        // built with 17, that receives its window insets.
        InsetsListener insetsListener = new InsetsListener(17);
        ViewCompat.setOnApplyWindowInsetsListener(v, insetsListener);
        View view = findViewById(R.id.resultTextView);
        resultTextView = (TextView) view;
        View view2 = findViewById(R.id.anim_view);
        LottieAnimationView animationView = (LottieAnimationView) view2;
        View view3 = findViewById(R.id.tvt);
        TextView label = (TextView) view3;
        View view4 = findViewById(R.id.home_button);
        TextView btnHome = (TextView) view4;
        View view5 = findViewById(R.id.play_again_button);
        TextView btnPlayAgain = (TextView) view5;
        View view6 = findViewById(R.id.rating_bar);
        ratingBa = (RatingBar) view6;
        SharedPreferences prefs = getSharedPreferences(prefsName, MODE_PRIVATE);
        this.sharedPreferences = prefs;
        // requirePreferences returns the field assigned just above, so it must not be called
        // before that assignment.
        showRating = requirePreferences().getBoolean("ratShow", true);
        Bundle intentExtras = getIntent().getExtras();
        if (intentExtras != null) {
            // The passed score is the count of right answers, one point each. A missing SCORE
            // gives 20. With no extras at all, score stays 0 and level stays 1.
            score = intentExtras.getInt("SCORE", 20);
            level = intentExtras.getInt("level", 1);
        }
        // The win threshold is 20: a score of 20 shows "20/30" with the win text, and 19 shows
        // "19/30" with the losing text.
        if (score >= 20) {
            TextView resultView = resultTextView;
            resultView.setText(score + "/30");
            TextView resultView2 = resultTextView;
            resultView2.setTextColor(-16711936);
            label.setText("CONGRATULATIONS\n\nYOU WIN");
            label.setTextColor(-16711936);
            animationView.setAnimation(R.raw.win_animation);
            // A repeat count of -1 makes Lottie loop the animation indefinitely.
            animationView.setRepeatCount(-1);
            animationView.playAnimation();
        } else {
            TextView resultView3 = resultTextView;
            resultView3.setText(score + "/30");
            TextView resultView4 = resultTextView;
            resultView4.setTextColor(-65536);
            animationView.setAnimation(R.raw.sad_anime);
            label.setText("BETTER LUCK NEXT TIME\n\nYOU LOOSE");
            label.setTextColor(-65536);
            animationView.setRepeatCount(-1);
            animationView.playAnimation();
        }
        QuizResultsClickListener homeClickListener = new QuizResultsClickListener(this, 1);
        btnHome.setOnClickListener(homeClickListener);
        QuizResultsClickListener playAgainClickListener = new QuizResultsClickListener(this, 0);
        btnPlayAgain.setOnClickListener(playAgainClickListener);
        // All three saved bests are read up front, but only the one matching level is compared
        // below.
        int prevScore1 = requirePreferences().getInt("score1", 0);
        int prevScore2 = requirePreferences().getInt("score2", 0);
        int prevScore3 = requirePreferences().getInt("score3", 0);
        SharedPreferences.Editor editor = requirePreferences().edit();
        // Store the score only when it beats the saved best for this level.
        if (level == 1) {
            if (prevScore1 < score) {
                editor.putInt("score1", score);
                // apply commits the edit in memory at once and writes it to disk asynchronously.
                editor.apply();
            }
        }
        if (level == 2) {
            if (prevScore2 < score) {
                editor.putInt("score2", score);
                editor.apply();
            }
        }
        if (level == 3) {
            if (prevScore3 < score) {
                editor.putInt("score3", score);
                editor.apply();
            }
        }
        if (showRating) {
            RatingBar bar = ratingBa;
            bar.setVisibility(View.VISIBLE);
            RatingBar bar2 = ratingBa;
            // The listener receives the same editor, which may already hold the new best score.
            bar2.setOnRatingBarChangeListener(new RatingListener(this, editor, 1));
        }
        // The back callback is tied to this activity's lifecycle and is removed when it is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, new ListenerRegistry(this, 3));
    }

    /**
     * Returns the field unchanged; it is null until onCreate assigns it.
     */
    public final SharedPreferences requirePreferences() {
        return sharedPreferences;
    }
}
