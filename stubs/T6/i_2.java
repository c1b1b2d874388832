// Stand-in for the R8-renamed CameraView class T6.i_2, not identified in the served cameraview 2.7.2:
// the options TypedHolder kind 11 reads, a its target and c its flag.
package T6;

public class i_2 {
    public Object a;
    public boolean c;
}
