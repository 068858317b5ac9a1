/*
 * Stores a freshly loaded interstitial on the host game activity, or clears it when loading fails.
 * Code that shows the ad only when this field is non-null then acts on the latest load result. The
 * mode picks which activity type to cast to.
 */
package app.quiz;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.drateria.englishtoodiadictionary.quiz.QuizActivity;
import com.drateria.englishtoodiadictionary.fenvonex.FenvoNexActivity;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Interstitial load callback for either game: mode 0 targets QuizActivity, any other mode
 * FenvoNexActivity.
 */
public final class InterstitialLoadHandler extends InterstitialAdLoadCallback {
    public final int mode;
    /**
     * Cast according to the mode in each callback, so the stored type must match the mode.
     */
    public final AppCompatActivity activity;

    public InterstitialLoadHandler(AppCompatActivity host, int mode) {
        this.mode = mode;
        activity = host;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Any mode other than 0 is treated as FenvoNexActivity, so a host of the wrong type fails
        // here with a ClassCastException.
        switch (mode) {
            case 0:
                ((QuizActivity) activity).mInterstitialAd = null;
                break;
            default:
                ((FenvoNexActivity) activity).interstitialAd = null;
                break;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        switch (mode) {
            case 0:
                InterstitialAd interstitialAd1 = (InterstitialAd) interstitialAd;
                // Throws if a null ad is passed in, before the activity field is touched.
                Intrinsics.checkNotNullParameter(interstitialAd1, "interstitialAd");
                QuizActivity activity1 = (QuizActivity) activity;
                activity1.mInterstitialAd = interstitialAd1;
                break;
            default:
                InterstitialAd interstitialAd2 = (InterstitialAd) interstitialAd;
                Intrinsics.checkNotNullParameter(interstitialAd2, "interstitialAd");
                FenvoNexActivity activity2 = (FenvoNexActivity) activity;
                activity2.interstitialAd = interstitialAd2;
                break;
        }
    }
}
