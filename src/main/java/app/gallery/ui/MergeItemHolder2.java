package app.gallery.ui;

import recycler.BaseViewHolder;
import app.adapter.MergeAdapter;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixletra.name_signature.MergePdf.MergePdfActivity;
import com.ixletra.name_signature.R;
import com.ixletra.name_signature.ViewPdfUriActivity;

import java.util.ArrayList;

/**
 * Merge list row with open, move up, move down and delete buttons acting on the activity's
 * pdfUris.
 */
public final class MergeItemHolder2 extends BaseViewHolder implements View.OnClickListener {

    public final MergeAdapter adapter;
    public final TextView titleView;
    public final ImageView moveUpButton;
    public final ImageView moveDownButton;

    public MergeItemHolder2(MergeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.titleView = (TextView) view.findViewById(R.id.title);
        ImageView openButton = (ImageView) view.findViewById(R.id.open_button);
        this.moveUpButton = (ImageView) view.findViewById(R.id.move_up_button);
        this.moveDownButton = (ImageView) view.findViewById(R.id.move_down_button);
        ImageView deleteButton = (ImageView) view.findViewById(R.id.delete_button);
        this.moveUpButton.setOnClickListener(this);
        this.moveDownButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        openButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        MergeAdapter adapter = this.adapter;
        switch (id) {
            case R.id.move_down_button: {
                MergePdfActivity activity = (MergePdfActivity) adapter.activity;
                int position = getLayoutPosition();
                ArrayList list = activity.pdfUris;
                // Swaps with the next entry; on the last row this throws IndexOutOfBoundsException
                // after the remove.
                list.add(position + 1, (Uri) list.remove(position));
                activity.refreshViews();
                MergeAdapter mergeAdapter = activity.mergeAdapter;
                mergeAdapter.items = list;
                mergeAdapter.notifyDataSetChanged();
                return;
            }
            case R.id.delete_button: {
                MergePdfActivity activity = (MergePdfActivity) adapter.activity;
                int position = getLayoutPosition();
                ArrayList list = activity.pdfUris;
                // Edits the activity list itself, then hands the same list back to the adapter.
                list.remove(position);
                activity.refreshViews();
                MergeAdapter mergeAdapter = activity.mergeAdapter;
                mergeAdapter.items = list;
                mergeAdapter.notifyDataSetChanged();
                return;
            }
            case R.id.move_up_button: {
                MergePdfActivity activity = (MergePdfActivity) adapter.activity;
                int position = getLayoutPosition();
                ArrayList list = activity.pdfUris;
                // On the first row position - 1 is -1 and the add throws.
                list.add(position - 1, (Uri) list.remove(position));
                activity.refreshViews();
                MergeAdapter mergeAdapter = activity.mergeAdapter;
                mergeAdapter.items = list;
                mergeAdapter.notifyDataSetChanged();
                return;
            }
            case R.id.open_button: {
                MergePdfActivity activity = (MergePdfActivity) adapter.activity;
                int position = getLayoutPosition();
                Intent intent = new Intent(activity, ViewPdfUriActivity.class);
                // Passes the Uri as a Parcelable under "pdf_path".
                intent.putExtra("pdf_path", (Parcelable) activity.pdfUris.get(position));
                activity.startActivity(intent);
                return;
            }
            default:
                return;
        }
    }
}
