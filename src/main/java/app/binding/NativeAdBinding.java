/*
 * Holds four views of a native ad layout as final fields: a close image, a container frame, an ad
 * view and a RecyclerView. A subclass passes them in already found and cast.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.i2hammad.admanagekit.admob.NativeBannerMedium;

public abstract class NativeAdBinding extends ViewDataBinding {

    public NativeAdBinding(View view,
            ImageView closeAd, FrameLayout adContainer, NativeBannerMedium nativeAd, RecyclerView rvAds) {
        super(0, view, null);
        this.closeAd = closeAd;
        this.adContainer = adContainer;
        this.nativeAd = nativeAd;
        this.rvAds = rvAds;
    }

    public static final int NO_COMPONENT = 0;

    public final ImageView closeAd;

    public final FrameLayout adContainer;

    public final NativeBannerMedium nativeAd;

    public final RecyclerView rvAds;
}
