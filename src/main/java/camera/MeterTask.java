package camera;

/**
 * Resets the metering that a focus request set.
 */
public final class MeterTask {
    /**
     * The request whose metering is reset, held as a plain Object.
     */
    public final Object task;

    public MeterTask(Object task) {
        this.task = task;
    }
}
