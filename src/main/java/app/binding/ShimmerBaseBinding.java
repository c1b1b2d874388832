/*
 * Abstract base holding a ShimmerFrameLayout as a final field; ShimmerNativeAdBinding supplies it
 * with its root view from slot 0.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

public abstract class ShimmerBaseBinding extends ViewDataBinding {
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

    public ShimmerBaseBinding(View view, com.facebook.shimmer.ShimmerFrameLayout shimmerLayout) {
        super(0, view, null);
        this.shimmerLayout = shimmerLayout;
    }
}
