package app.task;

import java.util.concurrent.Executor;

/**
 * Posts tasks to the handler of {@link MainHandlerHolder}.
 */
public enum MainThreadExecutor implements Executor {
  INSTANCE;

  @Override
  public final void execute(Runnable command) {
    // Posting does not run the command at once even when already on the main thread.
    MainHandlerHolder.get().handler.post(command);
  }
}
