/*
 * Follows the real launch path instead of building MainActivity directly: the package's launcher
 * intent picks the first activity, and the main screen is built from the intent that activity
 * starts.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.drateria.englishtoodiadictionary.MainActivity;
import com.drateria.englishtoodiadictionary.R;

import java.time.LocalDate;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start in its host: launches what the launcher intent names, lets the 1.2 s splash
 * pass, and prints what the main screen then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The launcher activity is whatever the manifest declares, so its class is loaded by name
        // from the intent's component.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS);
        // Within that time the splash must have both started the next activity and finished
        // itself.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue(splash.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        String word = ((TextView) main.findViewById(R.id.english_word)).getText().toString();
        String meaning = ((TextView) main.findViewById(R.id.meaning_word)).getText().toString();
        String date = ((TextView) main.findViewById(R.id.date_text)).getText().toString();
        System.out.println("Main screen:\n  word:    " + word + "\n  meaning: " + meaning + "\n  date:    " + date);
        // currentEnglish must hold the word shown on screen.
        assertEquals(main.currentEnglish, word);
        assertEquals(LocalDate.now().toString(), date);
    }
}
