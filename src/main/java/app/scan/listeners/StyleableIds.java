/*
 * Groups integer attribute ids into named arrays and holds no logic. Each array is in ascending
 * order, and some ids occur in more than one array, such as 2130969056 in tabAttrs and
 * toolbarAttrs.
 */
package app.scan.listeners;

public abstract class StyleableIds {
    public static final int[] popupAttrs = {2130970192};
    public static final int[] tabAttrs = {2130969056, 2130969058, 2130969065};
    public static final int[] toolbarAttrs = {2130969054, 2130969055, 2130969056, 2130969066};
    /**
     * The largest group: seventeen consecutive ids from 2130969178 to 2130969194.
     */
    public static final int[] attrs = {2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184,
            2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193,
            2130969194};
    public static final int[] buttonAttrs = {2130969007, 2130969353, 2130970281};
    public static final int[] cardAttrs = {2130969007, 2130969838, 2130969996};
    public static final int[] chipAttrs = {2130969005};
    public static final int[] dialogAttrs = {2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045,
            2130969927, 2130969929, 2130970067, 2130970068};
    /**
     * Shares its last id with popupAttrs and three ids with switchAttrs.
     */
    public static final int[] themeAttrs = {2130968622, 2130968715, 2130969032, 2130969208, 2130969210, 2130969337, 2130969375,
            2130969928, 2130969955, 2130970042, 2130970174, 2130970190, 2130970192};
    public static final int[] switchAttrs = {2130969210, 2130969337, 2130970042};
}
