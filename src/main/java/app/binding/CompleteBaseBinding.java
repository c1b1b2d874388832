/*
 * Keeps the views of the result screen shown after a PDF is produced: thumbnail and file name,
 * size and date texts, the view, share, Gmail and WhatsApp cards, rename and edit-name cards, a
 * back animation, a progress bar and an ad frame. A concrete subclass passes them in through the
 * constructor, which stores each in a public final field for direct use.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/**
 * Base of the PDF-complete screen bindings (ActivityCompleteBinding, CompleteScreenBinding); the views come in the order of the generated constructors.
 */
public abstract class CompleteBaseBinding extends ViewDataBinding {
    public final MaterialCardView viewButton;
    public final FrameLayout adFrame;
    /**
     * mainLayout and adFrame are both FrameLayout and rootView is a RelativeLayout; rootView is
     * its own argument, and the constructor never checks it against the root handed to the
     * superclass.
     */
    public final FrameLayout mainLayout;
    /**
     * editNameButton and renameButton are two distinct CardView arguments; nothing here requires
     * them to be different views.
     */
    public final CardView editNameButton;
    public final ImageView ivThumbnail;
    public final LottieAnimationView backButton;
    public final MaterialCardView gmailButton;
    public final MaterialCardView shareButton;
    public final MaterialCardView whatsappButton;
    public final CardView renameButton;
    public final ProgressBar progressBar;
    public final RelativeLayout rootView;
    public final Toolbar toolbar;
    public final TextView tvDate;
    public final TextView tvFileName;
    public final TextView tvFileSize;

    /**
     * Stores the sixteen views in the order given, with no checks; same-typed neighbours, such as
     * the gmail, share and whatsapp MaterialCardView arguments, can be swapped without a compile
     * error.
     */
    public CompleteBaseBinding(View root, MaterialCardView viewButton, FrameLayout adFrame, FrameLayout mainLayout, CardView editNameButton, ImageView ivThumbnail, LottieAnimationView backButton, MaterialCardView gmailButton, MaterialCardView shareButton, MaterialCardView whatsappButton, CardView renameButton, ProgressBar progressBar, RelativeLayout rootView, Toolbar toolbar, TextView tvDate, TextView tvFileName, TextView tvFileSize) {
        super(0, root, null);
        this.viewButton = viewButton;
        this.adFrame = adFrame;
        this.mainLayout = mainLayout;
        this.editNameButton = editNameButton;
        this.ivThumbnail = ivThumbnail;
        this.backButton = backButton;
        this.gmailButton = gmailButton;
        this.shareButton = shareButton;
        this.whatsappButton = whatsappButton;
        this.renameButton = renameButton;
        this.progressBar = progressBar;
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvDate = tvDate;
        this.tvFileName = tvFileName;
        this.tvFileSize = tvFileSize;
    }
}
