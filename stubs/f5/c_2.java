// Stand-in for f5.c_2, the R8 name of a Crashlytics pending metadata write (key a, store b), which is not served here.
package f5;

public class c_2 {
    public final Object a;
    public final Object b;
    // The user id, marked when it changed since the last write.
    public final java.util.concurrent.atomic.AtomicMarkableReference g = new java.util.concurrent.atomic.AtomicMarkableReference(null, false);

    public c_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
