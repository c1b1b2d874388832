/*
 * Handles long presses on the drawing screen. Action 0 opens the save sheet, and any other value
 * opens BrushSettingsSheet filled with the current brush config, the same as action 9 of
 * DrawSignActionListener. Both paths return true, so the long press is consumed and no click
 * follows.
 */
package drawsign.ui;

import com.raed.rasmview.brushtool.data.Brush;

import android.os.Bundle;
import android.view.View;

import app.imageload.BrushConfig;
import com.ixletra.name_signature.drawsign.DrawSignActivity;
import drawing.HostContext;
import kotlin.jvm.internal.Intrinsics;
import app.settings.AppSettings;

public final class DrawSignLongClickListener implements View.OnLongClickListener {

    public final int action;

    public final DrawSignActivity activity;

    public DrawSignLongClickListener(DrawSignActivity activity, int i10) {
        this.action = i10;
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        DrawSignActivity drawSignActivity = this.activity;
        switch (this.action) {
            case 0:
                drawSignActivity.showSaveDialog();
                return true;
            default:
                HostContext g02 = drawSignActivity.rasmContext;
                if (g02 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rasmContext");
                    throw null;
                }
                BrushConfig brushConfig = g02.brushConfig;
                // This config also becomes AppSettings.current, the shared config that
                // BrushSelectListener reads when a brush button is pressed.
                AppSettings.current = brushConfig;
                float f10 = brushConfig.size;
                float f11 = brushConfig.flow;
                float f12 = brushConfig.opacity;
                int i13 = drawSignActivity.brushType;
                BrushSettingsSheet brushSettingsSheet = new BrushSettingsSheet();
                Bundle bundle = new Bundle();
                bundle.putFloat("size", f10);
                bundle.putFloat("flow", f11);
                bundle.putFloat("opacity", f12);
                // Brush.values()[i13] throws ArrayIndexOutOfBoundsException if brushType lies
                // outside the enum's range.
                bundle.putString("brush", Brush.values()[i13].name());
                brushSettingsSheet.setArguments(bundle);
                brushSettingsSheet.show(drawSignActivity.getSupportFragmentManager(), "Pen");
                return true;
        }
    }
}
