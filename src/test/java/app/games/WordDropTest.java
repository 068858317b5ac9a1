/*
 * Drives the word-drop game under Robolectric: the level picker and its stored bests, the letter
 * tiles and answer slots, scoring of drops, and the time-up dialog. It also covers lifecycle
 * pauses, the hand-off after the last word and the results screen. Drops are simulated with a
 * synthetic ACTION_DROP whose clip text is the letter, the same form the tile long-press listener
 * puts on its clip. Each slot's tag holds the letter expected there.
 */
package app.games;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.quiz.AdListenerAdapter;

import com.drateria.englishtoodiadictionary.MainActivity;
import com.drateria.englishtoodiadictionary.R;
import com.drateria.englishtoodiadictionary.fenvonex.FenvoNexActivity;
import com.drateria.englishtoodiadictionary.fenvonex.FenvoNexLevelActivity;
import com.drateria.englishtoodiadictionary.fenvonex.FenvoNexResultActivity;

import dictionary.RandomWord;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WordDropTest {
    @Before
    public void host() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("tbdic", 0);
    }

    static String next(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    static FenvoNexActivity game(int level) {
        Intent in = new Intent().putExtra("level", level);
        FenvoNexActivity a = Robolectric.buildActivity(FenvoNexActivity.class, in).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    static FenvoNexResultActivity result(int score, int level) {
        Intent in = new Intent().putExtra("score", score).putExtra("level", level);
        return Robolectric.buildActivity(FenvoNexResultActivity.class, in).setup().get();
    }

    /**
     * The container with this id holds the row as its first child, a ViewGroup whose children are
     * the individual tiles or slots.
     */
    static ViewGroup grid(Activity a, int id) {
        return (ViewGroup) ((ViewGroup) a.findViewById(id)).getChildAt(0);
    }

    static String word(FenvoNexActivity a) {
        // The current target word is upper-cased with the root locale, matching the letters on the
        // tiles and the slot tags.
        return a.wordsList.get(a.wordIndex).english.toUpperCase(Locale.ROOT);
    }

    /**
     * Returns whatever the slot's drag handling reports: true for a placed letter or a rejected
     * wrong one, false for a drop on an already filled slot.
     */
    static boolean drop(View slot, String letter) {
        DragEvent e = DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP)
                .setClipData(ClipData.newPlainText("letter", letter)).build();
        return slot.dispatchDragEvent(e);
    }

    @Test
    public void levelsShowBestsAndStartEachLevel() {
        // Distinct bests under the drop-prefixed keys show which label reads which key.
        prefs().edit().putInt("drop1", 30).putInt("drop2", 45).putInt("drop3", 60).commit();
        FenvoNexLevelActivity a = Robolectric.buildActivity(FenvoNexLevelActivity.class).setup().get();
        assertEquals("H.Score:30", ((TextView) a.findViewById(R.id.easyHighestTextView)).getText().toString());
        assertEquals("H.Score:45", ((TextView) a.findViewById(R.id.mediumHighestTextView)).getText().toString());
        assertEquals("H.Score:60", ((TextView) a.findViewById(R.id.hardHighestTextView)).getText().toString());
        int[] buttons = {R.id.easyBtn, R.id.mediumBtn, R.id.hardBtn};
        for (int i = 0; i < 3; i++) {
            a.findViewById(buttons[i]).performClick();
            Intent in = shadowOf(a).getNextStartedActivity();
            assertEquals(FenvoNexActivity.class.getName(), in.getComponent().getClassName());
            assertEquals(i + 1, in.getIntExtra("level", 0));
        }
        a.findViewById(R.id.backBtn).performClick();
        assertEquals(MainActivity.class.getName(), next(a));
    }

    @Test
    public void dropsScoreLettersAndFullWordMovesOn() {
        FenvoNexActivity a = game(1);
        RandomWord w = a.wordsList.get(0);
        String word = word(a);
        assertEquals("Hint: " + w.correctMean, ((TextView) a.findViewById(R.id.hintTextView)).getText().toString());
        ViewGroup slots = grid(a, R.id.tileRows), tiles = grid(a, R.id.answerRows);
        // At level 1 the tiles are laid out in sorted letter order, so their joined text equals
        // the word's letters sorted; for example, WATER shows AERTW.
        char[] sorted = word.toCharArray();
        Arrays.sort(sorted);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < tiles.getChildCount(); i++) shown.append(((TextView) tiles.getChildAt(i)).getText());
        assertEquals(new String(sorted), shown.toString());
        assertEquals(word.length(), slots.getChildCount());
        TextView first = (TextView) slots.getChildAt(0);
        // This letter always differs from the first: B if the word starts with A, otherwise A. The
        // wrong drop is handled, costs 5 points and leaves the slot blank.
        assertTrue(drop(first, word.charAt(0) == 'A' ? "B" : "A"));
        assertEquals("Wrong Letter!", ShadowToast.getTextOfLatestToast());
        assertEquals(-5, a.score);
        assertEquals("_", first.getText().toString());
        // Each correct drop adds 10, so after the -5 penalty the score reads 5, 15, 25 and so on.
        // The last letter moves the game to the next word.
        for (int i = 0; i < word.length(); i++) {
            TextView slot = (TextView) slots.getChildAt(i);
            assertEquals(String.valueOf(word.charAt(i)), slot.getTag());
            assertTrue(drop(slot, (String) slot.getTag()));
            assertEquals(-5 + 10 * (i + 1), a.score);
            if (i == 0) {
                assertEquals(slot.getTag(), slot.getText().toString());
                // Drag end is dispatched so the slot switches to its filled background.
                slot.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_ENDED).build());
                assertSame(a.getDrawable(R.drawable.slot_filled).getConstantState(), slot.getBackground().getConstantState());
                // A second drop on a filled slot is refused with a toast, leaving the score at 5
                // and the word unchanged.
                assertFalse(drop(slot, (String) slot.getTag()));
                assertEquals("Target already filled!", ShadowToast.getTextOfLatestToast());
                assertEquals(5, a.score);
                assertEquals(0, a.wordIndex);
            }
        }
        // Filling every slot advances to word 1 and rebuilds a blank slot row sized to the new
        // word.
        assertEquals(1, a.wordIndex);
        assertEquals(word(a).length(), grid(a, R.id.tileRows).getChildCount());
        assertEquals("_", ((TextView) grid(a, R.id.tileRows).getChildAt(0)).getText().toString());
    }

    @Test
    public void harderLevelsAddLevelManyLettersNotInTheWord() {
        for (int level = 2; level <= 3; level++) {
            FenvoNexActivity a = game(level);
            String word = word(a);
            ViewGroup tiles = grid(a, R.id.answerRows);
            // Level n adds n extra tiles, so a 5-letter word gives 7 tiles at level 2 and 8 at
            // level 3.
            assertEquals(word.length() + level, tiles.getChildCount());
            // Each tile crosses off one matching letter of the word. A tile with no letter left to
            // match must be absent from the word, and every letter must end up crossed off.
            StringBuilder rest = new StringBuilder(word);
            for (int i = 0; i < tiles.getChildCount(); i++) {
                String t = ((TextView) tiles.getChildAt(i)).getText().toString();
                int at = rest.indexOf(t);
                if (at >= 0) rest.deleteCharAt(at);
                else assertFalse(word.contains(t));
            }
            assertEquals(0, rest.length());
        }
    }

    @Test
    public void timeUpDialogRetriesSameLevelOrExits() {
        for (int which = 0; which < 2; which++) {
            FenvoNexActivity a = game(2);
            // 51 seconds outlast the level 2 timer, so the time-up dialog is showing.
            ShadowLooper.idleMainLooper(51, TimeUnit.SECONDS);
            AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(d.isShowing());
            // Positive restarts the game with level 2 in its extras and negative returns to the
            // picker; both finish the game.
            d.getButton(which == 0 ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
            // AlertDialog button clicks arrive through a posted message, so the looper must idle
            // before the launch is queued.
            ShadowLooper.idleMainLooper();
            Intent in = shadowOf(a).getNextStartedActivity();
            if (which == 0) {
                assertEquals(FenvoNexActivity.class.getName(), in.getComponent().getClassName());
                assertEquals(2, in.getIntExtra("level", 0));
            } else {
                assertEquals(FenvoNexLevelActivity.class.getName(), in.getComponent().getClassName());
            }
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void comingBackAfterLeavingPlaysOnWithSoundAndCountdown() {
        ActivityController<FenvoNexActivity> c =
                Robolectric.buildActivity(FenvoNexActivity.class, new Intent().putExtra("level", 1)).setup();
        FenvoNexActivity a = c.get();
        // With EMULATE, a call made in the wrong state moves the shadow player to its error state
        // instead of being ignored. isPlaying is then true only if playback starts from a valid
        // state after the restart.
        shadowOf(a.mediaPlayer1).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        c.pause().stop();
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        // After a full stop and restart, the first correct drop still scores 10 and plays its
        // sound, and the countdown still ends in the time-up dialog.
        c.restart().start().resume();
        TextView slot = (TextView) grid(a, R.id.tileRows).getChildAt(0);
        assertTrue(drop(slot, (String) slot.getTag()));
        assertEquals(10, a.score);
        assertTrue(a.mediaPlayer1.isPlaying());
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).isShowing());
    }

    @Test
    public void lastWordOpensResultsAndShowsInterstitial() {
        FenvoNexActivity a = game(1);
        assertTrue(a.interstitialAd.getFullScreenContentCallback() instanceof AdListenerAdapter);
        int expected = 0;
        for (int w = 0; w < 10; w++) {
            ViewGroup slots = grid(a, R.id.tileRows);
            // Every drop is correct, so each word is worth 10 per slot, and expected sums ten
            // times each word's length over the ten level 1 words.
            expected += 10 * slots.getChildCount();
            for (int i = 0; i < slots.getChildCount(); i++) drop(slots.getChildAt(i), (String) slots.getChildAt(i).getTag());
        }
        // The last word passes the total score and the level to the results, finishes the game and
        // clears the interstitial reference.
        Intent in = shadowOf(a).getNextStartedActivity();
        assertEquals(FenvoNexResultActivity.class.getName(), in.getComponent().getClassName());
        assertEquals(expected, in.getIntExtra("score", -1));
        assertEquals(1, in.getIntExtra("level", -1));
        assertTrue(a.isFinishing());
        assertNull(a.interstitialAd);
    }

    @Test
    public void resultsShowScoreKeepBestPerLevelAndNavigate() {
        // With a stored level 2 best of 40, 50 replaces it, 30 then does not, and the other
        // levels' keys stay unwritten.
        prefs().edit().putInt("drop2", 40).commit();
        FenvoNexResultActivity r = result(50, 2);
        assertEquals("Your Score:50", ((TextView) r.findViewById(R.id.resultTextView)).getText().toString());
        assertEquals(50, prefs().getInt("drop2", 0));
        FenvoNexResultActivity lower = result(30, 2);
        assertEquals(50, prefs().getInt("drop2", 0));
        assertEquals(0, prefs().getInt("drop1", 0));
        assertEquals(0, prefs().getInt("drop3", 0));
        // Practice again reopens the word-drop picker, while the summary button goes to the main
        // screen.
        r.findViewById(R.id.btnPracticeAgain).performClick();
        assertEquals(FenvoNexLevelActivity.class.getName(), next(r));
        lower.findViewById(R.id.btnSummary).performClick();
        assertEquals(MainActivity.class.getName(), next(lower));
    }

    @Test
    public void backOnGameAndResultsGoesToLevels() {
        // Back on either screen returns to the word-drop picker and finishes the screen.
        AppCompatActivity[] screens = {game(1), result(10, 1)};
        for (AppCompatActivity a : screens) {
            a.getOnBackPressedDispatcher().onBackPressed();
            assertEquals(FenvoNexLevelActivity.class.getName(), next(a));
            assertTrue(a.isFinishing());
        }
    }
}
