/*
 * Handles taps on the dashboard buttons of one DashboardFragment. The index given at construction
 * picks the action: 0 starts the signature scanner activity, 1 shows the scan dialog, 2 opens the
 * document viewer for PDFs, 3 swaps in DashboardFragment2, and any other value swaps in
 * GalleryFragment. DashboardFragment passes index 4 for its view-all text, so that tap takes the
 * default branch. Each branch reads its context or fragment manager from the fragment when the tap
 * happens, so the fragment must still be attached then.
 */
package app.dashboard;

import dialogs.ScanDialogFragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.ixletra.name_signature.navigation.DashboardActivity;
import com.ixletra.name_signature.scansign.SignatureScannerActivity;
import com.ixletra.name_signature.signdocument.document.FASDocumentViewer;

public final class DashboardClickListener implements View.OnClickListener {

    /**
     * Fixed for each instance; every value outside 0 to 3 reaches the default branch.
     */
    public final int index;
    public final DashboardFragment fragment;

    public DashboardClickListener(DashboardFragment dashboardFragment, int n) {
        this.index = n;
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment fragment;
        switch (this.index) {
            default: {
                // The cast requires the host activity to be a DashboardActivity; any other host
                // makes this throw ClassCastException, here and in case 3.
                fragment = this.fragment;
                ((DashboardActivity) fragment.requireActivity()).showFragment(new GalleryFragment());
                return;
            }
            case 3: {
                fragment = this.fragment;
                ((DashboardActivity) fragment.requireActivity()).showFragment(new DashboardFragment2());
                return;
            }
            case 2: {
                fragment = this.fragment;
                Intent intent = new Intent(fragment.requireContext(), FASDocumentViewer.class);
                String s = "document_type";
                String documentType = "pdf";
                // The viewer receives the document type under the key document_type, and this
                // branch always sends pdf.
                intent.putExtra(s, documentType);
                fragment.startActivity(intent);
                return;
            }
            case 1: {
                fragment = this.fragment;
                ScanDialogFragment dialog = new ScanDialogFragment();
                FragmentManager fragmentManager = fragment.getParentFragmentManager();
                String tag = "ScanTag";
                // showNow commits the dialog transaction at once instead of scheduling it, on the
                // same manager that holds the dashboard fragment.
                dialog.showNow(fragmentManager, tag);
                return;
            }
            case 0: {
                fragment = this.fragment;
                Context context = fragment.requireContext();
                Class activityClass = SignatureScannerActivity.class;
                Intent intent = new Intent(context, activityClass);
                fragment.startActivity(intent);
                return;
            }
        }
    }
}
