/*
 * Pair of ints whose text form depends on a kind fixed at construction. Kind 0 prints the class
 * prefix with "first" and "fd" labels, kind 1 prints "GridSize{rows=..., cols=...}", and any other
 * kind falls back to Object's identity string.
 */
package torrorio;

import app.encoders2.FieldDescriptorFactory;

public final class GridSize {
   public final int kind;
   public int first;
   public int second;

   /**
    * first and second stay at 0 until the caller assigns them.
    */
   public GridSize(int kind) {
      this.kind = kind;
   }

   public GridSize(int first, int second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 0:
            Class ownClass = GridSize.class;
            StringBuilder builder = new StringBuilder();
            FieldDescriptorFactory.appendClassPrefix(ownClass, builder, "[first=");
            builder.append(this.first);
            builder.append(", fd=");
            return SchemaBuilder.SchemaBuilder.appendAndFinish(builder, this.second, "]");
         case 1:
            return "GridSize{rows=" + this.first + ", cols=" + this.second + "}";
         default:
            return super.toString();
      }
   }
}
