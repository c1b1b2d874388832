/*
 * Binds a merge-list row's thumbnail, title and container views, and routes taps on the whole row
 * and on its card to the same onClick. That handler requires the adapter host to be a
 * MergePdfActivity, or the cast throws ClassCastException.
 */
package app.gallery.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ixletra.name_signature.R;
import com.ixletra.name_signature.MergePdf.MergePdfActivity;

import app.dashboard.MultiViewAdapter;
import androidx.recyclerview.widget.RecyclerView;

public final class MergeItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
   public final  TextView  title;
   public final  ImageView  thumbnail;
   public final  LinearLayout container;
   public final  MultiViewAdapter owner;

    public MergeItemHolder(MultiViewAdapter adapter, View view) {
        super(view);

        owner =adapter;
        thumbnail = view.findViewById(R.id.imageIconId);
        title = view.findViewById(R.id.titlenametext);
        CardView cardview=view.findViewById(R.id.item_cardid);
        // Both the row and the card inside it register this holder, so a tap on either one reaches
        // the same handler.
        view.setOnClickListener(this);
        cardview.setOnClickListener(this);
        container=view.findViewById(R.id.main_item_containerid);

    }


    @Override
    public void onClick(View v) {
        // The host must be the merge screen; the clicked position is read but not used.
        MergePdfActivity mergePdfActivity = (MergePdfActivity) owner.host;
        getAdapterPosition();
    }
}
