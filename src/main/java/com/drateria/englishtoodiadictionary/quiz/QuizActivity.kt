/*
 * Runs a timed multiple-choice vocabulary quiz. Each round draws a random English word from the
 * Dictionary table, mixes its stored translation with three others from different rows, and puts
 * them on four radio buttons. loadNextQuestion drives the flow: it advances questionNumber until
 * limit, then showResults passes score, limit and level to QuizResultsActivity. Answer selection,
 * submit, speech, back navigation, the countdown and ad events are handled by helper objects that
 * receive this activity. Two MediaPlayers are rebuilt for each question and after a stop and
 * restart, and the TextToSpeech engine reports back through onInit.
 */
package com.drateria.englishtoodiadictionary.quiz

import app.dictionary.actions.ListenerRegistry
import android.app.ActivityOptions
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.drateria.englishtoodiadictionary.R
import dictionary.DictionaryDatabaseHelper
import dictionary.QuizQuestion
import androidx.appcompat.app.AppCompatActivity
import app.quiz.AdListenerAdapter
import app.quiz.InterstitialLoadHandler
import app.quiz.QuizActionListener
import app.quiz.QuizAnswerListener
import app.quiz.QuizTimer
import java.util.Locale

class QuizActivity : AppCompatActivity(), TextToSpeech.OnInitListener {
    lateinit var questionText: TextView
    lateinit var optionGroup: RadioGroup
    lateinit var submitButton: Button
    lateinit var progressBar: ProgressBar
    lateinit var questionCounterText: TextView
    lateinit var speakBtn: ImageView
    lateinit var mTTS: TextToSpeech
    lateinit var mp: MediaPlayer
    lateinit var mp1: MediaPlayer
    lateinit var icBack: ImageView
    var currentQuestion: QuizQuestion? = null
    @JvmField var score = 0
    var questionNumber = 0
    lateinit var dbHelper: DictionaryDatabaseHelper
    @JvmField var mIsLocked = false
    lateinit var timer: TextView
    /**
     * Starts at the level-1 value of 20 minutes; onCreate overwrites it once the level extra is
     * read.
     */
    var timeLeftMS: Long = 1200000L
    lateinit var mCountDowntimer: CountDownTimer
    @JvmField var mInterstitialAd: InterstitialAd? = null
    lateinit var mBanner: AdView
    val prefsName = "tbdic"
    /**
     * An API-level threshold for showing the banner, not the app's minimum SDK.
     */
    val minSdk = 35
    @JvmField var level = 1
    /**
     * Caps the questions per quiz and also serves as the progress bar maximum and the "TOTAL"
     * extra.
     */
    @JvmField val limit = 30

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val preferences: SharedPreferences = getSharedPreferences(prefsName, MODE_PRIVATE)
        // The default "#FF8B8B" matches no branch below, so no setTheme runs and the activity
        // keeps the theme from its manifest entry.
        val themColor = preferences.getString("colorappthem", "#FF8B8B")
        when (themColor){
            "#FF8FA4" -> setTheme(R.style.Theme_mycolor1);
            "#1812D6" -> setTheme(R.style.Theme_mycolor2);
            "#32B67A" -> setTheme(R.style.Theme_mycolor3);
            "#C73E99" -> setTheme(R.style.Theme_mycolor4);
            "#283470" -> setTheme(R.style.Theme_mycolor5);
            "#3B465C" -> setTheme(R.style.Theme_mycolor6);
            "#C2185B" -> setTheme(R.style.Theme_mycolor7);
            "#E54B4B" -> setTheme(R.style.Theme_mycolor8);
            "#776EA7" -> setTheme(R.style.Theme_mycolor9);
            "#112378" -> setTheme(R.style.Theme_mycolor10);
            "#424E22" -> setTheme(R.style.Theme_mycolor11);
            "#371722" -> setTheme(R.style.Theme_mycolor12);
        }

        // setTheme has to run before setContentView, otherwise the inflated views would not use
        // the chosen theme.
        setContentView(R.layout.quiz_activity)

