/*
 * Bundles twenty views of the rotate-pages screen that the caller has already found, storing each
 * in a public final field. No lookup or inflation happens here. Several radio buttons are stored
 * under field names that differ from their constructor parameters, so readers must go by the
 * mapping in the constructor rather than the names.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Views of the rotate-pages screen (layout 0x7f0d003f): a page group (all / listed pages) and a
 * rotation group (0, 90, 180 and -90 degrees).
 */
public final class RotatePdfBinding {
    public final RelativeLayout root;
    public final FrameLayout contentFrame;
    public final View toolbar;
    public final FrameLayout adContainer;
    public final View bannerAd;
    public final ConstraintLayout constraintContainer;
    public final RadioButton secondRadio;
    public final RadioButton fifthRadio;
    public final RadioButton thirdRadio;
    public final RadioButton fourthRadio;
    public final View separatorFirst;
    public final View separatorSecond;
    public final CoordinatorLayout coordinatorLayout;
    public final EditText pageNumberInput;
    public final RelativeLayout pageRangeContainer;
    public final RadioGroup pageGroup;
    public final RadioButton firstRadio;
    public final RadioButton defaultRadio;
    public final RadioGroup rotationGroup;
    public final TextView selectedFileText;

    /**
     * Arguments are positional and six of them are RadioButton, so swapping two still compiles but
     * binds the wrong button to a field.
     */
    public RotatePdfBinding(RelativeLayout root, FrameLayout contentFrame, View toolbar, FrameLayout adContainer,
            View bannerAd, ConstraintLayout constraintContainer, RadioButton degree0Radio, RadioButton degree90Radio,
            RadioButton degree180Radio, RadioButton degreeMinus90Radio, View separatorFirst, View separatorSecond,
            CoordinatorLayout coordinatorLayout, EditText pageNumberInput, RelativeLayout pageRangeContainer,
            RadioGroup pageGroup, RadioButton allPagesRadio, RadioButton listedPagesRadio, RadioGroup rotationGroup,
            TextView selectedFileText) {
        this.root = root;
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
        this.adContainer = adContainer;
        this.bannerAd = bannerAd;
        this.constraintContainer = constraintContainer;
        // The four rotation buttons land in secondRadio (0 degrees), fifthRadio (90), thirdRadio
        // (180) and fourthRadio (-90). A check for 90 degrees, for example, reads fifthRadio.
        this.secondRadio = degree0Radio;
        this.fifthRadio = degree90Radio;
        this.thirdRadio = degree180Radio;
        this.fourthRadio = degreeMinus90Radio;
        this.separatorFirst = separatorFirst;
        this.separatorSecond = separatorSecond;
        this.coordinatorLayout = coordinatorLayout;
        this.pageNumberInput = pageNumberInput;
        this.pageRangeContainer = pageRangeContainer;
        this.pageGroup = pageGroup;
        // firstRadio holds the all-pages button and defaultRadio the listed-pages button of
        // pageGroup.
        this.firstRadio = allPagesRadio;
        this.defaultRadio = listedPagesRadio;
        this.rotationGroup = rotationGroup;
        this.selectedFileText = selectedFileText;
    }
}
