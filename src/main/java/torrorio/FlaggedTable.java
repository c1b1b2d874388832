/*
 * Abstract base whose constructor does nothing but forward the boolean flag to TextElementView.
 */
package torrorio;

public abstract class FlaggedTable extends TextElementView {
   public FlaggedTable(boolean flag) {
      super(flag);
   }
}
