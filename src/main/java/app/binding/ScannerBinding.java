/*
 * Stores the thirty-four scanner views the caller passes in, then fills thirteen more fields that
 * point at some of those same objects, so those views can be reached under either name. Because an
 * alias shares the instance, a change made through one name, such as visibility or a listener,
 * shows through the other. No views are looked up here: what the caller passes, null included, is
 * stored as is.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.cameraview.CameraView;

/**
 * Views of the document scanner screen (Scanner_Activity). Some views are read under a second
 * name by the listeners: camera = cameraView, flashButton = flashToggleIcon, flashIcon =
 * toggleButton2, hdrIcon = toggleButton3, gridIcon = toggleButton5, the capture/preview panels and
 * their tab labels, and the four option cards (filter and three picture sizes).
 */
public final class ScannerBinding {
    public final RelativeLayout root;
    public final ImageView backIcon;
    public final ImageView flashToggleIcon;
    public final ImageView toggleButton5;
    /**
     * toggleButton4 has no alias below, unlike buttons 2, 3 and 5.
     */
    public final ImageView toggleButton4;
    public final ImageView toggleButton3;
    /**
     * toggleText6 and toggleText7 are kept only under these names.
     */
    public final TextView toggleText6;
    public final TextView toggleText7;
    public final ImageView settingsButton;
    /**
     * Also reachable as camera; both names refer to one CameraView instance.
     */
    public final CameraView cameraView;
    public final LinearLayout panelLayout;
    public final RecyclerView thumbnailList;
    public final CardView firstOptionCard;
    public final LinearLayout firstOptionLayout;
    public final CardView secondOptionCard;
    public final LinearLayout secondOptionLayout;
    public final CardView thirdOptionCard;
    public final LinearLayout thirdOptionLayout;
    public final CardView fourthOptionCard;
    public final LinearLayout fourthOptionLayout;
    public final TextView firstOptionTitle;
    public final TextView secondOptionTitle;
    public final TextView thirdOptionTitle;
    public final TextView fourthOptionTitle;
    public final FrameLayout previewFrame;
    public final TextView firstOptionLabel;
    public final TextView secondOptionLabel;
    public final TextView thirdOptionLabel;
    public final TextView fourthOptionLabel;
    public final ImageView toggleButton2;
    /**
     * The four indicators are plain View. The document and academic indicators are also exposed as
     * captureButton and previewButton below.
     */
    public final View academicIndicator;
    public final View documentIndicator;
    public final View businessCardIndicator;
    public final View personalTagIndicator;

    /**
     * The fields from here on are aliases filled from parameters at the end of the constructor;
     * they add no views of their own.
     */
    public final CameraView camera;
    public final ImageView flashButton;
    public final ImageView flashIcon;
    public final ImageView hdrIcon;
    public final ImageView gridIcon;
    /**
     * These fields are typed as View, although panelLayout is a LinearLayout and previewFrame a
     * FrameLayout. Code reading the alias therefore needs a cast for layout-specific calls.
     */
    public final View captureOptionsLayout;
    public final View previewOptionsLayout;
    /**
     * captureButton is documentIndicator and previewButton is academicIndicator.
     */
    public final View captureButton;
    public final View previewButton;
    /**
     * filterCard and the three size options are the first to fourth option cards, in that order.
     */
    public final CardView filterCard;
    public final CardView sizeOptionOne;
    public final CardView sizeOptionTwo;
    public final CardView sizeOptionThree;

    /**
     * The parameter list is positional and long, with runs of the same type (ImageView, CardView,
     * TextView, View). A swapped argument compiles but binds the wrong view to both the field and
     * any alias built from it.
     */
    public ScannerBinding(RelativeLayout root, ImageView backIcon, ImageView flashToggleIcon, ImageView toggleButton5, ImageView toggleButton4, ImageView toggleButton3, TextView toggleText6, TextView toggleText7, ImageView settingsButton, CameraView cameraView, LinearLayout panelLayout, RecyclerView thumbnailList, CardView firstOptionCard, LinearLayout firstOptionLayout, CardView secondOptionCard, LinearLayout secondOptionLayout, CardView thirdOptionCard, LinearLayout thirdOptionLayout, CardView fourthOptionCard, LinearLayout fourthOptionLayout, TextView firstOptionTitle, TextView secondOptionTitle, TextView thirdOptionTitle, TextView fourthOptionTitle, FrameLayout previewFrame, TextView firstOptionLabel, TextView secondOptionLabel, TextView thirdOptionLabel, TextView fourthOptionLabel, ImageView toggleButton2, View academicIndicator, View documentIndicator, View businessCardIndicator, View personalTagIndicator) {
        this.root = root;
        this.backIcon = backIcon;
        this.flashToggleIcon = flashToggleIcon;
        this.toggleButton5 = toggleButton5;
        this.toggleButton4 = toggleButton4;
        this.toggleButton3 = toggleButton3;
        this.toggleText6 = toggleText6;
        this.toggleText7 = toggleText7;
        this.settingsButton = settingsButton;
        this.cameraView = cameraView;
        this.panelLayout = panelLayout;
        this.thumbnailList = thumbnailList;
        this.firstOptionCard = firstOptionCard;
        this.firstOptionLayout = firstOptionLayout;
        this.secondOptionCard = secondOptionCard;
        this.secondOptionLayout = secondOptionLayout;
        this.thirdOptionCard = thirdOptionCard;
        this.thirdOptionLayout = thirdOptionLayout;
        this.fourthOptionCard = fourthOptionCard;
        this.fourthOptionLayout = fourthOptionLayout;
        this.firstOptionTitle = firstOptionTitle;
        this.secondOptionTitle = secondOptionTitle;
        this.thirdOptionTitle = thirdOptionTitle;
        this.fourthOptionTitle = fourthOptionTitle;
        this.previewFrame = previewFrame;
        this.firstOptionLabel = firstOptionLabel;
        this.secondOptionLabel = secondOptionLabel;
        this.thirdOptionLabel = thirdOptionLabel;
        this.fourthOptionLabel = fourthOptionLabel;
        this.toggleButton2 = toggleButton2;
        this.academicIndicator = academicIndicator;
        this.documentIndicator = documentIndicator;
        this.businessCardIndicator = businessCardIndicator;
        this.personalTagIndicator = personalTagIndicator;
        // Aliases are assigned from parameters, not from the fields above, so their order relative
        // to those assignments does not matter.
        this.camera = cameraView;
        this.flashButton = flashToggleIcon;
        this.flashIcon = toggleButton2;
        this.hdrIcon = toggleButton3;
        this.gridIcon = toggleButton5;
        this.captureOptionsLayout = panelLayout;
        this.previewOptionsLayout = previewFrame;
        this.captureButton = documentIndicator;
        this.previewButton = academicIndicator;
        this.filterCard = firstOptionCard;
        this.sizeOptionOne = secondOptionCard;
        this.sizeOptionTwo = thirdOptionCard;
        this.sizeOptionThree = fourthOptionCard;
    }
}
