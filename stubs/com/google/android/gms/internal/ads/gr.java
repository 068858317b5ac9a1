// Stand-in for the mobile ads SDK's internal mediation interstitial listener, forwarding to the
// remote listener s.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class gr implements MediationInterstitialListener {
    public final Za s;

    public gr(Za s) {
        this.s = s;
    }
}
