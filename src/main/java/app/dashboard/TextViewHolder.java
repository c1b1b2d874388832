package app.dashboard;

import M0.n0_2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holder for section header rows; titleView is assigned after construction.
 */
public final class TextViewHolder extends n0_2 {

    public TextView titleView;

    public TextViewHolder(@NonNull View view) {
        super(view);
    }
}
