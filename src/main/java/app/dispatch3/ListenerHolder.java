/*
 * Immutable wrapper passing one ResultHolder into ActivityResultAction's Set constructor.
 */
package app.dispatch3;

import holders.ResultHolder;

public final class ListenerHolder {
  public final ResultHolder listener;

  public ListenerHolder(ResultHolder listener) {
    this.listener = listener;
  }
}