        dbHelper = DictionaryDatabaseHelper(this)
        questionText = findViewById(R.id.questionText)
        submitButton = findViewById(R.id.submitButton)
        optionGroup = findViewById(R.id.optionGroup)
        val scoreText = findViewById<TextView>(R.id.scoreText)
        progressBar = findViewById(R.id.progressBar)
        questionCounterText = findViewById(R.id.questionCounterText)
        timer = findViewById(R.id.timer)
        speakBtn = findViewById(R.id.speakBtn)
        icBack = findViewById(R.id.icBack)
        mBanner = findViewById<AdView>(R.id.quiz_adView)

        val bannerLayout = findViewById<View>(R.id.bannerLayout)
        // The banner container is made visible only on API 35 or newer; on older devices it keeps
        // the visibility set in the layout.
        if (Build.VERSION.SDK_INT >= minSdk) {
            bannerLayout.visibility = View.VISIBLE
        }

        progressBar.max = limit

        val intent1 = intent
        val extras = intent1.extras
        if (extras != null) {
            // Without extras, or without the "level" key, level stays 1.
            level = extras.getInt("level", 1)
        }

        // Time allowed for the quiz depends on the chosen level
        timeLeftMS = if (level == 1) {
            1200000L
        } else if (level == 2) {
            // Level 2 gets 600000 ms, which is 10 minutes; every other value, such as 3 or 0,
            // falls to the 5-minute branch.
            600000L
        } else {
            300000L
        }

        loadNextQuestion()

        optionGroup.setOnCheckedChangeListener(QuizAnswerListener(this))



        submitButton.setOnClickListener(QuizActionListener(this, 0))


        // start() returns the timer itself, so the running instance is stored and onStop can
        // cancel it.
        mCountDowntimer = QuizTimer(this, timeLeftMS).start()

        mTTS = TextToSpeech(this, this)
        speakBtn.setOnClickListener(QuizActionListener(this, 1))
        // loadNextQuestion already made a pair; it is released before this one replaces it.
        mp.release()
        mp1.release()
        mp = MediaPlayer.create(this, R.raw.correct_ans)
        mp1 = MediaPlayer.create(this, R.raw.wrong_ans)
        val adRequest = AdRequest.Builder().build()
        mBanner.loadAd(adRequest)
        InterstitialAd.load(
            this, "ca-app-pub-0000000000000000/0000000000", adRequest,
            InterstitialLoadHandler(this, 0)
        )

        // The safe call leaves the callback unset while no ad is stored in mInterstitialAd.
        mInterstitialAd?.fullScreenContentCallback = AdListenerAdapter(this, 0)


