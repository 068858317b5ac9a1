package app.quiz;

import B1.t_2;

import N1.j_2;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Za;
import com.google.android.gms.internal.ads.gr;
import com.drateria.englishtoodiadictionary.quiz.QuizActivity;
import com.drateria.englishtoodiadictionary.fenvonex.FenvoNexActivity;

import d2.z_2;

/**
 * Ad event listener with three modes: 0 and 1 clear the stored interstitial on QuizActivity or
 * FenvoNexActivity, and 2 forwards events to a mediation listener.
 */
public final class AdListenerAdapter extends t_2 {
    public final int mode;
    public final Object target;

    public AdListenerAdapter(g.j_2 host, int mode) {
        super();
        this.mode = mode;
        target = host;
    }

    /**
     * The adapter argument is not kept; only the listener becomes the target.
     */
    public AdListenerAdapter(AbstractAdViewAdapter abstractAdViewAdapter, j_2 listener) {
        super();
        mode = 2;
        target = listener;
    }

    private void ignoreEvent() {}
    private void ignoreOtherEvent() {}

    @Override
    public void c(B1.a_2 adError) {
        switch (mode) {
            case 0:
                ((QuizActivity) target).interstitialAd = null;
                break;
            case 1:
                ((FenvoNexActivity) target).interstitialAd = null;
                break;
            default:
                break;
        }
    }

    @Override
    public final void a() {
        switch (mode) {
            case 0:
                ((QuizActivity) target).interstitialAd = null;
                return;
            case 1:
                ((FenvoNexActivity) target).interstitialAd = null;
                return;
            default:
                gr adListener = (gr) target;
                adListener.getClass();
                z_2.c("#008 Must be called on the main UI thread.");
                L1.j_2.d("Adapter called onAdClosed.");
                // A RemoteException from the forwarded call is logged and swallowed, so no error
                // leaves this callback.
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
    public final void e() {
        // An opened ad needs no action in modes 0 and 1.
        switch (mode) {
            case 0:
            case 1:
                break;
            default:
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
