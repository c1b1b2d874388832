// Stand-in for firebase-sessions' session lifecycle service binder, which is not served here.
package session;

public interface SessionComponent {
}
