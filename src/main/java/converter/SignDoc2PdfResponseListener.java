/*
 * Receives the reply for a SignDoc2PdfActivity, with one object serving as both success and error
 * listener. On success the JSON envelope is checked, its response object is decoded into a
 * DataResponse and stored on the activity, and DeleteFileRequest later reads the fields from
 * there. A non-null pdf path is then passed to a BackgroundTask built with 6. On failure the
 * containerLayout visibility is set and labelText and subtitleText receive a message chosen by the
 * Volley error type. Logging here uses Log.d, and JSON that fails to parse is only logged.
 */
package converter;

import app.async.BackgroundTask;

import app.binding.LottieTextBaseBinding;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.ixletra.name_signature.doc2pdf.DataResponse;
import com.ixletra.name_signature.doc2pdf.SignDoc2PdfActivity;

import android.util.Log;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignDoc2PdfResponseListener implements Response.Listener, Response.ErrorListener {

    public final SignDoc2PdfActivity activity;

    public SignDoc2PdfResponseListener(SignDoc2PdfActivity signDoc2PdfActivity) {
        this.activity = signDoc2PdfActivity;
    }

    @Override
    public void onResponse(Object obj) {
        String pdf_path;
        // The request must deliver a NetworkResponse, or this cast throws ClassCastException.
        NetworkResponse networkResponse = (NetworkResponse) obj;
        SignDoc2PdfActivity signDoc2PdfActivity = this.activity;
        int zeroValue = SignDoc2PdfActivity.zeroValue;

        // Always decoded as UTF-8, whatever charset the reply declared.
        String result = new String(networkResponse.data, StandardCharsets.UTF_8);
        Log.d(signDoc2PdfActivity.tag, "convertDoc2Pdf result: " + result);
        try {
            // Any of code, error or message that is absent or unconvertible throws JSONException,
            // which skips to the catch and leaves the screen unchanged.
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.getString("code");
            boolean isError = jsonObject.getBoolean("error");
            String message = jsonObject.getString("message");
            Log.d("TAG", "code: " + code);
            Log.d("TAG", "message: " + message);
            Log.d("TAG", "error: " + isError);
            // Continues only when message equals "ok" ignoring case and error is false; any other
            // combination returns without feedback.
            if (message.equalsIgnoreCase("ok") && !isError) {
                JSONObject response = jsonObject.getJSONObject("response");
                DataResponse dataResponse =
                        new Gson().fromJson(response.toString(), DataResponse.class);

                // A null decode leaves the previously stored response in place.
                if (dataResponse != null) {
                    signDoc2PdfActivity.response = dataResponse;
                }
                if (dataResponse != null) {
                    pdf_path = dataResponse.getPdf_path();
                } else {
                    pdf_path = null;
                }
                // No task starts without a path; when one does start, the path is set as payload
                // and also passed to execute.
                if (pdf_path != null) {
                    BackgroundTask backgroundTask =
                            new BackgroundTask(6);
                    backgroundTask.context = signDoc2PdfActivity;
                    backgroundTask.payload = pdf_path;
                    backgroundTask.execute(pdf_path);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        NetworkResponse networkResponse = error.networkResponse;
        SignDoc2PdfActivity signDoc2PdfActivity = this.activity;
        int zeroValue = SignDoc2PdfActivity.zeroValue;
        signDoc2PdfActivity.getBinding().containerLayout.setVisibility(0);

        String errorMessage = "Unknown error";
        // Without a NetworkResponse the wording follows the exact error class: TimeoutError gives
        // "Request timeout. Please try again", NoConnectionError gives the connection text, and
        // anything else, subclasses included, gives "Unknown error. Please try again".
        if (networkResponse == null) {
            LottieTextBaseBinding binding = signDoc2PdfActivity.getBinding();
            if (error.getClass().equals(TimeoutError.class)) {
                errorMessage = "Request timeout";
            } else if (error.getClass().equals(NoConnectionError.class)) {
                errorMessage = "Internet not found. Failed to connect server";
            }
            binding.subtitleText.setText(errorMessage + ". Please try again");
            signDoc2PdfActivity.getBinding().labelText.setText("Error Occurred");
        } else {
            // The server's body is only logged, and the shown message is the same fixed docx text
            // for every status.
            String data = new String(networkResponse.data, StandardCharsets.UTF_8);
            Log.d(signDoc2PdfActivity.tag, "convertDoc2Pdf errorResult: " + data);
            signDoc2PdfActivity.getBinding().labelText.setText("Error Occurred");
            signDoc2PdfActivity.getBinding().subtitleText.setText("Unknown error. Only docx files are supported at the moment. Please try again");
        }
        // errorMessage stays "Unknown error" when the server replied, so that is what gets logged.
        Log.i("Error", errorMessage);
        error.printStackTrace();

    }
}
