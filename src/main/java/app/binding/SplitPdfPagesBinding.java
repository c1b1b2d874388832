/*
 * Builds the split-PDF binding through the static inflate method, the only way to create it, and
 * looks up eighteen child views by id. It then fills six alias fields from fields already set.
 * Several names therefore refer to one view, and a change made through any of them shows through
 * the others.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dd.morphingbutton.MorphingButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ixletra.name_signature.R;
import com.ixletra.name_signature.activities.splitpdf.views.PageRangeView;

/**
 * View binding of layout activity_split_pdf_pages. Views that helpers read under a second name
 * are the same objects (thumbnailGrid = recyclerView = pagesRecyclerView, range/extract option views = first/second option views, rangeInputContainer =
 * controlsContainer, infoLayout = infoView).
 */
public final class SplitPdfPagesBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final LinearLayout emptyState;
    public final LinearLayout infoLayout;
    public final TextView fileNameText;
    public final TextView pageCountLabel;
    public final TextView pageRangeHint;
    public final TextInputLayout pageRangeLayout;
    public final CheckBox rangeCheckBox;
    public final CheckBox extractCheckBox;
    public final TextView rangeOptionView;
    public final TextView extractOptionView;
    public final ScrollView scrollContainer;
    public final PageRangeView pageRangeView;
    public final LinearLayout rangeInputContainer;
    public final RecyclerView thumbnailGrid;
    public final Button splitButton;
    public final MorphingButton morphingButton;
    public final RecyclerView recyclerView;
    public final RecyclerView pagesRecyclerView;
    /**
     * rangeInputLayout is looked up by its own id rather than copied from pageRangeLayout.
     */
    public final TextInputLayout rangeInputLayout;
    public final TextView firstOptionView;
    public final TextView secondOptionView;
    public final LinearLayout controlsContainer;
    public final LinearLayout infoView;

    /**
     * The constructor is private, so inflate is the only entry point and the root is always the
     * LinearLayout it casts.
     */
    private SplitPdfPagesBinding(LinearLayout root) {
        this.root = root;
        this.backButton = root.findViewById(R.id.backButton);
        this.emptyState = root.findViewById(R.id.emptyState);
        this.infoLayout = root.findViewById(R.id.infoLayout);
        this.fileNameText = root.findViewById(R.id.fileNameText);
        this.pageCountLabel = root.findViewById(R.id.pageCountLabel);
        this.pageRangeHint = root.findViewById(R.id.pageRangeHint);
        this.pageRangeLayout = root.findViewById(R.id.pageRangeLayout);
        this.rangeCheckBox = root.findViewById(R.id.rangeCheckBox);
        this.extractCheckBox = root.findViewById(R.id.extractCheckBox);
        this.rangeOptionView = root.findViewById(R.id.range_option_view);
        this.extractOptionView = root.findViewById(R.id.extract_option_view);
        this.scrollContainer = root.findViewById(R.id.scrollContainer);
        this.pageRangeView = root.findViewById(R.id.pageRangeView);
        this.rangeInputContainer = root.findViewById(R.id.rangeInputContainer);
        this.thumbnailGrid = root.findViewById(R.id.thumbnailGrid);
        this.splitButton = root.findViewById(R.id.splitButton);
        this.morphingButton = root.findViewById(R.id.morphingButton);
        // Alias assignments read fields through this. Java allows that before a final field is
        // set, but the read then yields null. Each alias must therefore stay below the lookup it
        // copies: moved above the thumbnailGrid lookup, recyclerView and pagesRecyclerView would
        // be null.
        this.recyclerView = this.thumbnailGrid;
        this.pagesRecyclerView = this.thumbnailGrid;
        this.rangeInputLayout = root.findViewById(R.id.rangeInputLayout);
        // The first and second option views are the range and extract option views, in that order.
        this.firstOptionView = this.rangeOptionView;
        this.secondOptionView = this.extractOptionView;
        this.controlsContainer = this.rangeInputContainer;
        this.infoView = this.infoLayout;
    }

    public static SplitPdfPagesBinding inflate(LayoutInflater inflater) {
        // The cast needs the layout's top element to be a LinearLayout, or it throws
        // ClassCastException. No parent is given, so the root is returned detached.
        return new SplitPdfPagesBinding((LinearLayout) inflater.inflate(R.layout.activity_split_pdf_pages, null, false));
    }
}
