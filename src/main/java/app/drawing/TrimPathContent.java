package app.drawing;

import java.util.ArrayList;
import java.util.List;

/**
 * Trim path content holding start, end and offset animations; a change in any of them is forwarded
 * to every registered listener.
 */
public final class TrimPathContent implements Content, X0.a_2 {

    public final int type;
    public final X0.i_2 startAnimation;
    public final X0.i_2 endAnimation;
    public final X0.i_2 offsetAnimation;
    public final boolean hidden;
    public final ArrayList listeners = new ArrayList();

    public TrimPathContent(c1.b_2 layer, b1.p_2 trim) {
        trim.getClass();
        hidden = trim.e;
        this.type = trim.a;
        X0.e start = trim.b.f();
        this.startAnimation = (X0.i_2) start;
        X0.e end = trim.c.f();
        this.endAnimation = (X0.i_2) end;
        X0.e offset = trim.d.f();
        this.offsetAnimation = (X0.i_2) offset;
        layer.d(start);
        layer.d(end);
        layer.d(offset);
        start.a(this);
        end.a(this);
        offset.a(this);
    }

    @Override
    public final void b() {
        // Listeners are notified in insertion order; size is read on each pass, so one added
        // during notification is reached too.
        int i = 0;
        while (true) {
            ArrayList arrayList = listeners;
            if (i >= arrayList.size()) {
                return;
            }
            ((X0.a_2) arrayList.get(i)).b();
            i++;
        }
    }

    @Override
    public final void setContents(List list, List list2) {
    }

    public final void addListener(X0.a_2 listener) {
        listeners.add(listener);
    }
}
