// Stand-in for the mobile ads SDK's internal preconditions: c(message) fails off the main thread.
package d2;

import android.os.Looper;

public final class z_2 {
    public static void c(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
