package app.binding;

import android.view.View;

public abstract class ShimmerBaseBinding extends h0.e_2 {
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

    public ShimmerBaseBinding(View view, com.facebook.shimmer.ShimmerFrameLayout shimmerLayout) {
        super(0, view, null);
        this.shimmerLayout = shimmerLayout;
    }
}
