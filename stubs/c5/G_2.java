// Stand-in for Firebase Crashlytics' AutoValue CustomAttribute (R8 name c5.G_2; a = key), which is not served here.
package c5;

public final class G_2 extends s0_2 {
    public final String a;

    public G_2(String a) {
        this.a = a;
    }
}
