// Stand-in for the R8-renamed default Crashlytics settings parser (Y5.b_2), which is not served here.
// No Crashlytics settings can be read, so parsing fails.
package Y5;

import app.config.AdConfig;
import app.config.AdParser;
import org.json.JSONObject;
import parsing.ParseContext;

public final class b_2 implements AdParser {
    public b_2(int kind) {
    }

    @Override
    public AdConfig parse(ParseContext context, JSONObject json) {
        throw new UnsupportedOperationException("Crashlytics settings are not available");
    }
}
