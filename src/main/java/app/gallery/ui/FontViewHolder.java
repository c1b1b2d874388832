/*
 * Holds one font preview card and handles taps on it. A tap only counts once the content layout is
 * visible, which the adapter sets when the font file exists locally. The tap saves the position in
 * default shared preferences, passes the preview's typeface to the adapter's context, and redraws
 * the list so the highlight moves to this card.
 */
package app.gallery.ui;

import androidx.recyclerview.widget.RecyclerView;
import fonts.FontChangeCallback;
import app.listeners2.BaseActivity;
import com.ixletra.name_signature.R;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public final class FontViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final MultiItemAdapter adapter;
    public final MaterialCardView cardView;
    public final RelativeLayout contentLayout;
    public final TextView nameView;
    public final ShimmerFrameLayout shimmerLayout;

    public FontViewHolder(MultiItemAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.nameView = view.findViewById(R.id.tvFontName);
        this.shimmerLayout = view.findViewById(R.id.shimmerLayout);
        this.cardView = view.findViewById(R.id.cardView);
        this.contentLayout = view.findViewById(R.id.content);
        // The whole card is the click target, so the holder acts as its own listener.
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // 0 is View.VISIBLE. While the shimmer placeholder shows instead, taps are ignored.
        if (this.contentLayout.getVisibility() == 0) {
            Context context = this.itemView.getContext();
            String string = this.itemView.getContext().getString(R.string.fontsselectedposition);
            int position = getAdapterPosition();
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            if (defaultSharedPreferences != null) {
                SharedPreferences.Editor edit = defaultSharedPreferences.edit();
                edit.putInt(string, position);
                // commit() writes synchronously, so the new position is stored before
                // notifyDataSetChanged makes the adapter read it back during rebinding.
                edit.commit();
            }
            MultiItemAdapter adapter = this.adapter;
            // The adapter's context must be a BaseActivity that also implements
            // FontChangeCallback, or these casts throw.
            BaseActivity activity = (BaseActivity) adapter.context;
            Typeface typeface = this.nameView.getTypeface();
            getAdapterPosition();
            ((FontChangeCallback) activity).onFontSelected(typeface);
            // A full refresh is used because both the previously highlighted card and this one
            // change colours.
            adapter.notifyDataSetChanged();
        }
    }
}
