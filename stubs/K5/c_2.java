// Stand-in for the R8-renamed module K5.c_2 of a library that is not served here; m is the
// provider it hands on.
package K5;

public class c_2 {
    public Object m;
}
