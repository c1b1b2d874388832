package editor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;

import com.xiaopo.flying.sticker.Sticker;

/**
 * The typed name placed as a sticker over the scanned signature. Its look (typeface, colour,
 * size) is kept on textView; refresh() lays the text out again after text, alignment or look
 * changed.
 */
public final class SignatureEditor extends Sticker {
    public final TextView textView;
    public String text = "";
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private StaticLayout layout;

    public SignatureEditor(Context context) {
        textView = new TextView(context);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(40);
        // The first layout is built here, so getWidth, getHeight and draw work before any text is
        // set.
        refresh();
    }

    public final void refresh() {
        // A copy, so the colour set here leaves the TextView's own paint untouched.
        TextPaint paint = new TextPaint(textView.getPaint());
        paint.setColor(textView.getCurrentTextColor());
        String value = text == null ? "" : text;
        int width = (int) Math.ceil(StaticLayout.getDesiredWidth(value, paint));
        // Empty text measures 0 wide, so the width is raised to at least 1. At its own desired
        // width, lines break only at newlines.
        layout = new StaticLayout(value, paint, Math.max(width, 1), alignment, 1.0f, 0.0f, false);
    }

    @Override
    public int getWidth() {
        return layout.getWidth();
    }

    @Override
    public int getHeight() {
        return layout.getHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        layout.draw(canvas);
    }
}
