/*
 * Handles taps on the rate dialog's two text buttons; the index given at construction decides what
 * a tap does.
 */
package app.scan.tasks;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

public final class RateDialogClickListener implements View.OnClickListener {
    /**
     * At 0, a tap saves never_show_rate_dialog as true and closes the dialog. Any other value only
     * shows a toast string and leaves the dialog open.
     */
    public final int index;
    public final RateDialogFragment fragment;
    public RateDialogClickListener(RateDialogFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                RateDialogFragment rateDialogFragment = this.fragment;
                PreferenceManager.getDefaultSharedPreferences(rateDialogFragment.requireContext()).edit().putBoolean("never_show_rate_dialog", true).apply();
                rateDialogFragment.dismiss();
                return;
            default:
                Toast.makeText(this.fragment.getActivity(), 2131952396, 0).show();
                return;
        }
    }
}
