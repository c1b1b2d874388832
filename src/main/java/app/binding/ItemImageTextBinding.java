/*
 * Abstract base holding two ImageViews and a TextView as final fields, assigned in the
 * constructor; ItemSelectBinding fills firstImage from slot 3, secondImage from slot 1 and
 * titleText from slot 2.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ItemImageTextBinding extends ViewDataBinding {

    public static final int sIndex;

    static {
        sIndex = 0;
    }

    public ItemImageTextBinding(View _root, ImageView firstImage
              , ImageView secondImage, TextView titleText
        ) {
        super(0, _root, null);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.titleText = titleText;
    }
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final TextView titleText;
}
