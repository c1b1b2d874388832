package com.ixletra.name_signature;

import android.content.Intent;

import app.listeners2.BaseActivity;

import com.google.android.gms.ads.nativead.NativeAd;
import com.ixletra.name_signature.Gallery.GalleryActivity;

/**
 * The earlier dashboard, which opened the gallery and the tool list as screens of their own; its
 * buttons are handled by app/scan/listeners/Dashboard*Listener. Nothing starts it.
 */
public final class NewDashboardActivity extends BaseActivity {
    public static final int NO_FLAGS = 0;
    /** The "dashboard_ad" native ad, once AdManager2 has one ready. */
    public NativeAd nativeAd;

    public final void openGallery() {
        startActivity(new Intent(this, GalleryActivity.class));
    }

    public final void openViewAllTools() {
        // A plain intent with no extras; the tools screen gets no input from here.
        startActivity(new Intent(this, ViewAllToolsActivity.class));
    }

    /** The tools item of the bottom navigation (id 2131361900). */
    public final void openMoreOptions() {
        // Delegates, so both entry points open the same tools screen.
        openViewAllTools();
    }
}
