package palette;

import com.ixletra.name_signature.ScanSignActivity;

import colorpicker.OnColorChangedListener;

/**
 * Colour picked in a ColorView. Kind 4: ScanSignActivity takes it as its pen colour and as the
 * colour of the typed name sticker.
 */
public final class ColorSelectionListener implements OnColorChangedListener {
    public final int kind;
    public final Object target;

    public ColorSelectionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onColorChanged(int color) {
        // kind is not checked; target must be a ScanSignActivity, or the cast throws.
        ScanSignActivity activity = (ScanSignActivity) target;
        activity.penColor = color;
        activity.drawingView.setPenColor(color);
        activity.signatureEditor.textView.setTextColor(color);
        // The sticker is refreshed after its text colour changes, then invalidate redraws the
        // sticker view.
        activity.signatureEditor.refresh();
        activity.stickerView.invalidate();
    }
}
