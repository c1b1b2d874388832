/*
 * Handles the reply to the Volley JSON conversion request for Pdf2DocActivity, acting as both its
 * success and its error listener. Both paths first remove the pending timeout runnable from the
 * activity's uiHandler, so it cannot fire after an answer has arrived. On success the response
 * goes to a UI task, and when status is "success" the data field becomes downloadPath before
 * downloadFile is called. On error, Pdf2DocUiRunnable step 4 updates the status text.
 */
package doc2pdf.handlers;

import android.util.Log;

import com.android.volley.VolleyError;
import com.cpctech.digitalsignaturemaker.doc2pdf.Pdf2DocActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.messaging.DispatchRunnable;

public final class ConvertResponseListener implements com.android.volley.Response.Listener<JSONObject>, com.android.volley.Response.ErrorListener {

    public final Pdf2DocActivity activity;
    public final Pdf2DocUiRunnable timeoutTask;

    public ConvertResponseListener(Pdf2DocActivity activity, Pdf2DocUiRunnable timeoutTask) {
        super();
        this.activity = activity;
        this.timeoutTask = timeoutTask;
    }

    @Override
    public void onResponse(JSONObject response) {
        JSONObject jsonObject = (JSONObject) response;
        Pdf2DocActivity pdf2DocActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pdf2DocActivity, "this$0");
        String tag = pdf2DocActivity.TAG;
        Pdf2DocUiRunnable runnable = this.timeoutTask;
        // The timeout is cancelled before any parsing, so it stays removed even if reading the
        // JSON throws later.
        pdf2DocActivity.uiHandler.removeCallbacks(runnable);
        try {
            // This is posted for every reply, whatever its status, so the UI receives failed
            // results as well as successful ones.
            pdf2DocActivity.runOnUiThread(new DispatchRunnable(2, pdf2DocActivity, jsonObject));
            // areEqual uses equals, so a non-string or different status simply skips the download.
            // JSONObject.get throws JSONException when the key is absent, and that exception is
            // caught below.
            if (kotlin.jvm.internal.Intrinsics.areEqual(jsonObject.get("status"), "success")) {
                String data = jsonObject.get("data").toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "<set-?>");
                // The path is stored on the activity first; downloadFile is then called with no
                // arguments.
                pdf2DocActivity.downloadPath = data;
                pdf2DocActivity.downloadFile();
            }
            // Logging also uses get, so a success reply without a message key throws after the
            // download has started, and that exception is only printed.
            Log.d(tag, "data: " + jsonObject.get("data"));
            Log.d(tag, "message: " + jsonObject.get("message"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Pdf2DocActivity pdf2DocActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pdf2DocActivity, "this$0");
        pdf2DocActivity.uiHandler.removeCallbacks(this.timeoutTask);
        // Step 4 sets statusText from a fixed string resource on the UI thread.
        pdf2DocActivity.runOnUiThread(new Pdf2DocUiRunnable(pdf2DocActivity, 4));
        // logs "Error: " followed by the error message
        com.android.volley.VolleyLog.d(pdf2DocActivity.TAG, new Object[]{"Error: " + error.getMessage()});
    }
}
