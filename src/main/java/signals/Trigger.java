/*
 * A single no-argument callback, run through onTrigger.
 */
package signals;

public interface Trigger {
    void onTrigger();
}
