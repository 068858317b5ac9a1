/*
 * Exercises the word details screen, the main screen's favourite button and the favourites list
 * against the favourites database under Robolectric. Helpers insert rows on a background thread,
 * count rows for a word with raw SQL, and poll the main looper until asynchronous loads or writes
 * show up. Details always open for water with its Odia meaning, varying only the id extra.
 */
package app.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drateria.englishtoodiadictionary.DetailsActivity;
import com.drateria.englishtoodiadictionary.MainActivity;
import com.drateria.englishtoodiadictionary.R;
import com.drateria.englishtoodiadictionary.fav.DataBase;
import com.drateria.englishtoodiadictionary.fav.Ui.FavoriteActivity;

import favorites.FavoriteEntry;

import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class DetailsAndFavouritesTest {
    Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Clearing the static instance makes the next call open this test's database rather than
        // reuse one left from an earlier test.
        DataBase.instance = null;
        // The view-model factory keeps the first test's application, so the database is opened
        // here on this test's own.
        DataBase.favoriteDatabaseProvider.getDatabase(app);
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
    }

    static void waitFor(BooleanSupplier ok) {
        // Polls up to 100 times, idling the main looper around a 50 ms sleep so background work
        // can post results, which gives about five seconds before the final assert fails.
        for (int i = 0; i < 100 && !ok.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            // An interrupt only cuts this sleep short; polling carries on.
            try { Thread.sleep(50); } catch (InterruptedException e) { }
            ShadowLooper.idleMainLooper();
        }
        assertTrue(ok.getAsBoolean());
    }

    int rows(String word) {
        // Reads straight through the open helper, bypassing the DAO, so the count reflects what
        // was written; the cursor closes with the try block.
        try (Cursor c = DataBase.favoriteDatabaseProvider.getDatabase(app).getOpenHelper()
                .getReadableDatabase().query("SELECT id FROM odia WHERE word = ?", new Object[]{word})) {
            return c.getCount();
        }
    }

    DetailsActivity details(int id) {
        // The id extra decides where back goes: 0 returns to the main screen and 7 to the
        // favourites list.
        Intent i = new Intent(app, DetailsActivity.class)
                .putExtra("english", "water").putExtra("odia", "ପାଣି").putExtra("id", id);
        DetailsActivity d = Robolectric.buildActivity(DetailsActivity.class, i).setup().get();
        ShadowLooper.idleMainLooper();
        return d;
    }

    int favouriteIcon(ImageView v) {
        // Reports which drawable resource the image was created from, so icons compare by resource
        // id.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    FavoriteActivity favourites(int count) {
        FavoriteActivity f = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        RecyclerView r = f.findViewById(R.id.post_recyclerview_favorite);
        // The list fills asynchronously, so this waits until the RecyclerView holds exactly the
        // expected number of rows.
        waitFor(() -> r.getChildCount() == count);
        return f;
    }

    static String rowText(FavoriteActivity f, int pos, int id) {
        RecyclerView r = f.findViewById(R.id.post_recyclerview_favorite);
        return ((TextView) r.getChildAt(pos).findViewById(id)).getText().toString();
    }

    static String started(android.app.Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    void insert(String word, String meaning) throws InterruptedException {
        FavoriteEntry e = new FavoriteEntry();
        e.word = word;
        e.meaning = meaning;
        // The DAO insert runs on its own thread and is joined before returning, so the row exists
        // before any list is built.
        Thread t = new Thread(() -> DataBase.favoriteDatabaseProvider.getDatabase(app).favoriteDao().insertWord(e));
        t.start();
        t.join();
    }

    @Test
    public void details() {
        DetailsActivity d = details(0);
        assertEquals("water", ((TextView) d.findViewById(R.id.details_english)).getText().toString());
        assertEquals("ପାଣି", ((TextView) d.findViewById(R.id.details_odia)).getText().toString());
        assertFalse(d.speakBtn.isEnabled());
        // The speak button stays disabled until the speech engine reports success, so the test
        // fires the init callback itself.
        shadowOf(d.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertTrue(d.speakBtn.isEnabled());
        d.speakBtn.performClick();
        assertEquals("water", shadowOf(d.tts).getLastSpokenText());
    }

    @Test
    public void ratingOpensStoreFromFourStarsAndAlwaysHidesPrompt() {
        DetailsActivity d = details(0);
        RatingBar bar = d.findViewById(R.id.details_rating);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // Three stars open nothing but still dismiss the prompt, so the next details screen hides
        // the bar.
        bar.setRating(3);
        assertNull(shadowOf(d).getNextStartedActivity());
        assertFalse(app.getSharedPreferences("tbdic", 0).getBoolean("ratShow", true));
        assertEquals(View.GONE, details(0).findViewById(R.id.details_rating).getVisibility());

        // Clearing preferences brings the prompt back for the four-star case, which opens the
        // store page.
        app.getSharedPreferences("tbdic", 0).edit().clear().commit();
        d = details(0);
        ((RatingBar) d.findViewById(R.id.details_rating)).setRating(4);
        Intent store = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details"));
        assertFalse(app.getSharedPreferences("tbdic", 0).getBoolean("ratShow", true));
    }

    @Test
    public void backFromDetails() {
        DetailsActivity d = details(0);
        d.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(MainActivity.class.getName(), started(d));
        // Back starts exactly one screen: nothing more is queued after the main screen.
        assertNull(shadowOf(d).getNextStartedActivity());
        assertTrue(d.isFinishing());
        d = details(7);
        d.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(FavoriteActivity.class.getName(), started(d));
        assertTrue(d.isFinishing());
    }

    @Test
    public void addFavouriteOnMainThenListed() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking twice keeps the word a favourite with a single listed row, so the main button
        // only adds and neither toggles nor duplicates.
        main.favBtn.performClick();
        main.favBtn.performClick();
        assertTrue(main.isFavorite);
        assertEquals(R.drawable.ic_fa_favs, favouriteIcon(main.imageBox));
        main.favoriteClick.performClick();
        assertEquals(FavoriteActivity.class.getName(), started(main));
        FavoriteActivity f = favourites(1);
        assertEquals(main.currentEnglish, rowText(f, 0, R.id.favorite_word));
        assertEquals(main.currentHindi, rowText(f, 0, R.id.favorite_meaning));
    }

    @Test
    public void toggleFavouriteOnDetails() {
        DetailsActivity d = details(0);
        // Each click toggles the flag and the icon; the row count for water is awaited because the
        // write finishes in the background.
        d.findViewById(R.id.details_fav).performClick();
        assertTrue(d.isFavorite);
        assertEquals(R.drawable.ic_fa_favs, favouriteIcon(d.favImage));
        waitFor(() -> rows("water") == 1);
        d.findViewById(R.id.details_fav).performClick();
        assertFalse(d.isFavorite);
        assertEquals(R.drawable.ic_fa_unfavs, favouriteIcon(d.favImage));
        waitFor(() -> rows("water") == 0);
    }

    @Test
    public void listFavourites() throws Exception {
        insert("sun", "ସୂର୍ଯ୍ୟ");
        insert("moon", "ଚନ୍ଦ୍ର");
        FavoriteActivity f = favourites(2);
        // Rows keep insertion order, with sun first and moon second.
        assertEquals("sun", rowText(f, 0, R.id.favorite_word));
        assertEquals("ଚନ୍ଦ୍ର", rowText(f, 1, R.id.favorite_meaning));
    }

    @Test
    public void openFavourite() throws Exception {
        insert("sun", "ସୂର୍ଯ୍ୟ");
        insert("moon", "ଚନ୍ଦ୍ର");
        FavoriteActivity f = favourites(2);
        RecyclerView r = f.findViewById(R.id.post_recyclerview_favorite);
        // Clicking the second row opens details with that row's word, meaning and an id of 2, and
        // finishes the list.
        r.getChildAt(1).performClick();
        Intent next = shadowOf(f).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("moon", next.getStringExtra("english"));
        assertEquals("ଚନ୍ଦ୍ର", next.getStringExtra("odia"));
        assertEquals(2, next.getIntExtra("id", 0));
        assertTrue(f.isFinishing());
    }

    @Test
    public void backFromFavourites() {
        // An empty list still navigates back to the main screen.
        FavoriteActivity f = favourites(0);
        f.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(MainActivity.class.getName(), started(f));
        assertTrue(f.isFinishing());
    }
}
