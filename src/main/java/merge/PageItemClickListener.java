/*
 * Per-row click handler for the merge list, its action fixed at construction. Action 0 removes the
 * row's file from the activity's list, then refreshes the preview and the adapter. Any other value
 * opens that file in ViewPdfUriActivity. Both branches read the holder's position when the click
 * happens and do nothing if it is -1, as when the row is no longer bound.
 */
package merge;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import app.adapter.MergeAdapter;

import com.ixletra.name_signature.MergePdf.MergePdfActivity;
import com.ixletra.name_signature.ViewPdfUriActivity;

import java.util.ArrayList;

public final class PageItemClickListener implements View.OnClickListener {
    public final int action;
    public final MergePdfViewHolder holder;

    public PageItemClickListener(MergePdfViewHolder mergePdfViewHolder, int i) {
        this.action = i;
        this.holder = mergePdfViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MergePdfViewHolder mergePdfViewHolder = this.holder;
                // The position is read again below rather than stored, so it reflects the row's
                // place at click time.
                if (mergePdfViewHolder.getAdapterPosition() != -1) {
                    int position = mergePdfViewHolder.getAdapterPosition();
                    MergePdfActivity mergePdfActivity = mergePdfViewHolder.activity;
                    ArrayList files = mergePdfActivity.files;
                    files.remove(position);
                    mergePdfActivity.setupPreview();
                    MergeAdapter mergeAdapter = mergePdfActivity.fileAdapter;
                    // The adapter gets the same list object the activity holds and is fully
                    // redrawn, keeping rows in step with files; removing index 1 of three files
                    // leaves two rows.
                    mergeAdapter.items = files;
                    mergeAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                MergePdfViewHolder mergePdfViewHolder2 = this.holder;
                if (mergePdfViewHolder2.getAdapterPosition() != -1) {
                    int position2 = mergePdfViewHolder2.getAdapterPosition();
                    MergePdfActivity mergePdfActivity2 = mergePdfViewHolder2.activity;
                    mergePdfActivity2.getClass();
                    Intent intent = new Intent(mergePdfActivity2, ViewPdfUriActivity.class);
                    // The list entry is cast to Parcelable and passed under the pdf_path extra, so
                    // entries must be Parcelable for this to work.
                    intent.putExtra("pdf_path", (Parcelable) mergePdfActivity2.files.get(position2));
                    mergePdfActivity2.startActivity(intent);
                    return;
                }
                return;
        }
    }
}
