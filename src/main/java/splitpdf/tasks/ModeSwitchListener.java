/*
 * Sets the split view model's split mode when a compound button becomes checked. Mode 0 selects
 * extract mode and any other mode selects range mode. Unchecking does nothing.
 */
package splitpdf.tasks;

import android.widget.CompoundButton;

import com.ixletra.name_signature.activities.splitpdf.SplitPdfPagesActivity;

import kotlin.jvm.internal.Intrinsics;

import splitmodel.SplitMode;

public final class ModeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fixed at construction; it decides which SplitMode a check writes.
     */
    public final int mode;
    public final SplitPdfPagesActivity activity;

    public ModeSwitchListener(SplitPdfPagesActivity activity2, int mode2) {
        this.mode = mode2;
        this.activity = activity2;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SplitPdfPagesActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                int i2 = SplitPdfPagesActivity.DEFAULT_FLAG;
                if (isChecked) {
                    SplitViewModel splitViewModel = activity.splitViewModel;
                    // The activity's view model must be set before the switch is checked.
                    // Otherwise Kotlin's uninitialized-property exception is thrown, and the throw
                    // null after it is never reached.
                    if (splitViewModel != null) {
                        splitViewModel.splitMode.setValue(SplitMode.ExtractMode);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("splitViewModel");
                        throw null;
                    }
                } else {
                    // Unchecking leaves the current split mode unchanged.
                    return;
                }
            default:
                int i3 = SplitPdfPagesActivity.DEFAULT_FLAG;
                if (isChecked) {
                    SplitViewModel splitViewModel2 = activity.splitViewModel;
                    if (splitViewModel2 != null) {
                        // Same as mode 0, but any non-zero mode writes range mode.
                        splitViewModel2.splitMode.setValue(SplitMode.RangeMode);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("splitViewModel");
                        throw null;
                    }
                } else {
                    return;
                }
        }
    }
}
