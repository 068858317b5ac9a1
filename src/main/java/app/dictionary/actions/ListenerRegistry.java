package app.dictionary.actions;

import androidx.fragment.app.E_2;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
    public int kind;

    public final CopyOnWriteArrayList listeners;

    public Object owner;

    public m4.g_2 changeCallback;

    public boolean enabled;

    /**
     * Registries owned by an activity start enabled and take the given kind.
     */
    public ListenerRegistry(g.j_2 activity, int kind) {
        this(true);
        this.kind = kind;
        this.owner = activity;
    }

    /**
     * Registries owned by a fragment start disabled and always use kind 6.
     */
    public ListenerRegistry(E_2 fragmentOwner) {
        this(false);
        this.kind = 6;
        this.owner = fragmentOwner;
    }

    public ListenerRegistry(boolean enabled) {
        this.enabled = enabled;
        // CopyOnWriteArrayList lets callers iterate the listeners while others are added or
        // removed, without ConcurrentModificationException.
        this.listeners = new CopyOnWriteArrayList();
    }
}
