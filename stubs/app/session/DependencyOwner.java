// Stand-in for the firebase-sessions registry of session subscribers (not served here), under the name
// app.session.DependencyContinuation gives it; the continuation resumes it through resolveSubscribers.
package app.session;

public interface DependencyOwner {
    Object resolveSubscribers(DependencyContinuation continuation);
}
