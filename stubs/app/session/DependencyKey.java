// Stand-in for the firebase-sessions subscriber name (not served here), under the name
// app.session.DependencyContinuation gives it; no caller reads a member of it.
package app.session;

public interface DependencyKey {
}
