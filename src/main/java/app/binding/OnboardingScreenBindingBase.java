/*
 * Keeps the onboarding screen's views, including twelve MaterialButton controls gathered into one
 * array, a Lottie animation, two frames, a horizontally scrolling strip and a toolbar with its
 * title. A subclass supplies them through the constructor, which stores them in public final
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Base of the onboarding screen binding (OnboardingScreenBinding); the views come in the order of its constructor.
 */
public abstract class OnboardingScreenBindingBase extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final RelativeLayout rootLayout;
    /**
     * The array reference is final but its slots are not, so any caller can replace an element;
     * its length is fixed at twelve.
     */
    public final MaterialButton[] buttons;
    public final FrameLayout firstFrame;
    public final FrameLayout secondFrame;
    public final HorizontalScrollView toolbarScroll;
    public final LinearLayout linearLayout;
    public final MaterialToolbar toolbar;
    public final TextView titleText;

    public OnboardingScreenBindingBase(View root, LottieAnimationView animationView, RelativeLayout rootLayout, MaterialButton b1, MaterialButton b2, MaterialButton b3, MaterialButton b4, MaterialButton b5, MaterialButton b6, MaterialButton b7, MaterialButton b8, MaterialButton b9, MaterialButton b10, MaterialButton b11, MaterialButton b12, FrameLayout firstFrame, FrameLayout secondFrame, HorizontalScrollView toolbarScroll, LinearLayout linearLayout, MaterialToolbar toolbar, TextView titleText) {
        super(0, root, null);
        this.animationView = animationView;
        this.rootLayout = rootLayout;
        // Position follows parameter order: buttons[0] is b1 and buttons[11] is b12, so button bK
        // sits at index K - 1; a null argument becomes a null slot.
        this.buttons = new MaterialButton[] {b1, b2, b3, b4, b5, b6, b7, b8, b9, b10, b11, b12};
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.toolbarScroll = toolbarScroll;
        this.linearLayout = linearLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}
