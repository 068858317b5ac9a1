/*
 * Receives every list the favorites LiveData emits and copies it into the adapter's own items
 * list.
 */
package observers;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.drateria.englishtoodiadictionary.fav.Ui.FavoriteActivity;

import favorites.FavoriteEntry;

import java.util.List;

/**
 * Puts each new favorites list into the activity's adapter and shows it in the RecyclerView.
 */
public final class FavoritesObserver implements Observer<List<FavoriteEntry>> {
    public final FavoriteActivity activity;
    public final int kind;
    public final RecyclerView recyclerView;

    public FavoritesObserver(FavoriteActivity activity, int kind, RecyclerView recyclerView) {
        this.activity = activity;
        this.kind = kind;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(List<FavoriteEntry> list) {
        // Replaces the contents in place, so the adapter keeps the same list object.
        activity.adapter.items.clear();
        activity.adapter.items.addAll(list);
        // The adapter is attached on the first emission only, so the RecyclerView stays empty
        // until data arrives.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(activity.adapter);
        }
        activity.adapter.notifyDataSetChanged();
    }
}
