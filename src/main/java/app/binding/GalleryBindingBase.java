/*
 * Holds the image picker's views: a gallery grid, an album list and an album's images in three
 * RecyclerView fields, a header with back control, title and selected count, the add-album and
 * add-image controls and a progress view. A concrete subclass passes them in through the
 * constructor, which stores each in a public final field for callers to use directly.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

/**
 * Base of the image-picker gallery binding (ActivityGalleryBinding); the views come in the order of the generated constructor.
 */
public abstract class GalleryBindingBase extends ViewDataBinding {
    /**
     * addAlbumLayout (FrameLayout), addAlbum (TextView) and textAddNewAlbum (MaterialCardView) are
     * three separate views with no link between them in this class.
     */
    public final FrameLayout addAlbumLayout;
    public final TextView selectedCountText;
    public final FrameLayout contentLayout;
    public final LinearLayout headerLayout;
    public final LottieAnimationView backButton;
    public final MaterialCardView tvAddImage;
    public final LinearLayout selectedLayout;
    public final LinearLayout galleryLayout;
    public final ProgressBar progressView;
    /**
     * A RecyclerView shows nothing until it has an adapter and a layout manager; none of the three
     * lists gets either here.
     */
    public final RecyclerView galleryRecycler;
    public final MaterialCardView textAddNewAlbum;
    public final RelativeLayout galleryContainer;
    public final RelativeLayout rootLayout;
    public final TextView titleText;
    public final MaterialToolbar toolbar;
    public final TextView addAlbum;
    public final RecyclerView albumRecycler;
    public final RecyclerView albumImagesRecycler;

    /**
     * Arguments are stored in order with no checks; a swap between same-typed arguments, such as
     * galleryContainer and rootLayout, still compiles and binds the wrong view.
     */
    public GalleryBindingBase(View root, FrameLayout addAlbumLayout, TextView selectedCountText, FrameLayout contentLayout, LinearLayout headerLayout, LottieAnimationView backButton, MaterialCardView tvAddImage, LinearLayout selectedLayout, LinearLayout galleryLayout, ProgressBar progressView, RecyclerView galleryRecycler, MaterialCardView textAddNewAlbum, RelativeLayout galleryContainer, RelativeLayout rootLayout, TextView titleText, MaterialToolbar toolbar, TextView addAlbum, RecyclerView albumRecycler, RecyclerView albumImagesRecycler) {
        super(0, root, null);
        this.addAlbumLayout = addAlbumLayout;
        this.selectedCountText = selectedCountText;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.backButton = backButton;
        this.tvAddImage = tvAddImage;
        this.selectedLayout = selectedLayout;
        this.galleryLayout = galleryLayout;
        this.progressView = progressView;
        this.galleryRecycler = galleryRecycler;
        this.textAddNewAlbum = textAddNewAlbum;
        this.galleryContainer = galleryContainer;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.addAlbum = addAlbum;
        this.albumRecycler = albumRecycler;
        this.albumImagesRecycler = albumImagesRecycler;
    }
}
