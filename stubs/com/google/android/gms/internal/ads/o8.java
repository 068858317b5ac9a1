// Stand-in for the mobile ads SDK's internal initialization flags: a and b pick a background
// executor; both are off, so initialization runs on the calling thread.
package com.google.android.gms.internal.ads;

public final class o8 {
    public static final o8 a = new o8();
    public static final o8 b = new o8();

    public Object s() {
        return Boolean.FALSE;
    }
}
