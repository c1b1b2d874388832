// Stand-in for the R8-renamed class I5.l_2 of a library that is not served here; it keeps the
// provider it is built from.
package I5;

public class l_2 {
    public final t5.b_2 provider;

    public l_2(t5.b_2 provider) {
        this.provider = provider;
    }
}
