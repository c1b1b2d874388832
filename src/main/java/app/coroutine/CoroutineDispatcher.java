package app.coroutine;

import app.scope.ScopeDispatcher;

/** Runs a job or a scope's pending work; DispatchRunnable types 3 and 4 post these calls. */
public interface CoroutineDispatcher {
    /**
     * Which overload runs is chosen at compile time from the argument's declared type.
     */
    void dispatch(CoroutineJob job);

    void dispatch(ScopeDispatcher scope);
}
