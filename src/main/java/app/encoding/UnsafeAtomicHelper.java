/*
 * Class initialization obtains an Unsafe and resolves five field offsets by name. Each cas and set
 * method passes UNSAFE and one of those offsets to zzec.zza or putObject, acting on zzdz futures
 * and Waiter nodes. Each clear method loops on its cas method to swap a list head for its
 * SENTINEL.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzdz;
import com.google.android.gms.internal.mlkit_vision_barcode.zzec;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import app.dispatch2.ActionBarHelper;
import sun.misc.Unsafe;

// Atomic updates of zzdz and Waiter fields through sun.misc.Unsafe field offsets.
public final class UnsafeAtomicHelper extends ActionBarHelper {
    public static final Unsafe UNSAFE;
    public static final long valueOffset;
    public static final long waitersOffset;
    public static final long listenersOffset;
    public static final long threadOffset;
    public static final long nextOffset;

    static {
        Unsafe unsafe;
        try {
            unsafe = Unsafe.getUnsafe();
        } catch (SecurityException securityException) {
            try {
                // ElementTypeMap runs as the privileged action and its result is cast to Unsafe; a
                // failure becomes a RuntimeException with the action's cause, aborting class
                // initialization.
                unsafe = (Unsafe)AccessController.doPrivileged(new ElementTypeMap());
            } catch (PrivilegedActionException actionException) {
                throw new RuntimeException("Could not initialize intrinsics", actionException.getCause());
            }
        }

        try {
            // Offsets are found by the field names o, n, m of zzdz and a, b of Waiter, so renaming
            // any of them fails class loading with a wrapped NoSuchFieldException.
            waitersOffset = unsafe.objectFieldOffset(zzdz.class.getDeclaredField("o"));
            listenersOffset = unsafe.objectFieldOffset(zzdz.class.getDeclaredField("n"));
            valueOffset = unsafe.objectFieldOffset(zzdz.class.getDeclaredField("m"));
            threadOffset = unsafe.objectFieldOffset(Waiter.class.getDeclaredField("a"));
            nextOffset = unsafe.objectFieldOffset(Waiter.class.getDeclaredField("b"));
            UNSAFE = unsafe;
        } catch (NoSuchFieldException fieldException) {
            throw new RuntimeException(fieldException);
        }
    }

    @Override
    public final boolean casWaiters(zzdz future, Waiter expect, Waiter update) {
        return zzec.zza(UNSAFE, future, waitersOffset, expect, update);
    }

    @Override
    public final boolean casListeners(zzdz future, ListenerNode expect, ListenerNode update) {
        return zzec.zza(UNSAFE, future, listenersOffset, expect, update);
    }

    @Override
    public final boolean casValue(zzdz future, Object expect, Object update) {
        return zzec.zza(UNSAFE, future, valueOffset, expect, update);
    }

    @Override
    public final void setWaiterThread(Waiter waiter, Thread newValue) {
        UNSAFE.putObject(waiter, threadOffset, newValue);
    }

    @Override
    public final void setWaiterNext(Waiter waiter, Waiter newValue) {
        UNSAFE.putObject(waiter, nextOffset, newValue);
    }

    @Override
    public final ListenerNode clearListeners(zzdz future) {
        ListenerNode head;
        do {
            // If n holds node A and casListeners succeeds, A is returned; if it returns false, for
            // instance because another thread stored B, n is reread and the swap retried with B. A
            // head already equal to SENTINEL ends the loop at once and is returned as is.
            head = future.n;
        } while(ListenerNode.SENTINEL != head && !this.casListeners(future, head, ListenerNode.SENTINEL));

        return head;
    }

    @Override
    public final Waiter clearWaiters(zzdz future) {
        Waiter head;
        do {
            // Works like clearListeners, but on field o with Waiter.SENTINEL.
            head = future.o;
        } while(Waiter.SENTINEL != head && !this.casWaiters(future, head, Waiter.SENTINEL));

        return head;
    }
}
