package app.compat;

/**
 * A setting row that reacts to a click on its view (ClickHandler kind 1).
 */
public interface SettingToggleListener {
    /**
     * Called when the row's view is clicked.
     */
    void handleClick();
}
