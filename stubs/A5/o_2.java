// Stand-in for A5.o_2, the R8 name of firebase-messaging's intent handler, which is not served here.
package A5;

import android.content.Intent;

public interface o_2 {
    void a(Intent intent);
}
