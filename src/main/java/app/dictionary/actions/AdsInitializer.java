package app.dictionary.actions;

import H1.E0_2;
import H1.F0_2;
import H1.G0_2;
import H1.r_2;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.P7;
import com.google.android.gms.internal.ads.Sa;
import com.google.android.gms.internal.ads.o8;
import com.drateria.englishtoodiadictionary.MainActivity;

import l4.p_2;

import p3.u0_2;

import v4.u_2;

/**
 * Coroutine body. f builds a fresh instance bound to the continuation and runs l on it at once.
 */
public final class AdsInitializer extends f4.g_2 implements p_2 {

    public final MainActivity activity;

    public AdsInitializer(MainActivity mainActivity, d4.d_2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        u_2 scope = (u_2) obj;
        d4.d_2 continuation = (d4.d_2) obj2;
        AdsInitializer initializer = (AdsInitializer) j(continuation, scope);
        a4.j_2 unit = a4.j_2.a;
        initializer.l(unit);
        return unit;
    }

    @Override
    public final d4.d_2 j(d4.d_2 continuation, Object obj) {
        return new AdsInitializer(this.activity, continuation);
    }

    @Override
    public final Object l(Object obj) {
        u0_2.L(obj);
        MainActivity activity = this.activity;
        InitializationListener listener = new InitializationListener();
        G0_2 settingManager = G0_2.e();
        Object lock = settingManager.a;
        // Only the first caller gets past this block. While initialization is under way, later
        // callers just queue their listener; once d is set, they call settingManager.d() and their
        // listener is not added.
        synchronized (lock) {
            if (settingManager.c) {
                settingManager.b.add(listener);
                return a4.j_2.a;
            }
            if (settingManager.d) {
                settingManager.d();
                return a4.j_2.a;
            }
            settingManager.c = true;
            settingManager.b.add(listener);
        }
        // Runs under settingManager.e, not settingManager.a, so other callers can queue listeners
        // while the slower setup below runs.
        synchronized (settingManager.e) {
            try {
                // keeps the checked catch below valid
                if (false) {
                    throw (RemoteException) null;
                }
                settingManager.c(activity);
                settingManager.f.G2(new F0_2(0, settingManager));
                settingManager.f.F0(new Sa());
                settingManager.g.getClass();
                settingManager.g.getClass();
            } catch (RemoteException e) {
                // A RemoteException is only logged, and initialization continues with the steps
                // below.
                L1.j_2.j("MobileAdsSettingManager initialization failed", e);
            }
            P7.a(activity);
            // Both background paths require P7.Ka. o8.a and o8.b choose between two executors, and
            // otherwise initialization runs on this thread.
            if (((Boolean) o8.a.s()).booleanValue() && ((Boolean) r_2.d.c.a(P7.Ka)).booleanValue()) {
                L1.j_2.d("Initializing on bg thread");
                L1.c_2.a.execute(new E0_2(settingManager, activity, 0));
            } else if (((Boolean) o8.b.s()).booleanValue() && ((Boolean) r_2.d.c.a(P7.Ka)).booleanValue()) {
                L1.c_2.b.execute(new E0_2(settingManager, activity, 1));
            } else {
                L1.j_2.d("Initializing on calling thread");
                settingManager.b(activity);
            }
        }
        return a4.j_2.a;
    }
}
