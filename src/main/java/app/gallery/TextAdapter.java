/*
 * Lists FilterOption entries as labeled cards that all show the same image, highlighting the card
 * at selectedPosition. Rows come from TextViewHolder, whose click listener moves selectedPosition
 * and calls back through host. Binding then colors the selected card and makes every other card
 * transparent.
 */
package app.gallery;

import app.listeners2.BaseActivity;
import listeners.PageSelectionListener;
import media.FilterOption;
import androidx.recyclerview.widget.RecyclerView;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

public final class TextAdapter extends RecyclerView.Adapter {
    public final ArrayList items;
    public final BaseActivity host;
    public final BaseActivity context;
    /**
     * Starts at 0, so the first entry shows as selected before any tap; TextItemClickListener
     * updates it on each click.
     */
    public int selectedPosition = 0;
    /**
     * Glide loads this into every row's icon, so all rows show the same bitmap.
     */
    public Bitmap image;

    public TextAdapter(BaseActivity context, ArrayList items, PageSelectionListener listener, Bitmap image) {
        super();
        BaseActivity activity = context;

        this.context = activity;
        this.items = items;
        // The listener is stored as a BaseActivity, so the caller must pass an object that is both
        // a BaseActivity and a PageSelectionListener. TextItemClickListener casts it back to
        // PageSelectionListener.
        this.host = (BaseActivity) listener;

        this.image = image;
    }

    @Override
    public final int getItemCount() {
        int size = this.items.size();
        return size;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TextViewHolder viewHolder = (TextViewHolder) holder;
        int pos = i;
        Object item = this.items.get(pos);
        String text = ((FilterOption) item).label;
        viewHolder.binding.textView.setText(text);

        BaseActivity context2 = this.context;
        // Only the row equal to selectedPosition gets the colored card. Each click rebinds the old
        // row and the new row, so just one card stays colored.
        if (this.selectedPosition == i) {
            Resources resources = context2.getResources();
            int cardColor = resources.getColor(2131100640);
            viewHolder.binding.cardView.setCardBackgroundColor(cardColor);

            Integer textColor = Integer.valueOf(context2.getResources().getColor(2131100640));
            viewHolder.binding.textView.setTextColor(textColor.intValue());
        } else {
            Resources resources = context2.getResources();
            int colorRes = android.R.color.transparent;
            int cardColor = resources.getColor(colorRes);
            viewHolder.binding.cardView.setCardBackgroundColor(cardColor);

            Integer textColor = Integer.valueOf(context2.getResources().getColor(2131099693));
            viewHolder.binding.textView.setTextColor(textColor.intValue());
        }
        RequestBuilder<Drawable> dest = Glide.with(context2).load(image);
        dest.into(viewHolder.binding.icon);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseActivity context = this.context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(2131558609, parent, false);
        return new TextViewHolder(this, view);
    }
}
