/*
 * Subtable carrying a format number and a range count alongside its inherited supplement array.
 * toString prints all three, the supplement in Arrays.toString form. The constructor only forwards
 * kind to GroupDocumentHost.
 */
package torrorio;

import app.encoders2.FieldDescriptorFactory;

import java.util.Arrays;

public final class RangeSubtableV2 extends GroupDocumentHost {
   public int format;
   public int rangeCount;

   public RangeSubtableV2(int kind) {
      super(kind);
   }

   @Override
   public final String toString() {
      Class tableClass = RangeSubtableV2.class;
      StringBuilder builder = new StringBuilder();
      FieldDescriptorFactory.appendClassPrefix(tableClass, builder, "[format=");
      builder.append(this.format);
      builder.append(", nRanges=");
      builder.append(this.rangeCount);
      builder.append(", supplement=");
      builder.append(Arrays.toString(this.supplement));
      builder.append("]");
      return builder.toString();
   }
}
