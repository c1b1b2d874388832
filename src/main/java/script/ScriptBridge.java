package script;

import android.webkit.WebView;

import org.json.JSONObject;

import holder.AdHolder;

/**
 * Builds calls to functions of the viewer page's script and runs them in its WebView.
 */
public final class ScriptBridge {

    /**
     * "name(arg1, arg2, ...)" with each argument written as a JavaScript literal; a target object,
     * when given, is the receiver ("target.name(...)").
     */
    public static AdHolder buildCall(String name, Object[] args, String target) {
        StringBuilder script = new StringBuilder();
        if (target != null) {
            script.append(target).append('.');
        }
        script.append(name).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                script.append(", ");
            }
            Object arg = args[i];
            // Strings pass through JSONObject.quote, so quotes and backslashes stay inside the
            // literal; other values use String.valueOf, so null prints as null. Example: ("seek",
            // ["p1", 3], "viewer") gives viewer.seek("p1", 3).
            script.append(arg instanceof String ? JSONObject.quote((String) arg) : String.valueOf(arg));
        }
        return new AdHolder(script.append(')').toString());
    }

    public static void evaluate(WebView webView, AdHolder call) {
        // The result callback is null, so the script's return value is dropped.
        webView.evaluateJavascript(call.script, null);
    }
}
