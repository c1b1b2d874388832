/*
 * Exposes 19 int constants, listed in ascending order, as the public static array attrIds; the
 * class is abstract and has no other members.
 */
package app.widget2;

public abstract class StyleableIds {
    public static final int[] attrIds = {
            2130968695,
            2130968696,
            2130968879,
            2130969274,
            2130969588,
            2130969589,
            2130969590,
            2130969591,
            2130969592,
            2130969593,
            2130969594,
            2130969595,
            2130969596,
            2130969597,
            2130969800,
            2130969863,
            2130969909,
            2130969910,
            2130970022
    };
}
