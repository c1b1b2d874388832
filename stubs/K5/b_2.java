// Stand-in for the R8-renamed provider interface K5.b_2 of a library that is not served here.
package K5;

public interface b_2 {
    Object get();
}
