/*
 * Keeps three compression radio buttons in CompressPDFActivity mutually exclusive and records the
 * chosen level in selectedPage. CompressClickListener later passes that value to PdfTask as the
 * JPEG quality. One instance is attached per button: mode 0, mode 1 and any other mode give the
 * first, second and third button's behaviour.
 */
package app.listeners2;

import android.widget.CompoundButton;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.ixletra.name_signature.activities.CompressPDFActivity;

public final class CompressCheckListener implements CompoundButton.OnCheckedChangeListener
{
    public final int mode;
    public final CompressPDFActivity activity;
    
    public CompressCheckListener(final CompressPDFActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    
    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        final CompressPDFActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                // Checking sets quality 100 and unchecks the other two buttons. Those unchecks
                // call their own listeners with b false, which change nothing, so the calls do not
                // recurse.
                if (b) {
                    activity.selectedPage = 100;
                    ((MaterialRadioButton)activity.binding.thirdRadio).setChecked(false);
                    ((MaterialRadioButton)activity.binding.secondRadio).setChecked(false);
                }
                else {
                    // Unchecking leaves selectedPage at the value last chosen.
                    final int defaultValue = CompressPDFActivity.defaultValue;
                }
                return;
            }
            case 1: {
                if (b) {
                    activity.selectedPage = 50;
                    ((MaterialRadioButton)activity.binding.thirdRadio).setChecked(false);
                    ((MaterialRadioButton)activity.binding.firstRadio).setChecked(false);
                }
                else {
                    final int defaultValue = CompressPDFActivity.defaultValue;
                }
                return;
            }
            // Any mode other than 0 or 1 acts as the third button and sets quality 25.
            default: {
                if (b) {
                    activity.selectedPage = 25;
                    ((MaterialRadioButton)activity.binding.secondRadio).setChecked(false);
                    ((MaterialRadioButton)activity.binding.firstRadio).setChecked(false);
                }
                return;
            }
        }
    }
}
