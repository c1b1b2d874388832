package app.executor;

import java.util.concurrent.Executor;

// Runs each command at once on the calling thread (kind 0, the only kind in use).
public final class DirectExecutor implements Executor {
    public final int kind;

    public DirectExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
