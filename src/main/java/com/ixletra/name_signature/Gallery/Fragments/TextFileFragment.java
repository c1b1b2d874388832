/*
 * Shows the .txt files found directly in the app's external files folder, either as a list or as a
 * grid. onAttach stores the Context, onCreate reads the column count from the arguments, and
 * onCreateView uses both to scan the folder, choose a layout manager and hand the paths to
 * MultiViewAdapter. When no file matches, the RecyclerView is hidden and the empty view is shown
 * instead.
 */
package com.ixletra.name_signature.Gallery.Fragments;

import app.dashboard.MultiViewAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletra.name_signature.R;

import java.io.File;
import java.util.ArrayList;

import androidx.fragment.app.Fragment;

public class TextFileFragment extends Fragment {
    /**
     * With 1 or less a vertical list is used, and with more a grid of that many columns.
     */
    public int columnCount = 1;
    public Context context;
    public ArrayList textFiles = new ArrayList();
    public LinearLayout emptyView;

    public TextFileFragment() {
    }

    public final void onAttach(Context context2) {
        super.onAttach(context2);
        this.context = context2;
    }

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            // If arguments exist but lack the key, getInt returns 0, which the view code treats
            // the same as 1, a single list.
            this.columnCount = getArguments().getInt("column-count");
        }
    }

    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_text_file_list, viewGroup, false);
        this.emptyView = inflate.findViewById(R.id.empty_view);
        RecyclerView recyclerView = inflate.findViewById(R.id.list);
        inflate.getContext();
        if (this.columnCount <= 1) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), this.columnCount));
        }
        // Needs the context set in onAttach, which runs before onCreateView.
        String path = this.context.getExternalFilesDir("").getPath();
        File file = new File(path);
        ArrayList arrayList = new ArrayList();
        if (file.exists() && file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                // Only direct children are checked and subfolders are not searched, so a text file
                // inside a subfolder is not listed.
                for (File absolutePath : listFiles) {
                    String absolutePath2 = absolutePath.getAbsolutePath();
                    // The match is case-sensitive, so a name ending in .TXT is skipped.
                    if (absolutePath2.endsWith(".txt")) {
                        arrayList.add(absolutePath2);
                    }
                }
            }
        }
        // The list is rebuilt each time the view is created, so files added in the meantime appear
        // once the view is created again.
        this.textFiles = arrayList;
        if (arrayList.size() > 0) {
            // 8 is View.GONE and 0 is View.VISIBLE, so only one of the two views takes up space.
            this.emptyView.setVisibility(8);
            recyclerView.setVisibility(0);
            recyclerView.setAdapter(new MultiViewAdapter(this.context, this.textFiles, 11));
        } else {
            recyclerView.setVisibility(8);
            this.emptyView.setVisibility(0);
        }
        return inflate;
    }
}
