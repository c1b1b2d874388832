// Stand-in for the R8-renamed library interface q.Y_2, whose served original could not be matched;
// app.util.DispatchAdapter implements it.
package q;

public interface Y_2 {
    void finish();
}
