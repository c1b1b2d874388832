/*
 * Shows the dashboard screen: five buttons wired to DashboardClickListener actions, a native ad
 * slot keyed dashboard_ad, and a list of the most recently modified files (at most twenty)
 * gathered from three storage folders. The view binding is created in onCreateView and cleared in
 * onDestroyView, so the listener setup, the ad observer and refreshList all need to run between
 * those two calls. refreshList runs when the view is created and again on every resume, so files
 * saved meanwhile appear when the user returns.
 */
package app.dashboard;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager2;
import app.databinding.OrganizePdfBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DashboardFragment extends Fragment {
    public OrganizePdfBinding binding;

    /**
     * Returns only regular files directly inside the folder, without descending into subfolders; a
     * missing path, a non-directory or a null listing after an I/O error all give an empty list
     * rather than null.
     */
    public static ArrayList<File> listFiles(String path) {
        File directory = new File(path);
        ArrayList<File> files = new ArrayList<>();
        if (directory.exists() && directory.isDirectory()) {
            File[] fList = directory.listFiles();
            if (fList != null) {
                for (File file : fList) {
                    if (file.isFile()) {
                        files.add(file);
                    }
                }
            }
        }
        return files;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Kept in a field because onViewCreated and refreshList reach the views through it.
        OrganizePdfBinding inflated = OrganizePdfBinding.inflate(layoutInflater, viewGroup);
        this.binding = inflated;
        return (RelativeLayout) inflated.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((RecyclerView) this.binding.recentList).setLayoutManager(new LinearLayoutManager(requireContext()));
        ((LinearLayout) this.binding.signatureButton).setOnClickListener(new DashboardClickListener(this,0));
        ((LinearLayout) this.binding.scanButton).setOnClickListener(new DashboardClickListener(this,1));
        ((LinearLayout) this.binding.pdfButton).setOnClickListener(new DashboardClickListener(this,2));
        ((LinearLayout) this.binding.dashboardButton).setOnClickListener(new DashboardClickListener(this,3));
        ((TextView) this.binding.viewAllText).setOnClickListener(new DashboardClickListener(this,4));

        String adKey = "dashboard_ad";

        AdManager2.loadAd(requireContext(), adKey);
        // Observing with the view lifecycle owner stops updates once the view is destroyed, which
        // matters because onDestroyView nulls the binding; kind 0 selects the dashboard ad branch
        // of ObserverAdapter.
        AdManager2.adStates.observe(getViewLifecycleOwner(), new ObserverAdapter(0, this));
        refreshList();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Uses the same key as loadAd, so the ad loaded for this view is released with it.
        AdManager2.destroyAd("dashboard_ad");
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshList();
    }

    public final void refreshList() {
        // getExternalFilesDir can return null when shared storage is unavailable, which is why
        // only this folder is null-checked below.
        File filesDir = requireContext().getExternalFilesDir(null);
        String scanSignDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator + "Scan_Sig";
        File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        StringBuilder sb = new StringBuilder();
        sb.append(downloadsDir.toString());
        sb.append("/");
        sb.append(getResources().getString(2131951679));
        sb.append("/");
        String path = new File(sb.toString()).getAbsolutePath();

        ArrayList<File> files = new ArrayList<>();
        if (filesDir != null) {
            files.addAll(listFiles(filesDir.getPath()));
        }
        files.addAll(listFiles(scanSignDirectory));
        files.addAll(listFiles(path));

        List<File> recentFiles = files;
        // FileComparator kind 0 orders by last-modified time, newest first, so the cut below keeps
        // the newest files.
        Collections.sort(recentFiles, new FileComparator(0));
        // For example, 35 collected files leave the 20 newest; subList is a view over the sorted
        // list, not a copy.
        if (files.size() > 20) {
            recentFiles = files.subList(0, 20);
        }
        // After the adapter is set, an empty result hides the list and shows the empty view, and
        // any files show the list and hide the empty view.
        MultiViewAdapter adapter = new MultiViewAdapter(8,requireContext(), recentFiles);

        ((RecyclerView) this.binding.recentList).setAdapter(adapter);
        ((RecyclerView) this.binding.recentList).setVisibility(recentFiles.isEmpty() ? View.GONE : View.VISIBLE);
        ((RelativeLayout) this.binding.emptyView).setVisibility(recentFiles.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
