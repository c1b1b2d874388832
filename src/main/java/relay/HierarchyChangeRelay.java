package relay;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.ixletra.name_signature.imagetopdf.utils.RelativeRadioGroup;

/**
 * Gives each radio button added to a RelativeRadioGroup an id and the group's check tracker, then
 * passes the change on to the listener set on the group.
 */
public final class HierarchyChangeRelay implements ViewGroup.OnHierarchyChangeListener {
    public final RelativeRadioGroup group;
    public ViewGroup.OnHierarchyChangeListener listener;

    public HierarchyChangeRelay(RelativeRadioGroup group) {
        this.group = group;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        // Only direct RadioButton children of this group are wired; any other child is passed on
        // untouched.
        if (parent == group && child instanceof RadioButton) {
            // An id that is already set is kept; only buttons without one get a generated id.
            if (child.getId() == View.NO_ID) {
                child.setId(View.generateViewId());
            }
            ((RadioButton) child).setOnCheckedChangeListener(group.layoutHelper);
        }
        // The outside listener runs after the wiring, for every child.
        if (listener != null) {
            listener.onChildViewAdded(parent, child);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        // Unhooks the tracker, so a removed button no longer reports to this group.
        if (parent == group && child instanceof RadioButton) {
            ((RadioButton) child).setOnCheckedChangeListener(null);
        }
        if (listener != null) {
            listener.onChildViewRemoved(parent, child);
        }
    }
}
