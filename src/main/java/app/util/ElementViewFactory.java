/*
 * Builds views for document elements, mapping each element's rect, font size, paddings and widths
 * from page units through toView. Text and comb fields share setUpText and wrap their content at
 * the mapped position. Boxes and marks go through place, which sizes the view to the mapped rect;
 * boxes show bitmap content, and marks draw a disc, cross or tick into a new bitmap.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixletra.name_signature.signdocument.dataStorage.DocumentElement;
import com.ixletra.name_signature.signdocument.dataStorage.ElementType;

import app.listeners.CombFieldTextView;
import app.listeners.SuggestionTextView;

/**
 * Makes the view of a document element on a page. The element's rect and sizes are in page units;
 * toView maps them to the page view.
 */
public final class ElementViewFactory {

    public static SuggestionTextView createTextView(Context context, DocumentElement element, Matrix toView) {
        SuggestionTextView view = new SuggestionTextView(context, null, android.R.attr.autoCompleteTextViewStyle);
        setUpText(view, element, toView);
        return view;
    }

    public static CombFieldTextView createCheckView(Context context, DocumentElement element, Matrix toView) {
        CombFieldTextView view = new CombFieldTextView(context, null, android.R.attr.autoCompleteTextViewStyle);
        setUpText(view, element, toView);
        // Letter spacing is set only for comb fields, after the shared text setup.
        view.setLetterSpace(element.getLetterSpace());
        return view;
    }

    /** Signatures, initials and images: the bitmap fills the element's rect. */
    public static View createBoxView(Context context, DocumentElement element, Matrix toView) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        // Content that is missing or not a Bitmap leaves the image view empty.
        Object data = element.getContent() != null ? element.getContent().getData() : null;
        if (data instanceof Bitmap) {
            view.setImageBitmap((Bitmap) data);
        }
        RectF rect = place(view, element, toView);
        // Sized at once, so that its width can be read before the first layout pass.
        view.layout(0, 0, Math.round(rect.width()), Math.round(rect.height()));
        return view;
    }

    /** Checkmark, cross and disc, drawn in the element's colour. */
    public static View createButtonView(Context context, DocumentElement element, Matrix toView) {
        ImageView view = new ImageView(context);
        RectF rect = place(view, element, toView);
        // Each side is at least 1 px, because createBitmap rejects zero sizes; a rect mapping to
        // 0.4 px rounds to 0 and is raised to 1.
        int width = Math.max(1, Math.round(rect.width()));
        int height = Math.max(1, Math.round(rect.height()));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(element.getTextColor());
        // The stroke is a tenth of the height, e.g. 4 px on a 40 px mark. Only the cross and the
        // tick use it; the disc is drawn filled.
        paint.setStrokeWidth(height / 10.0f);
        ElementType type = element.getType();
        if (type == ElementType.FASElementTypeDisc) {
            canvas.drawOval(new RectF(0, 0, width, height), paint);
        } else if (type == ElementType.FASElementTypeCross) {
            canvas.drawLine(0, 0, width, height, paint);
            canvas.drawLine(width, 0, 0, height, paint);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            Path path = new Path();
            path.moveTo(width * 0.1f, height * 0.55f);
            path.lineTo(width * 0.4f, height * 0.85f);
            path.lineTo(width * 0.9f, height * 0.15f);
            canvas.drawPath(path, paint);
        }
        view.setImageBitmap(bitmap);
        return view;
    }

    private static void setUpText(TextView view, DocumentElement element, Matrix toView) {
        view.setText(element.getContent() != null && element.getContent().getData() != null ? element.getContent().getData().toString() : "");
        // mapRadius scales a length by the matrix's average scale, so a 12-unit font on a page
        // shown at scale 2 becomes 24 px.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, toView.mapRadius(element.getFontSize()));
        view.setTextColor(element.getTextColor());
        // Cleared so the styled field draws no background of its own over the page.
        view.setBackground(null);
        int horizontal = Math.round(toView.mapRadius(element.getHorizontalPadding()));
        int vertical = Math.round(toView.mapRadius(element.getVerticalPadding()));
        view.setPadding(horizontal, vertical, horizontal, vertical);
        // A zero or negative width means no limit and leaves the view's default.
        if (element.getMaxWidth() > 0.0f) {
            view.setMaxWidth(Math.round(toView.mapRadius(element.getMaxWidth())));
        }
        if (element.getMinWidth() > 0.0f) {
            view.setMinWidth(Math.round(toView.mapRadius(element.getMinWidth())));
        }
        // A copy is mapped, so the element's own rect keeps its page units.
        RectF rect = new RectF(element.getRect());
        toView.mapRect(rect);
        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        view.setX(rect.left);
        view.setY(rect.top);
    }

    private static RectF place(View view, DocumentElement element, Matrix toView) {
        RectF rect = new RectF(element.getRect());
        toView.mapRect(rect);
        // The layout size is the rounded mapped size, e.g. a 100.4 × 50.6 rect gives 100 × 51.
        view.setLayoutParams(new RelativeLayout.LayoutParams(Math.round(rect.width()), Math.round(rect.height())));
        view.setX(rect.left);
        view.setY(rect.top);
        return rect;
    }
}
