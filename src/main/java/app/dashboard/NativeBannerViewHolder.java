/*
 * RecyclerView row holder for a NativeBannerMedium ad; the constructor leaves bannerAd null, so it
 * must be assigned before use.
 */
package app.dashboard;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import androidx.annotation.NonNull;

import com.i2hammad.admanagekit.admob.NativeBannerMedium;

public final class NativeBannerViewHolder extends RecyclerView.ViewHolder {
    public NativeBannerMedium bannerAd;

    public NativeBannerViewHolder(@NonNull View view) {
        super(view);
    }
}
