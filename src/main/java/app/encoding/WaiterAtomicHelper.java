/*
 * Implements the atomic operations of ActionBarHelper for zzdz futures by holding each future's
 * monitor. Every swap and compare-and-set on its fields n, m and o runs inside synchronized
 * (listenable), so those updates are serialized per future. The two lazySet methods write Waiter
 * fields directly, without locking.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzdz;
import app.dispatch2.ActionBarHelper;

public final class WaiterAtomicHelper extends ActionBarHelper {
    @Override
    public final ListenerNode getAndSetListeners(zzdz listenable) {
        // Swaps in ListenerNode.NONE and returns the previous head. If the head is already NONE it
        // is left alone and returned, so a second call also yields NONE.
        ListenerNode listenerNode = ListenerNode.NONE;
        synchronized (listenable) {
            ListenerNode listenerNode2 = listenable.n;
            if (listenerNode2 != listenerNode) {

                listenable.n = listenerNode;
            }
            return listenerNode2;
        }
    }

    @Override
    public final Waiter getAndSetWaiters(zzdz listenable) {
        Waiter waiter = Waiter.SENTINEL;
        synchronized (listenable) {
            Waiter waiter2 = listenable.o;
            if (waiter2 != waiter) {

                listenable.o = waiter;
            }
            return waiter2;
        }
    }

    @Override
    public final void lazySetNext(Waiter waiter, Waiter waiter2) {
        waiter.next = waiter2;
    }

    @Override
    public final void lazySetThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }

    @Override
    public final boolean casListeners(zzdz listenable, ListenerNode listenerNode, ListenerNode listenerNode2) {
        synchronized (listenable) {
            if (listenable.n != listenerNode) {
                return false;
            }

            listenable.n = listenerNode2;
            return true;
        }
    }

    @Override
    public final boolean casValue(zzdz listenable, Object obj, Object obj2) {
        synchronized (listenable) {
            if (listenable.m != obj) {
                return false;
            }

            listenable.m = obj2;
            return true;
        }
    }

    @Override
    public final boolean casWaiters(zzdz listenable, Waiter waiter, Waiter waiter2) {
        synchronized (listenable) {
            if (listenable.o != waiter) {
                return false;
            }

            listenable.o = waiter2;
            return true;
        }
    }
}
