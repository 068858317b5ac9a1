/*
 * Shows the activity_splash layout, then posts ActivityTask, built with code 4 and this activity,
 * to a main-looper Handler so it runs on the UI thread after 1200 ms.
 */
package com.drateria.englishtoodiadictionary;

import tasks.ActivityTask;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

public final class SplashActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_splash);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new ActivityTask(4, this), 1200L);
    }
}
