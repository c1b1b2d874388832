package app.dialog;

import s6.n1_2;

/**
 * Page event handler whose only active callback is f, which stamps the page number on every page;
 * the other callbacks are intentionally empty.
 */
public final class PageNumberDrawer implements s6.Y0_2 {
    public final int type;

    public PageNumberDrawer(int type) {
        this.type = type;
    }

    @Override
    public final void c(final n1_2 writer, final s6.s0_2 document) {

    }

    @Override
    public final void f(final n1_2 writer, final s6.s0_2 document) {
        // Draws the current page number as a centred footer
        switch (this.type) {
            case 0:

                s6.i0_2 cb = writer.C();
                String pageN = String.format("%d", writer.o.u);

                // Text is placed at x = 300 (215 + 85) and y = 62 in PDF units, measured from the
                // page's lower-left corner.
                s6.z_2.n(cb, 1, new n6.v_2(pageN), (215 + 85), 62, 1);

                break;
            case 1:

                s6.i0_2 cb1 = writer.C();
                String pageN1 = String.format("%d", writer.o.u);

                s6.z_2.n(cb1, 1, new n6.v_2(pageN1), (215 + 85), 62, 1);

                break;
            default:

                s6.i0_2 cb2 = writer.C();
                String pageN2 = String.format("%d", writer.o.u);

                s6.z_2.n(cb2, 1, new n6.v_2(pageN2), (215 + 85), 62, 1);

                break;
        }
    }

    @Override
    public final void b(final n1_2 writer, final s6.s0_2 document) {
    }

    @Override
    public final void e(final n1_2 writer, final s6.s0_2 document, final float paragraphPosition) {
    }

    @Override
    public final void g(final n1_2 writer, final s6.s0_2 document, final float paragraphPosition) {
    }

    @Override
    public final void a(final n1_2 writer, final s6.s0_2 document, final n6.w_2 rect, final String text) {
    }

    @Override
    public final void d(final n1_2 writer, final s6.s0_2 document) {
    }
}
