/*
 * Connects the main screen's search box to the dictionary database. Each text change reruns
 * searchWords and hands the result cursor to the activity's suggestion adapter. A submit strips
 * whitespace and looks the word up; on a hit it opens DetailsActivity with the first row and
 * finishes the main screen. Both callbacks return false, so the SearchView keeps its default
 * handling.
 */
package app.dictionary.actions;

import android.app.ActivityOptions;
import android.content.Intent;
import android.database.Cursor;
import android.util.Log;
import android.widget.SearchView;

import com.drateria.englishtoodiadictionary.DetailsActivity;
import com.drateria.englishtoodiadictionary.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import dictionary.DictionaryDatabaseHelper;

import java.util.regex.Pattern;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {

    public final MainActivity activity;
    public final SearchView searchView;

    public SearchQueryListener(SearchView searchView, MainActivity activity) {
        this.activity = activity;
        this.searchView = searchView;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        MainActivity mainActivity = this.activity;
        // Empty or null text skips the query and leaves the previous suggestions on screen.
        if (str == null || str.length() == 0) {
            return false;
        }
        try {
            DictionaryDatabaseHelper dictionaryDatabaseHelper = mainActivity.dataBaseHandler;
            // A null dataBaseHandler throws UninitializedPropertyAccessException, which is not an
            // IllegalStateException, so the catch below does not stop it.
            if (dictionaryDatabaseHelper != null) {
                Cursor mCursor = dictionaryDatabaseHelper.searchWords(str);
                if (mCursor == null || mCursor.getCount() <= 0) {
                    Log.d("SearchView", "No results found for query: ".concat(str));
                    // A query with no rows clears the suggestions; the empty cursor and the one the
                    // adapter held are closed.
                    if (mCursor != null) {
                        mCursor.close();
                    }
                    mainActivity.getSimpleAdapter().changeCursor(null);
                    return false;
                }
                // The adapter now holds this cursor, so it is not closed here; changeCursor closes
                // the one it held before.
                mainActivity.getSimpleAdapter().changeCursor(mCursor);
                mainActivity.getSimpleAdapter().notifyDataSetChanged();
                return false;
            }
            Intrinsics.throwUninitializedPropertyAccessException("dataBaseHandler");
            throw null;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        if (str == null || str.length() == 0) {
            return false;
        }
        // Removes every whitespace character, not just the ends: "ice cream " becomes "icecream".
        String trimmedQuery = Pattern.compile("\\s").matcher(str).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(trimmedQuery, "replaceAll(...)");
        MainActivity mainActivity = this.activity;
        DictionaryDatabaseHelper dictionaryDatabaseHelper = mainActivity.dataBaseHandler;
        if (dictionaryDatabaseHelper != null) {
            Cursor mCursor = dictionaryDatabaseHelper.searchWords(trimmedQuery);
            if (mCursor == null || mCursor.getCount() <= 0) {
                Log.d("SearchView", "No results found for query: ".concat(trimmedQuery));
            } else {
                // Only the first row is used, and the Hindi column's value travels as the odia
                // extra.
                mCursor.moveToFirst();
                String odia = mCursor.getString(mCursor.getColumnIndexOrThrow("Hindi"));
                String english = mCursor.getString(mCursor.getColumnIndexOrThrow("English"));
                this.searchView.clearFocus();
                Intent intent = new Intent(mainActivity, DetailsActivity.class);
                intent.putExtra("english", english);
                intent.putExtra("odia", odia);
                // Fade in and fade out replace the default transition. The main screen is then
                // finished, so it is gone from the back stack.
                mainActivity.startActivity(intent, ActivityOptions.makeCustomAnimation(mainActivity, android.R.anim.fade_in, android.R.anim.fade_out).toBundle());
                mainActivity.finish();
            }
            // This cursor is never handed to the adapter, so it is closed on both the hit and the
            // miss path, after its values were copied into the intent.
            if (mCursor != null) {
                mCursor.close();
                return false;
            }
            return false;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dataBaseHandler");
        throw null;
    }
}
