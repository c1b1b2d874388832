/*
 * View holder for one entry in the merge file list, wiring its open, move-up, move-down and delete
 * buttons to one click handler. The handler changes the files list owned by the MergePdfActivity
 * that is the adapter's context. It then rebuilds the preview and gives the same list back to the
 * activity's file adapter before notifying it. Open instead launches the PDF viewer with the
 * entry's Uri.
 */
package app.gallery.ui;

import androidx.recyclerview.widget.RecyclerView;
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

public final class MergeItemHolder2 extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final MergeAdapter adapter;
    public final TextView titleView;
    public final ImageView moveUpButton;
    public final ImageView moveDownButton;

    public MergeItemHolder2(MergeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.titleView = (TextView) view.findViewById(R.id.title);
        // The open and delete buttons only need listeners, so they stay local instead of becoming
        // fields.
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
        // R ids are not compile-time constants here, so the ids are compared in turn.
        if (id == R.id.move_down_button) {
            MergePdfActivity activity = (MergePdfActivity) adapter.context;
            // The layout position is used directly as an index into activity.files, so the row
            // order must match that list.
            int position = getLayoutPosition();
            ArrayList list = activity.files;
            // Takes the Uri out and reinserts it one slot later. For example, in a list a,b,c,d,e
            // at position 2, c is removed and re-added at index 3, giving a,b,d,c,e.
            list.add(position + 1, (Uri) list.remove(position));
            // The preview is rebuilt from the changed list. The file adapter then receives the
            // same list object and a full refresh.
            activity.setupPreview();
            MergeAdapter mergeAdapter = activity.fileAdapter;
            mergeAdapter.items = list;
            mergeAdapter.notifyDataSetChanged();
            return;
        } else if (id == R.id.delete_button) {
            MergePdfActivity activity = (MergePdfActivity) adapter.context;
            int position = getLayoutPosition();
            ArrayList list = activity.files;
            // Removal by index shifts every later Uri up by one, so a full refresh follows.
            list.remove(position);
            activity.setupPreview();
            MergeAdapter mergeAdapter = activity.fileAdapter;
            mergeAdapter.items = list;
            mergeAdapter.notifyDataSetChanged();
            return;
        } else if (id == R.id.move_up_button) {
            MergePdfActivity activity = (MergePdfActivity) adapter.context;
            int position = getLayoutPosition();
            ArrayList list = activity.files;
            // Mirror of move down: the Uri at this position goes back in at position - 1, swapping
            // it with the entry above.
            list.add(position - 1, (Uri) list.remove(position));
            activity.setupPreview();
            MergeAdapter mergeAdapter = activity.fileAdapter;
            mergeAdapter.items = list;
            mergeAdapter.notifyDataSetChanged();
            return;
        } else if (id == R.id.open_button) {
            MergePdfActivity activity = (MergePdfActivity) adapter.context;
            int position = getLayoutPosition();
            Intent intent = new Intent(activity, ViewPdfUriActivity.class);
            // The Uri travels as a Parcelable extra under the key pdf_path.
            intent.putExtra("pdf_path", (Parcelable) activity.files.get(position));
            activity.startActivity(intent);
            return;
        }
    }
}
