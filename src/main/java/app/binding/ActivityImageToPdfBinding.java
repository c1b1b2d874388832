/*
 * Holds the image-to-PDF screen's views, found by id once from an inflated LinearLayout root so
 * the screen uses them as fields. Besides the toolbar, empty and content layouts, list, spinner
 * and banner, it keeps five option rows, each paired with its own icon view, and a single-file
 * check box.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.i2hammad.admanagekit.admob.BannerAdView;
import com.ixletra.name_signature.R;

/**
 * Views of the image-to-PDF screen (layout activity_image_to_pdf).
 */
public final class ActivityImageToPdfBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final LinearLayout emptyLayout;
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;
    public final Spinner spinner;
    public final BannerAdView bannerAdView;
    public final CheckBox singleFileCheckBox;
    public final LinearLayout portraitOption;
    public final ImageView portraitIcon;
    public final LinearLayout landscapeOption;
    public final ImageView landscapeIcon;
    public final LinearLayout noMarginOption;
    public final ImageView noMarginIcon;
    public final LinearLayout smallMarginOption;
    public final ImageView smallMarginIcon;
    public final LinearLayout bigMarginOption;
    public final ImageView bigMarginIcon;

    /**
     * Private, so inflate is the only way to build one and root is always the layout it inflates.
     */
    private ActivityImageToPdfBinding(LinearLayout root) {
        this.root = root;
        // findViewById returns null for an id missing from the layout, so a field can be null; a
        // view of another type throws ClassCastException in this constructor.
        toolbar = root.findViewById(R.id.i2p_toolbar);
        emptyLayout = root.findViewById(R.id.i2p_empty_layout);
        contentLayout = root.findViewById(R.id.i2p_content_layout);
        recyclerView = root.findViewById(R.id.i2p_recycler);
        spinner = root.findViewById(R.id.i2p_spinner);
        // bannerAdView is looked up by an id without the i2p_ prefix that the other views share.
        bannerAdView = root.findViewById(R.id.bannerAdView);
        singleFileCheckBox = root.findViewById(R.id.i2p_single_file);
        portraitOption = root.findViewById(R.id.i2p_portrait_option);
        portraitIcon = root.findViewById(R.id.i2p_portrait_icon);
        landscapeOption = root.findViewById(R.id.i2p_landscape_option);
        landscapeIcon = root.findViewById(R.id.i2p_landscape_icon);
        noMarginOption = root.findViewById(R.id.i2p_no_margin_option);
        noMarginIcon = root.findViewById(R.id.i2p_no_margin_icon);
        smallMarginOption = root.findViewById(R.id.i2p_small_margin_option);
        smallMarginIcon = root.findViewById(R.id.i2p_small_margin_icon);
        bigMarginOption = root.findViewById(R.id.i2p_big_margin_option);
        bigMarginIcon = root.findViewById(R.id.i2p_big_margin_icon);
    }

    public static ActivityImageToPdfBinding inflate(LayoutInflater inflater) {
        // No parent and attachToRoot false, so the root comes back unattached for the caller to
        // place.
        View root = inflater.inflate(R.layout.activity_image_to_pdf, null, false);
        // The cast requires the layout's top view to be a LinearLayout.
        return new ActivityImageToPdfBinding((LinearLayout) root);
    }
}
