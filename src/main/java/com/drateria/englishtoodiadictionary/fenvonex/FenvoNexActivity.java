/*
 * Runs one level of a letter-tile word game. onCreate reads the level from the launching intent,
 * fills wordsList with random dictionary entries and creates two sound players. It then calls
 * setupRound to lay out the current word and startTimer to begin a countdown whose length depends
 * on the level. setupRound draws the word at wordIndex; once wordIndex reaches the end of
 * wordsList, it starts FenvoNexResultActivity with the level and score, finishes this screen and
 * shows the interstitial if one is set. onStop and onRestart work as a pair to free and rebuild
 * the sound players and the countdown.
 */
package com.drateria.englishtoodiadictionary.fenvonex;

import insets.InsetsListener;

import dictionary.DictionaryDatabaseHelper;
import dictionary.RandomWord;

import app.dictionary.actions.ListenerRegistry;

import app.quiz.AdListenerAdapter;
import app.quiz.InterstitialLoadHandler;
import app.quiz.QuizTimer;

import wordgame.TileLongClickListener;
import fenvonex.ui.FenvoNexDragListener;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.drateria.englishtoodiadictionary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.CharProgression;
import kotlin.ranges.CharRange;

/**
 * Word-drop round screen. It builds a word list for the chosen level and lays out one round per
 * word. Once the list is used up, it hands the level and score to FenvoNexResultActivity.
 */
public final class FenvoNexActivity extends AppCompatActivity {
    public TextView hintTextView;
    public DictionaryDatabaseHelper databaseHelper;
    public ArrayList<RandomWord> wordsList;
    /**
     * Position in wordsList of the word that setupRound lays out. When it equals or passes the
     * list size, setupRound ends the game instead.
     */
    public int wordIndex;
    /**
     * Score handed to the result screen as the "score" extra.
     */
    public int score;
    /**
     * Countdown started by startTimer and kept here so onStop can cancel it. Each startTimer call
     * replaces it.
     */
    public CountDownTimer timer;
    /**
     * Level from the intent. Level 1 gives ten words of at most four letters, with a hint. Any
     * other value gives up to twenty words and extra distractor tiles.
     */
    public int level = 1;

    public MediaPlayer mediaPlayer1;
    public MediaPlayer mediaPlayer2;

