/*
 * Holds an int array and renders it for debugging as the class prefix, "[fds=", the array in
 * Arrays.toString form, and "]". A null array prints as "null".
 */
package torrorio;

import app.encoders2.FieldDescriptorFactory;

import java.util.Arrays;

public final class FdTable extends PasswordToggleController {
   public int[] fds;

   @Override
   public final String toString() {
      Class tableClass = FdTable.class;
      int[] fds = this.fds;
      StringBuilder builder = new StringBuilder();
      FieldDescriptorFactory.appendClassPrefix(tableClass, builder, "[fds=");
      builder.append(Arrays.toString(fds));
      builder.append("]");
      return builder.toString();
   }
}
