package doc2pdf.handlers;

import android.util.Log;

import com.android.volley.VolleyError;
import com.cpctech.digitalsignaturemaker.doc2pdf.Pdf2DocActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.messaging.ResponseUiRunnable;

/**
 * Volley listener for the convert request; both paths cancel the pending timeout task first.
 */
public final class ConvertResponseListener implements c2.j_2, c2.i_2 {

    public final Pdf2DocActivity activity;
    public final Pdf2DocUiRunnable timeoutTask;

    public ConvertResponseListener(Pdf2DocActivity activity, Pdf2DocUiRunnable timeoutTask) {
        super();
        this.activity = activity;
        this.timeoutTask = timeoutTask;
    }

    @Override // c2.j_2
    public void d(Object response) {
        JSONObject jsonObject = (JSONObject) response;
        Pdf2DocActivity pdf2DocActivity = this.activity;
        O9.h_2.f(pdf2DocActivity, "this$0");
        String tag = pdf2DocActivity.TAG;
        Pdf2DocUiRunnable runnable = this.timeoutTask;
        // Removes the timeout so it cannot overwrite the result after the response has arrived.
        pdf2DocActivity.uiHandler.removeCallbacks(runnable);
        try {
            pdf2DocActivity.runOnUiThread(new ResponseUiRunnable(2, pdf2DocActivity, jsonObject));
            // The download starts only when status is "success"; data then holds the download
            // path.
            if (O9.h_2.a(jsonObject.get("status"), "success")) {
                String data = jsonObject.get("data").toString();
                O9.h_2.f(data, "<set-?>");
                pdf2DocActivity.downloadPath = data;
                pdf2DocActivity.downloadFile();
            }
            Log.d(tag, "data: " + jsonObject.get("data"));
            Log.d(tag, "message: " + jsonObject.get("message"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override // c2.i_2
    public void l(VolleyError error) {
        Pdf2DocActivity pdf2DocActivity = this.activity;
        O9.h_2.f(pdf2DocActivity, "this$0");
        pdf2DocActivity.uiHandler.removeCallbacks(this.timeoutTask);
        // Step 4 shows the error status text.
        pdf2DocActivity.runOnUiThread(new Pdf2DocUiRunnable(pdf2DocActivity, 4));
        // logs "Error: " followed by the error message
        c2.m_2.b(pdf2DocActivity.TAG, new Object[]{C.a_2.l("Error: ", error.getMessage())});
    }
}
