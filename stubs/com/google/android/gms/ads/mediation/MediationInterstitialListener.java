// Stand-in for the mobile ads SDK's MediationInterstitialListener; none of its members is called.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
}
