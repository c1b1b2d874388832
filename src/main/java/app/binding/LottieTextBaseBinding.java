/*
 * Abstract base holding two TextViews, a LottieAnimationView and a RelativeLayout as final fields,
 * assigned in the constructor; ItemLottieBinding passes slots 2, 1, 3 and 4 in that parameter
 * order.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

public abstract 
class LottieTextBaseBinding extends ViewDataBinding {

    /**
     * Assigned 0 in the static block at the end of the class; being final, it can take no other
     * value.
     */
    public static final 
    int sIndex;

    public 
    LottieTextBaseBinding(View view
            , android.widget.TextView labelText
            , com.airbnb.lottie.LottieAnimationView animationView
            , android.widget.TextView subtitleText
            , android.widget.RelativeLayout containerLayout) {
        super(0, view, null);
        this.labelText 
            = labelText;
        this.animationView
            = animationView;
        this.subtitleText
            = subtitleText;
        this.containerLayout
            = containerLayout;
    }

    public final 
    android.widget.TextView labelText;
    public final 
    com.airbnb.lottie.LottieAnimationView animationView;
    public final 
    android.widget.TextView subtitleText;
    public final 
    android.widget.RelativeLayout containerLayout;

    static {
        sIndex = 0;
    }
}
