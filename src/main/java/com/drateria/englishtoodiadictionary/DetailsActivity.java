/*
 * Reads a word, its meaning and an optional favorite id from the launching intent and shows them.
 * The five buttons are wired to DetailsClickListener instances told apart by index 0 to 4, and a
 * rating bar may be shown. The back press goes to a ListenerRegistry. Text-to-speech is started in
 * onCreate, reports to onInit, which enables speaking, and is stopped and shut down in onDestroy.
 */
package com.drateria.englishtoodiadictionary;

import app.dictionary.actions.DetailsClickListener;
import app.dictionary.actions.ListenerRegistry;
import app.dictionary.actions.RatingListener;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Shows one word and its meaning, opened from the main screen's search or from the favorites
 * list (which also passes the entry's id). Its buttons go through DetailsClickListener.
 */
public final class DetailsActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {
    /**
     * This is the fallback for the id extra and also the not-a-favorite value: AUTOINCREMENT ids
     * in the odia table start at 1, so a real entry never has 0.
     */
    public static final int defaultValue = 0;
    public String eWord;
    public String oWord;
    public int favoriteId;
    public boolean isFavorite;
    public ImageView favImage;
    public TextToSpeech tts;
    public Button speakBtn;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        eWord = getIntent().getStringExtra("english");
        oWord = getIntent().getStringExtra("odia");
        favoriteId = getIntent().getIntExtra("id", defaultValue);
        // When opened from search with no id, favoriteId is 0 and the unfavorite icon shows; when
        // opened from the favorites list it is the row id.
        isFavorite = favoriteId != defaultValue;
        ((TextView) findViewById(R.id.details_english)).setText(eWord);
        ((TextView) findViewById(R.id.details_odia)).setText(oWord);
        favImage = findViewById(R.id.details_fav_image);
        favImage.setImageResource(isFavorite ? R.drawable.ic_fa_favs : R.drawable.ic_fa_unfavs);
        speakBtn = findViewById(R.id.details_speak);
        speakBtn.setOnClickListener(new DetailsClickListener(this, 0));
        findViewById(R.id.details_copy).setOnClickListener(new DetailsClickListener(this, 1));
        findViewById(R.id.details_share).setOnClickListener(new DetailsClickListener(this, 2));
        findViewById(R.id.details_back).setOnClickListener(new DetailsClickListener(this, 3));
        findViewById(R.id.details_fav).setOnClickListener(new DetailsClickListener(this, 4));
        SharedPreferences prefs = getSharedPreferences("tbdic", MODE_PRIVATE);
        // An absent key counts as true, so the bar shows until something stores false.
        if (prefs.getBoolean("ratShow", true)) {
            RatingBar ratingBar = findViewById(R.id.details_rating);
            ratingBar.setVisibility(View.VISIBLE);
            ratingBar.setOnRatingBarChangeListener(new RatingListener(this, prefs.edit(), 0));
        }
        // The speak button stays disabled until onInit reports the engine ready.
        tts = new TextToSpeech(this, this);
        getOnBackPressedDispatcher().addCallback(this, new ListenerRegistry(this, 0));
    }

    @Override
    public final void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            // Any of the available results, such as LANG_COUNTRY_AVAILABLE, still enables
            // speaking.
            if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                speakBtn.setEnabled(true);
            }
        }
    }

    @Override
    public final void onDestroy() {
        // tts is always set in onCreate, so it exists here; shutdown frees the speech engine.
        tts.stop();
        tts.shutdown();
        super.onDestroy();
    }
}
