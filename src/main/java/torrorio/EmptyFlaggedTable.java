/*
 * A FlaggedTable with no fields of its own, whose text form is just the fully qualified class
 * name.
 */
package torrorio;

public final class EmptyFlaggedTable extends FlaggedTable {
   public EmptyFlaggedTable(boolean flag) {
      super(flag);
   }

   @Override
   public final String toString() {
      return EmptyFlaggedTable.class.getName();
   }
}
