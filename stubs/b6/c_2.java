// Stand-in for the R8-renamed Crashlytics settings parser of settings version 3 (b6.c_2), which is not
// served here. No Crashlytics settings can be read, so parsing fails.
package b6;

import app.config.AdConfig;
import app.config.AdParser;
import org.json.JSONObject;
import parsing.ParseContext;

public final class c_2 implements AdParser, ParseContext {
    public c_2(int kind) {
    }

    @Override
    public AdConfig parse(ParseContext context, JSONObject json) {
        throw new UnsupportedOperationException("Crashlytics settings are not available");
    }
}
