/*
 * Handles clicks on the five brush buttons of the brush settings sheet. The action fixed at
 * construction picks a brush type, which is stored on the sheet and passed to the host activity's
 * setBrush. The sheet then reloads size, flow and opacity from the shared settings, pushes them
 * into its sliders and re-checks the button that matches the new type. Every branch runs the same
 * four sheet calls in the same order and differs only in the type number.
 */
package drawsign.ui;

import android.view.View;

import com.ixletra.name_signature.drawsign.DrawSignActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Created five times in onCreateView, once per button, with actions 0 to 4; the sheet reference
 * lets a click change the sheet's fields and views directly.
 */
public final class BrushButtonListener implements View.OnClickListener {
    /**
     * Chooses the brush type: 0 gives type 2, 1 gives 1, 2 gives 5, 3 gives 3, and 4 or any other
     * value gives 4.
     */
    public final int action;
    public final BrushSettingsSheet activity;

    public BrushButtonListener(BrushSettingsSheet brushSettingsSheet, int action) {
        this.action = action;
        this.activity = brushSettingsSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                BrushSettingsSheet brushSettingsSheet = this.activity;
                // All buttons are unchecked first so that selectBrushButton at the end leaves
                // exactly one checked.
                brushSettingsSheet.clearBrushButtons();
                // brushType is written before the host check, so it has already changed if the
                // exception below is thrown.
                brushSettingsSheet.brushType = 2;
                DrawSignActivity groupDocumentHost = brushSettingsSheet.brushListener;
                // brushListener is only set in the sheet's onAttach; a null here means the sheet
                // was never attached.
                if (groupDocumentHost != null) {
                    ((DrawSignActivity) groupDocumentHost).setBrush(2);
                    // The sliders are refilled from AppSettings.current only after the host has
                    // been told the new brush, and applySliderValues must follow loadBrushSettings
                    // or the sliders would show the old values.
                    brushSettingsSheet.loadBrushSettings();
                    brushSettingsSheet.applySliderValues();
                    brushSettingsSheet.selectBrushButton();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onBrushSelectedListener");
                    throw null;
                }
            case 1:
                BrushSettingsSheet brushSettingsSheet2 = this.activity;
                brushSettingsSheet2.clearBrushButtons();
                brushSettingsSheet2.brushType = 1;
                DrawSignActivity groupDocumentHost2 = brushSettingsSheet2.brushListener;
                if (groupDocumentHost2 != null) {
                    ((DrawSignActivity) groupDocumentHost2).setBrush(1);
                    brushSettingsSheet2.loadBrushSettings();
                    brushSettingsSheet2.applySliderValues();
                    brushSettingsSheet2.selectBrushButton();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onBrushSelectedListener");
                    throw null;
                }
            case 2:
                BrushSettingsSheet brushSettingsSheet3 = this.activity;
                brushSettingsSheet3.clearBrushButtons();
                // Type 5 has no case of its own in selectBrushButton, so it lands in that method's
                // fallback branch.
                brushSettingsSheet3.brushType = 5;
                DrawSignActivity groupDocumentHost3 = brushSettingsSheet3.brushListener;
                if (groupDocumentHost3 != null) {
                    ((DrawSignActivity) groupDocumentHost3).setBrush(5);
                    brushSettingsSheet3.loadBrushSettings();
                    brushSettingsSheet3.applySliderValues();
                    brushSettingsSheet3.selectBrushButton();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onBrushSelectedListener");
                    throw null;
                }
            case 3:
                BrushSettingsSheet brushSettingsSheet4 = this.activity;
                brushSettingsSheet4.clearBrushButtons();
                brushSettingsSheet4.brushType = 3;
                DrawSignActivity groupDocumentHost4 = brushSettingsSheet4.brushListener;
                if (groupDocumentHost4 != null) {
                    ((DrawSignActivity) groupDocumentHost4).setBrush(3);
                    brushSettingsSheet4.loadBrushSettings();
                    brushSettingsSheet4.applySliderValues();
                    brushSettingsSheet4.selectBrushButton();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onBrushSelectedListener");
                    throw null;
                }
            // Action 4 and any unexpected action value both arrive here.
            default:
                BrushSettingsSheet brushSettingsSheet5 = this.activity;
                brushSettingsSheet5.clearBrushButtons();
                brushSettingsSheet5.brushType = 4;
                DrawSignActivity groupDocumentHost5 = brushSettingsSheet5.brushListener;
                if (groupDocumentHost5 != null) {
                    ((DrawSignActivity) groupDocumentHost5).setBrush(4);
                    brushSettingsSheet5.loadBrushSettings();
                    brushSettingsSheet5.applySliderValues();
                    brushSettingsSheet5.selectBrushButton();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onBrushSelectedListener");
                    throw null;
                }
        }
    }
}
