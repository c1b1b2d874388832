/*
 * Inflates the activity_watermark layout and looks up each of its views by id once, keeping them
 * in final fields so screen code need not call findViewById again. inflate is the only way to
 * build one. It casts the inflated root to LinearLayout, so the layout's top view must be one.
 * Both root and watermarkRoot refer to that same top view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ixletra.name_signature.R;

/** View binding of layout activity_watermark (the PDF watermark screen). */
public final class ActivityWatermarkBinding {
    public final LinearLayout root;
    public final LinearLayout watermarkRoot;
    public final Toolbar toolbar;
    public final LinearLayout emptyLayout;
    public final ImageView pickPdfIcon;
    public final Button selectPdfButton;
    public final LinearLayout contentLayout;
    public final ImageView checkImage1;
    public final LinearLayout selectPdfLayout;
    public final ScrollView optionsScroll;
    public final LinearLayout textTypeLayout;
    public final ImageView textTypeIcon;
    public final LinearLayout imageTypeLayout;
    public final ImageView imageTypeIcon;
    public final LinearLayout signatureTypeLayout;
    public final ImageView signatureTypeIcon;
    public final EditText watermarkText;
    public final LinearLayout selectImageLayout;
    public final Button pickImageButton;
    public final ImageView signatureImage;
    public final TextView signatureLabel;
    public final Spinner sizeSpinner;
    public final Spinner gravitySpinner;
    public final Spinner modeSpinner;
    public final SeekBar opacitySeekBar;
    public final LinearLayout colorLayout;
    public final LinearLayout allPagesLayout;
    public final LinearLayout rangePagesLayout;
    public final Button saveButton;
    /** Start page (text, minus, plus) and end page (text, minus, plus) of the page range. */
    public final TextView titleText;
    public final ImageView iconImage;
    public final ImageView arrowImage;
    public final TextView labelText3;
    public final ImageView badgeImage;
    public final ImageView infoImage;
    /** Holder of the full-screen preview. */
    public final RelativeLayout frameContainer;

    /**
     * Private, so every instance comes from inflate with a freshly inflated root.
     */
    private ActivityWatermarkBinding(LinearLayout root) {
        this.root = root;
        // Names the same view as root; the two fields are interchangeable.
        this.watermarkRoot = root;
        // findViewById searches root and its descendants and returns null for an id it does not
        // find, so a view missing from the layout leaves its field null instead of failing here.
        // The generic result is cast to the field's type, so a view of another class under the
        // same id throws ClassCastException during construction.
        this.toolbar = root.findViewById(R.id.toolbar);
        this.emptyLayout = root.findViewById(R.id.emptyLayout);
        this.pickPdfIcon = root.findViewById(R.id.pickPdfIcon);
        this.selectPdfButton = root.findViewById(R.id.selectPdfButton);
        this.contentLayout = root.findViewById(R.id.contentLayout);
        this.checkImage1 = root.findViewById(R.id.checkImage1);
        this.selectPdfLayout = root.findViewById(R.id.selectPdfLayout);
        this.optionsScroll = root.findViewById(R.id.optionsScroll);
        this.textTypeLayout = root.findViewById(R.id.textTypeLayout);
        this.textTypeIcon = root.findViewById(R.id.textTypeIcon);
        this.imageTypeLayout = root.findViewById(R.id.imageTypeLayout);
        this.imageTypeIcon = root.findViewById(R.id.imageTypeIcon);
        this.signatureTypeLayout = root.findViewById(R.id.signatureTypeLayout);
        this.signatureTypeIcon = root.findViewById(R.id.signatureTypeIcon);
        this.watermarkText = root.findViewById(R.id.watermarkText);
        this.selectImageLayout = root.findViewById(R.id.selectImageLayout);
        this.pickImageButton = root.findViewById(R.id.pickImageButton);
        this.signatureImage = root.findViewById(R.id.signatureImage);
        this.signatureLabel = root.findViewById(R.id.signatureLabel);
        this.sizeSpinner = root.findViewById(R.id.sizeSpinner);
        this.gravitySpinner = root.findViewById(R.id.gravitySpinner);
        this.modeSpinner = root.findViewById(R.id.modeSpinner);
        this.opacitySeekBar = root.findViewById(R.id.opacitySeekBar);
        this.colorLayout = root.findViewById(R.id.colorLayout);
        this.allPagesLayout = root.findViewById(R.id.allPagesLayout);
        this.rangePagesLayout = root.findViewById(R.id.rangePagesLayout);
        this.saveButton = root.findViewById(R.id.saveButton);
        this.titleText = root.findViewById(R.id.titleText);
        this.iconImage = root.findViewById(R.id.iconImage);
        this.arrowImage = root.findViewById(R.id.arrowImage);
        this.labelText3 = root.findViewById(R.id.labelText3);
        this.badgeImage = root.findViewById(R.id.badgeImage);
        this.infoImage = root.findViewById(R.id.infoImage);
        // The lookups are independent of one another, so their order here does not matter.
        this.frameContainer = root.findViewById(R.id.frameContainer);
    }

    public static ActivityWatermarkBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back unattached and its layout
        // params are not resolved against any parent. The caller must still attach binding.root
        // itself, for example through setContentView.
        return new ActivityWatermarkBinding((LinearLayout) inflater.inflate(R.layout.activity_watermark, null, false));
    }
}
