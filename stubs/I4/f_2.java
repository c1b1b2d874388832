// Stand-in for the User Messaging Platform's privacy-options requirement status (R8 name I4.f_2,
// com.google.android.ump:user-messaging-platform), which is not served here.
package I4;

public enum f_2 {
    REQUIRED,
    NOT_REQUIRED
}
