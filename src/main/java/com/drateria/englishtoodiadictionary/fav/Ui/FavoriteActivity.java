/*
 * Shows the user's favorite words in a vertical list, themed by a color code kept in the "tbdic"
 * preferences. The constructor builds the adapter with an empty item list and a ColorPicker bound
 * to the activity. onCreate then picks the theme, inflates the layout, and links the RecyclerView
 * to a FavoriteViewModel, so a FavoritesObserver receives each change of the view model's
 * favorites LiveData. The theme has to be set before setContentView, because views inflated
 * earlier keep the previous theme.
 */
package com.drateria.englishtoodiadictionary.fav.Ui;

import app.dictionary.actions.ListenerRegistry;

import adapters.FavoriteAdapter;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import colors.ColorPicker;

import com.drateria.englishtoodiadictionary.R;

import java.util.ArrayList;

import ui.listeners.ClickDispatcher;

import observers.FavoritesObserver;

import viewmodel.FavoriteViewModel;

public final class FavoriteActivity extends AppCompatActivity {

    public final FavoriteAdapter adapter;
    public final String prefsName;
    public final int minSdk;
    public final ColorPicker helper;

    public ImageView backBtn;

    public FavoriteActivity() {
        // Allocated but never kept.
        new ArrayList<>();
        FavoriteAdapter favoriteAdapter = new FavoriteAdapter();
        // Gives the adapter an empty, non-null item list before any favorites are delivered.
        favoriteAdapter.items = new ArrayList<>();
        adapter = favoriteAdapter;
        prefsName = "tbdic";
        // API level at and above which the status-bar spacer view is made visible.
        minSdk = 35;
        helper = new ColorPicker(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences pref = getSharedPreferences(prefsName, MODE_PRIVATE);
        // No case below matches the default "#FF8B8B", so a missing key or any unlisted code
        // leaves the activity on its manifest theme.
        String currentCode = String.valueOf(pref.getString("colorappthem", "#FF8B8B"));
        switch (currentCode) {
            case "#371722":
                setTheme(R.style.Theme_PinkLemon);
                break;
            case "#E54B4B":
                setTheme(R.style.Theme_AmberSand);
                break;
            case "#424E22":
                setTheme(R.style.Theme_DarkOlive);
                break;
            case "#776EA7":
                setTheme(R.style.Theme_PurpleTwilight);
                break;
            case "#112378":
                setTheme(R.style.Theme_DeepSapphire);
                break;
            case "#283470":
                setTheme(R.style.Theme_TB_DeepIndigo);
                break;
            case "#C73E99":
                setTheme(R.style.Theme_TB_LavenderMagic);
                break;
            case "#32B67A":
                setTheme(R.style.Theme_TB_MintFresh);
                break;
            case "#FF8FA4":
                setTheme(R.style.Theme_TB_SoftRose);
                break;
            case "#1812D6":
                setTheme(R.style.Theme_TB_ArcticBlue);
                break;
            case "#3B465C":
                setTheme(R.style.Theme_TB_CoolSlate);
                break;
            case "#C2185B":
                setTheme(R.style.Theme);
                break;
        }
        setContentView(R.layout.activity_favorites_words);
        RecyclerView r = findViewById(R.id.post_recyclerview_favorite);
        backBtn = findViewById(R.id.btn_back);
        View layout1 = findViewById(R.id.view_status_bar);
        View layout2 = layout1;
        // Only shown on API level 35 and above.
        if (Build.VERSION.SDK_INT >= this.minSdk) {
            layout2.setVisibility(View.VISIBLE);
        }
        // The RecyclerView's own size does not depend on its items, so it can skip relayout when
        // the data changes.
        r.setHasFixedSize(true);
        r.setLayoutManager(new LinearLayoutManager(this));
        // The view model comes from this activity's ViewModelStore, so the same instance and its
        // favorites survive configuration changes such as rotation.
        FavoriteViewModel viewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras()).get(FavoriteViewModel.class);
        FavoritesObserver observer = new FavoritesObserver(this, 2, r);
        // With the activity as LifecycleOwner, updates arrive only while it is at least started,
        // and the observer is removed on destroy; the observer holds the activity and the
        // RecyclerView.
        viewModel.favorites.observe(this, observer);
        backBtn.setOnClickListener(new ClickDispatcher(3, this));
        // The back callback is registered with this activity as lifecycle owner, so the dispatcher
        // drops it when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new ListenerRegistry(this, 1));
    }
}
