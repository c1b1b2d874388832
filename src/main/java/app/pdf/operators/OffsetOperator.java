/*
 * Ignores its own operands and passes the wrapped GraphicsOperator a new list of 0 and the negated
 * lineOffset of the current graphics state, with a null operator. With a mode 5 delegate, a
 * lineOffset of 14 moves the line start by (0, -14).
 */
package app.pdf.operators;

import java.util.ArrayList;

import pdfobjects.CreatePdfListener;
import pdfobjects.NumberOperand;

public final class OffsetOperator implements StickerBitmapSource {

    public final GraphicsOperator delegate;

    public OffsetOperator(final GraphicsOperator textMoveOperator) {
        delegate = textMoveOperator;
    }

    @Override
    public void apply(final OrganizePdfBinding host, final CreatePdfListener operator, final ArrayList operands) {
        final ArrayList<NumberOperand> updatedOperands = new ArrayList(2);
        updatedOperands.add(0, new NumberOperand(0));
        updatedOperands.add(1, new NumberOperand(-(host.getGraphicsState().lineOffset)));
        delegate.apply(host, null, updatedOperands);
    }
}
