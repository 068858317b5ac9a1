// Stand-in for the mobile ads SDK's AdRequest: an ad request with no targeting.
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
