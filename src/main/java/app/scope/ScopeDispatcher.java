package app.scope;

/** A scope whose pending work a dispatcher runs. */
public interface ScopeDispatcher {
}
