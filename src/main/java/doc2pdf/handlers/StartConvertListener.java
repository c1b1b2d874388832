/*
 * Volley listener for the start-conversion request. Success and failure both call getUserStatus on
 * the activity, but only while its lifecycle state is at least RESUMED, and then log the response
 * or the error.
 */
package doc2pdf.handlers;

import android.util.Log;

import androidx.lifecycle.Lifecycle;

import com.android.volley.VolleyError;
import com.cpctech.digitalsignaturemaker.doc2pdf.Pdf2DocActivity;

import org.json.JSONObject;

public final class StartConvertListener implements com.android.volley.Response.Listener<JSONObject>, com.android.volley.Response.ErrorListener {
    public final Pdf2DocActivity activity;

    public StartConvertListener(Pdf2DocActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        JSONObject jsonObject = (JSONObject) response;
        Pdf2DocActivity pdf2DocActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pdf2DocActivity, "this$0");
        // RESUMED is the highest Lifecycle state, so this holds only while the activity is
        // resumed; a paused or stopped activity skips the follow-up status query.
        if (pdf2DocActivity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
            pdf2DocActivity.getUserStatus();
        }
        // The whole JSON object is logged whatever the outcome of the lifecycle check.
        Log.d(pdf2DocActivity.TAG, "startConverting: " + jsonObject);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Pdf2DocActivity pdf2DocActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pdf2DocActivity, "this$0");
        // This is the same foreground check as on success, so an error reply also triggers the
        // status query while the activity is resumed.
        if (pdf2DocActivity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
            pdf2DocActivity.getUserStatus();
        }
        // logs "Error: " followed by the error message
        com.android.volley.VolleyLog.d(pdf2DocActivity.TAG, new Object[]{"Error: " + volleyError.getMessage()});
    }
}
