/*
 * Supplies four offsets computed from a CarouselLayoutManager, where mode 0 and every other mode
 * read different fields. The constructor passes 0 to the superclass for mode 1 and 1 for any other
 * mode, including 0.
 */
package carousel;

import M0.V_2;

import V8.g_2;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselOffsetProvider extends g_2 {
    public final int mode;
    public final CarouselLayoutManager layoutManager;

    public CarouselOffsetProvider(CarouselLayoutManager carouselLayoutManager, int mode) {
        super(mode == 1 ? 0 : 1);
        this.mode = mode;
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final int a() {
        switch (this.mode) {
            case 0:
                return this.layoutManager.o;
            default:
                V_2 manager = this.layoutManager;
                // For example, with o of 1920 and E() of 48, any non-zero mode returns 1872.
                return manager.o - manager.E();
        }
    }

    @Override
    public final int b() {
        switch (this.mode) {
            case 0:
                return this.layoutManager.F();
            default:
                return 0;
        }
    }

    @Override
    public final int c() {
        switch (this.mode) {
            case 0:
                V_2 manager = this.layoutManager;
                // Mode 0 subtracts G() from n, so n of 1080 and G() of 40 give 1040.
                return manager.n - manager.G();
            default:
                return this.layoutManager.n;
        }
    }

    @Override
    public final int d() {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                return this.layoutManager.H();
        }
    }
}
