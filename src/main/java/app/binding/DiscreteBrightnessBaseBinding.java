/*
 * Holds an adjustment panel with three modes, each with a button, an icon card, a DiscreteSeekBar
 * slider and a label, plus one shared value label and cancel and apply icons. The class is
 * abstract; a subclass hands the views to the constructor, which stores them in public final
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Field holder for the crop screen's adjustment dialog: three mode tabs (button, icon card,
 * label), one slider per mode, the value label and the cancel/apply buttons.
 */
public abstract class DiscreteBrightnessBaseBinding extends ViewDataBinding {
    /**
     * Within each group the second mode comes first, then the first, then the third; the
     * constructor parameters follow the same order, so callers must pass the views as two, one,
     * three.
     */
    public final CardView modeIconTwo;
    public final CardView modeIconOne;
    public final CardView modeIconThree;
    public final ImageView cancelButton;
    public final ImageView applyButton;
    public final LinearLayout secondModeButton;
    public final LinearLayout firstModeButton;
    public final LinearLayout thirdModeButton;
    /**
     * The sliders are DiscreteSeekBar from the discreteseekbar library, not the platform SeekBar,
     * so progress and listener calls go through that class's own API.
     */
    public final DiscreteSeekBar secondSlider;
    public final DiscreteSeekBar firstSlider;
    public final DiscreteSeekBar thirdSlider;
    public final TextView modeLabelTwo;
    public final TextView modeLabelOne;
    public final TextView modeLabelThree;
    /**
     * One label for all three modes, unlike the per-mode labels above.
     */
    public final TextView valueLabel;

    /**
     * Stored without null checks; because the three sliders share a type, passing them in one,
     * two, three order would compile yet bind firstSlider to the second mode's view.
     */
    public DiscreteBrightnessBaseBinding(View root, CardView modeIconTwo, CardView modeIconOne, CardView modeIconThree, ImageView cancelButton, ImageView applyButton, LinearLayout secondModeButton, LinearLayout firstModeButton, LinearLayout thirdModeButton, DiscreteSeekBar secondSlider, DiscreteSeekBar firstSlider, DiscreteSeekBar thirdSlider, TextView modeLabelTwo, TextView modeLabelOne, TextView modeLabelThree, TextView valueLabel) {
        super(0, root, null);
        this.modeIconTwo = modeIconTwo;
        this.modeIconOne = modeIconOne;
        this.modeIconThree = modeIconThree;
        this.cancelButton = cancelButton;
        this.applyButton = applyButton;
        this.secondModeButton = secondModeButton;
        this.firstModeButton = firstModeButton;
        this.thirdModeButton = thirdModeButton;
        this.secondSlider = secondSlider;
        this.firstSlider = firstSlider;
        this.thirdSlider = thirdSlider;
        this.modeLabelTwo = modeLabelTwo;
        this.modeLabelOne = modeLabelOne;
        this.modeLabelThree = modeLabelThree;
        this.valueLabel = valueLabel;
    }
}
