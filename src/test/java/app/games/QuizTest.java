/*
 * Drives the quiz screens under Robolectric: the level picker with stored bests, question grading
 * with sounds and speech, and the countdown across pauses. It also covers results with best-score
 * keeping, the rating prompt and back navigation. Helpers build each screen from an intent
 * carrying a level or a score and read launches from the shadow's started-activity queue. Bests
 * and the rating flag live in shared preferences, so tests that depend on them write their values
 * first.
 */
package app.games;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.quiz.AdListenerAdapter;
import app.quiz.QuizTimer;

import com.drateria.englishtoodiadictionary.MainActivity;
import com.drateria.englishtoodiadictionary.R;
import com.drateria.englishtoodiadictionary.fenvonex.FenvoNexResultActivity;
import com.drateria.englishtoodiadictionary.quiz.QuizActivity;
import com.drateria.englishtoodiadictionary.quiz.QuizLevelActivity;
import com.drateria.englishtoodiadictionary.quiz.QuizResultsActivity;

import java.util.Locale;
import java.util.concurrent.TimeUnit;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    @Before
    public void host() {
        // Every media source reports a 100 ms duration and no preparation delay, so the quiz's
        // sound players prepare without real audio.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // Makes US English available to the shadow speech engine so speech setup succeeds.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("tbdic", 0);
    }

    /**
     * Pops the next queued launch, so consecutive calls read consecutive launches. With nothing
     * queued, the null result fails with a NullPointerException.
     */
    static String next(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static QuizActivity quiz(int level) {
        QuizActivity a = Robolectric.buildActivity(QuizActivity.class, new Intent().putExtra("level", level)).setup().get();
        // Runs the work the quiz posted during startup before the test inspects it.
        ShadowLooper.idleMainLooper();
        return a;
    }

    static QuizResultsActivity results(int score, int level) {
        Intent in = new Intent().putExtra("SCORE", score).putExtra("level", level);
        return Robolectric.buildActivity(QuizResultsActivity.class, in).setup().get();
    }

    @Test
    public void levelsShowBestsAndStartEachLevel() {
        // Distinct bests show which key feeds which label, and commit writes them before the
        // picker reads them.
        prefs().edit().putInt("score1", 7).putInt("score2", 12).putInt("score3", 25).commit();
        QuizLevelActivity a = Robolectric.buildActivity(QuizLevelActivity.class).setup().get();
        assertEquals("H.Score:7", text(a, R.id.quiz_easy_highest));
        assertEquals("H.Score:12", text(a, R.id.quiz_medium_highest));
        assertEquals("H.Score:25", text(a, R.id.quiz_hard_highest));
        int[] buttons = {R.id.easy_btn, R.id.medium_btn, R.id.hard_btn};
        for (int i = 0; i < 3; i++) {
            a.findViewById(buttons[i]).performClick();
            Intent in = shadowOf(a).getNextStartedActivity();
            assertEquals(QuizActivity.class.getName(), in.getComponent().getClassName());
            assertEquals(i + 1, in.getIntExtra("level", 0));
        }
        a.findViewById(R.id.btn_back).performClick();
        assertEquals(MainActivity.class.getName(), next(a));
    }

    @Test
    public void quizGradesOneAnswerPerQuestionAndSpeaks() {
        QuizActivity a = quiz(1);
        RadioGroup g = a.findViewById(R.id.optionGroup);
        for (int round = 0; round < 2; round++) {
            a.findViewById(R.id.submitButton).performClick();
            assertEquals("Please choose any option", ShadowToast.getTextOfLatestToast());
            // An empty submit only toasts: the counter still shows the current question, 1/30 and
            // then 2/30.
            assertEquals("Question: " + (round + 1) + "/30", text(a, R.id.questionCounterText));
            assertEquals(a.getCurrentQuestion().english, text(a, R.id.questionText));
            RadioButton ok = null, bad = null;
            // Exactly one option must match the correct meaning, with assertNull rejecting a
            // second match; bad ends as the last non-matching option.
            for (int i = 0; i < 4; i++) {
                RadioButton rb = (RadioButton) g.getChildAt(i);
                assertTrue(rb.isEnabled());
                if (!rb.getText().toString().equals(a.getCurrentQuestion().correctMean)) bad = rb;
                else { assertNull(ok); ok = rb; }
            }
            assertNotNull(ok);
            (round == 0 ? ok : bad).performClick();
            assertEquals(1, a.score);
            // The correct option always gets the correct drawable, a wrong pick also gets the
            // wrong drawable, and all four options lock.
            assertSame(a.getDrawable(R.drawable.option_correct).getConstantState(), ok.getBackground().getConstantState());
            if (round == 1)
                assertSame(a.getDrawable(R.drawable.option_wrong).getConstantState(), bad.getBackground().getConstantState());
            for (int i = 0; i < 4; i++) assertFalse(g.getChildAt(i).isEnabled());
            // The players are captured before moving on, since the next submit must release both
            // of them into the END state.
            MediaPlayer right = a.getMp(), wrong = a.getMp1();
            a.findViewById(R.id.submitButton).performClick();
            assertEquals(-1, g.getCheckedRadioButtonId());
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(right).getState());
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(wrong).getState());
        }
        assertEquals("Question: 3/30", text(a, R.id.questionCounterText));
        assertTrue(a.findViewById(R.id.speakBtn).isEnabled());
        a.findViewById(R.id.speakBtn).performClick();
        assertEquals(text(a, R.id.questionText), shadowOf(a.getMTTS()).getLastSpokenText());
    }

    @Test
    public void timerShowsMinutesSecondsAndEndsInResults() {
        QuizActivity a = quiz(3);
        ((QuizTimer) a.getMCountDowntimer()).onTick(125400);
        assertEquals("02:05", text(a, R.id.timer));
        a.score = 7;
        // 300 seconds run the level 3 countdown out. The results intent carries the score set just
        // above, 30 as the total and the level.
        ShadowLooper.idleMainLooper(300, TimeUnit.SECONDS);
        Intent in = shadowOf(a).getNextStartedActivity();
        assertEquals(QuizResultsActivity.class.getName(), in.getComponent().getClassName());
        assertEquals(7, in.getIntExtra("SCORE", -1));
        assertEquals(30, in.getIntExtra("TOTAL", -1));
        assertEquals(3, in.getIntExtra("level", -1));
        assertTrue(a.isFinishing());
    }

    @Test
    public void comingBackAfterLeavingRunsTimerOnFromWhereItStood() {
        ActivityController<QuizActivity> c =
                Robolectric.buildActivity(QuizActivity.class, new Intent().putExtra("level", 3)).setup();
        QuizActivity a = c.get();
        // 03:19 after 100 seconds means 199 seconds are left, so this level's countdown starts
        // just under 300 seconds.
        ShadowLooper.idleMainLooper(100, TimeUnit.SECONDS);
        assertEquals("03:19", text(a, R.id.timer));
        c.pause().stop();
        // The 60 seconds spent stopped must not count: 10 seconds after resuming, the display is
        // 03:09, exactly 10 below 03:19.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        c.restart().start().resume();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals("03:09", text(a, R.id.timer));
        // 190 seconds cover the 189 still shown, so the results open.
        ShadowLooper.idleMainLooper(190, TimeUnit.SECONDS);
        assertEquals(QuizResultsActivity.class.getName(), next(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void quizEndsAfterThirtyAnswersAndShowsInterstitial() {
        QuizActivity a = quiz(2);
        assertTrue(a.mInterstitialAd.getFullScreenContentCallback() instanceof AdListenerAdapter);
        // Option 1 is submitted thirty times; whether it is right does not matter, only the
        // question count does.
        for (int i = 0; i < 30; i++) {
            assertEquals(i + 1, a.getQuestionNumber());
            a.findViewById(R.id.option1).performClick();
            a.findViewById(R.id.submitButton).performClick();
        }
        Intent in = shadowOf(a).getNextStartedActivity();
        assertEquals(QuizResultsActivity.class.getName(), in.getComponent().getClassName());
        assertEquals(a.score, in.getIntExtra("SCORE", -1));
        assertEquals(2, in.getIntExtra("level", -1));
        // The interstitial reference is cleared once the quiz hands off to the results.
        assertNull(a.mInterstitialAd);
    }

    @Test
    public void resultsShowWinOrLoseKeepBestPerLevelAndNavigate() {
        // With a level 2 best of 19, a 20 wins and replaces it, then a 19 loses and leaves 20 in
        // place; level 3's 25 survives a 24.
        prefs().edit().putInt("score2", 19).putInt("score3", 25).commit();
        QuizResultsActivity win = results(20, 2);
        assertEquals("20/30", text(win, R.id.resultTextView));
        assertEquals("CONGRATULATIONS\n\nYOU WIN", text(win, R.id.tvt));
        assertEquals(20, prefs().getInt("score2", 0));
        QuizResultsActivity lose = results(19, 2);
        assertEquals("19/30", text(lose, R.id.resultTextView));
        assertEquals("BETTER LUCK NEXT TIME\n\nYOU LOOSE", text(lose, R.id.tvt));
        assertEquals(20, prefs().getInt("score2", 0));
        results(24, 3);
        assertEquals(25, prefs().getInt("score3", 0));
        // No results ran for level 1, so its key stays unwritten and reads the default 0.
        assertEquals(0, prefs().getInt("score1", 0));
        win.findViewById(R.id.home_button).performClick();
        assertEquals(MainActivity.class.getName(), next(win));
        lose.findViewById(R.id.play_again_button).performClick();
        assertEquals(QuizLevelActivity.class.getName(), next(lose));
    }

    @Test
    public void ratingFourOrMoreOpensStoreAndAnyRatingHidesPrompt() {
        QuizResultsActivity q = results(5, 1);
        RatingBar bar = q.findViewById(R.id.rating_bar);
        assertTrue(bar.isShown());
        // Four stars set from code fire the listener, which opens the store page and clears the
        // prompt flag.
        bar.setRating(4f);
        Intent store = shadowOf(q).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.englishtoodiadictionary", store.getDataString());
        assertFalse(prefs().getBoolean("ratShow", true));
        // The flag is reset so the word-drop results screen shows its prompt. Three stars there
        // open nothing but clear the same flag, which a fresh quiz results screen then reads and
        // so hides its bar.
        prefs().edit().putBoolean("ratShow", true).commit();
        Intent in = new Intent().putExtra("score", 10).putExtra("level", 1);
        FenvoNexResultActivity f = Robolectric.buildActivity(FenvoNexResultActivity.class, in).setup().get();
        ((RatingBar) f.findViewById(R.id.ratingBa)).setRating(3f);
        assertNull(shadowOf(f).getNextStartedActivity());
        assertFalse(prefs().getBoolean("ratShow", true));
        assertFalse(results(5, 1).findViewById(R.id.rating_bar).isShown());
    }

    @Test
    public void backOnQuizAndResultsGoesToLevels() {
        // Back on either screen goes to the quiz level picker and finishes the screen.
        AppCompatActivity[] screens = {quiz(1), results(3, 1)};
        for (AppCompatActivity a : screens) {
            a.getOnBackPressedDispatcher().onBackPressed();
            assertEquals(QuizLevelActivity.class.getName(), next(a));
            assertTrue(a.isFinishing());
        }
    }
}
