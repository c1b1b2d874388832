// Stand-in for b5.g_2, the R8 name of the JSON object Crashlytics writes a user id into, which is not served here.
package b5;

import org.json.JSONObject;

public class g_2 extends JSONObject {
}
