/*
 * Exposes the signature screen's views as public final fields, filled once by a constructor that
 * takes the root and eighteen views. Parameters are matched by position, and several land in
 * fields whose names differ from the parameter names. A subclass must therefore follow the
 * parameter list exactly.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.ixletra.name_signature.custom.DrawingView;

public abstract class ActivitySignatureBindingBase extends ViewDataBinding {
    public static final int DEFAULT_INDEX;
    public final AppBarLayout appBar;
    public final MaterialButton buttonOne;
    public final MaterialButton buttonTwo;
    public final CardView cardFive;
    public final CardView cardFour;
    public final CardView cardOne;
    public final CardView cardSix;
    public final CardView cardThree;
    public final CardView cardTwo;
    public final FrameLayout contentFrame;
    public final DrawingView drawingView;
    public final ImageView iconFour;
    public final ImageView iconOne;
    public final ImageView iconThree;
    public final ImageView iconTwo;
    public final FrameLayout linearLayout2;
    public final MaterialToolbar toolbar;
    public final HorizontalScrollView toolbarScroll;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Mapping by position: card2Two goes to cardOne and card1One to cardTwo, and btnUndoOne and
     * btnRedoTwo go to buttonOne and buttonTwo. icon1, icon, icon2 and icon3 go to iconOne through
     * iconFour.
     */
    public ActivitySignatureBindingBase(View view, FrameLayout adaLaout, AppBarLayout appBar, FrameLayout contentFrame, HorizontalScrollView toolbarScroll, CardView card2Two, CardView card1One, CardView card3Three, CardView card4Four, MaterialButton btnUndoOne, CardView card5Five, MaterialButton btnRedoTwo, CardView card6Six, DrawingView drawView, ImageView icon1, ImageView icon, ImageView icon2, ImageView icon3, MaterialToolbar toolbar) {
        // The super call must come first; each final field is then assigned exactly once below.
        super(0, view, null);
        this.linearLayout2 = adaLaout;
        this.appBar = appBar;
        this.contentFrame = contentFrame;
        this.toolbarScroll = toolbarScroll;
        this.cardOne = card2Two;
        this.cardTwo = card1One;
        this.cardThree = card3Three;
        this.cardFour = card4Four;
        this.buttonOne = btnUndoOne;
        this.cardFive = card5Five;
        this.buttonTwo = btnRedoTwo;
        this.cardSix = card6Six;
        this.drawingView = drawView;
        this.iconOne = icon1;
        this.iconTwo = icon;
        this.iconThree = icon2;
        this.iconFour = icon3;
        this.toolbar = toolbar;
    }
}
