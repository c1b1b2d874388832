/*
 * Fragment that shows, as a grid through PdfListAdapter, every PDF path found in the app's
 * external files directory and in a string-resource-named folder under
 * ScanSignatureApp.getAppDirectory(). An empty-state view replaces the grid when there are none,
 * and a button opens the document viewer through OpenDocumentListener. loadDocuments runs from
 * onCreateView, so the listing is rebuilt each time the view is created.
 */
package app.dialog;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletra.name_signature.ScanSignatureApp;

import java.io.File;
import java.util.ArrayList;

import app.pdf2.PdfListAdapter;
import androidx.fragment.app.Fragment;

public class PdfListFragment extends Fragment {
    public Activity activity;
    public RecyclerView recyclerView;
    public RelativeLayout emptyLayout;
    public ArrayList items = new ArrayList();

    @Override
    public final void onAttach(Activity activity) {
        // Saved before the superclass call; OpenDocumentListener and loadDocuments read it.
        this.activity = activity;
        super.onAttach(activity);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558582, container, false);
        this.emptyLayout = (RelativeLayout) view.findViewById(2131363001);
        view.findViewById(2131362469).setOnClickListener(new OpenDocumentListener(this));
        this.recyclerView = (RecyclerView) view.findViewById(2131363186);
        // screenLayout masked with 15 gives the screen size class; a value of 3 or more (large or
        // extra-large) gets three columns.
        if ((requireContext().getResources().getConfiguration().screenLayout & 15) >= 3) {
            this.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        } else {
            this.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        }
        loadDocuments();
        return view;
    }

    public final void loadDocuments() {
        File externalToPrivate = this.activity.getExternalFilesDir("");
        if (externalToPrivate != null) {
            // Replaces the list with the private folder's PDFs; when that folder is null, the
            // earlier contents are kept and the public folder's PDFs are appended to them.
            this.items = listPdfPaths(externalToPrivate.getPath());
        }
        String appPublicDir = ScanSignatureApp.getAppDirectory() + File.separator + getString(2131951679);
        this.items.addAll(listPdfPaths(appPublicDir));
        if (this.items.isEmpty()) {
            this.emptyLayout.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);
        } else {
            this.emptyLayout.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.VISIBLE);
        }
        // Sets a two-column grid on every load, replacing the manager chosen in onCreateView.
        this.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        RecyclerView.Adapter adapter = new PdfListAdapter(this.activity, this.items, this);
        this.recyclerView.setAdapter(adapter);
        if (Build.VERSION.SDK_INT >= 23) {
            this.recyclerView.setOnScrollChangeListener(new EmptyScrollListener());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Matches a case-sensitive ".pdf" suffix on the full path, so "scan.PDF" is left out; entries
     * are not checked to be regular files.
     */
    public static ArrayList listPdfPaths(String directoryPath) {
        File dir = new File(directoryPath);
        ArrayList<String> out = new ArrayList<>();
        if(dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles();
            if(files == null) {
                return out;
            }
            for(File f : files) {
                String path = f.getAbsolutePath();
                if(path.endsWith(".pdf")) {
                    out.add(path);
                }
            }
        }
        return out;
    }
}
