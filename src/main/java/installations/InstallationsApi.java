// Stand-in for com.google.firebase.installations.FirebaseInstallationsApi (firebase-installations), which
// is not served here; the real-time config client only receives it.
package installations;

/**
 * Has no members; the real-time config client only receives an instance of it.
 */
public interface InstallationsApi {
}
