package app.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The loupe shown while an element is dragged: a frame of the given size over the page that shows
 * a zoomed copy of the page (content) with the dragged element (elementPreview) and a marker at the
 * finger (pointerView). The drag listener moves and scrolls it.
 */
public final class MagnifierView extends FrameLayout {
    public final View content;
    public final View elementPreview;
    public final View pointerView;
    public final float frameWidth;
    public final float frameHeight;
    public float scale = 1.0f;
    public float zoom = 1.0f;

    public MagnifierView(Context context, ViewGroup parent, Bitmap paperBitmap, Size paperSize,
                         Bitmap elementBitmap, Size elementSize, Size frameSize) {
        super(context);
        this.frameWidth = frameSize.getWidth();
        this.frameHeight = frameSize.getHeight();
        setBackgroundColor(Color.WHITE);
        // The zoomed page is clipped to the frame.
        setClipChildren(true);

        FrameLayout page = new FrameLayout(context);
        ImageView paper = new ImageView(context);
        paper.setImageBitmap(paperBitmap);
        // The paper and the preview share one layer, so they move and scale together. The preview
        // starts at the top-left.
        page.addView(paper, new LayoutParams(paperSize.getWidth(), paperSize.getHeight()));
        ImageView preview = new ImageView(context);
        preview.setImageBitmap(elementBitmap);
        page.addView(preview, new LayoutParams(elementSize.getWidth(), elementSize.getHeight()));
        // The page layer is added at paper size, which can exceed the frame; the drag listener
        // moves it.
        addView(page, new LayoutParams(paperSize.getWidth(), paperSize.getHeight()));
        this.content = page;
        this.elementPreview = preview;

        View pointer = new View(context);
        pointer.setBackgroundColor(Color.RED);
        // The marker is 4 dp but at least 2 px: density 0.75 gives 3 px, and 0.25 gives 2 px
        // instead of 1.
        int pointerSize = Math.max(2, Math.round(4 * getResources().getDisplayMetrics().density));
        // The marker is added after the page, so it draws on top.
        addView(pointer, new LayoutParams(pointerSize, pointerSize));
        this.pointerView = pointer;

        // Constructing the view attaches it to parent at frame size; nothing here removes it.
        parent.addView(this, new ViewGroup.LayoutParams(frameSize.getWidth(), frameSize.getHeight()));
    }
}
