/*
 * Holds the views of an adjustment panel with three parallel controls, brightness, contrast and
 * saturation, each made of a card, a tab, a SeekBar and a label, plus one shared value text and
 * cancel and apply icons. Being abstract, it only fixes the field set; a concrete subclass passes
 * the views into the constructor, which stores each in a public final field.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

/**
 * Base of the brightness/contrast/saturation dialog binding (BrightnessDialogBinding); the views come in the order of the generated constructor.
 */
public abstract class BrightnessBaseBinding extends ViewDataBinding {
    /**
     * The fields come in groups of three, one per adjustment, in the same brightness, contrast,
     * saturation order for cards, tabs, seek bars and labels.
     */
    public final CardView brightnessCard;
    public final CardView contrastCard;
    public final CardView saturationCard;
    public final ImageView cancelButton;
    public final ImageView applyButton;
    public final LinearLayout brightnessTab;
    public final LinearLayout contrastTab;
    public final LinearLayout saturationTab;
    public final SeekBar brightnessSeekBar;
    public final SeekBar contrastSeekBar;
    public final SeekBar saturationSeekBar;
    public final TextView brightnessLabel;
    public final TextView contrastLabel;
    public final TextView saturationLabel;
    /**
     * A single text view shared by all three adjustments, unlike the per-adjustment labels above
     * it.
     */
    public final TextView valueText;

    /**
     * Arguments are stored as passed, without null checks; because many neighbours share a type,
     * such as the three SeekBar arguments, passing them in another order compiles but wires each
     * control to the wrong field.
     */
    public BrightnessBaseBinding(View root, CardView brightnessCard, CardView contrastCard, CardView saturationCard, ImageView cancelButton, ImageView applyButton, LinearLayout brightnessTab, LinearLayout contrastTab, LinearLayout saturationTab, SeekBar brightnessSeekBar, SeekBar contrastSeekBar, SeekBar saturationSeekBar, TextView brightnessLabel, TextView contrastLabel, TextView saturationLabel, TextView valueText) {
        super(0, root, null);
        this.brightnessCard = brightnessCard;
        this.contrastCard = contrastCard;
        this.saturationCard = saturationCard;
        this.cancelButton = cancelButton;
        this.applyButton = applyButton;
        this.brightnessTab = brightnessTab;
        this.contrastTab = contrastTab;
        this.saturationTab = saturationTab;
        this.brightnessSeekBar = brightnessSeekBar;
        this.contrastSeekBar = contrastSeekBar;
        this.saturationSeekBar = saturationSeekBar;
        this.brightnessLabel = brightnessLabel;
        this.contrastLabel = contrastLabel;
        this.saturationLabel = saturationLabel;
        this.valueText = valueText;
    }
}
