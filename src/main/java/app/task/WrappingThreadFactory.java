package app.task;

import java.util.concurrent.ThreadFactory;

/**
 * A thread factory that wraps runnables so that each new thread gets its own serial task queue
 * before the runnable runs.
 */
public final class WrappingThreadFactory implements ThreadFactory {
  public final ThreadFactory delegate;

  public WrappingThreadFactory(ThreadFactory delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Thread newThread(Runnable command) {
    // Type 1 gives every new thread its own empty serial queue before the command runs.
    return delegate.newThread(new SerialTaskRunnable(1, command));
  }
}
