package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for a card that holds one image; the views are passed in directly rather than looked up
 * through VIEW_ID_MAP.
 */
public final class CardItemBinding extends CardImageAltBaseBinding {

    public static final SparseIntArray VIEW_ID_MAP;

    /**
     * Unlike the other bindings, this field starts at 0 and the constructor never sets it, so hasPendingBindings
     * returns false until something writes it.
     */
    public long dirtyFlags;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131362610, 1);
    }

    /** Binds an inflated card: the root is the card, the image is looked up through VIEW_ID_MAP. */
    public CardItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, VIEW_ID_MAP));
    }

    private CardItemBinding(View view, Object[] bindings) {
        this(view, (MaterialCardView) bindings[0], (ImageView) bindings[1]);
    }

    public CardItemBinding(View view,
            MaterialCardView docGridCardMaterial,
            ImageView docGridCardImage) {
        super(view,
            docGridCardMaterial,
            docGridCardImage);
    }

    @Override
    public void executeBindings() {
        // Uses the same lock as hasPendingBindings so that a concurrent read sees either the old value or zero.
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
