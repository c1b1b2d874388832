/*
 * Holds a fixed table of ten integer attribute ids as a public static array.
 */
package app.theme;

public abstract class ThemeAttrs {
    public static final int[] attrIds = {
            2130969588, 2130969589, 2130969590, 2130969591, 2130969592, 2130969593, 2130969594, 2130969595, 2130969596,
            2130969597
    };
}
