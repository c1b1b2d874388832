/*
 * Table with a format number and a list of ranges. toString reports only the format, passing the
 * builder, the number and the closing "]" to SchemaBuilder.appendAndFinish, so the ranges never
 * appear in the output.
 */
package torrorio;

import app.encoders2.FieldDescriptorFactory;

import java.util.ArrayList;

public final class FormatThreeTable extends FlaggedTable {
   public int format;
   public ArrayList ranges;

   public FormatThreeTable(boolean flag) {
      super(flag);
   }

   @Override
   public final String toString() {
      Class tableClass = FormatThreeTable.class;
      int format = this.format;
      StringBuilder builder = new StringBuilder();
      FieldDescriptorFactory.appendClassPrefix(tableClass, builder, "[format=");
      return SchemaBuilder.SchemaBuilder.appendAndFinish(builder, format, "]");
   }
}
