/*
 * Shows a list of PDF paths in a RecyclerView, each row with a first-page thumbnail, the file name
 * and an option spinner. The constructor copies the given paths into files and filteredFiles in
 * reverse order. Rows are bound from files, and each bind tags the row's views with the path or
 * position so the click and spinner listeners can read them back. Tapping a thumbnail opens the
 * file through PdfOpenListener, and RenameClickListener calls the static isFileNameTaken before it
 * moves a file.
 */
package app.pdf2;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.PdfListFragment;

import app.compat.ClickHandler;

import com.ixletra.name_signature.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public final class PdfListAdapter extends RecyclerView.Adapter implements Filterable {
    public final Context context;
    /**
     * Holds path Strings; getItemCount and every bind read this list.
     */
    public ArrayList files = new ArrayList();
    /**
     * Gets the same reversed copy at construction; getItemCount and binding use files, not this
     * list.
     */
    public final ArrayList filteredFiles = new ArrayList();
    /**
     * The spinner entries shown in each row, in this order, with a prompt first.
     */
    public final String[] options = {"Select Option", "View", "Delete", "Share", "Rename"};
    public final PdfListFragment callback;

    public PdfListAdapter(Context context, ArrayList files, PdfListFragment callback) {
        this.context = context;
        ArrayList fileList = this.files;
        fileList.clear();
        fileList.addAll(files);
        ArrayList filteredList = this.filteredFiles;
        filteredList.addAll(files);
        // Reversal puts the last input path first: for [a, b, c] the rows show c, b, a.
        Collections.reverse(fileList);
        Collections.reverse(filteredList);
        this.callback = callback;
    }

    /**
     * Returns true only when the external files directory exists, is not empty, and none of its
     * entries is named fileName plus ".pdf", the name a rename gives. When one does
     * match, this shows a toast and returns false.
     */
    public static boolean isFileNameTaken(PdfListAdapter adapter, String fileName) {
        Context context = adapter.context;
        String externalDirPath = context.getExternalFilesDir("").getAbsolutePath();
        File directory = new File(externalDirPath);
        ArrayList<File> filesList = new ArrayList<>();
        boolean exists = directory.exists();
        String msg = "File already exists!";
        // A missing directory returns false, the same as a taken name, so the caller refuses the
        // rename, but this method shows no toast.
        if (!exists || !directory.isDirectory()) {
            return false;
        }
        File[] files = directory.listFiles();
        // A null or empty listing also returns false, so a rename is refused when the directory
        // holds no files.
        if (files == null || files.length <= 0) {
            return false;
        }
        for (File entry : files) {
            // Only exact, case-sensitive matches count: the name "Report" is blocked by
            // "Report.pdf" but not by "report.pdf".
            if (entry.getName().equals(fileName + ".pdf")) {
                Toast.makeText(context, msg, 0).show();
                return false;
            }
        }
        return true;
    }

    @Override
    public final int getItemCount() {
        return this.files.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PdfViewHolder viewHolder = (PdfViewHolder) holder;
        String[] optionsArray = this.options;
        Context context = this.context;
        ArrayAdapter<String> adapterSpinner = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, optionsArray);
        adapterSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        viewHolder.spinner.setAdapter(adapterSpinner);
        // Holders are reused, so each bind sets the tags again: the spinner gets its row position,
        // and the item view and thumbnail get the path.
        viewHolder.spinner.setTag(Integer.valueOf(position));
        Object item = this.files.get(position);
        View view = viewHolder.itemView;
        view.setTag(item);
        Object item2 = this.files.get(position);
        ImageView imageView = viewHolder.thumbnail;
        imageView.setTag(item2);
        String filePath = (String) this.files.get(position);
        File file = new File(filePath);
        // Read back from the thumbnail tag just set, so it is the same path as filePath.
        String pdfPath = (String) imageView.getTag();
        File pdfFile = new File(pdfPath);
        // A missing file skips rendering, but the row still gets its listeners and title.
        if (pdfFile.exists()) {
            try {
                ParcelFileDescriptor fd = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY);
                PdfRenderer renderer = new PdfRenderer(fd);
                PdfRenderer.Page page = renderer.openPage(0);
                float pageRatio = (float) page.getWidth() / (float) page.getHeight();
                int bitmapWidth, bitmapHeight;
                // The long side is fixed at 100 px: a 612x792 portrait page gives a ratio of about
                // 0.77, so the bitmap is 77x100; a 792x612 landscape page gives 100x77.
                if (pageRatio > 1) {
                    bitmapWidth = 100;
                    bitmapHeight = (int) (bitmapWidth / pageRatio);
                } else {
                    bitmapHeight = 100;
                    bitmapWidth = (int) (bitmapHeight * pageRatio);
                }
                Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                // With a null clip and a null transform, the whole page is scaled into the bitmap.
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                page.close();
                renderer.close();
                imageView.setImageBitmap(bitmap);
            } catch (SecurityException e) {
                // A SecurityException shows a fixed fallback drawable; any other exception is only
                // logged and leaves the image view as it was.
                imageView.setImageResource(2131231272);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // Listeners are created anew on each bind, and the spinner listener gets this row's holder
        // and File.
        imageView.setOnClickListener(new PdfOpenListener(this));
        view.setOnClickListener(new ClickHandler(10, this));
        viewHolder.spinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, viewHolder, file, 1));
        String pdfPath2 = (String) this.files.get(position);
        File file2 = new File(pdfPath2);
        // The title is only the last path segment, for example "a.pdf" for "/x/docs/a.pdf".
        String name = file2.getName();
        viewHolder.titleView.setText(name);
    }

    @Override
    public final Filter getFilter() {
        return new FileNameFilter(this, 1);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent; RecyclerView adds the row view itself.
        View view = LayoutInflater.from(this.context).inflate(2131558782, parent, false);
        PdfViewHolder viewHolder = new PdfViewHolder(view);
        viewHolder.thumbnail = (ImageView) view.findViewById(R.id.thumbnail_view);
        viewHolder.titleView = (TextView) view.findViewById(R.id.tv_TitleFile);
        viewHolder.spinner = (Spinner) view.findViewById(R.id.spinner);
        return viewHolder;
    }
}
