/*
 * Holds one native banner view for a list row; the constructor leaves the banner null until it is
 * set.
 */
package app.scan.listeners;

import android.view.View;

import com.i2hammad.admanagekit.admob.NativeBannerMedium;

public final class NativeBannerViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public NativeBannerMedium nativeBanner;

    public NativeBannerViewHolder(View view) {
        super(view);
    }
}
