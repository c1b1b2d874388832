package swatches;

import com.ixletra.name_signature.color_tool.color_picker.ColorPanelView;

/** Posted to a view. Kind 9: gives a shade panel its colour once it is laid out. */
public final class PanelColorTask implements Runnable {
    public final int color;
    public final int kind;
    public final Object target;

    public PanelColorTask(int color, int kind, Object target) {
        this.color = color;
        this.kind = kind;
        this.target = target;
    }

    /**
     * kind is not checked here, so target must always be a ColorPanelView or the cast throws.
     */
    @Override
    public final void run() {
        ((ColorPanelView) target).setColor(color);
    }
}
