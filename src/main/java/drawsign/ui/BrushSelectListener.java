/*
 * Handles clicks on the two brush buttons of BrushSettingsSheet2, with one instance per button.
 * The constructor's int picks brush type 7 for 0 and type 6 for anything else. A click writes the
 * type into the sheet, clears both buttons and passes the type to the activity through setBrush.
 * It then reloads size, flow and opacity from the shared AppSettings.current config into the sheet
 * and its sliders, and checks a button again.
 */
package drawsign.ui;

import android.view.View;

import app.imageload.BrushConfig;
import com.ixletra.name_signature.drawsign.DrawSignActivity;
import kotlin.jvm.internal.Intrinsics;
import app.settings.AppSettings;

public final class BrushSelectListener implements View.OnClickListener {

    public final int brushType;
    public final BrushSettingsSheet2 fragment;

    /**
     * The int is a branch selector, not a brush type: the sheet passes 0 for its thirdView button
     * and 1 for its secondView button.
     */
    public BrushSelectListener(BrushSettingsSheet2 fragment, int i10) {
        this.brushType = i10;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.brushType) {
            case 0:
                BrushSettingsSheet2 brushSettingsSheet = this.fragment;
                brushSettingsSheet.brushType = 7;
                brushSettingsSheet.uncheckBrushButtons();

                // onBrushSelectedListener is set in the sheet's onAttach, so a click before that
                // throws UninitializedPropertyAccessException.
                DrawSignActivity groupDocumentHost = brushSettingsSheet.onBrushSelectedListener;
                if (groupDocumentHost == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onBrushSelectedListener");
                    throw null;
                }
                int i10 = brushSettingsSheet.brushType;
                DrawSignActivity drawSignActivity = (DrawSignActivity) groupDocumentHost;
                drawSignActivity.setBrush(i10);

                // Reading AppSettings.current after setBrush makes the sliders show that config
                // rather than the values the sheet opened with. applySliderValues then pushes them
                // into sliders whose change listener is the host activity.
                BrushConfig brushConfig = AppSettings.current;
                brushSettingsSheet.sizeValue = brushConfig.size;
                brushSettingsSheet.flowValue = brushConfig.flow;
                brushSettingsSheet.opacityValue = brushConfig.opacity;
                brushSettingsSheet.applySliderValues();
                // updateBrushButtons checks the button for the new type: type 7 checks the
                // secondView button and type 6 checks the thirdView button.
                brushSettingsSheet.updateBrushButtons();
                return;
            // Same steps as case 0, but with brush type 6.
            default:
                BrushSettingsSheet2 brushSettingsSheet2 = this.fragment;
                brushSettingsSheet2.brushType = 6;
                brushSettingsSheet2.uncheckBrushButtons();

                DrawSignActivity groupDocumentHost2 = brushSettingsSheet2.onBrushSelectedListener;
                if (groupDocumentHost2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onBrushSelectedListener");
                    throw null;
                }
                int j10 = brushSettingsSheet2.brushType;
                DrawSignActivity drawSignActivity2 = (DrawSignActivity) groupDocumentHost2;
                drawSignActivity2.setBrush(j10);

                BrushConfig brushConfig2 = AppSettings.current;
                brushSettingsSheet2.sizeValue = brushConfig2.size;
                brushSettingsSheet2.flowValue = brushConfig2.flow;
                brushSettingsSheet2.opacityValue = brushConfig2.opacity;
                brushSettingsSheet2.applySliderValues();
                brushSettingsSheet2.updateBrushButtons();
                return;
        }
    }
}
