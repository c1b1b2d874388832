// Stand-in for com.google.android.gms.internal.play_billing.zzeu (Play billing internals), which is not served here.
package com.google.android.gms.internal.play_billing;

import java.util.concurrent.Future;

// A listenable future.
public interface zzeu extends Future {
}
