// Stand-in for the R8-renamed library interface g3.b_2, whose served original could not be matched;
// app.util.DispatchAdapter implements it with empty callbacks.
package g3;

public interface b_2 {
    void onValue(int value);

    void onStatus(int status);

    void onProgress(int position, float offset);
}
