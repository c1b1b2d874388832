/*
 * Reads the files of DCIM/Scan_Sig once, when the dialog is created, and shows them in a
 * two-column grid of fixed-height image rows. Each bound row decodes its file and, when tapped,
 * passes that bitmap to the host activity as a BitmapSignature and closes the dialog. The host
 * must implement SignatureListener, since it is cast when the dialog is created.
 */
package dialogs;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletra.name_signature.signdocument.signature.SignatureBitmapType;
import com.ixletra.name_signature.signdocument.signature.SignatureListener;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the saved signatures (DCIM/Scan_Sig); the one tapped is handed to the host screen (a
 * SignatureListener) and the list closes. "New" asks the host for a new signature instead.
 */
public final class ConfirmDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ArrayList<File> files = new ArrayList<>();
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Scan_Sig");
        // listFiles returns null when the folder is missing or cannot be read, which leaves the
        // grid empty. The order of entries is whatever listFiles gives.
        File[] found = folder.listFiles();
        if (found != null) {
            for (File file : found) {
                // Subfolders are skipped, but files are not filtered by type; a file that does not
                // decode shows no image.
                if (file.isFile()) {
                    files.add(file);
                }
            }
        }
        SignatureListener host = (SignatureListener) requireActivity();
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                // The row height is 96dp, e.g. 288px at density 3.0.
                int height = Math.round(96 * parent.getResources().getDisplayMetrics().density);
                imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // The file is decoded again at full size on every bind, and the tap below hands
                // over this same bitmap.
                Bitmap bitmap = BitmapFactory.decodeFile(files.get(position).getAbsolutePath());
                ((ImageView) holder.itemView).setImageBitmap(bitmap);
                holder.itemView.setOnClickListener(v -> {
                    // An unreadable file leaves the list open.
                    if (bitmap != null) {
                        host.onBitmapAdded(bitmap, SignatureBitmapType.BitmapSignature);
                        dismiss();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return files.size();
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle("Select signature");
        builder.setView(list);
        // Only asks the host for a new signature through onCleared; AlertDialog closes on any of
        // its buttons.
        builder.setPositiveButton("New", (dialog, which) -> host.onCleared());
        builder.setNegativeButton(android.R.string.cancel, null);
        return builder.create();
    }
}
