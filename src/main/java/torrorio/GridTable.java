/*
 * Table of a format, a stated range count, an array of GridSize ranges and a sentinel, with a
 * one-line debug text form. rangeCount is stored apart from the array and is never compared with
 * ranges.length. toString prints both, and each range prints through its own kind-based toString.
 */
package torrorio;

import app.encoders2.FieldDescriptorFactory;

import java.util.Arrays;

public final class GridTable extends PasswordToggleController {
   public int format;
   public int rangeCount;
   public GridSize[] ranges;
   public int sentinel;

   @Override
   public final String toString() {
      Class tableClass = GridTable.class;
      StringBuilder builder = new StringBuilder();
      FieldDescriptorFactory.appendClassPrefix(tableClass, builder, "[format=");
      builder.append(this.format);
      builder.append(" nbRanges=");
      builder.append(this.rangeCount);
      builder.append(", range3=");
      builder.append(Arrays.toString(this.ranges));
      builder.append(" sentinel=");
      return SchemaBuilder.SchemaBuilder.appendAndFinish(builder, this.sentinel, "]");
   }
}
