/*
 * Holds the draw-signature screen's views, each looked up once by id from one root so the screen
 * reaches them as fields. inflate builds that root from the layout, and the public constructor
 * also accepts a root inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.i2hammad.admanagekit.admob.BannerAdView;
import com.ixletra.name_signature.R;
import com.raed.rasmview.RasmView;

/** Views of the draw-signature screen (layout 2131558437). */
public final class ActivityDrawSignBinding {
    public final View root;
    public final RasmView rasmView;
    public final MaterialToolbar toolbar;
    public final AppBarLayout statusBarLayout;
    /**
     * drawerLayout is the BannerAdView found under the drawBannerAd id.
     */
    public final BannerAdView drawerLayout;
    public final MaterialButton undoButton;
    public final MaterialButton redoButton;
    public final MaterialButton brushButton;
    public final MaterialButton saveButton;
    public final MaterialButton eraserButton;
    public final MaterialButton closeButton;
    public final MaterialButton sizeButton;
    public final MaterialButton flowButton;
    public final MaterialButton penColorButton;
    public final MaterialButton opacityButton;

    public ActivityDrawSignBinding(View root) {
        this.root = root;
        // findViewById returns null for an id missing from the root, so a field may stay null
        // rather than failing here; a view of another type throws ClassCastException in this
        // constructor.
        this.rasmView = root.findViewById(R.id.rasmView);
        this.toolbar = root.findViewById(R.id.drawToolbar);
        this.statusBarLayout = root.findViewById(R.id.statusBarLayout);
        this.drawerLayout = root.findViewById(R.id.drawBannerAd);
        this.undoButton = root.findViewById(R.id.drawUndoButton);
        this.redoButton = root.findViewById(R.id.drawRedoButton);
        this.brushButton = root.findViewById(R.id.brushButton);
        this.saveButton = root.findViewById(R.id.drawSaveButton);
        this.eraserButton = root.findViewById(R.id.eraserButton);
        this.closeButton = root.findViewById(R.id.closeButton);
        this.sizeButton = root.findViewById(R.id.sizeButton);
        this.flowButton = root.findViewById(R.id.flowButton);
        this.penColorButton = root.findViewById(R.id.penColorButton);
        this.opacityButton = root.findViewById(R.id.opacityButton);
    }

    public static ActivityDrawSignBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root is not added to any view and gets no
        // parent layout params; the caller decides where it goes.
        return new ActivityDrawSignBinding(inflater.inflate(2131558437, null, false));
    }
}
