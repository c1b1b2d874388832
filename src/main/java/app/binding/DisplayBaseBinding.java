/*
 * Keeps the views of a screen that lists selected images in a RecyclerView, with a toolbar title,
 * a Lottie back control, a progress bar and an ad frame, stored as public final fields through a
 * subclass's constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Base of the selected-images screen binding (ActivityDisplaySelectedImageBinding); the views come in the order of the generated constructor.
 */
public abstract class DisplayBaseBinding extends ViewDataBinding {
    public final FrameLayout adFrame;
    /**
     * The two containers have similar names but differ in type, rootLayout a RelativeLayout and
     * rootView a FrameLayout; neither is checked against the root handed to the superclass.
     */
    public final RelativeLayout rootLayout;
    public final FrameLayout rootView;
    public final RecyclerView recyclerView;
    public final LottieAnimationView btnBack;
    public final ProgressBar progressBar;
    public final TextView tvTitle;
    public final MaterialToolbar toolbar;

    public DisplayBaseBinding(View root, FrameLayout adFrame, RelativeLayout rootLayout, FrameLayout rootView, RecyclerView recyclerView, LottieAnimationView btnBack, ProgressBar progressBar, TextView tvTitle, MaterialToolbar toolbar) {
        super(0, root, null);
        this.adFrame = adFrame;
        this.rootLayout = rootLayout;
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.btnBack = btnBack;
        this.progressBar = progressBar;
        this.tvTitle = tvTitle;
        this.toolbar = toolbar;
    }
}
