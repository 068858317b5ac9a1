/*
 * Opens DetailsActivity for a tapped search suggestion, reading the English and Hindi columns from
 * the adapter cursor's row at that position. It then finishes the main screen, matching what a
 * submitted search does.
 */
package app.dictionary.actions;

import android.app.ActivityOptions;
import android.content.Intent;
import android.database.Cursor;
import android.widget.CursorAdapter;
import android.widget.SearchView;

import com.drateria.englishtoodiadictionary.DetailsActivity;
import com.drateria.englishtoodiadictionary.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SuggestionClickListener implements SearchView.OnSuggestionListener {

    public final MainActivity activity;
    public final SearchView searchView;

    public SuggestionClickListener(SearchView searchView, MainActivity activity) {
        this.searchView = searchView;
        this.activity = activity;
    }

    /**
     * Needs the suggestions adapter to hold a cursor; with none, getCursor returns null and this
     * throws. A position outside the cursor leaves it off any row, so getString throws.
     */
    @Override
    public final boolean onSuggestionClick(int position) {
        SearchView view = this.searchView;
        CursorAdapter suggestionsAdapter = view.getSuggestionsAdapter();
        Intrinsics.checkNotNullExpressionValue(suggestionsAdapter, "getSuggestionsAdapter(...)");
        Cursor cursor = suggestionsAdapter.getCursor();
        cursor.moveToPosition(position);
        String odia = cursor.getString(cursor.getColumnIndexOrThrow("Hindi"));
        String english = cursor.getString(cursor.getColumnIndexOrThrow("English"));
        view.clearFocus();
        MainActivity mainActivity = this.activity;
        Intent intent = new Intent(mainActivity, DetailsActivity.class);
        intent.putExtra("english", english);
        intent.putExtra("odia", odia);
        mainActivity.startActivity(intent, ActivityOptions.makeCustomAnimation(mainActivity, android.R.anim.fade_in, android.R.anim.fade_out).toBundle());
        mainActivity.finish();
        // True marks the click as handled, so the SearchView neither submits the suggestion's
        // query nor launches its own intent.
        return true;
    }

    @Override
    public final boolean onSuggestionSelect(int position) {
        throw new kotlin.NotImplementedError("An operation is not implemented: Not yet implemented");
    }
}
