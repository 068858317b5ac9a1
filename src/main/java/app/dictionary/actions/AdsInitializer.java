/*
 * Starts initialization of the object returned by G0_2.e() for the given MainActivity and
 * registers an InitializationListener with it. Under that object's lock a, a call queues the
 * listener if c is already set, calls d() if d is set, or else claims the start by setting c. Only
 * the claiming call runs the setup under lock e, which ends by running b(activity) on an executor
 * or on this thread.
 */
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

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body. invoke builds a fresh instance bound to the continuation and runs invokeSuspend on it at once.
 */
public final class AdsInitializer extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity activity;

    public AdsInitializer(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        AdsInitializer initializer = (AdsInitializer) create(scope, continuation);
        Unit unit = Unit.INSTANCE;
        initializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdsInitializer(this.activity, continuation);
    }

    /**
     * Always ends with Unit or an exception, and nothing in it suspends, so invoke can drop its
     * return value.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MainActivity activity = this.activity;
        InitializationListener listener = new InitializationListener();
        G0_2 settingManager = G0_2.e();
        Object lock = settingManager.a;
        // Lock a makes checking c and setting c a single step, so two concurrent callers cannot
        // both run the setup.
        synchronized (lock) {
            if (settingManager.c) {
                settingManager.b.add(listener);
                return Unit.INSTANCE;
            }
            // When d is set, the listener is not added to b.
            if (settingManager.d) {
                settingManager.d();
                return Unit.INSTANCE;
            }
            settingManager.c = true;
            settingManager.b.add(listener);
        }
        // Lock a is released before this block, so callers arriving during setup queue their
        // listeners without waiting for it.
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
                L1.j_2.j("MobileAdsSettingManager initialization failed", e);
            }
            P7.a(activity);
            // Each executor branch also needs the value stored under P7.Ka to be true. The second
            // branch logs nothing, and when neither holds, b(activity) runs on the calling thread.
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
        return Unit.INSTANCE;
    }
}
