package app.config;

import parsing.ParseContext;

import org.json.JSONException;
import org.json.JSONObject;

// Builds an AdConfig from a JSON object.
public interface AdParser {
    /**
     * May throw JSONException when the object lacks or mistypes a field.
     */
    AdConfig parse(final ParseContext json, final JSONObject result) throws JSONException;
}
