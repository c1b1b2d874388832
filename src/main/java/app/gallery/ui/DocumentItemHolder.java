/*
 * Holds one row's name text and icon views and, when the name is tapped, passes that row's string
 * from the adapter's items to the adapter's host.
 */
package app.gallery.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixletra.name_signature.R;

import java.util.ArrayList;

import app.dashboard.MultiViewAdapter;
import androidx.recyclerview.widget.RecyclerView;

public final class DocumentItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
 public final TextView tv;
 public final   MultiViewAdapter owner;
  public final ImageView iconView;

  public DocumentItemHolder(MultiViewAdapter docImageAdapter, View itemView) {
    super(itemView);
    owner = docImageAdapter;
    tv = itemView.findViewById(R.id.document_name_textid);
    iconView = itemView.findViewById(R.id.iconview);
    tv.setOnClickListener(this);


  }

  /**
   * The host must implement ItemSelectionListener and items must be an ArrayList of strings, or
   * the casts throw ClassCastException. The string passed is the one at this holder's current
   * adapter position.
   */
  @Override
  public void onClick(View v) {
    (( ItemSelectionListener)(owner.host)).onItemSelected(((ArrayList<String>)owner.items).get(getAdapterPosition()));
  }
}
