package app.util;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;
import com.mohammedalaa.seekbar.DoubleValueSeekBarView;
import io.reactivex.rxjava3.functions.Consumer;
import com.ixletra.name_signature.color_tool.color_picker.ColorView;
import com.ixletra.name_signature.imagetopdf.activities.DisplaySelectedImageActivity;
import com.ixletra.name_signature.imagetopdf.activities.FilterImageActivity;

import java.io.FileOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

import app.util.j_2;

import q.Y_2;

import v0.c0_2;

/**
 * Shared callback implementation; {@code type} selects which behaviour applies to {@code target}.
 */
public class DispatchAdapter
        implements g3.b_2,
        m8.d_2,
        p2.j_2,
        Y_2,
        R.e_2,
        Consumer {

    public final int type;
    public final Object target;

    public DispatchAdapter(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onValue(int value) {
    }

    @Override
    public void accept(Object value) {
        // Type 10 expects a DisplaySelectedImageActivity. Every other type casts target to
        // FilterImageActivity and throws ClassCastException if it is something else.
        switch (this.type) {
            case 10: {
                DisplaySelectedImageActivity activity = (DisplaySelectedImageActivity) target;

                DisplaySelectedImageActivity.setViewsEnabled(activity.binding.contentLayout, true);

                activity.binding.progressLayout.setVisibility(View.GONE);

                activity.processor.notifyDataSetChanged();
                return;
            }
            default: {
                FilterImageActivity activity = (FilterImageActivity) target;
                FilterImageActivity.setEnabledRecursive(activity.binding.contentLayout, true);

                activity.binding.progressLayout.setVisibility(View.GONE);

                // The applied filter is recorded and the preview stored on the image before the
                // list entry is replaced and the adapter is notified.
                activity.appliedFilters.add(activity.filterTask);

                activity.currentImage.thumbnail = activity.previewBitmap;
                activity.images.set(activity.position, activity.currentImage);

                activity.imageAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public long skip(long total) {
        ByteBuffer byteBuffer = (ByteBuffer) target;
        // Never skips past the limit: 10 remaining and total 100 skips 10. For non-negative total
        // the int cast cannot overflow, since the result is at most remaining().
        int toSkip = (int) Math.min(byteBuffer.remaining(), total);
        ((Buffer) byteBuffer).position(byteBuffer.position() + toSkip);
        return toSkip;
    }

    @Override
    public void onColorChanged(int color) {
        ColorView colorView = (ColorView) target;
        // Shades are rebuilt only when the base color actually changes, not on a repeat of the
        // same value.
        if (colorView.showPanels && colorView.baseColor != color) {
            colorView.populateShades(color);
        }

        m8.h_2 listener = colorView.colorListener;
        // selectedColor and baseColor are updated only when a listener is set; without one the
        // view keeps its old values.
        if (listener != null) {
            colorView.selectedColor = color;
            colorView.baseColor = color;

            listener.c(color);
        }
    }

    @Override
    public void onStatus(int status) {
    }

    @Override
    public int read(byte[] buffer, int byteCount) {

        ByteBuffer byteBuffer = (ByteBuffer) target;
        // Returns -1 when nothing can be copied, which includes byteCount 0 as well as an empty
        // buffer.
        int bytesToRead = Math.min(byteCount, byteBuffer.remaining());
        if (bytesToRead == 0) {
            return -1;
        } else {
            byteBuffer.get(buffer, 0, bytesToRead);
            return bytesToRead;
        }

    }

    @Override
    public short getUInt8() throws DefaultImageHeaderParser.Reader.EndOfFileException {
        ByteBuffer byteBuffer = (ByteBuffer) target;
        if (byteBuffer.remaining() < 1) {
            throw new DefaultImageHeaderParser.Reader.EndOfFileException();
        }
        // Masking turns the signed byte into 0..255, so byte -1 gives 255.
        return (short) (byteBuffer.get() & 0xFF);
    }

    @Override
    public void finish() {
        ((c0_2) target).a();
    }

    @Override
    public Object get() {
        // Builds a new j_2 on every call; container.n must be a Context.
        X5.d_2 container = (X5.d_2) target;

        return new j_2(
                (Context) container.n,
                j_2.p,
                "com.google.android.datatransport.events"
        );
    }

    @Override
    public int getUInt16() throws DefaultImageHeaderParser.Reader.EndOfFileException {
        // Big-endian: the first byte is the high one, which Java's left-to-right evaluation
        // guarantees. Bytes 0x12, 0x34 give 0x1234. If only one byte remains, it is consumed
        // before EndOfFileException is thrown.
        return (this.getUInt8() << 8) | this.getUInt8();
    }

    @Override
    public void onProgress(int position, float offset) {
    }

    /**
     * Writes the pending changes of the stamped document and closes its output stream.
     */
    public void writeDocument() {
        // PdfStamper.close() writes the changes once; a second call does nothing.
        try {
            ((PdfStamper) target).close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The first entry whose class is modelClass or a supertype of it wins, so list order sets
     * priority. Returns null when none matches.
     */
    public synchronized g2.k findHandler(Class<?> modelClass) {
        int size = ((ArrayList) target).size();
        for (int i = 0; i < size; i++) {
            x2.f_2 entry = (x2.f_2) ((ArrayList) target).get(i);
            if (entry.a.isAssignableFrom(modelClass)) {
                return entry.b;
            }
        }
        return null;
    }

    /**
     * Type 12 with an empty list, the only constructor whose target suits findHandler.
     */
    public DispatchAdapter() {
        this.type = 12;
        this.target = new ArrayList<>();
    }

    public DispatchAdapter(LinearLayout layout, DoubleValueSeekBarView seekBar) {
        this.type = 5;
        this.target = seekBar;
    }

    public DispatchAdapter(PdfReader reader, FileOutputStream stream) {
        try {
            this.type = 6;
            // PdfStamper refuses a reader opened without the owner password, or one already used
            // by another stamper.
            this.target = new PdfStamper(reader, stream);
        } catch (Throwable thrown) {
            // Lets checked exceptions such as DocumentException leave the constructor undeclared.
            throw sneakyThrow(thrown);
        }
    }

    public DispatchAdapter(ByteBuffer byteBuffer) {
        this.type = 3;
        this.target = byteBuffer;
        // This changes the order of the caller's own buffer, as target is the same object.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
