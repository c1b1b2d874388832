package fonts;

import android.graphics.Typeface;

/** Told the typeface of the font the user picked in a font list. */
public interface FontChangeCallback {
    /**
     * Called with the picked typeface only; the list is not passed.
     */
    void onFontSelected(Typeface typeface);
}
