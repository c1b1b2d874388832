package torrorio;

/**
 * Common base of the built-in encoding tables, with the supplement entries read after the codes.
 */
public abstract class GroupDocumentHost {
   public final int kind;
   /**
    * supplement stays null until the supplement entries are read; kind is fixed.
    */
   public Object[] supplement;

   public GroupDocumentHost(int kind) {
      this.kind = kind;
   }
}
