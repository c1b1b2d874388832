/*
 * Handles clicks for the drawing screen's controls, with the constructor's int choosing the
 * action. The actions are: save sheet, confirmation dialog, view reset, pen color, background
 * color, back, undo, redo, pen mode and brush settings, and any other value selects eraser mode.
 * Most actions call into DrawSignActivity, but undo and redo work directly on the StateManager
 * behind the activity's rasmContext, moving commands between its two history lists. The undo,
 * redo, pen-mode and brush-settings actions need rasmContext to be set.
 */
package drawsign.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.settings.AppSettings;

import com.ixletra.name_signature.drawsign.DrawSignActivity;
import app.dravazo.Command;
import app.imageload.BrushConfig;
import app.memory.StateManager;
import app.support.MultiHandler;
import com.raed.rasmview.brushtool.data.Brush;
import drawing.HostContext;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DrawSignActionListener implements View.OnClickListener {

    /**
     * Action codes run from 0 to 9, and any other value takes the eraser branch.
     */
    public final int action;

    public final DrawSignActivity activity;

    public DrawSignActionListener(DrawSignActivity activity, int i10) {
        this.action = i10;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DrawSignActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                // done: the save sheet
                activity.showSaveDialog();
                return;
            }

            case 1: {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                String title = activity.getString(2131952546);
                builder.setTitle(title);
                builder.setIcon(2131231392);
                builder.setMessage(activity.getString(2131951860));
                builder.setPositiveButton(android.R.string.ok, new DialogButtonListener(activity, 3));
                builder.setNegativeButton(android.R.string.cancel, new app.scan.listeners.DialogButtonListener(24));
                builder.show();
                return;
            }

            case 2: {
                activity.rasmView.resetTransformation();
                return;
            }

            case 3: {
                // Pick the pen color
                activity.colorTarget = ColorTarget.PenColor;
                activity.showPenColorPicker();
                return;
            }

            case 4: {
                // Background color or image
                activity.colorTarget = ColorTarget.BackgroundColor;
                // Reuses a sheet already registered under "BACKGROUND_TAG" rather than showing
                // activity.colorSheet again. A fragment under that tag must be a ColorImageSheet
                // or the cast fails. When no such fragment exists, activity.colorSheet must be
                // non-null or checkNotNull throws.
                Fragment existing = activity.getSupportFragmentManager().findFragmentByTag("BACKGROUND_TAG");
                if (existing == null) {
                    DialogFragment created = activity.colorSheet;
                    Intrinsics.checkNotNull(created);
                    created.show(activity.getSupportFragmentManager(), "BACKGROUND_TAG");
                } else {
                    ((ColorImageSheet) existing).show(activity.getSupportFragmentManager(), "BACKGROUND_TAG");
                }
                return;
            }

            case 5: {
                // Back button
                activity.onBackPressed();
                return;
            }

            case 6: {
                // Undo
                HostContext hostContext = activity.rasmContext;
                if (hostContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rasmContext");
                    throw null;
                }
                StateManager state = hostContext.state;
                // history.first is the undo list and history.second is the redo list. Each command
                // taken from one list has its inverse pushed onto the other.
                if (((ArrayList) state.history.first).size() == 0) {
                    throw new IllegalStateException("Can't undo. Call rasmState.canCallUndo() before calling this method.");
                }
                MultiHandler history = state.history;
                ArrayList undoStack = (ArrayList) history.first;
                Command undoCmd = (Command) undoStack.remove(undoStack.size() - 1);
                HostContext undoCtx = state.context;
                // Capture runs on the context before apply, so the inverse is built from the state
                // as it was before this command. For example, with the undo list [A, B], B is
                // removed, its inverse B' goes onto the redo list, then B is applied, leaving [A].
                Command inverse = undoCmd.capture(undoCtx);
                history.addWithinLimit((ArrayList) history.second, inverse);
                undoCmd.apply(undoCtx);
                // Listeners are notified only after both lists and the canvas have changed.
                state.notifyListeners();
                return;
            }

            case 7: {
                // Redo
                HostContext hostCtx = activity.rasmContext;
                if (hostCtx == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rasmContext");
                    throw null;
                }
                StateManager state = hostCtx.state;
                if (((ArrayList) state.history.second).size() == 0) {
                    throw new IllegalStateException("Can't redo. Call rasmState.canCallRedo() before calling this method.");
                }
                // This mirrors undo with the lists swapped: the removed redo command's inverse
                // goes back onto the undo list before the command is applied.
                MultiHandler history = state.history;
                ArrayList redoStack = (ArrayList) history.second;
                Command redoCmd = (Command) redoStack.remove(redoStack.size() - 1);
                HostContext redoCtx = state.context;
                Command inverse = redoCmd.capture(redoCtx);
                history.addWithinLimit((ArrayList) history.first, inverse);
                redoCmd.apply(redoCtx);
                state.notifyListeners();
                return;
            }

            case 8: {
                // Pen mode
                activity.binding().brushButton.setChecked(true);
                activity.binding().eraserButton.setChecked(false);
                HostContext hostContext = activity.rasmContext;
                if (hostContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rasmContext");
                    throw null;
                }
                // AppSettings.current is pointed at the context's brush config before setBrush
                // switches to penBrush.
                AppSettings.current = hostContext.brushConfig;
                activity.setBrush(activity.penBrush);
                return;
            }

            case 9: {
                // Pen settings opener
                HostContext ctx = activity.rasmContext;
                if (ctx == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rasmContext");
                    throw null;
                }
                BrushConfig config = ctx.brushConfig;
                AppSettings.current = config;
                float size = config.size;
                float flow = config.flow;
                float opacity = config.opacity;
                int brush = activity.brushType;

                BrushSettingsSheet sheet = new BrushSettingsSheet();
                Bundle bundle = new Bundle();
                bundle.putFloat("size", size);
                bundle.putFloat("flow", flow);
                bundle.putFloat("opacity", opacity);
                // The brush index becomes a name through Brush.values(), and an index outside the
                // enum throws ArrayIndexOutOfBoundsException. For example, with brushType 6 the
                // argument is the name of the seventh Brush constant.
                bundle.putString("brush", Brush.values()[brush].name());
                sheet.setArguments(bundle);
                sheet.show(activity.getSupportFragmentManager(), "Pen");
                return;
            }

            default: {
                // Eraser mode
                activity.binding().brushButton.setChecked(false);
                // MaterialButton ignores setChecked unless the button is checkable, so
                // checkability is set first.
                activity.binding().eraserButton.setCheckable(true);
                activity.binding().eraserButton.setChecked(true);
                activity.setBrush(activity.eraserBrush);
                return;
            }
        }
    }
}
