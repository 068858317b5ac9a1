/*
 * Main dictionary screen. On creation it applies a theme chosen from the colour saved in the
 * "tbdic" preferences and binds its views. It then loads every row of the Dictionary table into
 * wordList and shows one random English/Hindi pair with the current date. The buttons, the drawer
 * and the search box get listener objects that receive this activity, so those listeners can reach
 * its public fields such as currentEnglish, tts and the suggestion adapter. Text-to-speech starts
 * asynchronously, and onInit enables the speak button once US English is accepted. onDestroy
 * releases the speech engine, the suggestion cursor and the database helper, so it expects
 * onCreate to have set all three.
 */
package com.drateria.englishtoodiadictionary;

import navigation.NavigationItemListener;

import app.dictionary.actions.AdsInitializer;
import app.dictionary.actions.CompatUtils;
import app.dictionary.actions.MainClickListener;
import app.dictionary.actions.SearchQueryListener;
import app.dictionary.actions.SuggestionClickListener;

import dictionary.DictionaryDatabaseHelper;
import dictionary.WordListModel;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import kotlin.collections.CollectionsKt;

import com.google.android.material.navigation.NavigationView;

import androidx.appcompat.app.AppCompatActivity;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MainActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {
    /**
     * Root content container; in night mode onCreate swaps its background for main_bg_night.
     */
    public RelativeLayout relativeLayout;
    public TextView favoriteClick;
    public ImageView drawBtn;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public ImageView imageBoxColorBtn;
    public TextView quizClick;
    public TextView fenvoNexClick;
    /**
     * onInit enables this only after the speech engine accepts US English.
     */
    public LinearLayout speakBtn;
    public LinearLayout shareTextBtn;
    public LinearLayout favBtn;
    public ImageView imageBox;
    /**
     * Preferences file named by prefsName, opened first in onCreate because the theme colour is
     * read from it.
     */
    public SharedPreferences prefs;
    /**
     * English and Hindi of the pair on screen, both set once from the random pick in onCreate.
     */
    public String currentEnglish;
    public String currentHindi;
    public boolean isFavorite;
    /**
     * Created near the end of onCreate; onInit and onDestroy both throw
     * UninitializedPropertyAccessException if it is still null.
     */
    public TextToSpeech tts;
    public boolean ttsReady = false;
    /**
     * Holds every row of the Dictionary table as WordListModel items, filled once in onCreate in
     * the order the unsorted query returns them.
     */
    public final ArrayList wordList = new ArrayList();
    /**
     * Opened in onCreate and held until onDestroy closes it; it is separate from the short-lived
     * helper that loads wordList.
     */
    public DictionaryDatabaseHelper dataBaseHandler;
    /**
     * Suggestion adapter for the search box; it is created without a cursor and read through
     * getSimpleAdapter.
     */
    public SimpleCursorAdapter simpleAdapter;
    /**
     * API level at or above which the status_bar_space view is made visible.
     */
    public final int requiredSdk;
    public final String prefsName;

    public MainActivity() {
        this.requiredSdk = 35;
        this.prefsName = "tbdic";
    }

    /**
     * Order matters: the theme is set before setContentView, because views inflated afterwards
     * take the theme current at that moment, and every findViewById call comes after
     * setContentView.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences sharedPreferences = this.getSharedPreferences(this.prefsName, MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
        // Apply the theme that matches the saved color
        String selectedColor = String.valueOf(sharedPreferences.getString("colorappthem", "#FF8B8B"));
        // A missing key yields "#FF8B8B", which matches no case, so setTheme is not called and the
        // activity keeps its starting theme; any unlisted colour behaves the same way.
        switch (selectedColor) {
            case "#FF8FA4": {
                this.setTheme(R.style.Theme_TB_SoftRose);
                break;
            }
            case "#C73E99": {
                this.setTheme(R.style.Theme_TB_LavenderMagic);
                break;
            }
            case "#32B67A": {
                this.setTheme(R.style.Theme_TB_MintFresh);
                break;
            }
            case "#283470": {
                this.setTheme(R.style.Theme_TB_DeepIndigo);
                break;
            }
            case "#1812D6": {
                this.setTheme(R.style.Theme_TB_ArcticBlue);
                break;
            }
            case "#C2185B": {
                this.setTheme(R.style.Theme);
                break;
            }
            case "#3B465C": {
                this.setTheme(R.style.Theme_TB_CoolSlate);
                break;
            }
            case "#112378": {
                this.setTheme(R.style.Theme_DeepSapphire);
                break;
            }
            case "#424E22": {
                this.setTheme(R.style.Theme_DarkOlive);
                break;
            }
            case "#E54B4B": {
                this.setTheme(R.style.Theme_AmberSand);
                break;
            }
            case "#371722": {
                this.setTheme(R.style.Theme_PinkLemon);
                break;
            }
            case "#776EA7": {
                this.setTheme(R.style.Theme_PurpleTwilight);
                break;
            }
        }
        this.setContentView(R.layout.activity_main);
        // Each lookup is checked and then cast to its widget type, so a missing id in
        // activity_main throws here.
        View viewById = this.findViewById(R.id.search_view);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        SearchView searchView = (SearchView)viewById;
        View viewById2 = this.findViewById(R.id.english_word);
        Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(...)");
        TextView englishText = (TextView)viewById2;
        View viewById3 = this.findViewById(R.id.meaning_word);
        Intrinsics.checkNotNullExpressionValue(viewById3, "findViewById(...)");
        TextView meaningText = (TextView)viewById3;
        View viewById4 = this.findViewById(R.id.date_text);
        Intrinsics.checkNotNullExpressionValue(viewById4, "findViewById(...)");
        TextView dateText = (TextView)viewById4;
        View viewById5 = this.findViewById(R.id.copy_btn);
        Intrinsics.checkNotNullExpressionValue(viewById5, "findViewById(...)");
        // searchView, the three text views and copyBtn stay local because only onCreate uses them;
        // the other views go into fields.
        LinearLayout copyBtn = (LinearLayout)viewById5;
        View viewById6 = this.findViewById(R.id.speak_btn);
        Intrinsics.checkNotNullExpressionValue(viewById6, "findViewById(...)");
        this.speakBtn = (LinearLayout)viewById6;
        View viewById7 = this.findViewById(R.id.share_btn);
        Intrinsics.checkNotNullExpressionValue(viewById7, "findViewById(...)");
        this.shareTextBtn = (LinearLayout)viewById7;
        View viewById8 = this.findViewById(R.id.fav_btn);
        Intrinsics.checkNotNullExpressionValue(viewById8, "findViewById(...)");
        this.favBtn = (LinearLayout)viewById8;
        View viewById9 = this.findViewById(R.id.fav_list_btn);
        Intrinsics.checkNotNullExpressionValue(viewById9, "findViewById(...)");
        this.favoriteClick = (TextView)viewById9;
        View viewById10 = this.findViewById(R.id.fav_image);
        Intrinsics.checkNotNullExpressionValue(viewById10, "findViewById(...)");
        this.imageBox = (ImageView)viewById10;
        View viewById11 = this.findViewById(R.id.drawer_btn);
        Intrinsics.checkNotNullExpressionValue(viewById11, "findViewById(...)");
        this.drawBtn = (ImageView)viewById11;
        View viewById12 = this.findViewById(R.id.drawer_layout);
        Intrinsics.checkNotNullExpressionValue(viewById12, "findViewById(...)");
        this.drawerLayout = (DrawerLayout)viewById12;
        View viewById13 = this.findViewById(R.id.nav_view);
        Intrinsics.checkNotNullExpressionValue(viewById13, "findViewById(...)");
        this.navigationView = (NavigationView)viewById13;
        View viewById14 = this.findViewById(R.id.theme_btn);
        Intrinsics.checkNotNullExpressionValue(viewById14, "findViewById(...)");
        this.imageBoxColorBtn = (ImageView)viewById14;
        View viewById15 = this.findViewById(R.id.quiz_btn);
        Intrinsics.checkNotNullExpressionValue(viewById15, "findViewById(...)");
        this.quizClick = (TextView)viewById15;
        View viewById16 = this.findViewById(R.id.word_drop_btn);
        Intrinsics.checkNotNullExpressionValue(viewById16, "findViewById(...)");
        this.fenvoNexClick = (TextView)viewById16;
        View viewById17 = this.findViewById(R.id.content_layout);
        Intrinsics.checkNotNullExpressionValue(viewById17, "findViewById(...)");
        this.relativeLayout = (RelativeLayout)viewById17;
        View viewById18 = this.findViewById(R.id.status_bar_space);
        Intrinsics.checkNotNullExpressionValue(viewById18, "findViewById(...)");
        // On API 35 and above the spacer is shown; below that it keeps whatever visibility the
        // layout gives it.
        if (Build.VERSION.SDK_INT >= this.requiredSdk) {
            viewById18.setVisibility(View.VISIBLE);
        }
        // 48 is the night-mode mask of uiMode and 32 its night-yes value, so the night background
        // applies only when the system reports night mode.
        int nightModeFlags = this.getResources().getConfiguration().uiMode & 48;
        if (nightModeFlags == 32) {
            View relativeIDD = this.relativeLayout;
            if (relativeIDD == null) {
                Intrinsics.throwUninitializedPropertyAccessException("relativeIDD");
                throw null;
            }
            relativeIDD.setBackgroundResource(R.drawable.main_bg_night);
        }
        ImageView imageView = this.imageBoxColorBtn;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ImageBoxColorBtn");
            throw null;
        }
        // Each MainClickListener receives this activity and its own integer code; this method uses
        // the codes 0 to 8, one per view.
        imageView.setOnClickListener(new MainClickListener(this, 3));
        NavigationView navigationView3 = this.navigationView;
        if (navigationView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigationView");
            throw null;
        }
        // bringToFront makes the navigation view draw over its siblings and receive touches first.
        navigationView3.bringToFront();
        NavigationView navigationView4 = this.navigationView;
        if (navigationView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigationView");
            throw null;
        }
        navigationView4.setCheckedItem(R.id.nav_home);
        ImageView imageView2 = this.drawBtn;
        if (imageView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawBtn");
            throw null;
        }
        imageView2.setOnClickListener(new MainClickListener(this, 7));
        NavigationView navigationView5 = this.navigationView;
        if (navigationView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigationView");
            throw null;
        }
        // The navigation listener gets code 3 and this activity.
        navigationView5.setNavigationItemSelectedListener(new NavigationItemListener(3, this));
        this.dataBaseHandler = new DictionaryDatabaseHelper((Context)this);
        DictionaryDatabaseHelper dictionaryDatabaseHelper2 = this.dataBaseHandler;
        // Called only to open the database; the returned handle is discarded.
        dictionaryDatabaseHelper2.getReadableDatabase();
        Context context = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        // A second helper on the application context does the one-off load and is closed right
        // after it, while dataBaseHandler stays open.
        DictionaryDatabaseHelper db2 = new DictionaryDatabaseHelper(context);
        db2.getReadableDatabase();
        // A null selection, grouping and ordering returns every row, with only the Id, English and
        // Hindi columns.
        Cursor cur = db2.getReadableDatabase().query("Dictionary", new String[]{"Id", "English", "Hindi"}, (String)null, null, null, null, null);
        Intrinsics.checkNotNullExpressionValue(cur, "query(...)");
        // On an empty table moveToFirst returns false, so the loop is skipped and wordList stays
        // empty.
        if (cur.moveToFirst()) {
            do {
                // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent from
                // the cursor.
                int columnIndex = cur.getColumnIndexOrThrow("English");
                String englishv = cur.getString(columnIndex);
                columnIndex = cur.getColumnIndexOrThrow("Id");
                int id = cur.getInt(columnIndex);
                columnIndex = cur.getColumnIndexOrThrow("Hindi");
                String hindiv = cur.getString(columnIndex);
                // A NULL English or Hindi cell makes getString return null, and this check then
                // throws.
                Intrinsics.checkNotNull(englishv);
                Intrinsics.checkNotNull(hindiv);
                ArrayList list = this.wordList;
                WordListModel wordListModel = new WordListModel();
                wordListModel.english = englishv;
                wordListModel.hindi = hindiv;
                wordListModel.id = id;
                list.add(wordListModel);
            } while (cur.moveToNext());
        }
        // The cursor is closed before its database; neither is used after this point.
        cur.close();
        db2.close();
        Random random = Random.Default;
        ArrayList wordList = this.wordList;
        // Picks one item uniformly; with 3 words each has a 1 in 3 chance. An empty wordList
        // throws NoSuchElementException.
        WordListModel word = (WordListModel)CollectionsKt.random(wordList, random);
        englishText.setText(word.english);
        String hindi = word.hindi;
        meaningText.setText(hindi);
        this.currentEnglish = word.english;
        this.currentHindi = hindi;
        // LocalDateTime needs API 26. Below that, none of the listeners, ads, search or speech set
        // up in this branch are created, and onCreate ends by throwing NotImplementedError.
        if (Build.VERSION.SDK_INT >= 26) {
            dateText.setText(LocalDateTime.now().format(CompatUtils.createDateFormatter()));
            copyBtn.setOnClickListener(new MainClickListener(this, 8));
            // Each field is checked in turn; a null one throws
            // UninitializedPropertyAccessException naming it, and the listeners after it are not
            // attached.
            LinearLayout shareTextBtn = this.shareTextBtn;
            if (shareTextBtn != null) {
                shareTextBtn.setOnClickListener(new MainClickListener(this, 0));
                TextView favoriteClick = this.favoriteClick;
                if (favoriteClick != null) {
                    favoriteClick.setOnClickListener(new MainClickListener(this, 1));
                    LinearLayout favBtn = this.favBtn;
                    if (favBtn != null) {
                        favBtn.setOnClickListener(new MainClickListener(this, 2));
                        TextView quizClick = this.quizClick;
                        if (quizClick != null) {
                            quizClick.setOnClickListener(new MainClickListener(this, 4));
                            TextView fenvoNexClick = this.fenvoNexClick;
                            if (fenvoNexClick != null) {
                                fenvoNexClick.setOnClickListener(new MainClickListener(this, 5));
                                // AdsInitializer runs in a new coroutine scope on the IO
                                // dispatcher, so onCreate returns without waiting for it.
                                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdsInitializer(this, null));
                                String[] fields = new String[]{"English"};
                                int[] to = new int[]{R.id.suggestion_text};
                                // Maps the cursor's English column to suggestion_text in each row.
                                // The adapter starts with a null cursor, and whatever cursor it
                                // holds later is closed in onDestroy.
                                this.simpleAdapter = new SimpleCursorAdapter(this, R.layout.search_suggestion_item, null, fields, to, 0);
                                searchView.setSuggestionsAdapter(this.getSimpleAdapter());
                                // The suggestion and query listeners both get the search view and
                                // this activity.
                                SuggestionClickListener suggestionClickListener = new SuggestionClickListener(searchView, this);
                                searchView.setOnSuggestionListener(suggestionClickListener);
                                SearchQueryListener queryListener = new SearchQueryListener(searchView, this);
                                searchView.setOnQueryTextListener(queryListener);
                                // The engine initialises asynchronously and reports back through
                                // onInit on this activity.
                                this.tts = new TextToSpeech(this, this);
                                LinearLayout speakBtn = this.speakBtn;
                                if (speakBtn != null) {
                                    speakBtn.setOnClickListener(new MainClickListener(this, 6));
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("speakBtn");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("FenvoNexClick");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("quizClick");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("favBtn");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("favoriteClick");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("ShareTextBtn");
            throw null;
        }
        throw new kotlin.NotImplementedError("An operation is not implemented: VERSION.SDK_INT < O");
    }

    /**
     * Releases resources in order: the speech engine is stopped and shut down, then the suggestion
     * cursor is closed if present, then dataBaseHandler, and super.onDestroy runs last. A null tts
     * or dataBaseHandler, or an unset adapter, throws before super.onDestroy is reached.
     */
    @Override
    public final void onDestroy() {
        TextToSpeech textToSpeech = this.tts;
        DictionaryDatabaseHelper helper2;
        if (textToSpeech != null) {
            // stop halts any utterance in progress before shutdown releases the engine.
            textToSpeech.stop();
            TextToSpeech textToSpeech2 = this.tts;
            if (textToSpeech2 != null) {
                textToSpeech2.shutdown();
                // The cursor is null when the adapter has never been given one.
                Cursor cursor = this.getSimpleAdapter().getCursor();
                if (cursor != null) {
                    cursor.close();
                }
                helper2 = this.dataBaseHandler;
                if (helper2 != null) {
                    helper2.close();
                    super.onDestroy();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBaseHandler");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tts");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tts");
            throw null;
        }
    }

    /**
     * Callback from TextToSpeech once engine setup finishes, with SUCCESS or an error status.
     */
    @Override
    public final void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            TextToSpeech textToSpeech = this.tts;
            if (textToSpeech != null) {
                // Both LANG_NOT_SUPPORTED and LANG_MISSING_DATA fall through to the error log. Any
                // other result, such as LANG_AVAILABLE, enables the speak button.
                int result = textToSpeech.setLanguage(Locale.US);
                if (result != TextToSpeech.LANG_NOT_SUPPORTED) {
                    if (result != TextToSpeech.LANG_MISSING_DATA) {
                        LinearLayout speakBtn = this.speakBtn;
                        if (speakBtn != null) {
                            speakBtn.setEnabled(true);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("speakBtn");
                        throw null;
                    }
                }
                // Reached for either rejected language result; the speak button is left as it was.
                Log.e("TTS", "The Language specified is not supported!");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tts");
                throw null;
            }
        } else {
            // On a failed setup only a log line is written, and the speak button is not touched.
            Log.e("TTS", "Initilization Failed!");
            return;
        }
    }

    /**
     * Returns the adapter, or throws UninitializedPropertyAccessException if called before
     * onCreate has built it.
     */
    public final SimpleCursorAdapter getSimpleAdapter() {
        SimpleCursorAdapter simpleCursorAdapter = this.simpleAdapter;
        if (simpleCursorAdapter != null) {
            return simpleCursorAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("simpleAdapter");
        throw null;
    }
}
