package app.compat;

import adapters.AdapterBase;
import colorpicker.ColorPickerView;
import dialog.AlertDialog2;
import dialog.AlertDialogBuilder;
import dialog.DialogAction;
import app.dispatch.ImageFileUtils;
import app.gallery.ui.MultiItemAdapter;
import runtime.Intrinsics;
import app.listeners.CombFieldTextView;
import app.listeners.EditableElement;
import app.listeners.PageViewer;
import app.watermark.WatermarkType;
import app.watermark.WatermarkViewModel;
import watermarktext.OnWatermarkTypeChangeListener;
import watermarktext.WatermarkTextDialogFragment;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.ixletra.name_signature.WaterMarkTools.WatermarkPdf.WatermarkActivity;
import com.ixletra.name_signature.activities.ImageWatermarkActivity;
import com.ixletra.name_signature.typesignature.TypeSignatureActivity;

/**
 * One TextWatcher class for several screens; kind fixes both the expected type of target and the
 * branch that runs.
 */
public final class SwitchingTextWatcher implements TextWatcher {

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
                // Case 0 refreshes the layout state first, then the counter if w is set and the
                // placeholder if E is set.
                textInputLayout.u(!textInputLayout.L0, false);
                if (textInputLayout.w) {
                    textInputLayout.n(s);
                }
                if (textInputLayout.E) {
                    textInputLayout.v(s);
                    return;
                }
                return;
            case 1:
            case 2:
            default:
                return;
            case 3:
                TypeSignatureActivity activity = (TypeSignatureActivity) this.target;
                activity.getBinding().titleText.setText(String.valueOf(s));
                activity.signatureText = String.valueOf(s);
                AdapterBase adapterBase = activity.signatureAdapter;
                if (adapterBase == null) {
                    // Throws when the adapter was never initialized, before the shared headerText
                    // is changed.
                    Intrinsics.throwUninitializedPropertyAccessException("signatureAdapter");
                    throw null;
                }
                MultiItemAdapter.headerText = String.valueOf(s);
                adapterBase.notifyDataChanged();
                return;
            case 5:
                WatermarkTextDialogFragment watermarkTextDialogFragment = (WatermarkTextDialogFragment) this.target;
                OnWatermarkTypeChangeListener onWatermarkTypeChangeListener = watermarkTextDialogFragment.watermarkTypeListener;
                if (onWatermarkTypeChangeListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onWatermarkTypeChangeListener");
                    throw null;
                }
                ((ImageWatermarkActivity) onWatermarkTypeChangeListener).setWatermark(WatermarkType.Text, String.valueOf(s));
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
                // The positive button is disabled on empty input unless the builder allows empty
                // input. When an input field exists, the hint colour also drops to 0 on empty
                // input.
                String obj = s.toString();
                int length = obj.length();
                AlertDialog2 alertDialog2 = (AlertDialog2) this.target;
                boolean isEmpty = false;
                if (!alertDialog2.builder.allowEmptyInput) {
                    if (length == 0) {
                        isEmpty = true;
                    }
                    alertDialog2.getButton(DialogAction.POSITIVE).setEnabled(!isEmpty);
                }
                AlertDialogBuilder alertDialogBuilder = alertDialog2.builder;
                if (alertDialog2.inputEditText != null) {
                    alertDialogBuilder.getClass();
                    alertDialog2.inputEditText.setVisibility(8);
                    if (isEmpty && length == 0 || length < -1) {
                        isEmpty = true;
                    }
                    ImageFileUtils.setHintColor(alertDialog2.hintText, isEmpty ? 0 : alertDialogBuilder.widgetColor);
                    alertDialog2.getButton(DialogAction.POSITIVE).setEnabled(!isEmpty);
                }
                alertDialogBuilder.getClass();
                return;
            case 3:
                break;
            case 4:
                // Text that is not a valid colour is ignored, so the picker keeps its last colour
                // while the user is still typing.
                try {
                    int parseColor = Color.parseColor(s.toString());
                    ColorPickerView colorPickerView = (ColorPickerView) this.target;
                    colorPickerView.setColor(parseColor, false);
                    colorPickerView.notifyColorChanged();
                    colorPickerView.invalidate();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 5:
                return;
            default:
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
