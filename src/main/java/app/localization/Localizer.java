package app.localization;

import com.itextpdf.text.error_messages.MessageLocalization;

/**
 * iText's localized messages, looked up by key.
 */
public final class Localizer {
    /**
     * Static lookups only; never instantiated.
     */
    private Localizer() {
    }

    public static String getMessage(String key) {
        // The key is passed to iText with no arguments to fill in.
        return MessageLocalization.getComposedMessage(key);
    }
}
