/*
 * Opens a PDF-page image in ViewUriActivity when its row is tapped. The item at the row position
 * goes in as the "Path" extra, with a one-based page title and the gallery turned off.
 */
package app.gallery.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.view.View;

import com.ixletra.name_signature.ViewUriActivity;
import com.ixletra.name_signature.activities.pdfToImages.PdfToImagesActivity;

import java.util.ArrayList;

import app.dashboard.MultiViewAdapter;
import app.scan.listeners.SharedBitmapHolder;

public final class PdfPageClickListener implements View.OnClickListener{
    public final ImageHolder holder;
  public final MultiViewAdapter owner;

    public PdfPageClickListener(MultiViewAdapter adapter, ImageHolder imageHolder) {
        this.owner=adapter;
        this.holder=imageHolder;
    }


    @Override
    public void onClick(View v) {
        // Any exception is logged and swallowed, including a ClassCastException when the host is
        // not a PdfToImagesActivity or the item is not Parcelable.
        try {
            Intent intent = new Intent((PdfToImagesActivity)this.owner.host, ViewUriActivity.class);
            Bitmap bitmap = SharedBitmapHolder.bitmap;
            // The adapter items must be an ArrayList of Parcelable objects, and the row position
            // must index it.
            intent.putExtra("Path", (Parcelable) ((ArrayList) this.owner.items).get(this.holder.getPosition()));
            // Titles are one-based: position 0 becomes "Page 1".
            intent.putExtra("title", "Page " + (this.holder.getPosition() + 1));
            intent.putExtra("ShowGallery", false);
            ((PdfToImagesActivity)this.owner.host).startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
