// Stand-in for Lottie's LottieValueCallback (called under this short name): holds the value it supplies.
package com.google.android.gms.internal.measurement;

public class M1_2 {
    public Object value;

    public M1_2(Object value) {
        this.value = value;
    }
}
