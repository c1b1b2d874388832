package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for a card that holds one image; the views are passed in directly rather than looked up
 * through VIEW_ID_MAP.
 */
public final class CardItemBinding extends CardImageAltBaseBinding {

    public static final SparseIntArray VIEW_ID_MAP;

    /**
     * Unlike the other bindings, this field starts at 0 and the constructor never sets it, so K
     * returns false until something writes it.
     */
    public long dirtyFlags;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131362610, 1);
    }

    public CardItemBinding(View view,
            MaterialCardView docGridCardMaterial,
            ImageView docGridCardImage) {
        super(view,
            docGridCardMaterial,
            docGridCardImage);
    }

    @Override
    public void J() {
        // Uses the same lock as K so that a concurrent read sees either the old value or zero.
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }

    @Override
    public boolean K() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
