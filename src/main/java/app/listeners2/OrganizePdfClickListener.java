/*
 * Handles clicks on OrganizePDFActivity, with the action fixed by switching_field. Values 0, 2 and
 * 5 go back, 1 hides and slides away the top bar, 3 opens a dialog that proposes a time-stamped
 * PDF name, and 4 deletes the selected pages from pageAdapter. Any other value rebuilds the
 * selection from the adapter's selected positions. Cases 4 and default both end by passing the
 * adapter's selection count to updateSelectionToolbar. The listener reads the activity's
 * contentLayoutPlaceholder and pageAdapter directly, and the null checks throw if the one a case
 * uses has not been set before the click.
 */
package app.listeners2;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.adapter.ComparatorAdapter;
import app.adapter.MergeAdapter;
import app.adapter.ReduceFunction;
import app.signature.ui.DialogClickListener;
import app.signature.ui.DialogDismissClickListener;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixletra.name_signature.activities.OrganizePDFActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

public final class OrganizePdfClickListener implements View.OnClickListener {
    /**
     * Action code; 0 to 5 have their own cases, and every other value, including 6 or a negative
     * number, takes the default branch.
     */
    public final int switching_field;
    public final OrganizePDFActivity activity;

    public OrganizePdfClickListener(OrganizePDFActivity organizePDFActivity, int i) {
        this.switching_field = i;
        this.activity = organizePDFActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OrganizePDFActivity activity = this.activity;
        int action = this.switching_field;
        switch (action) {
            case 0:
                activity.onBackPressed();
                return;
            case 1: {
                View topBar = activity.contentLayoutPlaceholder;
                kotlin.jvm.internal.Intrinsics.checkNotNull(topBar);
                // 8 is View.GONE, so the bar stops taking space at once. It then animates upward
                // by its own height while fading to alpha 0, and OrganizeAnimatorListener receives
                // the animation events with the activity.
                topBar.setVisibility(8);
                View animatedBar = activity.contentLayoutPlaceholder;
                kotlin.jvm.internal.Intrinsics.checkNotNull(animatedBar);
                ViewPropertyAnimator animator = animatedBar.animate();
                View measuredBar = activity.contentLayoutPlaceholder;
                kotlin.jvm.internal.Intrinsics.checkNotNull(measuredBar);
                // For example, a bar 120 px tall moves to translationY -120 while its alpha goes
                // from its current value to 0.
                animator.translationY(-measuredBar.getHeight()).alpha(0.0F).setListener(new OrganizeAnimatorListener(activity));
                return;
            }
            case 2:
                activity.onBackPressed();
                return;
            case 3: {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                // Inflated without a parent, so the layout becomes the dialog's whole content view
                // below.
                View rootView = LayoutInflater.from(activity).inflate(2131558555, null, false);
                // each required child view is looked up in turn; the first missing one is reported below
                int missingId = 2131362138;
                if ((CheckBox) rootView.findViewById(2131362138) != null) {
                    missingId = 2131362267;
                    TextView titleText = (TextView) rootView.findViewById(2131362267);
                    if (titleText != null) {
                        missingId = 2131362349;
                        TextView nameInput = (TextInputEditText) rootView.findViewById(2131362349);
                        if (nameInput != null) {
                            missingId = 2131362350;
                            if ((TextInputEditText) rootView.findViewById(2131362350) != null) {
                                missingId = 2131363068;
                                View passwordLayout = (LinearLayout) rootView.findViewById(2131363068);
                                if (passwordLayout != null) {
                                    missingId = 2131363073;
                                    if ((TextInputLayout) rootView.findViewById(2131363073) != null) {
                                        missingId = 2131363236;
                                        View okButton = (RelativeLayout) rootView.findViewById(2131363236);
                                        if (okButton != null) {
                                            missingId = 2131363239;
                                            View cancelButton = (RelativeLayout) rootView.findViewById(2131363239);
                                            if (cancelButton != null) {
                                                missingId = 2131363470;
                                                if ((TextView) rootView.findViewById(2131363470) != null) {
                                                    missingId = 2131363659;
                                                    if ((TextView) rootView.findViewById(2131363659)
                                                            != null) {
                                                        // The inflated root is expected to be a ScrollView;
                                                        // any other root type makes this cast throw
                                                        // ClassCastException.
                                                        ScrollView scrollView = (ScrollView) rootView;
                                                        builder.setView(scrollView);
                                                        // The password row is set GONE, so the dialog shows
                                                        // only the name fields.
                                                        passwordLayout.setVisibility(8);
                                                        titleText.setText("Organize pdf");
                                                        String timestamp = "";
                                                        try {
                                                            // Two date patterns joined by an underscore, giving
                                                            // 8 digits, "_", then 6 digits, so the default name
                                                            // is "Organised_PDF_" followed by that 15-character
                                                            // stamp.
                                                            timestamp = new SimpleDateFormat("ddMMyyyy",
                                                                    Locale.getDefault()).format(new Date()) + "_"
                                                                    + new SimpleDateFormat("HHmmss",
                                                                    Locale.getDefault()).format(new Date());
                                                        } catch (Exception ignored) {}
                                                        nameInput.setText("Organised_PDF_" + timestamp);
                                                        androidx.appcompat.app.AlertDialog dialog = builder.create();
                                                        Window window = dialog.getWindow();
                                                        kotlin.jvm.internal.Intrinsics.checkNotNull(window);
                                                        // A ColorDrawable of 0 is fully transparent, so only
                                                        // the inflated layout's own background is visible
                                                        // around the content.
                                                        window.setBackgroundDrawable(new ColorDrawable(0));
                                                        dialog.setCancelable(true);
                                                        dialog.setCanceledOnTouchOutside(true);
                                                        dialog.show();
                                                        // The buttons are wired after show(); both listeners
                                                        // receive the created dialog, and the OK listener
                                                        // also gets the name field and the activity.
                                                        cancelButton.setOnClickListener(new DialogDismissClickListener(dialog, 2));
                                                        okButton.setOnClickListener(new DialogClickListener(nameInput, activity, dialog, 5));
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; missingId was set just before that
                // lookup, so the exception names the first absent view's resource.
                String resourceName = rootView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 4: {
                MergeAdapter adapter = activity.pageAdapter;
                kotlin.jvm.internal.Intrinsics.checkNotNull(adapter);
                MergeAdapter selectionAdapter = activity.pageAdapter;
                kotlin.jvm.internal.Intrinsics.checkNotNull(selectionAdapter);
                ArrayList list = selectionAdapter.getSelectedPositions();
                // The order of the selected positions comes from this comparator, and lists of
                // fewer than two entries are left as they are.
                ReduceFunction reduceFunction = new ReduceFunction(0);
                ComparatorAdapter comparator = new ComparatorAdapter(reduceFunction);
                if (list.size() > 1) {
                    Collections.sort(list, comparator);
                }
                // remove the selected pages, notifying runs of consecutive positions as one range
                while (!list.isEmpty()) {
                    int size = list.size();
                                        ArrayList pages = adapter.items;
                    // A single remaining position is removed and notified as a range of one, then
                    // taken off the list.
                    if (size == 1) {
                        int intValue = ((Number) list.get(0)).intValue();
                        pages.remove(intValue);
                        adapter.notifyItemRangeRemoved(intValue, 1);
                        list.remove(0);
                        continue;
                    }
                    // Counts a run of entries where each position is one less than the one before
                    // it; for [7,6,5,2] the loop stops at i = 3 because 2 is not 5 - 1.
                    int i;
                    for (i = 1; list.size() > i
                            && ((Number) list.get(i)).intValue() == ((Number) list.get(i - 1)).intValue() - 1; i++) {}
                    if (i == 1) {
                        int intValue = ((Number) list.get(0)).intValue();
                        pages.remove(intValue);
                        adapter.notifyItemRangeRemoved(intValue, 1);
                    } else {
                        // The run's last entry is its lowest position, and removing at that index
                        // i times deletes the whole run, because each removal shifts the next page
                        // down into it; for [7,6,5,2] pages 5, 6 and 7 go and the range (5, 3) is
                        // notified.
                        int intValue = ((Number) list.get(i - 1)).intValue();
                        for (int i1 = 0; i1 < i; i1++) {
                            pages.remove(intValue);
                        }
                        adapter.notifyItemRangeRemoved(intValue, i);
                    }
                    // Drops the i consumed entries, so [7,6,5,2] becomes [2] and the next pass
                    // handles it as a single position.
                    for (int i1 = 0; i1 < i; i1++) {
                        list.remove(0);
                    }
                }
                ((SparseBooleanArray) adapter.selected).clear();
                // The selection was cleared just above, so the toolbar receives a count of 0 here.
                MergeAdapter countAdapter = activity.pageAdapter;
                kotlin.jvm.internal.Intrinsics.checkNotNull(countAdapter);
                activity.updateSelectionToolbar(((SparseBooleanArray) countAdapter.selected).size());
                return;
            }
            case 5:
                activity.onBackPressed();
                return;
            default: {
                MergeAdapter adapter = activity.pageAdapter;
                kotlin.jvm.internal.Intrinsics.checkNotNull(adapter);
                // The positions are read before the clear, so the loop below can put each of them
                // back; with [2, 5], both are re-added and the count passed on is 2.
                ArrayList list = adapter.getSelectedPositions();
                ((SparseBooleanArray) adapter.selected).clear();
                for (Number number : (ArrayList<Number>) list) {
                    SparseBooleanArray selected = (SparseBooleanArray) adapter.selected;
                    int position = number.intValue();
                    // After the clear, a position is found set only when it has appeared earlier
                    // in the list, so a position listed twice is toggled off again.
                    if (selected.get(position, false)) {
                        selected.delete(position);
                    } else {
                        selected.put(position, true);
                    }
                    adapter.notifyItemChanged(position);
                }
                MergeAdapter countAdapter = activity.pageAdapter;
                kotlin.jvm.internal.Intrinsics.checkNotNull(countAdapter);
                activity.updateSelectionToolbar(((SparseBooleanArray) countAdapter.selected).size());
            }
        }
    }
}
