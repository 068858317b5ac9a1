// Stand-in for the mobile ads SDK's OnInitializationCompleteListener (without the status argument).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
