package app.quiz;

import B1.k_2;

import com.drateria.englishtoodiadictionary.quiz.QuizActivity;
import com.drateria.englishtoodiadictionary.fenvonex.FenvoNexActivity;

import g.j_2;

import m4.h;

/**
 * Interstitial load callback for either game: mode 0 targets QuizActivity, any other mode
 * FenvoNexActivity.
 */
public final class InterstitialLoadHandler extends M1.b_2 {
    public final int mode;
    public final j_2 activity;

    public InterstitialLoadHandler(j_2 host, int mode) {
        this.mode = mode;
        activity = host;
    }

    @Override
    public final void b(k_2 loadAdError) {
        switch (mode) {
            case 0:
                ((QuizActivity) activity).interstitialAd = null;
                break;
            default:
                ((FenvoNexActivity) activity).interstitialAd = null;
                break;
        }
    }

    @Override
    public final void d(Object interstitialAd) {
        switch (mode) {
            case 0:
                M1.a_2 interstitialAd1 = (M1.a_2) interstitialAd;
                h.e(interstitialAd1, "interstitialAd");
                QuizActivity activity1 = (QuizActivity) activity;
                activity1.interstitialAd = interstitialAd1;
                break;
            default:
                M1.a_2 interstitialAd2 = (M1.a_2) interstitialAd;
                h.e(interstitialAd2, "interstitialAd");
                FenvoNexActivity activity2 = (FenvoNexActivity) activity;
                activity2.interstitialAd = interstitialAd2;
                break;
        }
    }
}
