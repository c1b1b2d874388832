/*
 * Looks up and keeps the views of the add-page-numbers screen. The static inflate builds the
 * layout, the private constructor resolves each child by id once, and callers then read the public
 * final fields instead of calling findViewById again.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.github.barteksc.pdfviewer.PDFView;
import com.i2hammad.admanagekit.admob.BannerAdView;
import com.ixletra.name_signature.R;

/** View binding of layout activity_add_page_numbers (the add-page-numbers screen). */
public final class AddPageNumbersBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final RelativeLayout relativeLayout;
    public final LinearLayout selectPdfLayout;
    public final ScrollView scrollView;
    public final TextView fileNameText;
    public final PDFView pdfView;
    public final View colorPreview;
    public final TextView fontSizeValue;
    public final Spinner positionSpinner;
    public final Spinner styleSpinner;
    public final Button actionButton;
    public final BannerAdView bannerAdView;

    /**
     * Each findViewById searches the inflated tree once; an id missing from the layout leaves its
     * field null rather than failing here, while a view of another type throws ClassCastException
     * at its assignment.
     */
    private AddPageNumbersBinding(LinearLayout root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.relativeLayout = root.findViewById(R.id.relativeLayout);
        this.selectPdfLayout = root.findViewById(R.id.selectPdfLayout);
        this.scrollView = root.findViewById(R.id.scrollView);
        this.fileNameText = root.findViewById(R.id.fileNameText);
        this.pdfView = root.findViewById(R.id.pdfView);
        this.colorPreview = root.findViewById(R.id.colorPreview);
        this.fontSizeValue = root.findViewById(R.id.fontSizeValue);
        this.positionSpinner = root.findViewById(R.id.positionSpinner);
        this.styleSpinner = root.findViewById(R.id.styleSpinner);
        this.actionButton = root.findViewById(R.id.actionButton);
        this.bannerAdView = root.findViewById(R.id.bannerAdView);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is detached and its
     * layout params are not resolved against any parent; the caller must attach it, for example
     * with setContentView(binding.root). The cast assumes the layout's top element is a
     * LinearLayout and throws ClassCastException otherwise.
     */
    public static AddPageNumbersBinding inflate(LayoutInflater inflater) {
        return new AddPageNumbersBinding((LinearLayout) inflater.inflate(R.layout.activity_add_page_numbers, null, false));
    }
}
