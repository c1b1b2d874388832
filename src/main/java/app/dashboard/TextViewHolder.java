/*
 * RecyclerView row holder for a text row; the constructor leaves titleView null, so it must be
 * assigned before use.
 */
package app.dashboard;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TextViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;

    public TextViewHolder(@NonNull View view) {
        super(view);
    }
}
