/*
 * Table with a format number and a list of entries. toString reports only the format, passing the
 * builder, the number and the closing "]" to SchemaBuilder.appendAndFinish, so the entries never
 * appear in the output.
 */
package torrorio;

import app.encoders2.FieldDescriptorFactory;

import java.util.ArrayList;

public final class FormatTwoTable extends FlaggedTable {
   public int format;
   public ArrayList entries;

   public FormatTwoTable(boolean flag) {
      super(flag);
   }

   @Override
   public final String toString() {
      Class tableClass = FormatTwoTable.class;
      int format = this.format;
      StringBuilder builder = new StringBuilder();
      FieldDescriptorFactory.appendClassPrefix(tableClass, builder, "[format=");
      return SchemaBuilder.SchemaBuilder.appendAndFinish(builder, format, "]");
   }
}