        onBackPressedDispatcher.addCallback(this, ListenerRegistry(this, 2))
        icBack.setOnClickListener(QuizActionListener(this, 2))

    }

    override fun onDestroy() {
        // stop() and shutdown() run before super.onDestroy so the speech engine is released while
        // the activity still exists.
        mTTS.stop()
        mTTS.shutdown()
        super.onDestroy()
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            val result = mTTS.setLanguage(Locale.US)
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "The Language specified is not supported!")
            } else {
                // The speak button is enabled only after a successful init with US English; on
                // failure it keeps the state the layout gave it.
                speakBtn.isEnabled = true
            }
        } else {
            Log.e("TTS", "Initilization Failed!")
        }
    }

    override fun onStop() {
        super.onStop()
        mp.release()
        mp1.release()
        // Cancelling here leaves timeLeftMS as the starting point for the new timer built in
        // onRestart.
        mCountDowntimer.cancel()
    }

    // Makes again what onStop released, and the countdown goes on from the time that was left.
    override fun onRestart() {
        super.onRestart()
        mp = MediaPlayer.create(this, R.raw.correct_ans)
        mp1 = MediaPlayer.create(this, R.raw.wrong_ans)
        mCountDowntimer = QuizTimer(this, timeLeftMS).start()
    }


    fun loadNextQuestion() {
        optionGroup.clearCheck()
        for (i in 0 until optionGroup.childCount) {
            // The cast assumes every child of the group is a RadioButton; any other view type
            // would throw here.
            val child = optionGroup.getChildAt(i) as RadioButton
            child.setBackgroundColor(Color.TRANSPARENT)
            child.isEnabled = true
        }

        // A new pair is created for each question, so the previous pair is released first.
        if (::mp.isInitialized) {
            mp.release()
            mp1.release()
        }
        mp = MediaPlayer.create(this, R.raw.correct_ans)
        mp1 = MediaPlayer.create(this, R.raw.wrong_ans)

        // The check runs after questionNumber has been incremented for each shown question. With
        // limit 30, the call made after question 30 lands here instead of drawing a 31st.
        if (questionNumber >= limit) {
            showResults()
            return
        }

        val db = dbHelper.readableDatabase
        // ORDER BY RANDOM() LIMIT 1 picks one row; an empty table makes moveToFirst false,
        // question stays null, and the run block ends the quiz.
        val cursor = db.rawQuery("SELECT * FROM Dictionary ORDER BY RANDOM() LIMIT 1", null)
        var question: QuizQuestion? = null
        if (cursor.moveToFirst()) {
            val id = cursor.getInt(cursor.getColumnIndexOrThrow("Id"))
            val english = cursor.getString(cursor.getColumnIndexOrThrow("English"))
            val correctHindi = cursor.getString(cursor.getColumnIndexOrThrow("Hindi"))

            val options = mutableListOf(correctHindi)
            // Excluding the drawn Id keeps the correct row out of the distractors, but another row
            // with the same Hindi text could still be chosen.
            val cursor2 = db.rawQuery(
                "SELECT Hindi FROM Dictionary WHERE Id != $id ORDER BY RANDOM() LIMIT 3",
                null
            )
            while (cursor2.moveToNext()) {
                options.add(cursor2.getString(0))
            }
            cursor2.close()

            options.shuffle()

            cursor.close()
            question = QuizQuestion(english, correctHindi, options)
        } else {
            cursor.close()
        }
        currentQuestion = question

        currentQuestion?.let {
            // With fewer than four rows in the table, fewer than four options come back, so the
            // quiz ends instead of filling four buttons.
            if (it.options.size < 4) {
                Toast.makeText(this, "No more questions available!", Toast.LENGTH_SHORT).show()
                showResults()
                return
            }

            // The counter is incremented only once a full question exists, so the first question
            // shows "Question: 1/30" with the bar at 1.
            questionNumber++

            questionCounterText.text = "Question: $questionNumber/$limit"
            progressBar.progress = questionNumber

            questionText.text = it.english

            // shuffled() returns a new list, so the order in it.options is left unchanged; its
            // first four entries fill option1 to option4 in order.
            val shuffledOptions = it.options.shuffled().toMutableList()

            val radioButtons = listOf(
                R.id.option1, R.id.option2, R.id.option3, R.id.option4
            )

            for (i in radioButtons.indices) {
                val radioButton = findViewById<RadioButton>(radioButtons[i])
                // This drawable replaces the transparent colour set in the reset loop at the top.
                radioButton.setBackgroundResource(R.drawable.brady_white)
                radioButton.text = shuffledOptions[i]
            }
        }?: run {
            Toast.makeText(this, "No more questions available!", Toast.LENGTH_SHORT).show()
            showResults()
        }
    }



    fun showResults() {
        val intent = Intent(this, QuizResultsActivity::class.java)
        intent.putExtra("SCORE", score)
        // TOTAL is always limit, even when the quiz ended early because no question could be
        // drawn.
        intent.putExtra("TOTAL", limit)
        intent.putExtra("level", level)
        val options = ActivityOptions.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out).toBundle()
        startActivity(intent, options)
        finish()
        // The ad is shown after finish() and only if one has been stored; with a null field
        // nothing happens.
        mInterstitialAd?.show(this)
    }

}
