package listeners;

import android.view.View;

import com.ixletra.name_signature.color_tool.color_picker.ColorPanelView;

/** Long press listener; kind 2: a colour panel shows its colour value as a hint. */
public final class ListenerNode implements View.OnLongClickListener {
    public final int kind;
    public final Object target;

    public ListenerNode(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * target is cast to ColorPanelView whatever the kind.
     */
    @Override
    public final boolean onLongClick(View view) {
        ((ColorPanelView) target).showHint();
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
