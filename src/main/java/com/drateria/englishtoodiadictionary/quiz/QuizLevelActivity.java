/*
 * Shows the three quiz difficulty choices with the best score saved for each, themed from the same
 * "tbdic" preferences as the other screens. onCreate applies the theme from the stored color code
 * and inflates the layout. It then binds each button and label to a field, fills each label from
 * the score1, score2 and score3 keys, and gives each button a QuizLevelClickListener with its own
 * index. QuizResultsActivity writes those bests when a round beats them, so the labels show the
 * values as they stood when onCreate last ran.
 */
package com.drateria.englishtoodiadictionary.quiz;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.drateria.englishtoodiadictionary.R;

import app.quiz.QuizLevelClickListener;

public final class QuizLevelActivity extends AppCompatActivity {

    public final String prefsName = "tbdic";
    public LinearLayout easyBtn;
    public LinearLayout hardBtn;
    public LinearLayout mediumBtn;
    public ImageView backBtn;
    public SharedPreferences sharedPreferences;
    public TextView easyHighestTextView;
    public TextView mediumHighestTextView;
    public TextView hardHighestTextView;
    public final int minSdk = 35;

    @Override
    public final void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        SharedPreferences preferences = getSharedPreferences(prefsName, MODE_PRIVATE);
        // Kept in a field so the three high-score reads below use this same preferences instance.
        sharedPreferences = preferences;
        // The default and any unlisted code match no case and keep the manifest theme; the switch
        // has to run before setContentView for the theme to reach the inflated views.
        String currentCode = String.valueOf(preferences.getString("colorappthem", "#FF8B8B"));
        switch (currentCode) {
            case "#C2185B":
                setTheme(R.style.Theme);
                break;
            case "#32B67A":
                setTheme(R.style.Theme_TB_MintFresh);
                break;
            case "#776EA7":
                setTheme(R.style.Theme_PurpleTwilight);
                break;
            case "#424E22":
                setTheme(R.style.Theme_DarkOlive);
                break;
            case "#371722":
                setTheme(R.style.Theme_PinkLemon);
                break;
            case "#283470":
                setTheme(R.style.Theme_TB_DeepIndigo);
                break;
            case "#FF8FA4":
                setTheme(R.style.Theme_TB_SoftRose);
                break;
            case "#C73E99":
                setTheme(R.style.Theme_TB_LavenderMagic);
                break;
            case "#112378":
                setTheme(R.style.Theme_DeepSapphire);
                break;
            case "#E54B4B":
                setTheme(R.style.Theme_AmberSand);
                break;
            case "#1812D6":
                setTheme(R.style.Theme_TB_ArcticBlue);
                break;
            case "#3B465C":
                setTheme(R.style.Theme_TB_CoolSlate);
                break;
        }
        setContentView(R.layout.activity_quiz_level);
        View view = findViewById(R.id.easy_btn);
        // Each cast throws ClassCastException if the layout changes the view's type, for example
        // if easy_btn is no longer a LinearLayout.
        easyBtn = (LinearLayout) view;
        View view2 = findViewById(R.id.hard_btn);
        hardBtn = (LinearLayout) view2;
        View view3 = findViewById(R.id.medium_btn);
        mediumBtn = (LinearLayout) view3;
        View view4 = findViewById(R.id.btn_back);
        backBtn = (ImageView) view4;
        View view5 = findViewById(R.id.quiz_easy_highest);
        easyHighestTextView = (TextView) view5;
        View view6 = findViewById(R.id.quiz_medium_highest);
        mediumHighestTextView = (TextView) view6;
        View view7 = findViewById(R.id.quiz_hard_highest);
        hardHighestTextView = (TextView) view7;
        View view8 = findViewById(R.id.view_status_bar);
        View s = view8;
        // Only shown on API level 35 and above.
        if (Build.VERSION.SDK_INT >= minSdk) {
            s.setVisibility(View.VISIBLE);
        }
        SharedPreferences prefs = sharedPreferences;
        // The keys score1, score2 and score3 feed the easy, medium and hard labels. A level with
        // no saved best shows "H.Score:0", and a stored score2 of 24 shows "H.Score:24" under
        // medium.
        String str = String.valueOf(prefs.getInt("score1", 0));
        TextView textView = easyHighestTextView;
        textView.setText("H.Score:" + str);
        SharedPreferences prefs2 = sharedPreferences;
        String str2 = String.valueOf(prefs2.getInt("score2", 0));
        TextView textView2 = mediumHighestTextView;
        textView2.setText("H.Score:" + str2);
        SharedPreferences prefs3 = sharedPreferences;
        String str3 = String.valueOf(prefs3.getInt("score3", 0));
        TextView textView3 = hardHighestTextView;
        textView3.setText("H.Score:" + str3);
        LinearLayout linearLayout = easyBtn;
        // Indices 0, 1 and 2 go to the easy, medium and hard buttons, and 3 goes to the back
        // button.
        linearLayout.setOnClickListener(new QuizLevelClickListener(this, 0));
        LinearLayout linearLayout2 = mediumBtn;
        linearLayout2.setOnClickListener(new QuizLevelClickListener(this, 1));
        LinearLayout linearLayout3 = hardBtn;
        linearLayout3.setOnClickListener(new QuizLevelClickListener(this, 2));
        ImageView imageView = backBtn;
        imageView.setOnClickListener(new QuizLevelClickListener(this, 3));
    }
}
