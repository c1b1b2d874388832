/*
 * Represents a list row showing a signature thumbnail, and the holder registers itself as the
 * row's click listener. A click decodes the signature file at the row's position and adds it as a
 * sticker on the signing screen. It then closes the picker dialog and swaps the placeholder for
 * the text card.
 */
package app.scan.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import app.dashboard.MultiViewAdapter;

import com.ixletra.name_signature.R;
import com.ixletra.name_signature.SignDocumentActivity;

import java.io.File;

public final class SignDocumentViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements View.OnClickListener {
    public final ImageView thumbnail;

    /**
     * Adapter whose host must be a SignDocumentActivity, or the click fails with
     * ClassCastException.
     */
    public final MultiViewAdapter host;

    public SignDocumentViewHolder(MultiViewAdapter multiViewAdapter, View itemView) {
        super(itemView);
        this.host = multiViewAdapter;
        this.thumbnail = itemView.findViewById(R.id.thumbnail);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        MultiViewAdapter adapter = this.host;
        SignDocumentActivity activity = (SignDocumentActivity) adapter.host;
        // The adapter position indexes the activity's signatureFiles list of path strings.
        int pos = this.getAdapterPosition();
        activity.getClass();
        BitmapFactory.Options options = new BitmapFactory.Options();
        File signatureFile = new File((String) activity.signatureFiles.get(pos));
        Bitmap signatureBitmap = BitmapFactory.decodeFile(signatureFile.toString(), options);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(activity.getResources(), signatureBitmap);
        com.xiaopo.flying.sticker.DrawableSticker sticker = new com.xiaopo.flying.sticker.DrawableSticker(bitmapDrawable);
        activity.stickerView.addSticker(sticker);
        activity.dialog.dismiss();
        // 8 is View.GONE, so the placeholder no longer takes up space.
        activity.placeholderView.setVisibility(8);
        activity.textCard.setVisibility(View.VISIBLE);
    }
}
