/*
 * Shows the level picker for the word-drop game. onCreate reads the "tbdic" preferences and
 * applies a theme chosen from the stored colour string before inflating the layout. It then shows
 * the best score for each of the three levels, read from the drop1, drop2 and drop3 keys. The
 * easy, medium, hard and back views each get a LevelClickListener, and the four differ only by the
 * index from 0 to 3 they are given.
 */
package com.drateria.englishtoodiadictionary.fenvonex;

import wordgame.LevelClickListener;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.drateria.englishtoodiadictionary.R;

import kotlin.jvm.internal.Intrinsics;

public final class FenvoNexLevelActivity extends AppCompatActivity {
    /**
     * FenvoNexResultActivity uses the same preferences file and writes the drop1–drop3 scores read
     * here.
     */
    public final String prefsName = "tbdic";
    /**
     * Assigned first thing in onCreate; later reads go through a null check that throws if it is
     * unset.
     */
    public SharedPreferences sharedPreferences;
    public LinearLayout easyBtn;
    public LinearLayout hardBtn;
    public LinearLayout mediumBtn;
    public ImageView backBtn;
    public TextView easyHighestTextView;
    public TextView hardHighestTextView;
    public TextView mediumHighestTextView;
    /**
     * API level compared with Build.VERSION.SDK_INT to decide whether the banner view is made
     * visible.
     */
    public final int minSdk = 35;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // MODE_PRIVATE limits the preferences file to this app.
        SharedPreferences prefs = getSharedPreferences(prefsName, MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
        sharedPreferences = prefs;

        String stringColor = prefs.getString("colorappthem", "#FF8B8B");
        // String.valueOf turns a null result into the string "null", so the switch below never
        // receives null, which would throw.
        stringColor = String.valueOf(stringColor);

        // setTheme runs before setContentView so the inflated views use the chosen theme. The
        // default "#FF8B8B", like any colour not listed, matches no case, so no setTheme call is
        // made.
        switch (stringColor) {
            case "#283470":
                setTheme(R.style.Theme_EnglishtoodiaDictionary1);
                break;
            case "#C73E99":
                setTheme(R.style.Theme_EnglishtoodiaDictionary2);
                break;
            case "#32B67A":
                setTheme(R.style.Theme_EnglishtoodiaDictionary3);
                break;
            case "#FF8FA4":
                setTheme(R.style.Theme_EnglishtoodiaDictionary4);
                break;
            case "#3B465C":
                setTheme(R.style.Theme_EnglishtoodiaDictionary6);
                break;
            case "#1812D6":
                setTheme(R.style.Theme_EnglishtoodiaDictionary5);
                break;
            case "#112378":
                setTheme(R.style.Theme_EnglishtoodiaDictionary9);
                break;
            case "#776EA7":
                setTheme(R.style.Theme_EnglishtoodiaDictionary8);
                break;
            case "#424E22":
                setTheme(R.style.Theme_EnglishtoodiaDictionary7);
                break;
            case "#371722":
                setTheme(R.style.Theme_EnglishtoodiaDictionary10);
                break;
            case "#E54B4B":
                setTheme(R.style.Theme_EnglishtoodiaDictionary11);
                break;
            case "#C2185B":
                setTheme(R.style.Theme_EnglishtoodiaDictionary);
                break;
        }
        setContentView(R.layout.activity_wrq_level);

        View findViewById = findViewById(R.id.easyBtn);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        easyBtn = (LinearLayout) findViewById;

        View findViewById2 = findViewById(R.id.hardBtn);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        hardBtn = (LinearLayout) findViewById2;

        View findViewById3 = findViewById(R.id.mediumBtn);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        mediumBtn = (LinearLayout) findViewById3;

        View findViewById4 = findViewById(R.id.backBtn);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        backBtn = (ImageView) findViewById4;

        View findViewById5 = findViewById(R.id.easyHighestTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        easyHighestTextView = (TextView) findViewById5;

        View findViewById6 = findViewById(R.id.mediumHighestTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        mediumHighestTextView = (TextView) findViewById6;

        View findViewById7 = findViewById(R.id.hardHighestTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        hardHighestTextView = (TextView) findViewById7;

        SharedPreferences sharedPreferences2 = sharedPreferences;
        if (sharedPreferences2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        // Missing keys read as 0, so a level never played shows "H.Score:0".
        int drop1 = sharedPreferences2.getInt("drop1", 0);
        String DInt1 = String.valueOf(drop1);
        TextView textView = easyHighestTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("easyHighestTextView");
            throw null;
        }
        textView.setText("H.Score:" + DInt1);

        SharedPreferences sharedPreferences3 = sharedPreferences;
        if (sharedPreferences3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        int drop2 = sharedPreferences3.getInt("drop2", 0);
        String DInt2 = String.valueOf(drop2);
        TextView textView2 = mediumHighestTextView;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediumHighestTextView");
            throw null;
        }
        textView2.setText("H.Score:" + DInt2);

        SharedPreferences sharedPreferences4 = sharedPreferences;
        if (sharedPreferences4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        int drop3 = sharedPreferences4.getInt("drop3", 0);
        String DInt3 = String.valueOf(drop3);
        TextView textView3 = hardHighestTextView;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hardHighestTextView");
            throw null;
        }
        textView3.setText("H.Score:" + DInt3);

        // The view is not cast because only its visibility is changed.
        View findViewById8 = findViewById(R.id.banner);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");

        // Only made visible on API level 35 and newer.
        if (Build.VERSION.SDK_INT >= minSdk) {
            // 0 is View.VISIBLE. On older versions the view keeps the visibility set by the
            // layout.
            findViewById8.setVisibility(0);
        }

        View view = easyBtn;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("easyBtn");
            throw null;
        }
        // The four listeners share one class and differ only in the integer passed: 0 for easy, 1
        // for medium, 2 for hard and 3 for back.
        view.setOnClickListener(new LevelClickListener(this, 0));

        View view2 = mediumBtn;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediumBtn");
            throw null;
        }
        view2.setOnClickListener(new LevelClickListener(this, 1));

        View view3 = hardBtn;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hardBtn");
            throw null;
        }
        view3.setOnClickListener(new LevelClickListener(this, 2));

        View view4 = backBtn;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backBtn");
            throw null;
        }
        view4.setOnClickListener(new LevelClickListener(this, 3));
    }

    public static final int defaultValue = 0;
}
