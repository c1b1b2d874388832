/*
 * Holds fifteen views of the paint screen as public final fields, set once when a concrete
 * subclass of this abstract ViewDataBinding calls the constructor. Callers then read the views
 * straight from the fields. Nothing here looks views up or checks them, so whatever the subclass
 * passes, null included, is what the fields hold.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Base of the signature paint binding (ActivityPaintBinding); the views come in the order of the generated constructor.
 */
public abstract class PaintBindingBase extends ViewDataBinding {
    public final MaterialCardView saveSignature;
    public final LottieAnimationView backClickEdit;
    public final ImageView cancelEditSignature;
    public final MaterialCardView toolSignatureDaw;
    public final MaterialCardView toolSignatureErr;
    public final MaterialCardView toolSignatureRedo;
    public final MaterialCardView toolSignatureUndo;
    public final PhotoEditorView photoEditorView;
    public final ProgressBar progressView;
    /**
     * Brush and eraser sizes each have their own seek bar. Nothing here links sizeText to either
     * bar.
     */
    public final SeekBar brushSeekBar;
    public final SeekBar eraserSeekBar;
    public final RecyclerView colorRecycler;
    public final RelativeLayout rootLayout;
    public final MaterialToolbar toolbar;
    public final TextView sizeText;

    /**
     * Arguments are positional, and several share a type: five MaterialCardView and two SeekBar. A
     * caller that swaps two of them still compiles but wires the wrong view to a field. Each
     * parameter is stored in the field of the same name.
     */
    public PaintBindingBase(View root, MaterialCardView saveSignature, LottieAnimationView backClickEdit, ImageView cancelEditSignature, MaterialCardView toolSignatureDaw, MaterialCardView toolSignatureErr, MaterialCardView toolSignatureRedo, MaterialCardView toolSignatureUndo, PhotoEditorView photoEditorView, ProgressBar progressView, SeekBar brushSeekBar, SeekBar eraserSeekBar, RecyclerView colorRecycler, RelativeLayout rootLayout, MaterialToolbar toolbar, TextView sizeText) {
        super(0, root, null);
        this.saveSignature = saveSignature;
        this.backClickEdit = backClickEdit;
        this.cancelEditSignature = cancelEditSignature;
        this.toolSignatureDaw = toolSignatureDaw;
        this.toolSignatureErr = toolSignatureErr;
        this.toolSignatureRedo = toolSignatureRedo;
        this.toolSignatureUndo = toolSignatureUndo;
        this.photoEditorView = photoEditorView;
        this.progressView = progressView;
        this.brushSeekBar = brushSeekBar;
        this.eraserSeekBar = eraserSeekBar;
        this.colorRecycler = colorRecycler;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.sizeText = sizeText;
    }
}
