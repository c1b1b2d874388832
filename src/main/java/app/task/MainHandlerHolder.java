package app.task;

import android.os.Handler;
import android.os.Looper;

/** Holds one Handler on the main looper. */
final class MainHandlerHolder {
  /**
   * Made when the class loads; every caller shares it.
   */
  private static final MainHandlerHolder INSTANCE = new MainHandlerHolder();

  /**
   * Whatever thread posts, the work runs on the main thread.
   */
  final Handler handler = new Handler(Looper.getMainLooper());

  static MainHandlerHolder get() {
    return INSTANCE;
  }
}
