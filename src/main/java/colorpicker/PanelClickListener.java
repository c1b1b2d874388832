/*
 * Handles a tap on one colour panel. It walks every frame in the colour view's panel container and
 * shows the check image only on the frame holding the tapped panel. It then records the panel's
 * colour and reports it to the listener.
 */
package colorpicker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixletra.name_signature.R;
import com.ixletra.name_signature.color_tool.color_picker.ColorPanelView;
import com.ixletra.name_signature.color_tool.color_picker.ColorView;

/** A tap on one shade panel of a ColorView: that shade is checked and becomes the chosen colour. */
public final class PanelClickListener implements View.OnClickListener {
    public final ColorView colorView;
    public final ColorPanelView panel;

    public PanelClickListener(ColorView colorView, ColorPanelView panel) {
        this.colorView = colorView;
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        ViewGroup container = colorView.panelContainer;
        for (int i = 0; i < container.getChildCount(); i++) {
            FrameLayout frame = (FrameLayout) container.getChildAt(i);
            // Matching is by identity, so only the frame containing this exact panel is chosen.
            boolean chosen = frame.findViewById(R.id.cpv_color_panel_view) == panel;
            ((ImageView) frame.findViewById(R.id.cpv_color_image_view)).setImageResource(chosen ? R.drawable.cpv_preset_checked : 0);
            // The tag records the checked state on every panel, which also clears it from the
            // panel checked before.
            frame.findViewById(R.id.cpv_color_panel_view).setTag(chosen);
        }
        colorView.selectedColor = panel.getColor();
        if (colorView.colorListener != null) {
            colorView.colorListener.onColorChanged(panel.getColor());
        }
    }
}
