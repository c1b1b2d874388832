/*
 * Holds a type code, a payload and a sticky flag, plus a copy-on-write subscriber list. Every
 * constructor chains to the boolean one, so the list always exists.
 */
package app.scan.listeners;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CallbackRegistry {
    public kotlin.jvm.functions.Function0 callback;
    public int type;
    public Object payload;
    public boolean sticky;
    public final CopyOnWriteArrayList subscribers;

    public CallbackRegistry(boolean sticky) {
        this.sticky = sticky;
        this.subscribers = new CopyOnWriteArrayList();
    }

    public CallbackRegistry(int type, Object payload) {
        this(true);
        this.type = type;
        this.payload = payload;
    }

    /**
     * Ties the entry to an activity: type 3, the owner as payload, and not sticky.
     */
    public CallbackRegistry(androidx.fragment.app.FragmentActivity owner) {
        this(false);
        this.type = 3;
        this.payload = owner;
    }
}
