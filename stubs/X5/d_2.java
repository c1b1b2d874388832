// Stand-in for the R8-renamed library component X5.d_2, whose served original could not be matched;
// app.util.DispatchAdapter reads the application Context it holds in n.
package X5;

public class d_2 {
    public Object n;
}
