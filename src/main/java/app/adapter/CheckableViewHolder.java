/*
 * Holds the five child views of one checkable page row; the fields start null and MergeAdapter's
 * page mode looks them up and assigns them after construction.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class CheckableViewHolder extends RecyclerView.ViewHolder {
   public TextView label;
   public ImageView thumbnail;
   public LinearLayout details;
   public ImageView badge;
   public RelativeLayout row;

   public CheckableViewHolder(View itemView) {
      super(itemView);
   }
}
