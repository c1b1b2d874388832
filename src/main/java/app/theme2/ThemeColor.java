/*
 * Color themes for ThemeManager; ThemeActivityCallbacks styles DYNAMIC and leaves BLUE unchanged.
 */
package app.theme2;

public enum ThemeColor {
    DYNAMIC,
    BLUE
}
