// Stand-in for the mobile ads SDK's internal settings manager singleton (MobileAdsSettingManager):
// a queue of initialization listeners, run once when b() completes the start.
package H1;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.Sa;

import java.util.ArrayList;

public final class G0_2 {
    private static final G0_2 INSTANCE = new G0_2();

    public final Object a = new Object();
    public final ArrayList<OnInitializationCompleteListener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public Service f;
    public final Object g = new Object();

    /** Stand-in for the SDK's remote settings service; there is no remote side to tell. */
    public static final class Service {
        public void G2(F0_2 listener) {
        }

        public void F0(Sa adapterCreator) {
        }
    }

    public static G0_2 e() {
        return INSTANCE;
    }

    public void c(Context context) {
        if (f == null) {
            f = new Service();
        }
    }

    public boolean d() {
        return d;
    }

    public void b(Context context) {
        ArrayList<OnInitializationCompleteListener> listeners;
        synchronized (a) {
            d = true;
            c = false;
            listeners = new ArrayList<>(b);
            b.clear();
        }
        for (OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete();
        }
    }
}
