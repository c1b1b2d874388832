/*
 * Holds the organize screen's views exactly as the caller passes them to the constructor; nothing
 * is looked up or checked here, so any argument may be null.
 */
package databinding;

import android.view.View;

/**
 * Views of the organize screen (layout 0x7f0d0034).
 */
public final class OrganizePdfBinding {
    public final View root;
    public final View toolbar;
    public final View adContainer;
    public final View adView;
    public final View actionButton;
    /**
     * Typed Object rather than View, so users must cast it to its real binding type before
     * reaching its views.
     */
    public final Object optionsBinding;
    public final View progressBar;
    public final View contentLayout;
    public final View pageList;

    public OrganizePdfBinding(View root, View toolbar, View adContainer, View adView, View actionButton, Object optionsBinding,
            View progressBar, View contentLayout, View pageList) {
        this.root = root;
        this.toolbar = toolbar;
        this.adContainer = adContainer;
        this.adView = adView;
        this.actionButton = actionButton;
        this.optionsBinding = optionsBinding;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.pageList = pageList;
    }
}
