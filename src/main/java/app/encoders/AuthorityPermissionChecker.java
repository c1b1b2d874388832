/*
 * Overrides zza to return 2 when the target's authority contains '@' and the cross-user permission
 * check returns 0, and 3 otherwise.
 */
package app.encoders;

import android.content.Context;

import com.google.android.gms.internal.mlkit_common.zzj;
import com.google.android.gms.internal.mlkit_common.zzk;

import androidx.core.content.PermissionChecker;

public final class AuthorityPermissionChecker extends zzk {
    @Override // com.google.android.gms.internal.mlkit_common.zzk
    public final int zza(Context context, zzj target, boolean flag) {
        // An authority containing '@' needs the cross-user permission to be granted.
        if (target.zza.getAuthority().lastIndexOf(64) >= 0 && PermissionChecker.checkSelfPermission(context, "android.permission.INTERACT_ACROSS_USERS") == 0) {
            // Example: authority "0@host" gives lastIndexOf 1, so a granted check yields 2.
            return 2;
        }
        return 3;
    }
}
