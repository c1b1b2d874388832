/*
 * Builds the accessibility description for a text input layout by merging its text, hint,
 * placeholder, error and counter state into the node of the edit field. The platform delegate
 * fills the node first; this delegate then sets text, hint, label, traversal, max length and
 * error, and the layout's active end icon delegate goes last. Event population follows the same
 * order, base first and then the active delegate.
 */
package app.compat;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import a11y.NodeTraversalHelper;
import nodeinfo.NodeInfoWrapper;
import viewsupport.AccessibilityDelegateBase;
import widgetkit.LabelTextView;

public final class TextInputAccessibilityDelegate extends AccessibilityDelegateBase {
    /**
     * The layout whose state is read each time a node is built.
     */
    public final TextInputLayout inputLayout;

    public TextInputAccessibilityDelegate(TextInputLayout textInputLayout) {
        this.inputLayout = textInputLayout;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper accessibilityNodeInfoCompat) {
        String hintDescription;
        // The platform fills the node first, so the values set below replace its defaults.
        this.platformDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.info);
        TextInputLayout textInputLayout = this.inputLayout;
        EditText editText = textInputLayout.getEditText();
        CharSequence text = editText != null ? editText.getText() : null;
        CharSequence hint = textInputLayout.getHint();
        CharSequence error = textInputLayout.getError();
        CharSequence placeholderText = textInputLayout.getPlaceholderText();
        int counterMaxLength = textInputLayout.getCounterMaxLength();
        CharSequence counterOverflowDescription = textInputLayout.getCounterOverflowDescription();
        boolean hasText = !TextUtils.isEmpty(text);
        boolean hasHint = !TextUtils.isEmpty(hint);
        boolean hintExpanded = textInputLayout.F0;
        boolean hasError = !TextUtils.isEmpty(error);
        // An error or a counter overflow description each counts as something to report.
        boolean showError = hasError || !TextUtils.isEmpty(counterOverflowDescription);
        if (!hasHint) {
            hint = "";
        }
        String hintText = hint.toString();
        EndCompoundLayout endCompoundLayout = textInputLayout.n;
        View prefixView = endCompoundLayout.prefixTextView;
        AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeInfoCompat.info;
        // When the prefix view is visible (visibility 0) the node is labelled for it and, from API
        // 22, traversal is set after it; otherwise traversal is set after the start icon.
        if (prefixView.getVisibility() == 0) {
            accessibilityNodeInfo.setLabelFor(prefixView);
            if (Build.VERSION.SDK_INT >= 22) {
                NodeTraversalHelper.setTraversalAfter(prefixView, accessibilityNodeInfo);
            }
        } else if (Build.VERSION.SDK_INT >= 22) {
            NodeTraversalHelper.setTraversalAfter(endCompoundLayout.startIconView, accessibilityNodeInfo);
        }
        // Text is chosen in priority order: the field's text, then the hint, then the placeholder.
        // With no text, hint "Email", placeholder "you@host" and hintExpanded false, the node text
        // becomes "Email, you@host".
        if (hasText) {
            accessibilityNodeInfoCompat.setText(text);
        } else if (!TextUtils.isEmpty(hintText)) {
            accessibilityNodeInfoCompat.setText(hintText);
            if (!hintExpanded && placeholderText != null) {
                accessibilityNodeInfoCompat.setText(hintText + ", " + ((Object) placeholderText));
            }
        } else if (placeholderText != null) {
            accessibilityNodeInfoCompat.setText(placeholderText);
        }
        if (!TextUtils.isEmpty(hintText)) {
            // From API 26 the hint has its own property. Below 26 the text is overwritten with the
            // hint alone, or "text, hint" when text exists, which replaces any placeholder text
            // set above.
            if (Build.VERSION.SDK_INT >= 26) {
                accessibilityNodeInfoCompat.setHintText(hintText);
            } else {
                if (!hasText) {
                    hintDescription = hintText;
                } else {
                    hintDescription = ((Object) text) + ", " + hintText;
                }
                accessibilityNodeInfoCompat.setText(hintDescription);
            }
            // The node is marked as showing its hint exactly when the field has no text.
            if (Build.VERSION.SDK_INT >= 26) {
                accessibilityNodeInfo.setShowingHintText(!hasText);
            } else {
                accessibilityNodeInfoCompat.setBooleanProperty(4, !hasText);
            }
        }
        // The limit is reported only when the text length equals the counter maximum, else -1:
        // with a maximum of 10, ten characters report 10 and nine report -1.
        accessibilityNodeInfo.setMaxTextLength((text == null || text.length() != counterMaxLength) ? -1 : counterMaxLength);
        if (showError) {
            // An error message takes precedence over the counter overflow description.
            if (hasError) {
                counterOverflowDescription = error;
            }
            accessibilityNodeInfo.setError(counterOverflowDescription);
        }
        LabelTextView helperTextView = textInputLayout.v.helperTextView;
        if (helperTextView != null) {
            accessibilityNodeInfo.setLabelFor(helperTextView);
        }
        // The active end icon delegate runs last, so anything it sets on the node wins.
        textInputLayout.o.getActiveDelegate().onInitializeAccessibilityNodeInfo(accessibilityNodeInfoCompat);
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onPopulateAccessibilityEvent(view, accessibilityEvent);
        // The base population runs first and the active end icon delegate adds to the event after
        // it.
        this.inputLayout.o.getActiveDelegate().onPopulateAccessibilityEvent(accessibilityEvent);
    }
}
