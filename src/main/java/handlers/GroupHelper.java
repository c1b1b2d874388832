/*
 * Listens for check changes on the buttons of a RelativeRadioGroup: it unchecks the group's
 * previously checked button, then stores the changed button's id as checkedId.
 */
package handlers;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.ixletra.name_signature.imagetopdf.utils.RelativeRadioGroup;

/**
 * Keeps one radio button of a RelativeRadioGroup checked (kind 5): checking one unchecks the
 * previous one.
 */
public final class GroupHelper implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final RelativeRadioGroup group;

    public GroupHelper(int kind, RelativeRadioGroup group) {
        this.kind = kind;
        this.group = group;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The flag stops the setChecked(false) call below from re-entering this method for the
        // previous button, which would otherwise record that button as checked.
        if (group.ignoreCheckChange) {
            return;
        }
        group.ignoreCheckChange = true;
        // -1 stands for no checked button, so there is nothing to uncheck.
        if (group.checkedId != -1) {
            View previous = group.findViewById(group.checkedId);
            if (previous instanceof RadioButton) {
                ((RadioButton) previous).setChecked(false);
            }
        }
        group.ignoreCheckChange = false;
        group.setCheckedId(button.getId());
    }
}
