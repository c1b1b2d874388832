/*
 * Holds the remove-password screen's views, handed in already found, so screen code reaches them
 * through fields instead of repeated lookups.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import holders.HeaderBinding;

/**
 * Views of the remove-password screen (layout 0x7f0d003e).
 */
public final class RemovePdfPasswordBinding {
    public final View root;
    public final View toolbar;
    public final FrameLayout adContainer;
    public final View bannerAd;
    public final MaterialCardView actionCard;
    public final TextView actionText;
    /**
     * A nested binding for the header section rather than a single view.
     */
    public final HeaderBinding header;
    public final TextView selectedFileText;

    /**
     * Stores each argument as given, without checks, so a view passed as null stays null in its
     * field.
     */
    public RemovePdfPasswordBinding(View root, View toolbar, FrameLayout adContainer, View bannerAd, MaterialCardView actionCard,
            TextView actionText, HeaderBinding header, TextView selectedFileText) {
        this.root = root;
        this.toolbar = toolbar;
        this.adContainer = adContainer;
        this.bannerAd = bannerAd;
        this.actionCard = actionCard;
        this.actionText = actionText;
        this.header = header;
        this.selectedFileText = selectedFileText;
    }
}
