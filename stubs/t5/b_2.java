// Stand-in for the R8-renamed provider t5.b_2 of a library that is not served here.
package t5;

public class b_2 {
}
