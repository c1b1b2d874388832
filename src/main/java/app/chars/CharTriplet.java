/*
 * Holds three characters together with a count that starts at one.
 */
package app.chars;

public final class CharTriplet {

    public char first;
    public char second;
    public char third;
    public int count = 1;
}
