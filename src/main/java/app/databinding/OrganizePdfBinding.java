/*
 * Inflates fragment_dashboard and looks up each of its views once by id. Callers then read the
 * fields instead of repeating findViewById.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixletra.name_signature.R;

/**
 * Views of the dashboard home (layout fragment_dashboard): shortcut buttons, "view all" link and
 * the recent-files list with its empty placeholder.
 */
public final class OrganizePdfBinding {
    public final View root;
    public final View recentList;
    public final View signatureButton;
    public final View scanButton;
    public final View pdfButton;
    public final View dashboardButton;
    public final View viewAllText;
    public final View emptyView;

    /**
     * findViewById returns null for an id the layout lacks, so any of these fields can be null.
     */
    public OrganizePdfBinding(View root) {
        this.root = root;
        this.recentList = root.findViewById(R.id.recentList);
        this.signatureButton = root.findViewById(R.id.signatureButton);
        this.scanButton = root.findViewById(R.id.scanButton);
        this.pdfButton = root.findViewById(R.id.pdfButton);
        this.dashboardButton = root.findViewById(R.id.dashboardButton);
        this.viewAllText = root.findViewById(R.id.viewAllText);
        this.emptyView = root.findViewById(R.id.emptyView);
    }

    public static OrganizePdfBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false: the parent only supplies layout params, and the caller adds root
        // itself.
        return new OrganizePdfBinding(inflater.inflate(R.layout.fragment_dashboard, parent, false));
    }
}
