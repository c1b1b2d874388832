/*
 * Holds the shared drawing state for a BottomSheetCallback drawable: shape appearance, colours,
 * tint, scale, alpha, elevation, stroke, insets and padding. One constructor starts from defaults
 * around a shape appearance. The copy constructor takes another state's values, shares references
 * such as the colour lists and shape appearance, and allocates a new padding Rect. newDrawable
 * builds a drawable around this state.
 */
package app.shape;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import overlay.ElevationOverlay;

public class ShapeState extends Drawable.ConstantState {
    /**
     * Defaults to 255.
     */
    public int alpha;
    public ColorStateList backgroundTint;
    public float elevation;
    public ColorStateList fillColor;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    /**
     * scaleX and scaleY default to 1.
     */
    public float scaleX;
    public float scaleY;
    public Paint.Style paintStyle;
    /**
     * Stays null until set; the copy constructor duplicates it so that two states do not share one
     * Rect.
     */
    public Rect padding = null;
    public float shadowRadius;
    public GroupDocumentHost shapeAppearance;
    public ElevationOverlay shadowHelper;
    public ColorStateList strokeColor;
    /**
     * Defaults to SRC_IN.
     */
    public PorterDuff.Mode tintMode;
    public float strokeWidth;

    /**
     * Each default assigned first is then overwritten from other, so the copy takes all its values
     * from other.
     */
    public ShapeState(ShapeState other) {
        this.fillColor = null;
        this.strokeColor = null;
        this.backgroundTint = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.alpha = 255;
        this.elevation = 0.0f;
        this.strokeWidth = 0.0f;
        this.insetLeft = 0;
        this.insetTop = 0;
        this.insetRight = 0;
        this.insetBottom = 0;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shapeAppearance = other.shapeAppearance;
        this.shadowHelper = other.shadowHelper;
        this.shadowRadius = other.shadowRadius;
        this.fillColor = other.fillColor;
        this.strokeColor = other.strokeColor;
        this.tintMode = other.tintMode;
        this.backgroundTint = other.backgroundTint;
        this.alpha = other.alpha;
        this.scaleX = other.scaleX;
        this.insetRight = other.insetRight;
        this.insetLeft = other.insetLeft;
        this.scaleY = other.scaleY;
        this.elevation = other.elevation;
        this.strokeWidth = other.strokeWidth;
        this.insetTop = other.insetTop;
        this.insetBottom = other.insetBottom;
        this.paintStyle = other.paintStyle;
        if (other.padding != null) {
            padding = new Rect(other.padding);
        }
    }

    @Override
    public final int getChangingConfigurations() {
        // Returning 0 reports no configuration changes.
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        // Each call creates a separate drawable backed by this same state object.
        BottomSheetCallback drawable = new BottomSheetCallback(this);
        drawable.pathDirty = true;
        return drawable;
    }

    /**
     * shadowHelper and padding start null, and the other fields take defaults such as alpha 255,
     * scale 1 and FILL_AND_STROKE.
     */
    public ShapeState(GroupDocumentHost shapeAppearanceModel) {
        this.fillColor = null;
        this.strokeColor = null;
        this.backgroundTint = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.alpha = 255;
        this.elevation = 0.0f;
        this.strokeWidth = 0.0f;
        this.insetLeft = 0;
        this.insetTop = 0;
        this.insetRight = 0;
        this.insetBottom = 0;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shapeAppearance = shapeAppearanceModel;
        this.shadowHelper = null;
    }
}
