// Stand-in for Lottie's ValueCallbackKeyframeAnimation: its value is the one its callback holds.
package X0;

import com.google.android.gms.internal.measurement.M1_2;

public final class r_2 extends e {
    public final M1_2 callback;

    public r_2(M1_2 callback, Object value) {
        super(value, value);
        this.callback = callback;
    }

    @Override
    public Object e() {
        return callback.value;
    }
}
