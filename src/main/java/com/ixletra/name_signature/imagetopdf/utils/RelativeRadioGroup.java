/*
 * A RelativeLayout that behaves like a radio group: it records the ID of the single checked
 * RadioButton in checkedId, with -1 meaning none, and reports each change to an optional listener
 * through setCheckedId. A button that is already checked when added takes over from the previously
 * checked one, and onFinishInflate re-applies the recorded choice once inflation ends. A listener
 * passed to setOnHierarchyChangeListener is stored on the relay that the constructor installed, so
 * the relay stays the layout's own hierarchy listener.
 */
package com.ixletra.name_signature.imagetopdf.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.ixletra.name_signature.imagetopdf.activities.DisplaySelectedImageActivity;

import handlers.GroupHelper;

import listeners.CheckedChangeListener;


import relay.HierarchyChangeRelay;

public class RelativeRadioGroup extends RelativeLayout {
    public int checkedId;
    public CheckedChangeListener checkedChangeListener;
    /**
     * True only while this class itself calls setChecked on a button, so those toggles can be told
     * apart from other check changes.
     */
    public boolean ignoreCheckChange;

    public final GroupHelper layoutHelper;
    public final HierarchyChangeRelay hierarchyListener;

    public RelativeRadioGroup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.checkedId = -1;
        this.ignoreCheckChange = false;

        this.layoutHelper = new GroupHelper(5, this);
        this.hierarchyListener = new HierarchyChangeRelay(this);
        super.setOnHierarchyChangeListener(this.hierarchyListener);
    }

    @Override
    public final void addView(View view, int i, ViewGroup.LayoutParams layoutParams) {
        if (view instanceof RadioButton) {
            RadioButton radioButton = (RadioButton) view;
            // If button 7 is checked and a checked button 9 is added, 7 is unchecked and checkedId
            // becomes 9, so at most one added button stays checked.
            if (radioButton.isChecked()) {
                this.ignoreCheckChange = true;
                int previousId = this.checkedId;
                if (previousId != -1) {
                    View findViewById = findViewById(previousId);
                    if (findViewById != null && (findViewById instanceof RadioButton)) {
                        ((RadioButton) findViewById).setChecked(false);
                    }
                }
                this.ignoreCheckChange = false;
                setCheckedId(radioButton.getId());
            }
        }
        super.addView(view, i, layoutParams);
    }

    @Override
    public final boolean checkLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Only RelativeLayout.LayoutParams pass, so children keep their relative positioning
        // rules.
        return layoutParams instanceof RelativeLayout.LayoutParams;
    }

    @Override
    public final ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new RelativeLayout.LayoutParams(-1, -1);
    }

    @Override
    public final RelativeLayout.LayoutParams generateLayoutParams(AttributeSet attributeSet) {
        return new RelativeLayout.LayoutParams(getContext(), attributeSet);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        // Reported as RadioGroup so accessibility services announce the children as one radio
        // group.
        return RadioGroup.class.getName();
    }

    public int getCheckedRadioButtonId() {
        return this.checkedId;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        int id = this.checkedId;
        // Re-checks the button recorded by addView during inflation and calls setCheckedId again
        // with the same ID, so the listener is notified once more.
        if (id != -1) {
            this.ignoreCheckChange = true;
            View findViewById = findViewById(id);
            if (findViewById != null && (findViewById instanceof RadioButton)) {
                ((RadioButton) findViewById).setChecked(true);
            }
            this.ignoreCheckChange = false;
            setCheckedId(this.checkedId);
        }
    }

    /**
     * Stores the checked button and tells the registered listener.
     */
    public void setCheckedId(int id) {
        this.checkedId = id;
        CheckedChangeListener listener = this.checkedChangeListener;
        if (listener != null) {
            listener.onCheckedChanged(this, id);
        }
    }

    public void setOnCheckedChangeListener(CheckedChangeListener listener) {
        this.checkedChangeListener = listener;
    }

    @Override
    public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener) {
        this.hierarchyListener.listener = onHierarchyChangeListener;
    }
}
