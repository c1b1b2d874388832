/*
 * Handles the positive button of a delete confirmation dialog by removing one entry from the list
 * adapter it was built with. The action code selects how the adapter is cast and how the entry is
 * removed: a File from a dashboard list, a signature through the media store, a text-file path, or
 * a PDF path. Each branch first deletes on disk or through the saver. It then drops the entry from
 * the adapter's backing list and refreshes the view, showing a short toast on success or failure.
 */
package app.gallery.ui;

import androidx.recyclerview.widget.RecyclerView;
import app.dashboard.MultiViewAdapter;
import app.pdf2.PdfListAdapter;
import app.pdf2.SignatureFileAdapter;
import app.scan.listeners.SignatureSaver;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class DialogDeleteListener implements DialogInterface.OnClickListener {
    public final RecyclerView.Adapter adapter;
    /**
     * Adapter position captured when the dialog was built. It is used as an index into the backing
     * list at click time, so that list must still hold the same entry at this index.
     */
    public final int position;
    /**
     * Selects the branch in onClick. Values 0, 1 and 2 have their own cases, and any other value
     * falls to the PDF list branch, which casts the adapter to PdfListAdapter.
     */
    public final int action;

    public DialogDeleteListener(RecyclerView.Adapter adapter, int position, int i) {
        this.action = i;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int viewType = this.action;
        RecyclerView.Adapter multiViewAdapter = this.adapter;
        int position = this.position;
        switch (viewType) {
            case 0:
                MultiViewAdapter multiViewAdapter2 = (MultiViewAdapter) multiViewAdapter;
                // In this branch the adapter's host field holds the list of File objects and its
                // items field holds the Context.
                List files = (List) multiViewAdapter2.host;
                Context context = (Context) multiViewAdapter2.items;
                File file = (File) files.get(position);
                try {
                    // The list update and refresh come after the delete, so they run unless
                    // delete() or the toast throws.
                    file.delete();
                    Toast.makeText(context, "File deleted", 0).show();
                    ((List) multiViewAdapter2.host).remove(file);
                    multiViewAdapter2.notifyDataSetChanged();
                    return;
                } catch (Exception e3) {
                    Toast.makeText(context, "File could not be deleted. Try again" + e3.getMessage(), 0).show();
                    return;
                }
            case 1:
                SignatureFileAdapter signatureFileAdapter = (SignatureFileAdapter) multiViewAdapter;
                String path = (String) signatureFileAdapter.displayedFiles.get(position);
                try {
                    SignatureSaver signatureSaver = new SignatureSaver();
                    // The saver gets its context before deleteUri runs. The same Activity is also
                    // used to resolve the media-store Uri for the signature's file path.
                    Activity activity = (Activity) (signatureSaver.context = signatureFileAdapter.activity);
                    signatureSaver.deleteUri(signatureFileAdapter.callback, SignatureFileAdapter.getMediaUri(activity, new File(path)));
                    // The item is removed by index only after the media entry is gone. The refresh
                    // listener then reloads signatures before the adapter is notified.
                    signatureFileAdapter.displayedFiles.remove(position);
                    signatureFileAdapter.refreshListener.loadSignatures();
                    signatureFileAdapter.notifyDataSetChanged();
                    return;
                } catch (Exception e) {
                    // Failures are logged under the "delete" tag and also surfaced to the user in
                    // a toast.
                    Log.e("delete", "", e);
                    e.printStackTrace();
                    Toast.makeText(signatureFileAdapter.activity, "Signature not delete : " + e.getMessage(), 0).show();
                    return;
                }
            case 2:
                MultiViewAdapter multiViewAdapter3 = (MultiViewAdapter) multiViewAdapter;
                // Here the field roles are swapped: items holds the ArrayList of path strings and
                // host holds the Context used for toasts.
                String path3 = (String) ((ArrayList) multiViewAdapter3.items).get(position);
                try {
                    new File(path3).delete();
                    Toast.makeText((Context) multiViewAdapter3.host, "Txt file deleted", 0).show();
                    ((ArrayList) multiViewAdapter3.items).remove(path3);
                    multiViewAdapter3.notifyDataSetChanged();
                    return;
                } catch (Exception e4) {
                    Toast.makeText((Context) multiViewAdapter3.host, "Txt file could not be deleted. Try again" + e4.getMessage(), 0).show();
                    return;
                }
            default:
                PdfListAdapter pdfListAdapter = (PdfListAdapter) multiViewAdapter;
                String path2 = (String) pdfListAdapter.files.get(position);
                try {
                    // A plain path delete; unlike the signature branch, no media-store lookup is
                    // made.
                    new File(path2).delete();
                    Toast.makeText(pdfListAdapter.context, "Signature deleted", 0).show();
                    // The local list shrinks first, then the callback reloads documents before the
                    // adapter redraws.
                    pdfListAdapter.files.remove(position);
                    pdfListAdapter.callback.loadDocuments();
                    pdfListAdapter.notifyDataSetChanged();
                    return;
                } catch (Exception e2) {
                    Toast.makeText(pdfListAdapter.context, "Signature not delete : " + e2.getMessage(), 0).show();
                    return;
                }
        }
    }
}
