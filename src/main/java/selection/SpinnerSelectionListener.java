/*
 * Stores the page size picked on the image-to-PDF spinner in the view model's conversionError
 * LiveData.
 */
package selection;

import android.view.View;
import android.widget.AdapterView;

import com.ixletra.name_signature.imagestopdf.ImageToPdfActivity;

import app.imagetopdf.PageSizeType;

/**
 * Page-size spinner of the image-to-PDF screen (kind 3): its entries follow PageSizeType's order.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final ImageToPdfActivity activity;

    public SpinnerSelectionListener(int kind, ImageToPdfActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes PageSizeType.values(), so the spinner entries must match that enum
        // in order and count. An extra entry throws ArrayIndexOutOfBoundsException.
        activity.imageToPdfViewModel.conversionError.setValue(PageSizeType.values()[position]);
    }

    /**
     * Leaves the stored size as it was.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
