package holders;

/** A CameraView orchestrator job together with the orchestrator that runs it. */
public final class JobHolder {
    /**
     * Both are untyped; callers cast them to the types they expect.
     */
    public final Object job;
    public final Object orchestrator;

    public JobHolder(Object job, Object orchestrator) {
        this.job = job;
        this.orchestrator = orchestrator;
    }
}
