// Stand-in for g5.c_2, the R8 name of Crashlytics' ReportQueue, which is not served here.
package g5;

import com.google.android.datatransport.Transport;

public class c_2 {
    public final Transport h;

    public c_2(Transport transport) {
        this.h = transport;
    }
}
