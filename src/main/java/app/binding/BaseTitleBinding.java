/*
 * Holds a title screen's views (a title text, an animation view, a subtitle text and a
 * RelativeLayout container) as final fields that a subclass passes in already found and cast.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class BaseTitleBinding extends ViewDataBinding {

    /**
     * Only stores the views it is given and does no lookup, so the caller must pass them in this
     * parameter order.
     */
    public BaseTitleBinding(View view,
            TextView titleText, LottieAnimationView lottieAnimationView, TextView subtitleText, RelativeLayout titlePage) {
        super(0, view, null);
        this.titleText = titleText;
        this.lottieAnimationView = lottieAnimationView;
        this.subtitleText = subtitleText;
        this.titlePage = titlePage;
    }

    public static final int NO_COMPONENT = 0;

    public final LottieAnimationView lottieAnimationView;

    public final RelativeLayout titlePage;

    public final TextView subtitleText;

    public final TextView titleText;
}
