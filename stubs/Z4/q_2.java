// Stand-in for Z4.q_2, the R8 name of Crashlytics' CrashlyticsCore, which is not served here.
package Z4;

public class q_2 {
    public final m_2 g;

    public q_2(m_2 controller) {
        this.g = controller;
    }
}
