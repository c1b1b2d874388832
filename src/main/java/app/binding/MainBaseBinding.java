package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import me.pqpo.smartcropperlib.view.CropImageView;

/**
 * Base of ActivityMainBinding, in the order of its generated constructor; no screen binds it, so the field names follow the view types and binding slots.
 */
public abstract class MainBaseBinding extends ViewDataBinding {
    /**
     * The three MaterialCardViews come in the order 10, 7, 8. Since they share a type, only
     * argument position decides which card each field gets.
     */
    public final MaterialCardView cardView10;
    public final CropImageView cropImageView;
    public final MaterialCardView cardView7;
    public final MaterialCardView cardView8;
    public final LinearLayout rootLayout;
    public final MaterialToolbar toolbar;

    /**
     * Arguments are positional; keep the generated order when calling.
     */
    public MainBaseBinding(View root, MaterialCardView cardView10, CropImageView cropImageView, MaterialCardView cardView7, MaterialCardView cardView8, LinearLayout rootLayout, MaterialToolbar toolbar) {
        super(0, root, null);
        this.cardView10 = cardView10;
        this.cropImageView = cropImageView;
        this.cardView7 = cardView7;
        this.cardView8 = cardView8;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }
}
