package app.session;

import O9.h_2;

import Z4.j_2;

import ga.d_2;

public final class Dependency {
    public final d_2 mutex;
    /**
     * subscriber is mutable and part of equals and hashCode. Changing it while the object sits in
     * a hash set or map breaks lookup.
     */
    public j_2 subscriber;

    public Dependency(d_2 mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof Dependency) && this.mutex.equals(((Dependency) other).mutex) && h_2.a(this.subscriber, ((Dependency) other).subscriber);
        }
        return true;
    }

    public final int hashCode() {
        int hash = this.mutex.hashCode() * 31;
        j_2 currentSubscriber = this.subscriber;
        return hash + (currentSubscriber == null ? 0 : currentSubscriber.hashCode());
    }

    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ")";
    }
}
