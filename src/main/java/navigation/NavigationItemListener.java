/*
 * Handles item picks in MainActivity's drawer by menu id; for both known items it closes the
 * drawer on the start side.
 */
package navigation;

import android.content.Intent;
import android.view.MenuItem;

import androidx.core.view.GravityCompat;

import com.drateria.englishtoodiadictionary.MainActivity;
import com.drateria.englishtoodiadictionary.R;
import com.drateria.englishtoodiadictionary.wordgame.WordSearchActivity;

import com.google.android.material.navigation.NavigationView;

/**
 * The main screen's drawer: home closes the drawer, word search opens WordSearchActivity.
 */
public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final int kind;
    public final MainActivity activity;

    public NavigationItemListener(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_home) {
            activity.drawerLayout.closeDrawer(GravityCompat.START);
            return true;
        }
        if (id == R.id.nav_word_search) {
            // The drawer is closed first so it is already shut when the user comes back from the
            // game.
            activity.drawerLayout.closeDrawer(GravityCompat.START);
            activity.startActivity(new Intent(activity, WordSearchActivity.class));
            return true;
        }
        // false tells NavigationView the item was not handled, so it is not shown as selected.
        return false;
    }
}
