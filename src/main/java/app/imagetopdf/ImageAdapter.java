/*
 * Shows the picked image Uris as a RecyclerView list of page previews for the PDF. Each row gets a
 * Glide thumbnail, a 1-based page number, the file name and a remove button tagged with its Uri.
 * LiveDataObserverCallback writes the shared margin, orientation and pageSize fields and then
 * calls notifyDataSetChanged, so every rebind reads the current values. Sizing happens after
 * layout: each bind registers a PageSizeLayoutListener that sets the thumbnail height once the
 * view has a measured width.
 */
package app.imagetopdf;

import androidx.recyclerview.widget.RecyclerView;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import app.dispatch2.ActionBarHelper;

import com.ixletra.name_signature.R;
import com.ixletra.name_signature.imagestopdf.ImageToPdfActivity;

import java.util.ArrayList;

public final class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final LayoutInflater inflater;
    public final ImageToPdfActivity context;
    /**
     * Raw list read by getItemCount and onBindViewHolder; each element is cast to Uri when bound,
     * so it must hold only Uris.
     */
    public ArrayList uris;
    public final ImageToPdfActivity activity;
    public MarginType margin = MarginType.NoMargin;
    public OrientationType orientation = OrientationType.Portrait;
    public PageSizeType pageSize = PageSizeType.A4;

    public ImageAdapter(ImageToPdfActivity context, ArrayList uris, ImageToPdfActivity activity) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.uris = uris;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return uris.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ImageViewHolder instances.
        ImageViewHolder holder = (ImageViewHolder) baseViewHolder;
        Uri imageUri = (Uri) uris.get(position);
        com.bumptech.glide.RequestBuilder kk = com.bumptech.glide.Glide.with(holder.thumbnail.getContext()).load(imageUri);
        kk.into(holder.thumbnail);
        // RemoveImageClickListener reads the Uri back from this tag, so the tag must be set on
        // every bind, including for recycled rows.
        holder.removeButton.setTag(imageUri);
        holder.removeButton.setOnClickListener(new RemoveImageClickListener(this, holder));
        String pageNumber = String.valueOf(position + 1);
        TextView textView = holder.pageNumberText;
        textView.setText(pageNumber);
        String name = ActionBarHelper.getFileName(context, imageUri);
        holder.fileNameText.setText(name);

        // Padding follows the MarginType declaration order (NoMargin 0, SmallMargin 8, BigMargin
        // 16 pixels), so reordering that enum changes the padding.
        switch (margin.ordinal()) {
            case 0:
                holder.thumbnail.setPadding(0, 0, 0, 0);
                break;

            case 1:
                holder.thumbnail.setPadding(8, 8, 8, 8);
                break;

            case 2:
                holder.thumbnail.setPadding(16, 16, 16, 16);
                break;
        }

        if (pageSize == PageSizeType.Fit) {
            holder.thumbnail.setBackgroundColor(0);
        } else {
            holder.thumbnail.setBackgroundResource(2131231615);
        }

        // A new listener is added on every bind and removes itself on its first global layout. Fit
        // uses mode 0, the fixed 1.41 ratio, because its 0 by 0 size gives no ratio of its own.
        ViewTreeObserver viewTreeObserverImage = holder.thumbnail.getViewTreeObserver();
        if (pageSize == PageSizeType.Fit) {
            viewTreeObserverImage.addOnGlobalLayoutListener(new PageSizeLayoutListener(this, holder.thumbnail, 0));
        } else {
            viewTreeObserverImage.addOnGlobalLayoutListener(new PageSizeLayoutListener(this, holder.thumbnail, 1));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(2131558610, parent, false);

        ImageViewHolder holder = new ImageViewHolder(view);
        holder.removeButton = (ImageView) view.findViewById(R.id.remove_button);
        holder.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
        holder.fileNameText = (TextView) view.findViewById(R.id.file_name);
        holder.pageNumberText = (TextView) view.findViewById(R.id.page_number);
        return holder;
    }
}
