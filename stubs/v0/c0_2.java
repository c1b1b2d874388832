// Stand-in for the R8-renamed library type v0.c0_2, whose served original could not be matched;
// app.util.DispatchAdapter hands its finish() on to a().
package v0;

public interface c0_2 {
    void a();
}
