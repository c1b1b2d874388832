/*
 * A single TextWatcher whose kind picks both the target's type and the reaction. Kind 0 targets a
 * TextInputLayout, 1 an editable page element, 2 a dialog, 3 the typed-signature screen, 4 a
 * colour picker, 5 a watermark text sheet, and any other value a watermark screen. Kinds 0, 3 and
 * 5 act in afterTextChanged, and kinds 1, 2, 4 and the rest act in onTextChanged.
 * beforeTextChanged does nothing for any kind.
 */
package app.compat;

import com.jaredrummler.android.colorpicker.ColorPickerView;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;
import app.gallery.ui.MultiItemAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.listeners.CombFieldTextView;
import app.listeners.EditableElement;
import app.listeners.PageViewer;
import app.watermark.WatermarkType;
import app.watermark.WatermarkViewModel;
import dialogs.WatermarkHost;
import dialogs.WatermarkTextDialogFragment;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.ixletra.name_signature.WaterMarkTools.WatermarkPdf.WatermarkActivity;
import com.ixletra.name_signature.activities.ImageWatermarkActivity;
import com.ixletra.name_signature.typesignature.TypeSignatureActivity;

public final class SwitchingTextWatcher implements TextWatcher {

    /**
     * Cast to the type its kind expects on each event, so a mismatched target throws
     * ClassCastException at the first text change.
     */
    public final Object target;
    public final int kind;

    public SwitchingTextWatcher(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        switch (this.kind) {
            case 0:
                TextInputLayout textInputLayout = (TextInputLayout) this.target;
                // Case 0 refreshes the layout state: a drawable-state refresh re-runs the label
                // update; counter and placeholder are kept current by the layout's own watcher.
                textInputLayout.refreshDrawableState();
                return;
            case 1:
            case 2:
            default:
                return;
            case 3:
                // Updates the title and the stored text first. It then sets the adapter's header
                // text, which is static and so shared by every adapter instance, and rebinds all
                // items. A null adapter throws after the first two updates.
                TypeSignatureActivity activity = (TypeSignatureActivity) this.target;
                activity.getBinding().toolbarTitle.setText(String.valueOf(s));
                activity.signatureText = String.valueOf(s);
                MultiItemAdapter adapterBase = activity.signatureAdapter;
                if (adapterBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("signatureAdapter");
                    throw null;
                }
                MultiItemAdapter.headerText = String.valueOf(s);
                adapterBase.notifyDataSetChanged();
                return;
            case 5:
                WatermarkTextDialogFragment watermarkTextDialogFragment = (WatermarkTextDialogFragment) this.target;
                // The sheet reports to its host activity, the watermark screen.
                WatermarkHost onWatermarkTypeChangeListener = (WatermarkHost) watermarkTextDialogFragment.getActivity();
                // getActivity returns null once the fragment is detached, which throws here; a
                // host that is not the image watermark screen fails the cast below.
                if (onWatermarkTypeChangeListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onWatermarkTypeChangeListener");
                    throw null;
                }
                ((ImageWatermarkActivity) onWatermarkTypeChangeListener).onWatermarkSelected(WatermarkType.Text, String.valueOf(s));
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                EditableElement element = (EditableElement) this.target;
                PageViewer pageViewer = element.pageViewer;
                // The action bar is shown when focus has moved to another element or the bar is
                // missing; comb fields also redraw their text and relayout on each change.
                if (pageViewer.lastFocusedElementViewer != element || pageViewer.actionBarView == null) {
                    pageViewer.showActionBar(element);
                }
                if (element.view instanceof CombFieldTextView) {
                    element.refreshText();
                    element.updateLayout();
                    return;
                }
                return;
            case 2:
                // material-dialogs' own input watcher: empty input disables the positive button.
                // Its allow-empty, hint and colour settings are internal to the dialog, so only
                // the button follows the input from outside.
                String obj = s.toString();
                int length = obj.length();
                MaterialDialog alertDialog2 = (MaterialDialog) this.target;
                // Length alone decides, so a single space enables the button and "" disables it.
                boolean isEmpty = length == 0;
                alertDialog2.getActionButton(DialogAction.POSITIVE).setEnabled(!isEmpty);
                return;
            case 3:
                // Kind 3 does its work in afterTextChanged instead.
                break;
            case 4:
                try {
                    // Accepts forms such as "#FF0000" or "#80FF0000". A partial entry like "#12"
                    // throws IllegalArgumentException, which is swallowed, so the picker keeps its
                    // colour while typing continues.
                    int parseColor = Color.parseColor(s.toString());
                    ColorPickerView colorPickerView = (ColorPickerView) this.target;
                    colorPickerView.setColor(parseColor, true);
                    colorPickerView.invalidate();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 5:
                return;
            default:
                // Reached by any kind above 5 or below 0; a watermark screen whose viewModel is
                // not set throws.
                WatermarkViewModel watermarkViewModel = ((WatermarkActivity) this.target).viewModel;
                if (watermarkViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                watermarkViewModel.textState.setText(String.valueOf(s));
                return;
        }
    }
}
