package action;

/**
 * One action to perform.
 */
public interface Action {
    /**
     * No arguments and no result; any state comes from the implementing object.
     */
    void perform();
}
