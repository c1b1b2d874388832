/*
 * Radio-group listener for RotatePDFPagesActivity; mode picks the group it serves. Mode 0 chooses
 * between rotating listed pages and rotating every page. Any other mode sets the rotation angle.
 * It only writes the isSaving and rotationDegrees fields, which StartRotateClickListener and
 * RotatePdfTask read later.
 */
package app.listeners2;

import android.widget.RadioGroup;

import com.ixletra.name_signature.activities.RotatePDFPagesActivity;

public final class RotatePagesRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final int mode;
    public final RotatePDFPagesActivity activity;

    public RotatePagesRadioListener(RotatePDFPagesActivity rotatePDFPagesActivity, int mode) {
        this.mode = mode;
        this.activity = rotatePDFPagesActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // checkedId is ignored; each button's isChecked is read directly.
        switch (this.mode) {
            case 0:
                RotatePDFPagesActivity rotatePDFPagesActivity = this.activity;
                // defaultRadio sets isSaving true and makes the page-range container visible.
                // StartRotateClickListener then requires page numbers, and RotatePdfTask rotates
                // only those pages.
                if (rotatePDFPagesActivity.defaultRadio.isChecked()) {
                    rotatePDFPagesActivity.isSaving = true;
                    rotatePDFPagesActivity.pageRangeContainer.setVisibility(0);
                }
                // firstRadio clears isSaving and changes the container's visibility, so
                // RotatePdfTask rotates every page.
                if (rotatePDFPagesActivity.firstRadio.isChecked()) {
                    rotatePDFPagesActivity.isSaving = false;
                    rotatePDFPagesActivity.pageRangeContainer.setVisibility(8);
                }
                break;
            default:
                RotatePDFPagesActivity rotatePDFPagesActivity2 = this.activity;
                if (rotatePDFPagesActivity2.secondRadio.isChecked()) {
                    // The angles stored are 0, 90, 180 and -90. RotatePdfTask adds the chosen
                    // angle to each page's existing rotation, and none of them is applied here.
                    rotatePDFPagesActivity2.rotationDegrees = 0;
                }
                if (rotatePDFPagesActivity2.fifthRadio.isChecked()) {
                    rotatePDFPagesActivity2.rotationDegrees = 90;
                }
                if (rotatePDFPagesActivity2.thirdRadio.isChecked()) {
                    rotatePDFPagesActivity2.rotationDegrees = 180;
                }
                if (rotatePDFPagesActivity2.fourthRadio.isChecked()) {
                    rotatePDFPagesActivity2.rotationDegrees = -90;
                }
                break;
        }
    }
}
