package encoding;

/**
 * A throwable that carries only its message: it records no stack trace.
 */
public final class CodedThrowable extends Throwable {
    public final int kind;

    public CodedThrowable(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    /**
     * Returning this skips the stack walk, which makes the throwable cheap to create.
     */
    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
