/*
 * Holds the colour screen's views as public final fields so callers reach each one by name instead
 * of searching the tree. The single constructor takes the root plus eighteen views and stores each
 * in one field. A subclass supplies the views in this parameter order, so the subclass's argument
 * list and this parameter list must stay in step. The fields are final, so the set of views is
 * fixed once construction ends.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.i2hammad.admanagekit.admob.BannerAdView;
import com.ixletra.name_signature.color_tool.color_picker.ColorView;

public abstract class ActivityColorBindingBase extends ViewDataBinding {
    public static final int DEFAULT_INDEX;
    /**
     * Holds the first FrameLayout argument, named adaLaout in the constructor.
     */
    public final FrameLayout linearLayout2;
    public final AppBarLayout appBar;
    public final BannerAdView bannerAdViewColor;
    public final FrameLayout contentFrame;
    public final MaterialButton colorPickerButtonBlu;
    public final MaterialButton colorPickerButtonGre;
    public final MaterialButton colorPickerButtonGrey;
    public final MaterialButton colorPickerButtonRe;
    public final MaterialButton colorPickerButtonorg;
    public final MaterialButton colorPickerButtonpin;
    public final ColorView colorView;
    public final ConstraintLayout constraintRoot;
    public final RelativeLayout listLayout;
    public final RecyclerView listRecycler;
    public final TextInputEditText mainEditText;
    public final MaterialToolbar toolbar;
    public final HorizontalScrollView toolbarScroll;
    public final TextView toolbarTitle;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Parameter order differs from field order. For example, the eighth argument,
     * colorPickerButtonre, lands in colorPickerButtonRe and the ninth in colorPickerButtonpin, so
     * a caller must follow this list rather than the field list.
     */
    public ActivityColorBindingBase(View view, FrameLayout adaLaout, AppBarLayout appBar, TextView toolbarTitle, FrameLayout contentFrame, BannerAdView bannerAdView, ConstraintLayout constraintRoot, HorizontalScrollView toolbarScroll, MaterialButton colorPickerButtonre, MaterialButton colorPickerButtonpin, MaterialButton colorPickerButtonorg, MaterialButton colorPickerButtonBlue, MaterialButton colorPickerButtonGreen, MaterialButton colorPickerButtonGrey, ColorView colorView, RelativeLayout listLayout, RecyclerView listRecycler, TextInputEditText mainEditText, MaterialToolbar toolbar) {
        // Hands the root view to ViewDataBinding before any field is assigned, as Java requires
        // the super call to come first.
        super(0, view, null);
        this.linearLayout2 = adaLaout;
        this.appBar = appBar;
        this.toolbarTitle = toolbarTitle;
        this.contentFrame = contentFrame;
        this.bannerAdViewColor = bannerAdView;
        this.constraintRoot = constraintRoot;
        this.toolbarScroll = toolbarScroll;
        this.colorPickerButtonRe = colorPickerButtonre;
        this.colorPickerButtonpin = colorPickerButtonpin;
        this.colorPickerButtonorg = colorPickerButtonorg;
        // The Blue and Green arguments go to the fields named Blu and Gre.
        this.colorPickerButtonBlu = colorPickerButtonBlue;
        this.colorPickerButtonGre = colorPickerButtonGreen;
        this.colorPickerButtonGrey = colorPickerButtonGrey;
        this.colorView = colorView;
        this.listLayout = listLayout;
        this.listRecycler = listRecycler;
        this.mainEditText = mainEditText;
        this.toolbar = toolbar;
    }
}
