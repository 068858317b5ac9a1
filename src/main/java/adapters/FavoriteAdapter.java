/*
 * Inflates a favorite row for each entry and fills its word and meaning texts. Each bind installs
 * a fresh click listener that captures that entry. The listener passes word, meaning and id to
 * DetailsActivity and closes the current screen.
 */
package adapters;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drateria.englishtoodiadictionary.DetailsActivity;
import com.drateria.englishtoodiadictionary.R;

import favorites.FavoriteEntry;

import java.util.ArrayList;

/**
 * Rows of the favorites screen (word and meaning); a tap opens the entry in DetailsActivity.
 */
public final class FavoriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must hold a mutable list before the first bind, because FavoritesObserver clears and refills
     * this same list in place.
     */
    public ArrayList<FavoriteEntry> items;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FavoriteEntry entry = items.get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.favorite_word)).setText(entry.word);
        ((TextView) view.findViewById(R.id.favorite_meaning)).setText(entry.meaning);
        view.setOnClickListener(v -> {
            // The row's context is the one it was inflated with, so the RecyclerView must live in
            // an Activity for this cast to hold.
            Activity activity = (Activity) v.getContext();
            Intent intent = new Intent(activity, DetailsActivity.class);
            intent.putExtra("english", entry.word);
            intent.putExtra("odia", entry.meaning);
            // A stored id is never 0, and DetailsActivity reads a nonzero id as the mark that the
            // word is already a favorite.
            intent.putExtra("id", entry.id);
            activity.startActivity(intent, ActivityOptions.makeCustomAnimation(activity, android.R.anim.fade_in, android.R.anim.fade_out).toBundle());
            // Back from details starts a new favorites screen, so this one closes.
            activity.finish();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
