package app.geometry2;

import app.text.Span;

/**
 * Checks if the given position has to be processed, according to some criteria or filter.
 */
public interface CharArrayFilter {

   /**
    * Returns true when the char at pos should be processed.
    */
   public boolean test(int pos, char[] chars, Span[] styles);
}
