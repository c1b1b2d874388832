package w6;

import java.util.ArrayList;

import n6.w_2;

import s6.Y0_2;
import s6.n1_2;
import s6.s0_2;

/**
 * Composite listener that forwards every callback to each element of a, in list order; an
 * exception from one element stops delivery to the rest.
 */
public final class a_2 implements Y0_2 {

    /**
     * Every element must implement Y0_2 or the cast in each method throws ClassCastException; a
     * null list throws NullPointerException on the first callback.
     */
    public ArrayList a;

    @Override
    public final void a(n1_2 pdfWriter, s0_2 pdfDocument, w_2 pageDimensions,
                        String txt) {
        for (Object listener : a) {
            Y0_2 event = (Y0_2) listener;
            event.a(pdfWriter, pdfDocument, pageDimensions, txt);
        }
    }

    @Override
    public final void b(n1_2 pdfWriter, s0_2 pdfDocument) {
        for (Object listener : a) {
            Y0_2 event = (Y0_2) listener;
            event.b(pdfWriter, pdfDocument);
        }
    }

    @Override
    public final void c(n1_2 pdfWriter, s0_2 pdfDocument) {
        for (Object listener : a) {
            Y0_2 event = (Y0_2) listener;
            event.c(pdfWriter, pdfDocument);
        }
    }

    @Override
    public final void d(n1_2 pdfWriter, s0_2 pdfDocument) {
        for (Object listener : a) {
            Y0_2 event = (Y0_2) listener;
            event.d(pdfWriter, pdfDocument);
        }
    }

    @Override
    public final void e(n1_2 pdfWriter, s0_2 pdfDocument,
                        float width) {
        for (Object listener : a) {
            Y0_2 event = (Y0_2) listener;
            event.e(pdfWriter, pdfDocument, width);
        }
    }

    @Override
    public final void f(n1_2 pdfWriter, s0_2 pdfDocument) {
        for (Object listener : a) {
            Y0_2 event = (Y0_2) listener;
            event.f(pdfWriter, pdfDocument);
        }
    }

    @Override
    public final void g(n1_2 pdfWriter, s0_2 pdfDocument,
                        float pageNumber) {
        for (Object listener : a) {
            Y0_2 event = (Y0_2) listener;
            event.g(pdfWriter, pdfDocument, pageNumber);
        }
    }
}
