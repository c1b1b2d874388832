// Stand-in for A5.w_2, the R8 name of a firebase-messaging task body, which is not served here.
package A5;

public interface w_2 {
    Object b() throws Exception;
}
