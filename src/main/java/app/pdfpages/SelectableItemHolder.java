/*
 * A row holder that looks up the thumbnail image, the selection checkbox and the page-number text
 * once when it is constructed. The adapter then reuses these references on every bind.
 */
package app.pdfpages;

import androidx.recyclerview.widget.RecyclerView;

import com.ixletra.name_signature.R;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public final class SelectableItemHolder extends RecyclerView.ViewHolder {
    public final CheckBox checkBox;
    public final TextView pageNumber;
    public final ImageView thumbnail;

    public SelectableItemHolder(View view) {
        super(view);
        // Each lookup is cast straight to its widget type, so the inflated layout must use these
        // ids with these view classes or construction throws.
        View thumbnailView = view.findViewById(R.id.thumbnail);
        this.thumbnail = (ImageView) thumbnailView;
        View checkBoxView = view.findViewById(R.id.selection_check);
        this.checkBox = (CheckBox) checkBoxView;
        View pageNumberView = view.findViewById(R.id.page_number);
        this.pageNumber = (TextView) pageNumberView;
    }
}
