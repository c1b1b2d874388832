/*
 * Splits one three-operand operator into three single-operand calls: the first number goes to the
 * GraphicsOperator, the second to the ClearTextController and the name to the TransformOperator,
 * in that order and each with a null operator. All three operands are read and cast before any
 * delegate runs, so a short or mistyped list changes no state.
 */
package app.pdf.operators;

import java.util.ArrayList;

import pdfobjects.CreatePdfListener;
import pdfobjects.NameOperand;
import pdfobjects.NumberOperand;
import pdfobjects.Operand;

public final class SplitOperator implements StickerBitmapSource {

    public final GraphicsOperator firstOperator;
    public final ClearTextController secondOperator;
    public final TransformOperator thirdOperator;

    public SplitOperator(final GraphicsOperator o1, final ClearTextController o2, final TransformOperator o3) {
        firstOperator = o1;
        secondOperator = o2;
        thirdOperator = o3;
    }

    @Override
    public void apply(final OrganizePdfBinding host, final CreatePdfListener operator, final ArrayList operands) {
        final NumberOperand f = (NumberOperand) operands.get(0);
        final NumberOperand size = (NumberOperand) operands.get(1);
        final NameOperand font = (NameOperand) operands.get(2);

        // Each delegate gets its own new list, so its operand sits at index 0.
        final ArrayList<Operand> operandsA = new ArrayList(1);
        operandsA.add(0, f);
        firstOperator.apply(host, null, operandsA);

        final ArrayList<Operand> operandsB = new ArrayList(1);
        operandsB.add(0, size);
        secondOperator.apply(host, null, operandsB);

        final ArrayList<Operand> operandsC = new ArrayList(1);
        operandsC.add(0, font);
        thirdOperator.apply(host, null, operandsC);
    }
}
