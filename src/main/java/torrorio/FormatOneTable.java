/*
 * Table holding one format number. toString builds the class prefix and "[format=", then hands the
 * builder, the number and the closing "]" to SchemaBuilder.appendAndFinish, which returns the
 * text.
 */
package torrorio;

import app.encoders2.FieldDescriptorFactory;

public final class FormatOneTable extends FlaggedTable {
   public int format;

   public FormatOneTable(boolean flag) {
      super(flag);
   }

   @Override
   public final String toString() {
      Class tableClass = FormatOneTable.class;
      int format = this.format;
      StringBuilder builder = new StringBuilder();
      FieldDescriptorFactory.appendClassPrefix(tableClass, builder, "[format=");
      return SchemaBuilder.SchemaBuilder.appendAndFinish(builder, format, "]");
   }
}
