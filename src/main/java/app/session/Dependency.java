/*
 * Pairs a coroutine mutex with a session subscriber that starts unset, and compares and hashes
 * instances by both fields.
 */
package app.session;

import com.google.firebase.sessions.api.SessionSubscriber;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.sync.Mutex;

public final class Dependency {
    public final Mutex mutex;
    /**
     * Mutable and initially null, so equality and hash code change once a subscriber is assigned.
     */
    public SessionSubscriber subscriber;

    public Dependency(Mutex mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof Dependency) && this.mutex.equals(((Dependency) other).mutex) && Intrinsics.areEqual(this.subscriber, ((Dependency) other).subscriber);
        }
        return true;
    }

    public final int hashCode() {
        // Uses the usual multiply-by-31 combination, and an unset subscriber adds 0.
        int hash = this.mutex.hashCode() * 31;
        SessionSubscriber currentSubscriber = this.subscriber;
        return hash + (currentSubscriber == null ? 0 : currentSubscriber.hashCode());
    }

    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ")";
    }
}
