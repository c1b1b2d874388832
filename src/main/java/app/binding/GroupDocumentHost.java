/*
 * Keeps the views of a drawing layout: a RasmView canvas, ten MaterialButton controls, a toolbar
 * inside an AppBarLayout, a frame and a banner ad view. The class is abstract; a subclass passes
 * the views to the constructor, which stores each in a public final field.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.i2hammad.admanagekit.admob.BannerAdView;
import com.raed.rasmview.RasmView;

/**
 * Base of ToolbarAdBinding (the draw-signature layout), in the order of its generated constructor; no screen binds it (the draw screen uses ActivityDrawSignBinding), so the field names follow the view types and binding slots.
 */
public abstract class GroupDocumentHost extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final FrameLayout frameLayout3;
    public final BannerAdView bannerAdView;
    /**
     * The button fields are numbered out of order; each keeps the argument with its own name, so
     * the constructor's order (14, 11, 7, 6, 17, 16, 15, 12, 18, 10) is the one callers must
     * follow.
     */
    public final MaterialButton button14;
    public final MaterialButton button11;
    public final MaterialButton button7;
    public final MaterialButton button6;
    public final MaterialButton button17;
    public final MaterialButton button16;
    public final MaterialButton button15;
    public final MaterialButton button12;
    public final MaterialButton button18;
    public final MaterialButton button10;
    /**
     * The canvas is only referenced here; nothing in this class sets its brush or reads its
     * drawing.
     */
    public final RasmView rasmView;
    public final MaterialToolbar toolbar;

    /**
     * Ten consecutive MaterialButton parameters mean a misplaced button compiles without complaint
     * and simply binds the wrong view to that field.
     */
    public GroupDocumentHost(View root, AppBarLayout appBarLayout, FrameLayout frameLayout3, BannerAdView bannerAdView, MaterialButton button14, MaterialButton button11, MaterialButton button7, MaterialButton button6, MaterialButton button17, MaterialButton button16, MaterialButton button15, MaterialButton button12, MaterialButton button18, MaterialButton button10, RasmView rasmView, MaterialToolbar toolbar) {
        super(0, root, null);
        this.appBarLayout = appBarLayout;
        this.frameLayout3 = frameLayout3;
        this.bannerAdView = bannerAdView;
        this.button14 = button14;
        this.button11 = button11;
        this.button7 = button7;
        this.button6 = button6;
        this.button17 = button17;
        this.button16 = button16;
        this.button15 = button15;
        this.button12 = button12;
        this.button18 = button18;
        this.button10 = button10;
        this.rasmView = rasmView;
        this.toolbar = toolbar;
    }
}
