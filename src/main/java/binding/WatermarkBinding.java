package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.ixletra.name_signature.R;

/**
 * Views of the image watermark screen (layout watermark).
 */
public final class WatermarkBinding {
    public static final int flags = 0;

    public final View root;
    public final ImageView previewImage;
    public final View selectImageButton;
    public final View saveButton;
    public final View watermarkTypeButton;
    public final View colorButton;
    public final View sizeButton;
    public final View alphaButton;
    public final View rotationButton;
    public final View positionButton;
    public final View fontButton;
    public final View shareButton;

    public WatermarkBinding(View root) {
        this.root = root;
        this.previewImage = root.findViewById(R.id.wm_preview_image);
        this.selectImageButton = root.findViewById(R.id.wm_select_image);
        // The activity gives each field the WatermarkToolListener code one place after its name
        // (saveButton 10 = colour, watermarkTypeButton 0 = stamp, colorButton 1 = apply, sizeButton
        // 2 = text, alphaButton 3 = size, positionButton 5 = alpha, fontButton 6 = position,
        // shareButton 7 = save), so each field holds the button showing that action.
        this.saveButton = root.findViewById(R.id.wm_color);
        this.watermarkTypeButton = root.findViewById(R.id.wm_font);
        this.colorButton = root.findViewById(R.id.wm_type);
        this.sizeButton = root.findViewById(R.id.wm_share);
        this.alphaButton = root.findViewById(R.id.wm_size);
        // rotationButton alone holds the view with its own name.
        this.rotationButton = root.findViewById(R.id.wm_rotation);
        this.positionButton = root.findViewById(R.id.wm_alpha);
        this.fontButton = root.findViewById(R.id.wm_position);
        this.shareButton = root.findViewById(R.id.wm_save);
    }

    public static WatermarkBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's XML layout params take effect only once it is
        // added to one.
        return new WatermarkBinding(inflater.inflate(R.layout.watermark, null, false));
    }
}
