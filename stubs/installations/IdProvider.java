// Stand-in for FirebaseInstallationsApi (firebase-installations), which is not served here: it gives the install id.
package installations;

public interface IdProvider {
    String getId();
}
