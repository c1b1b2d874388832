package app.encoding;

public final class Waiter {
    /**
     * Marks a cleared waiter list; it is compared by identity and never holds a thread.
     */
    public static final Waiter SENTINEL = new Waiter(0);
    public volatile Thread a;
    public volatile Waiter b;

    // Used for the sentinel only; records no thread.
    public Waiter(int unused) {
    }

    public Waiter() {
        // Records the creating thread through the shared helper, so waiters must be built on the
        // thread that will wait.
        // (the served zzdz keeps that helper private, so the field is written directly).
        this.a = Thread.currentThread();
    }
}
