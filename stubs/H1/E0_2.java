// Stand-in for the mobile ads SDK's internal Runnable that starts the settings manager off the
// calling thread.
package H1;

import android.content.Context;

public final class E0_2 implements Runnable {
    public final G0_2 manager;
    public final Context context;

    public E0_2(G0_2 manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.b(context);
    }
}
