/*
 * On every slider change, calls the page-script setter chosen by kind, passing the new value as
 * its single argument.
 */
package handlers;

import com.google.android.material.slider.Slider;
import com.ixletra.name_signature.JSPdfViewer.PdfViewMainActivity;

import script.ScriptBridge;

/**
 * Sliders of the editor tools; kind picks the setting: 0 text size, 1 highlight thickness, 2 ink
 * thickness, 3 ink opacity.
 */
public final class StickerBitmapSource implements Slider.OnChangeListener {
    public final PdfViewMainActivity activity;
    public final int kind;

    public StickerBitmapSource(PdfViewMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        // kind indexes this array, so it must be 0 to 3. For example, kind 2 calls
        // setInkThickness(value).
        String[] settings = {"setTextSize", "setHighlightThickness", "setInkThickness", "setInkOpacity"};
        // fromUser is not checked, so values set from code are sent as well.
        ScriptBridge.evaluate(this.activity.getPdfViewer().webView,
                ScriptBridge.buildCall(settings[this.kind], new Object[]{value}, null));
    }
}
