/*
 * Carries out one of several text operators on the OrganizePdfBinding host, picking the branch by
 * the mode fixed at construction. Branches write the top graphics state's leading or replace the
 * host's ctm and pendingSettings matrices, either directly or through
 * OrganizePdfBinding.applyWidth. Mode 4 walks an array in which names advance ctm by their
 * measured width and numbers shift it by a scaled adjustment.
 */
package app.pdf.operators;

import java.util.ArrayList;
import java.util.Iterator;

import pdfobjects.ArrayOperand;
import pdfobjects.CreatePdfListener;
import pdfobjects.NameOperand;
import pdfobjects.NumberOperand;
import pdfobjects.Operand;

public final class GraphicsOperator implements StickerBitmapSource {

    /**
     * Values 0 to 5 pick a case; any other value, negative ones included, takes the six-operand
     * default branch.
     */
    public final int mode;

    public GraphicsOperator(final int i) {
        mode = i;
    }

    /**
     * Operands start at index 0 because the parser appends the operator literal last. Too few
     * operands, or an operand of another type, throws, and the operator argument is never read.
     */
    @Override
    public void apply(final OrganizePdfBinding host, final CreatePdfListener operator, final ArrayList operands) {
        switch (mode) {
            case 0:
                // operand and graphics state are read, nothing is stored
                final NumberOperand characterSpacing = (NumberOperand) operands.get(0);
                host.getGraphicsState();
                final double spacingValue = characterSpacing.value;
                break;
            case 1:
                // operand and graphics state are read, nothing is stored
                final NumberOperand horizontalScale = (NumberOperand) operands.get(0);
                host.getGraphicsState();
                final double scaleValue = horizontalScale.value;
                break;
            case 2:
                // set leading
                final NumberOperand n = (NumberOperand) operands.get(0);
                host.getGraphicsState().leading = (float) n.value;
                break;
            case 3:
                final NameOperand name = (NameOperand) operands.get(0);

                OrganizePdfBinding.applyWidth(host, name);
                return;
            case 4:
                // show text, allowing individual glyph positioning
                final ArrayOperand show = (ArrayOperand) operands.get(0);
                final Iterator iterator = show.items.listIterator();
                while (iterator.hasNext()) {
                    final Operand next = (Operand) iterator.next();
                    if (next instanceof NameOperand) {
                        OrganizePdfBinding.applyWidth(host, (NameOperand) next);
                    } else {
                        final NumberOperand adjustment = (NumberOperand) next;
                        // TJ numbers are thousandths of a text-space unit subtracted from the
                        // position, hence the negation and the division; for an adjustment of 250,
                        // fontSize 12 and horizontalScaling 1 the offset is -250 / 1000 * 12 * 1 =
                        // -3.0.
                        final float tj = -((float) adjustment.value);

                        float ty = ((tj / 1000) * host.getGraphicsState().fontSize * host.getGraphicsState().horizontalScaling);
                        final Matrix translationMatrix = new Matrix(ty, 0);
                        host.ctm = translationMatrix.multiply((Matrix) host.ctm);
                    }
                }
                break;
            case 5:
                // move text position
                final NumberOperand tx = (NumberOperand) operands.get(0);
                final NumberOperand ty = (NumberOperand) operands.get(1);
                // The move is applied to pendingSettings rather than ctm, so any advance that
                // modes 3 and 4 built up on ctm is dropped when ctm is reset below; operands 10
                // and -14 premultiply Matrix(10, -14) onto it.
                host.pendingSettings = new Matrix((float) tx.value, (float) ty.value).multiply((Matrix) host.pendingSettings);
                // From here on, ctm and pendingSettings refer to the same Matrix object until one
                // of them is reassigned.
                host.ctm = (Matrix) host.pendingSettings;
                break;
            default:
                // set text matrix and text line matrix
                final NumberOperand a = (NumberOperand) operands.get(0);
                final NumberOperand b = (NumberOperand) operands.get(1);
                final NumberOperand c = (NumberOperand) operands.get(2);
                final NumberOperand d = (NumberOperand) operands.get(3);
                final NumberOperand e = (NumberOperand) operands.get(4);
                final NumberOperand f = (NumberOperand) operands.get(5);
                final Matrix matrix = new Matrix((float) a.value, (float) b.value, (float) c.value, (float) d.value, (float) e.value, (float) f.value);
                // Both fields get the same new matrix, which discards all earlier moves and
                // advances.
                host.pendingSettings = matrix;
                host.ctm = matrix;
                break;
        }
    }
}
