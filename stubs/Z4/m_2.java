// Stand-in for Z4.m_2, the R8 name of Crashlytics' CrashlyticsController, which is not served here.
// It keeps the open session id and hands non-fatal events to its coordinator.
package Z4;

import q.f1_2;

public class m_2 {
    public s_2 n;
    public final f1_2 m = new f1_2();
    private String sessionId;

    public String e() {
        return sessionId;
    }

    public void c(String sessionId, boolean unused) {
        this.sessionId = sessionId;
    }
}
