// Stand-in for the mobile ads SDK's internal flag definitions: Ka is the init-on-background-thread
// flag; a(context) would load stored flag values, of which the stand-in has none.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class P7 {
    public static final String Ka = "gads:init:init_on_bg_thread";

    public static void a(Context context) {
    }
}
