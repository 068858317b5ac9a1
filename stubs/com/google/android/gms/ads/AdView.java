// Stand-in for the mobile ads SDK's AdView: an empty banner container (no size of its own) that keeps the last request.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stores it only; the SDK also fetches an ad.
     */
    public void loadAd(AdRequest adRequest) {
        request = adRequest;
    }
}
