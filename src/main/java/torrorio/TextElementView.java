package torrorio;

/**
 * Common base of the charset tables; the flag tells whether the font is CID-keyed.
 */
public abstract class TextElementView {
   public final boolean flag;

   /**
    * The flag is fixed for each table and cannot change afterwards.
    */
   public TextElementView(boolean flag) {
      this.flag = flag;
   }
}
