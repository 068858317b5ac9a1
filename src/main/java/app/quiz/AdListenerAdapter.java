/*
 * Receives full-screen ad callbacks for two game screens and for a mediation path, and chooses its
 * behavior from the mode fixed at construction. In modes 0 and 1 the interstitial stored on the
 * host activity is cleared when showing fails or the ad is dismissed, so a later null check on
 * that field finds no ad. In mode 2, dismiss and show events are passed on to the gr target, while
 * a failed show does nothing.
 */
package app.quiz;

import android.os.RemoteException;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.internal.ads.Za;
import com.google.android.gms.internal.ads.gr;
import com.drateria.englishtoodiadictionary.quiz.QuizActivity;
import com.drateria.englishtoodiadictionary.fenvonex.FenvoNexActivity;

import d2.z_2;

/**
 * Ad event listener with three modes: 0 and 1 clear the stored interstitial on QuizActivity or
 * FenvoNexActivity, and 2 forwards events to a mediation listener.
 */
public final class AdListenerAdapter extends FullScreenContentCallback {
    public final int mode;
    /**
     * Holds the host activity in modes 0 and 1 and the listener in mode 2. Each handler casts it
     * according to the mode, so the mode and the target's type must match.
     */
    public final Object target;

    public AdListenerAdapter(AppCompatActivity host, int mode) {
        super();
        this.mode = mode;
        target = host;
    }

    /**
     * The adapter argument is not kept; only the listener is stored, and the mode is fixed at 2.
     */
    public AdListenerAdapter(AbstractAdViewAdapter abstractAdViewAdapter, MediationInterstitialListener listener) {
        super();
        mode = 2;
        target = listener;
    }

    private void ignoreEvent() {}
    private void ignoreOtherEvent() {}

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (mode) {
            case 0:
                ((QuizActivity) target).mInterstitialAd = null;
                break;
            case 1:
                ((FenvoNexActivity) target).interstitialAd = null;
                break;
            default:
                break;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (mode) {
            case 0:
                ((QuizActivity) target).mInterstitialAd = null;
                return;
            case 1:
                ((FenvoNexActivity) target).interstitialAd = null;
                return;
            default:
                // Mode 2 calls b() on the target's s field as a Za. A RemoteException is passed to
                // L1.j_2.k with the message, and the event ends there.
                gr adListener = (gr) target;
                adListener.getClass();
                z_2.c("#008 Must be called on the main UI thread.");
                L1.j_2.d("Adapter called onAdClosed.");
                try {
                    ((Za) adListener.s).b();
                    return;
                } catch (RemoteException e) {
                    L1.j_2.k("#007 Could not call remote method.", e);
                    return;
                }
        }
    }


    @Override
    public final void onAdShowedFullScreenContent() {
        switch (mode) {
            case 0:
            case 1:
                break;
            default:
                // Follows the same path as a dismissal, but calls s() instead of b().
                gr adListener = (gr) target;
                adListener.getClass();
                z_2.c("#008 Must be called on the main UI thread.");
                L1.j_2.d("Adapter called onAdOpened.");
                try {
                    ((Za) adListener.s).s();
                    return;
                } catch (RemoteException e) {
                    L1.j_2.k("#007 Could not call remote method.", e);
                    return;
                }
        }
    }

}
