/*
 * Drives MainActivity under Robolectric and checks its main screen: the word of the day against
 * the dictionary database, search suggestions and submission, the speak, share and copy buttons,
 * the navigation drawer and an ads start-up flag. Each test gets a fresh activity from setUp. Most
 * interactions are followed by idling the main looper, because results are only checked once
 * queued main-thread work has run. The last test skips the activity and queries
 * DictionaryDatabaseHelper directly, pinning the prefix search and row cap that the suggestion
 * tests rely on.
 */
package app.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.Gravity;
import android.widget.AutoCompleteTextView;
import android.widget.SearchView;
import android.widget.TextView;

import com.drateria.englishtoodiadictionary.DetailsActivity;
import com.drateria.englishtoodiadictionary.MainActivity;
import com.drateria.englishtoodiadictionary.R;
import com.drateria.englishtoodiadictionary.wordgame.WordSearchActivity;

import dictionary.DictionaryDatabaseHelper;

import java.time.LocalDate;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    MainActivity main;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    SearchView search() {
        return main.findViewById(R.id.search_view);
    }

    @Test
    public void wordOfTheDay() {
        // Looks up the displayed word with a prefix search and expects the first row to be that
        // word, with column 1 matching the English text and column 2 the meaning shown.
        Cursor c = new DictionaryDatabaseHelper(main).searchWords(text(R.id.english_word));
        assertTrue(c.moveToFirst());
        assertEquals(c.getString(1), text(R.id.english_word));
        assertEquals(c.getString(2), text(R.id.meaning_word));
        assertEquals(LocalDate.now().toString(), text(R.id.date_text));
    }

    @Test
    public void adsInitializeWhenMainScreenOpens() throws InterruptedException {
        H1.G0_2 ads = H1.G0_2.e();
        // Polls at most 50 times at 100 ms, about 5 s, and stops early once d is true, so a d set
        // by setUp's launch is in place before it is cleared.
        for (int i = 0; i < 50 && !ads.d; i++) Thread.sleep(100);
        ads.d = false;
        Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 50 && !ads.d; i++) Thread.sleep(100);
        // Because d was cleared before the second launch, a true value here comes after that
        // launch; b must also be empty.
        assertTrue(ads.d);
        assertTrue(ads.b.isEmpty());
    }

    @Test
    public void searchSuggestions() {
        search().setQuery("mo", false);
        ShadowLooper.idleMainLooper();
        Cursor c = main.getSimpleAdapter().getCursor();
        assertSame(c, search().getSuggestionsAdapter().getCursor());
        assertEquals(4, c.getCount());
        while (c.moveToNext()) assertTrue(c.getString(1).startsWith("mo"));
        search().setQuery("m", false);
        ShadowLooper.idleMainLooper();
        // Narrowing the query to "m" replaces the suggestion cursor, and the replaced cursor must
        // be closed rather than left open.
        assertTrue(c.isClosed());
    }

    @Test
    public void openFromSuggestion() {
        search().setQuery("mo", false);
        ShadowLooper.idleMainLooper();
        Cursor c = main.getSimpleAdapter().getCursor();
        c.moveToPosition(2);
        String en = c.getString(1), od = c.getString(2);
        // The SearchView's text box has no app id, so it is found through the framework id
        // android:id/search_src_text.
        AutoCompleteTextView box = search().findViewById(
                main.getResources().getIdentifier("android:id/search_src_text", null, null));
        // Parent and view are passed as null, so this works only while the listener needs nothing
        // but the position.
        box.getOnItemClickListener().onItemClick(null, null, 2, 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(en, next.getStringExtra("english"));
        assertEquals(od, next.getStringExtra("odia"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void submitStripsSpacesAndIgnoresUnknownWords() {
        search().setQuery("zzz", true);
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
        // The database itself finds no row for "wa ter" (see the last test), so the activity must
        // remove the space and look up "water".
        search().setQuery("wa ter", true);
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("water", next.getStringExtra("english"));
        assertEquals("ପାଣି", next.getStringExtra("odia"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void speak() {
        main.speakBtn.performClick();
        assertEquals(text(R.id.english_word), shadowOf(main.tts).getLastSpokenText());
    }

    @Test
    public void share() {
        main.findViewById(R.id.share_btn).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("word:" + text(R.id.english_word), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void copy() {
        main.findViewById(R.id.copy_btn).performClick();
        ClipboardManager cm = main.getSystemService(ClipboardManager.class);
        assertEquals(text(R.id.english_word), cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    // Robolectric never draws, and DrawerLayout moves its drawer from draw.
    void frames() {
        // 60 steps of 16 ms give about 960 ms of simulated time, each followed by a draw into a
        // 320 by 480 bitmap so the drawer's slide can advance.
        Canvas c = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            main.getWindow().getDecorView().draw(c);
        }
    }

    @Test
    public void drawer() {
        View button = main.findViewById(R.id.drawer_btn);
        button.performClick();
        frames();
        assertTrue(main.drawerLayout.isDrawerOpen(Gravity.START));
        button.performClick();
        frames();
        // isDrawerVisible being false is stricter than not open: the drawer must have fully left
        // the screen.
        assertFalse(main.drawerLayout.isDrawerVisible(Gravity.START));

        button.performClick();
        frames();
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_home, 0);
        frames();
        assertFalse(main.drawerLayout.isDrawerVisible(Gravity.START));
        // Home closes the drawer without starting anything, while the word search item starts
        // WordSearchActivity.
        assertNull(shadowOf(main).getNextStartedActivity());
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_word_search, 0);
        assertEquals(WordSearchActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchPrefixAndTwentyRowCap() {
        DictionaryDatabaseHelper db = new DictionaryDatabaseHelper(RuntimeEnvironment.getApplication());
        Cursor s = db.searchWords("s");
        assertEquals(9, s.getCount());
        while (s.moveToNext()) assertTrue(s.getString(s.getColumnIndexOrThrow("English")).startsWith("s"));
        // CursorAdapter-based adapters require an _id column, so the search cursor must carry one.
        assertTrue(s.getColumnIndex("_id") >= 0);
        // An empty prefix matches every word, so the count of 20 shows the cap; the helper does
        // not strip spaces, so "wa ter" gives 0 rows.
        assertEquals(20, db.searchWords("").getCount());
        assertEquals(0, db.searchWords("wa ter").getCount());
    }
}
