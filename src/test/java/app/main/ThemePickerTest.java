/*
 * Opens the theme picker from MainActivity, chooses the sixth of twelve colour swatches and
 * confirms. It then checks that the colour is saved to preferences and that the activity restarts
 * itself. Finally, the rebuilt MainActivity and two other activities must resolve colorPrimary to
 * that colour.
 */
package app.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.drateria.englishtoodiadictionary.MainActivity;
import com.drateria.englishtoodiadictionary.R;
import com.drateria.englishtoodiadictionary.fav.DataBase;
import com.drateria.englishtoodiadictionary.fav.Ui.FavoriteActivity;
import com.drateria.englishtoodiadictionary.quiz.QuizLevelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ThemePickerTest {
    /**
     * Resolves colorPrimary through the activity's theme with references followed, so v.data holds
     * the final colour integer; the assert fails the test if the attribute is absent.
     */
    static int primary(Activity a) {
        TypedValue v = new TypedValue();
        assertTrue(a.getTheme().resolveAttribute(R.attr.colorPrimary, v, true));
        return v.data;
    }

    @Test
    public void pickThemeColour() {
        // Clearing the static DataBase.instance keeps an instance left by an earlier test from
        // being reused here.
        DataBase.instance = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.theme_btn).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView swatches = dialog.findViewById(R.id.colorRecyclerView);
        assertEquals(12, swatches.getAdapter().getItemCount());
        // Position 5 is the sixth swatch; the hex checked below is the colour that position must
        // map to.
        swatches.findViewHolderForAdapterPosition(5).itemView.performClick();
        ShadowLooper.idleMainLooper();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("#32B67A", RuntimeEnvironment.getApplication()
                .getSharedPreferences("tbdic", 0).getString("colorappthem", null));
        assertTrue(main.isFinishing());
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());

        int colour = Color.parseColor("#32B67A");
        // The restart intent is replayed into a new MainActivity, as a relaunch would be; each
        // activity must apply the saved colour when its theme is set.
        assertEquals(colour, primary(Robolectric.buildActivity(MainActivity.class, restart).setup().get()));
        assertEquals(colour, primary(Robolectric.buildActivity(QuizLevelActivity.class).setup().get()));
        assertEquals(colour, primary(Robolectric.buildActivity(FavoriteActivity.class).setup().get()));
    }
}
