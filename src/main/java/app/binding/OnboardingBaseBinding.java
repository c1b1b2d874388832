/*
 * Resolves the document screen's toolbar, panels and tool buttons once from a given root view and
 * keeps them in public final fields, together with a mutable Settings object. The constructor only
 * calls findViewById on that root; it neither inflates nor attaches anything.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.ixletra.name_signature.R;

/**
 * Views of the document screen's layout (fas_document_viewer), looked up once.
 */
public final class OnboardingBaseBinding {
    public final View root;
    public final Toolbar toolbar;
    public final View appBar;
    public final View bottomPanel;
    public final View toolPanel;
    public final View settingsButton;
    /**
     * The tool-button fields are named by position; each is bound to whatever view carries the id
     * used in the constructor, for example pickImageButton to the PAGE_ROTATE view and modeButton
     * to the BREAK_DOC view.
     */
    public final View firstToolButton;
    public final View secondToolButton;
    public final View thirdToolButton;
    public final View fourthToolButton;
    public final View fifthToolButton;
    public final View sixthToolButton;
    public final View documentButton;
    public final View pageButton;
    public final View pickImageButton;
    public final View addSignatureButton;
    public final View addBitmapButton;
    public final View modeButton;
    /**
     * A fresh Settings is created for each binding, so the flag belongs to one screen instance and
     * stays true until code sets it false.
     */
    public final Settings settings = new Settings();

    /** Options of the screen; signing is on unless turned off. */
    public static final class Settings {
        public boolean signingEnabled = true;
    }

    /**
     * Any id absent from the tree under root leaves its field null. toolbar is the only typed
     * lookup, so a view of another class under that id throws ClassCastException here, while the
     * rest accept any View; lookup order has no effect since each call is independent.
     */
    public OnboardingBaseBinding(View root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.appBar = root.findViewById(R.id.appBar);
        this.bottomPanel = root.findViewById(R.id.bottomPanel);
        this.toolPanel = root.findViewById(R.id.toolPanel);
        this.settingsButton = root.findViewById(R.id.settingsButton);
        this.firstToolButton = root.findViewById(R.id.TEXT_ICON_PENCIL);
        this.secondToolButton = root.findViewById(R.id.MARKUP_TOOL);
        this.thirdToolButton = root.findViewById(R.id.TEXT_BOX_icon);
        this.fourthToolButton = root.findViewById(R.id.PAGE_REFLECT);
        this.fifthToolButton = root.findViewById(R.id.PAGE_CLONE);
        this.sixthToolButton = root.findViewById(R.id.PAGE_DELETE);
        this.pickImageButton = root.findViewById(R.id.PAGE_ROTATE);
        this.addSignatureButton = root.findViewById(R.id.PAGE_ADJUST);
        this.addBitmapButton = root.findViewById(R.id.LASSO);
        this.modeButton = root.findViewById(R.id.BREAK_DOC);
        this.documentButton = root.findViewById(R.id.documentButton);
        this.pageButton = root.findViewById(R.id.pageButton);
    }
}
