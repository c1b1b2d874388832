package helper;

/**
 * What an editor runs when its picture is tapped once.
 */
public interface TapAction {
    /**
     * Called with no arguments for each single tap.
     */
    void perform();
}
