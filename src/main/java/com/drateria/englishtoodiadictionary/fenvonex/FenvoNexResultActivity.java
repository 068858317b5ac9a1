/*
 * Shows the end-of-game result and records a best score. onCreate reads score and level from the
 * intent extras, then displays the score with a looping congratulation animation and wires the
 * summary and practice-again buttons. It compares the score with the stored best for that level
 * under drop1, drop2 or drop3 in the "tbdic" preferences, and writes it only when it is higher.
 * The rating bar is shown and given a listener only while the "ratShow" preference is true, and
 * that listener receives the same editor.
 */
package com.drateria.englishtoodiadictionary.fenvonex;

import insets.InsetsListener;

import app.dictionary.actions.ListenerRegistry;
import app.dictionary.actions.RatingListener;

import wordgame.ResultButtonListener;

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

import kotlin.jvm.internal.Intrinsics;

public final class FenvoNexResultActivity extends AppCompatActivity {
    public TextView resultTextView;
    public RatingBar ratingBa;
    public SharedPreferences sharedPreferences;
    /**
     * Same preferences file as FenvoNexLevelActivity, which displays the drop1–drop3 values
     * written here.
     */
    public final String prefsName = "tbdic";
    public int score;
    public int level = 1;

    public boolean showRating = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_wrq_result);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main),
                new InsetsListener(19));

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // If extras exist but have no "score" key, the score becomes 20. If there are no
            // extras at all, score stays 0 and level stays 1.
            score = extras.getInt("score", 20);
            level = extras.getInt("level", 1);
        }

        View findViewById = findViewById(R.id.resultTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        resultTextView = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.lottie);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        LottieAnimationView lottieAnimationView = (LottieAnimationView) findViewById2;
        View findViewById3 = findViewById(R.id.congo);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        TextView textView = (TextView) findViewById3;
        View findViewById4 = findViewById(R.id.btnSummary);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        TextView textView2 = (TextView) findViewById4;
        View findViewById5 = findViewById(R.id.btnPracticeAgain);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        TextView textView3 = (TextView) findViewById5;
        View findViewById6 = findViewById(R.id.ratingBa);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        ratingBa = (RatingBar) findViewById6;

        SharedPreferences prefs = getSharedPreferences(prefsName, MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
        // Must be assigned before the first getPrefs call on the next line, because getPrefs
        // throws while the field is unset.
        sharedPreferences = prefs;
        showRating = getPrefs().getBoolean("ratShow", true);

        TextView textView4 = resultTextView;
        if (textView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resultTextView");
            throw null;
        }
        textView4.setText("Your Score:" + score);

        TextView textView5 = resultTextView;
        if (textView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resultTextView");
            throw null;
        }
        // -16711936 is 0xFF00FF00, which is opaque green and the value of Color.GREEN.
        textView5.setTextColor(-16711936);

        textView.setText("CONGRATULATIONS\n\nFOR YOUR ACHIEVEMENT");
        textView.setTextColor(-16711936);

        lottieAnimationView.setAnimation(R.raw.congo);
        // -1 repeats the animation without end.
        lottieAnimationView.setRepeatCount(-1);
        lottieAnimationView.playAnimation();

        textView2.setOnClickListener(new ResultButtonListener(this, 0));
        textView3.setOnClickListener(new ResultButtonListener(this, 1));

        // Missing keys read as 0, so any positive first score becomes the best.
        int p1 = getPrefs().getInt("drop1", 0);
        int p2 = getPrefs().getInt("drop2", 0);
        int p3 = getPrefs().getInt("drop3", 0);
        SharedPreferences.Editor editor = getPrefs().edit();
        Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");

        int currentLevel = level;
        // Store a new high score for the level that was played.
        saveHighScore:
        {
            if (currentLevel == 1) {
                int currentScore = score;
                if (p1 < currentScore) {
                    editor.putInt("drop1", currentScore);
                    editor.apply();
                    break saveHighScore;
                }
            }
            if (currentLevel == 2) {
                int currentScore2 = score;
                if (p2 < currentScore2) {
                    editor.putInt("drop2", currentScore2);
                    editor.apply();
                    break saveHighScore;
                }
            }
            if (currentLevel == 3) {
                int currentScore3 = score;
                if (p3 < currentScore3) {
                    editor.putInt("drop3", currentScore3);
                    editor.apply();
                }
            }
        }

        // The preference defaults to true, so the bar shows until false is stored under "ratShow".
        if (showRating) {
            RatingBar ratingBarRef = ratingBa;
            if (ratingBarRef == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ratingBa");
                throw null;
            }
            ratingBarRef.setVisibility(0);
            RatingBar ratingBarRef2 = ratingBa;
            if (ratingBarRef2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ratingBa");
                throw null;
            }
            // The listener is given the editor created above, so its writes go through that same
            // Editor.
            ratingBarRef2.setOnRatingBarChangeListener(new RatingListener(this, editor, 2));
        }

        getOnBackPressedDispatcher().addCallback(this, new ListenerRegistry(this, 5));
    }

    /**
     * Returns the preferences assigned in onCreate, and throws
     * UninitializedPropertyAccessException if called before that assignment.
     */
    public final SharedPreferences getPrefs() {
        SharedPreferences sharedPreferences = this.sharedPreferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        return sharedPreferences;
    }

    public static final int defaultValue = 0;
}
