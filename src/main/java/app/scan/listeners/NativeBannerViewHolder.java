package app.scan.listeners;

import android.view.View;

import com.i2hammad.admanagekit.admob.NativeBannerMedium;

/**
 * Holds a NativeBannerMedium view that is filled in after construction; the field starts null.
 */
public final class NativeBannerViewHolder extends M0.n0_2 {
    public NativeBannerMedium nativeBanner;

    public NativeBannerViewHolder(View view) {
        super(view);
    }
}