    public AdView bannerAds;
    /**
     * Stays null until assigned outside this class, so every use checks for null first.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_wrq_quiz);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main),
                new InsetsListener(18));

        View findViewById = findViewById(R.id.hintTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.hintTextView = (TextView) findViewById;

        View findViewById2 = findViewById(R.id.bannerAds_View);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.bannerAds = (AdView) findViewById2;

        // A missing extra falls back to level 1.
        this.level = getIntent().getIntExtra("level", 1);
        databaseHelper = new DictionaryDatabaseHelper(this);

        int wordCount = (level == 1) ? 10 : 20;

        ArrayList<RandomWord> list = new ArrayList<>();
        // Level 1 keeps drawing until it has ten entries whose English word has at most four
        // characters. Null results and longer words are skipped without counting, and repeated
        // words are not removed. Example: a draw of "HOUSE" is dropped and "CAT" is kept.
        if (level == 1) {
            while (list.size() < wordCount) {
                DictionaryDatabaseHelper dbHelper = databaseHelper;
                if (dbHelper == null) {
                    // Like every field null check in this class, this throws
                    // UninitializedPropertyAccessException naming the field, rather than a plain
                    // NullPointerException.
                    Intrinsics.throwUninitializedPropertyAccessException("databaseHelper");
                    throw null;
                }
                RandomWord randomWord = dbHelper.getRandomWord();
                if (randomWord != null && randomWord.english.length() <= 4) {
                    list.add(randomWord);
                }
            }
        } else {
            // Other levels make exactly twenty draws and keep each non-null one. The list can
            // therefore end up shorter than twenty, or empty, in which case setupRound goes
            // straight to the result screen.
            int i = 0;
            while (i < wordCount) {
                DictionaryDatabaseHelper dbHelper = databaseHelper;
                if (dbHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("databaseHelper");
                    throw null;
                }
                RandomWord randomWord = dbHelper.getRandomWord();
                if (randomWord != null) {
                    list.add(randomWord);
                }
                i++;
            }
        }
        wordsList = list;

        // Both players are released in onStop and made again in onRestart.
        MediaPlayer mp1 = MediaPlayer.create(this, R.raw.mcqquiz1);
        Intrinsics.checkNotNullExpressionValue(mp1, "create(...)");
        this.mediaPlayer1 = mp1;

        MediaPlayer mp2 = MediaPlayer.create(this, R.raw.mcqquiz2);
        Intrinsics.checkNotNullExpressionValue(mp2, "create(...)");
        this.mediaPlayer2 = mp2;

        // setupRound reads wordsList, hintTextView and level, so it must run after they are set
        // above.
        setupRound();
        startTimer();

        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = bannerAds;
        if (adView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bannerAds");
            throw null;
        }
        adView.loadAd(adRequest);

        // The load completes later and reports through InterstitialLoadHandler, which is bound to
        // this activity.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialLoadHandler(this, 1));

        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(
                    new AdListenerAdapter(this, 1));
        }

        getOnBackPressedDispatcher().addCallback(this, new ListenerRegistry(this, 4));
    }

    /**
     * Releases both sound players and cancels the countdown whenever the screen stops. onRestart
     * makes them again when the screen comes back.
     */
    @Override
    public final void onStop() {
        super.onStop();
        MediaPlayer mediaPlayer = mediaPlayer1;
        if (mediaPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer1");
            throw null;
        }
        mediaPlayer.release();

        MediaPlayer mediaPlayer2Ref = mediaPlayer2;
        if (mediaPlayer2Ref == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer2");
            throw null;
        }
        mediaPlayer2Ref.release();

        CountDownTimer session = timer;
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timer");
            throw null;
        }
        session.cancel();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // The players are recreated because onStop released the previous ones, and a released
        // MediaPlayer cannot be used again.
        this.mediaPlayer1 = MediaPlayer.create(this, R.raw.mcqquiz1);
        this.mediaPlayer2 = MediaPlayer.create(this, R.raw.mcqquiz2);
        // Starts a fresh countdown with the full time for the level, replacing the one cancelled
        // in onStop.
        startTimer();
    }

    /**
     * Rebuilds both grids for the word at wordIndex: one blank slot per letter of the upper-cased
     * word, and one tile per character of the tile string. Both containers are cleared first, so
     * each call replaces the previous round's views.
     */
    public final void setupRound() {
        int i = wordIndex;
        ArrayList<RandomWord> words = wordsList;
        if (words == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wordsList");
            throw null;
        }
        // At the end of the list, the result screen is started and this one finished before the
        // interstitial is shown.
        if (i >= words.size()) {
            Intent intent = new Intent(this, FenvoNexResultActivity.class);
            intent.putExtra("level", level);
            intent.putExtra("score", score);
            startActivity(intent);
            finish();
            com.google.android.gms.ads.interstitial.InterstitialAd ad = interstitialAd;
            if (ad != null) {
                ad.show(this);
            }
            return;
        }

        ArrayList<RandomWord> words2 = wordsList;
        if (words2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wordsList");
            throw null;
        }
        RandomWord entry = (RandomWord) words2.get(wordIndex);
        // Locale.ROOT keeps upper-casing independent of the device language, so the letters line
        // up with the A–Z range used for distractors.
        String correctWord = entry.english.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(correctWord, "toUpperCase(...)");

        int i2 = level;
        char[] cArr = correctWord.toCharArray();
        Intrinsics.checkNotNullExpressionValue(cArr, "toCharArray(...)");

        // The word's letters in sorted order.
        Iterable iterable = ArraysKt.toList(cArr);
        // Duplicates are kept, so "BOOK" sorts to B, K, O, O.
        List iterable2 = CollectionsKt.toMutableList(iterable);
        Comparator<Character> comparator = ComparisonsKt.naturalOrder();
        CollectionsKt.sortWith(iterable2, comparator);

        String tiles;
        if (i2 > 1) {
            // Harder levels mix in as many letters that do not occur in the word as the level number.
            CharProgression az = new CharRange('A', 'Z');
            ArrayList arrayList = new ArrayList();
            Iterator it = az.iterator();
            while (true) {
                if (!it.hasNext()) break;
                Object next = it.next();
                char ch = ((Character) next).charValue();
                // Keeps only letters absent from the word, so a distractor never repeats a letter
                // of the word, and no two distractors are the same.
                if (correctWord.indexOf(ch, 0) < 0) {
                    arrayList.add(next);
                }
            }
            List distractorsList = CollectionsKt.toMutableList((Iterable) arrayList);
            Collections.shuffle(distractorsList);
            // Takes as many letters as the level number: level 2 adds two and level 3 adds three.
            // Example: "CAT" at level 2 gives A, C, T plus two other letters, shuffled into a
            // five-character string such as "TQACM".
            List distractors = CollectionsKt.take((List) distractorsList, i2);
            Iterable combined = CollectionsKt.plus(iterable2, distractors);
            List combinedList = CollectionsKt.toMutableList(combined);
            Collections.shuffle((List<?>) combinedList);
            // The empty separator leaves exactly one character per tile.
            tiles = CollectionsKt.joinToString((Iterable) combinedList, "", "", "", -1, "...", null);
        } else {
            // Level 1 keeps the sorted order without shuffling, so "CAT" gives the tiles "ACT".
            tiles = CollectionsKt.joinToString(iterable2, "", "", "", -1, "...", null);
        }

        View findViewById = findViewById(R.id.answerRows);
        LinearLayout answerRow = (LinearLayout) findViewById;

        View findViewById2 = findViewById(R.id.tileRows);
        LinearLayout tileRow = (LinearLayout) findViewById2;

        answerRow.removeAllViews();
        tileRow.removeAllViews();

        // Only level 1 sets the hint, using the entry's meaning.
        if (level == 1) {
            View view = hintTextView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hintTextView");
                throw null;
            }
            view.setVisibility(0);
            View view2 = hintTextView;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hintTextView");
                throw null;
            }
            ((TextView) view2).setText("Hint: " + entry.correctMean);
        }

        GridLayout answerGrid = new GridLayout(this);
        // Five columns, with rows set to length / 5 + 1. A 4-letter word gets one row and a
        // 10-letter word gets three.
        answerGrid.setRowCount((correctWord.length() / 5) + 1);
        answerGrid.setColumnCount(5);
        answerGrid.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        int n = correctWord.length();
        for (int i3 = 0; i3 < n; i3++) {
            char ch2 = correctWord.charAt(i3);
            TextView slot = new TextView(this);
            slot.setText("_");
            slot.setTextSize(18.0f);
            slot.setGravity(17);
            slot.setWidth(120);
            slot.setHeight(120);
            slot.setBackgroundResource(R.drawable.empty_slot);
            // The slot shows only an underscore, while its tag holds the word's letter at this
            // position.
            slot.setTag(String.valueOf(ch2));

            slot.setOnDragListener(new FenvoNexDragListener(this));

            GridLayout.LayoutParams p = new GridLayout.LayoutParams();
            p.width = 120;
            p.height = 120;
            p.setMargins(8, 8, 8, 8);
            slot.setLayoutParams(p);
            answerGrid.addView(slot);
        }
        // The slot grid goes into the tileRows container, and the letter tiles below go into
        // answerRows.
        tileRow.addView(answerGrid);

        GridLayout tileGrid = new GridLayout(this);
        tileGrid.setRowCount((tiles.length() / 5) + 1);
        tileGrid.setColumnCount(5);
        tileGrid.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        int n2 = tiles.length();
        for (int i4 = 0; i4 < n2; i4++) {
            // Each tile shows one character and gets its own TileLongClickListener bound to that
            // tile view.
            char ch3 = tiles.charAt(i4);
            TextView textView = new TextView(this);
            textView.setText(String.valueOf(ch3));
            textView.setTextSize(18.0f);
            textView.setGravity(17);
            textView.setWidth(120);
            textView.setHeight(120);
            textView.setBackgroundResource(R.drawable.draggable_bg);

            textView.setOnLongClickListener(new TileLongClickListener(textView));

            GridLayout.LayoutParams tileParams = new GridLayout.LayoutParams();
            tileParams.width = 120;
            tileParams.height = 120;
            tileParams.setMargins(8, 8, 8, 8);
            textView.setLayoutParams(tileParams);
            tileGrid.addView(textView);
        }
        answerRow.addView(tileGrid);
    }

    /**
     * Picks the countdown length from the level: 60 s for level 1, 50 s for level 2 and 40 s for
     * any other value. It then starts a QuizTimer bound to this activity and keeps it in timer.
     */
    public final void startTimer() {
        long timeMillis;
        switch (level) {
            case 1:
                timeMillis = 60000L;
                break;
            case 2:
                timeMillis = 50000L;
                break;
            default:
                timeMillis = 40000L;
                break;
        }

        CountDownTimer countDownTimer = new QuizTimer(timeMillis, this);
        // start() returns the same timer, so timer holds the running countdown.
        CountDownTimer start = countDownTimer.start();
        Intrinsics.checkNotNullExpressionValue(start, "start(...)");
        this.timer = start;
    }

    public static final int defaultValue = 0;
}
