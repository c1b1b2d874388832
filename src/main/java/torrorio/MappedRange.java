/*
 * Pairs a run of values with a run of mapped values of the same length. The no-argument form
 * carries no ranges and only marks itself as kind 1.
 */
package torrorio;

import app.encoders2.FieldDescriptorFactory;

public final class MappedRange {
   public final int kind;
   public int startValue;
   public int endValue;
   public int startMappedValue;
   public int endMappedValue;

   public MappedRange() {
      this.kind = 1;
   }

   /**
    * Both ends come from one length, so the two runs always span the same width. For example, (10,
    * 100, 5) gives values 10..15 mapped to 100..105.
    */
   public MappedRange(int startValue, int startMappedValue, int length) {
      this.kind = 0;
      this.startValue = startValue;
      this.endValue = startValue + length;
      this.startMappedValue = startMappedValue;
      this.endMappedValue = startMappedValue + length;
   }

   @Override
   public String toString() {
      // Only kind 0, set by the three-argument constructor, prints its four bounds. The
      // no-argument instance has kind 1 and falls back to Object's identity string.
      switch (this.kind) {
         case 0:
            Class ownClass = MappedRange.class;
            StringBuilder builder = new StringBuilder();
            FieldDescriptorFactory.appendClassPrefix(ownClass, builder, "[start value=");
            builder.append(this.startValue);
            builder.append(", end value=");
            builder.append(this.endValue);
            builder.append(", start mapped-value=");
            builder.append(this.startMappedValue);
            builder.append(", end mapped-value=");
            return SchemaBuilder.SchemaBuilder.appendAndFinish(builder, this.endMappedValue, "]");
         default:
            return super.toString();
      }
   }
}
