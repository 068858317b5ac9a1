/*
 * When run, starts MainActivity from the stored activity and then finishes that activity, so back
 * from MainActivity does not return to it.
 */
package tasks;

import android.app.Activity;
import android.content.Intent;

import com.drateria.englishtoodiadictionary.MainActivity;

/**
 * Posted by SplashActivity (kind 4): opens MainActivity and finishes the splash.
 */
public final class ActivityTask implements Runnable {
    public final int kind;
    public final Activity activity;

    public ActivityTask(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
