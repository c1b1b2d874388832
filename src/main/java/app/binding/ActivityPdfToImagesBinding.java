/*
 * Holds direct references to the views of the PDF-to-images screen so callers reach them without
 * repeated lookups. The constructor does no lookup itself: whoever builds it passes the root plus
 * twenty-two child views, and each is stored once in a public final field. The three quality
 * ImageView fields are not separate views but second names for the three option icons, so either
 * name reaches the same object.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Views of the PDF to images screen (layout 0x7f0d003a): the export options (page to image or
 * extract images, three quality choices), the PDF preview and the grid of produced images.
 */
public final class ActivityPdfToImagesBinding {
    public final RelativeLayout root;
    public final LottieAnimationView animationView;
    public final FrameLayout adFrame;
    public final ConstraintLayout optionsContainer;
    /**
     * Both export options are CheckBox views, which toggle independently; nothing in this class
     * links their checked states.
     */
    public final CheckBox pageToJpgRadio;
    public final CheckBox extractImagesRadio;
    public final TextView pageCountText;
    public final MaterialButton convertButton;
    public final FloatingActionButton convertFab;
    public final ImageView firstOptionIcon;
    public final ImageView secondOptionIcon;
    public final ImageView thirdOptionIcon;
    /**
     * These three fields are set from firstOptionIcon, secondOptionIcon and thirdOptionIcon, so
     * they are the very same objects; an image or listener set through one name shows up through
     * the other.
     */
    public final ImageView imageViewLowQuality;
    public final ImageView imageViewNormalQuality;
    public final ImageView imageViewHighQuality;
    public final RecyclerView previewRecycler;
    public final RelativeLayout previewContainer;
    public final LinearLayout firstLinearOption;
    public final LinearLayout secondLinearOption;
    public final LinearLayout thirdLinearOption;
    public final LinearLayout qualityContainer;
    public final RelativeLayout firstRelativeOption;
    public final LinearLayout emptyStateLayout;
    public final RelativeLayout secondRelativeOption;
    public final PDFView pdfView;
    public final TextView fileNameText;

    /**
     * Stores every argument as given, with no null checks or lookups; the order must match the
     * parameter list exactly, since neighbours share types (three ImageView, four LinearLayout in
     * a row) and a swapped pair would still compile.
     */
    public ActivityPdfToImagesBinding(RelativeLayout root, LottieAnimationView animationView, FrameLayout adFrame,
            ConstraintLayout optionsContainer, CheckBox pageToJpgRadio, CheckBox extractImagesRadio, TextView pageCountText,
            MaterialButton convertButton, FloatingActionButton convertFab, ImageView firstOptionIcon, ImageView secondOptionIcon,
            ImageView thirdOptionIcon, RecyclerView previewRecycler, RelativeLayout previewContainer,
            LinearLayout firstLinearOption, LinearLayout secondLinearOption, LinearLayout thirdLinearOption,
            LinearLayout qualityContainer, RelativeLayout firstRelativeOption, LinearLayout emptyStateLayout,
            RelativeLayout secondRelativeOption, PDFView pdfView, TextView fileNameText) {
        this.root = root;
        this.animationView = animationView;
        this.adFrame = adFrame;
        this.optionsContainer = optionsContainer;
        this.pageToJpgRadio = pageToJpgRadio;
        this.extractImagesRadio = extractImagesRadio;
        this.pageCountText = pageCountText;
        this.convertButton = convertButton;
        this.convertFab = convertFab;
        this.firstOptionIcon = firstOptionIcon;
        this.secondOptionIcon = secondOptionIcon;
        this.thirdOptionIcon = thirdOptionIcon;
        // No quality icons of their own appear among the parameters, so these reuse the option
        // icons; after construction imageViewNormalQuality == secondOptionIcon holds, and likewise
        // for the other two.
        this.imageViewLowQuality = firstOptionIcon;
        this.imageViewNormalQuality = secondOptionIcon;
        this.imageViewHighQuality = thirdOptionIcon;
        this.previewRecycler = previewRecycler;
        this.previewContainer = previewContainer;
        this.firstLinearOption = firstLinearOption;
        this.secondLinearOption = secondLinearOption;
        this.thirdLinearOption = thirdLinearOption;
        this.qualityContainer = qualityContainer;
        this.firstRelativeOption = firstRelativeOption;
        this.emptyStateLayout = emptyStateLayout;
        this.secondRelativeOption = secondRelativeOption;
        this.pdfView = pdfView;
        this.fileNameText = fileNameText;
    }
}
