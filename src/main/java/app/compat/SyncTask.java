package app.compat;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

import app.messaging.ComponentContainer;

/**
 * Background tasks handed to an executor; kind picks the work. Kind 2 writes a topic operation
 * queue (ComponentContainer kind 0) back to its preferences, entries joined by the separator.
 */
public final class SyncTask implements Runnable {
    public final int kind;
    public final Object target;

    public SyncTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2: {
                ComponentContainer queue = (ComponentContainer) this.target;
                StringBuilder sb = new StringBuilder();
                // Locks the deque while reading so writers using the same lock cannot change it
                // mid-loop.
                synchronized (queue.fourth) {
                    for (Object entry : (ArrayDeque) queue.fourth) {
                        // The separator follows every entry, including the last. For example, "a"
                        // and "b" with "," give "a,b,". An empty queue writes "".
                        sb.append((String) entry).append((String) queue.third);
                    }
                }
                ((SharedPreferences) queue.first).edit().putString((String) queue.second, sb.toString()).commit();
                return;
            }
            // All other kinds do nothing.
            default:
                return;
        }
    }
}
