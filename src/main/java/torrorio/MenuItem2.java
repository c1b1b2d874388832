package torrorio;

import java.util.ArrayList;

/**
 * One entry of a font dictionary: the numbers that stood before its operator.
 */
public final class MenuItem2 {
   public final ArrayList operands = new ArrayList();

   /**
    * Operands keep the order they were read in; a bad index or a non-Number value throws.
    */
   public Number operandAt(int index) {
      return (Number) operands.get(index);
   }
}
