/*
 * Receives the reply for an Excel2PdfActivity, with one object serving as both success and error
 * listener. A successful envelope has its response object decoded into a DataResponse, which is
 * stored on the activity for DeleteFileRequest to read. Its pdf path is handed to a BackgroundTask
 * built with 5. Errors set the titlePage visibility and write a title and subtitle into the
 * activity's BaseTitleBinding, with wording chosen by the Volley error type. JSON that fails to
 * parse is only logged.
 */
package converter;

import app.async.BackgroundTask;

import app.binding.BaseTitleBinding;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.ixletra.name_signature.doc2pdf.DataResponse;
import com.ixletra.name_signature.doc2pdf.Excel2PdfActivity;

import android.util.Log;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class Excel2PdfResponseListener implements Response.Listener, Response.ErrorListener {

    public final Excel2PdfActivity activity;

    public Excel2PdfResponseListener(Excel2PdfActivity excel2PdfActivity) {
        this.activity = excel2PdfActivity;
    }

    @Override
    public void onResponse(Object obj) {
        // Works only with requests that deliver a NetworkResponse; anything else throws
        // ClassCastException here.
        NetworkResponse networkResponse = (NetworkResponse) obj;
        Excel2PdfActivity excel2PdfActivity = this.activity;
        int zeroValue = Excel2PdfActivity.zeroValue;

        // Decoded as UTF-8 regardless of any charset the server sent.
        String result = new String(networkResponse.data, StandardCharsets.UTF_8);
        Log.e(excel2PdfActivity.tag, "convertDoc2Pdf result: " + result);
        try {
            // A missing or unconvertible code, error or message field throws JSONException and
            // jumps to the catch, so nothing is shown on screen.
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.getString("code");
            boolean isError = jsonObject.getBoolean("error");
            String message = jsonObject.getString("message");
            Log.e("TAG", "code: " + code);
            Log.e("TAG", "message: " + message);
            Log.e("TAG", "error: " + isError);
            // Proceeds only for message "ok" in any letter case together with error false;
            // otherwise the method ends silently.
            if (message.equalsIgnoreCase("ok") && !isError) {
                JSONObject response = jsonObject.getJSONObject("response");
                DataResponse dataResponse =
                        new Gson().fromJson(response.toString(), DataResponse.class);

                // Only a non-null decode replaces the activity's stored response.
                if (dataResponse != null) {
                    excel2PdfActivity.response = dataResponse;
                }
                String pdf_path = dataResponse != null ? dataResponse.getPdf_path() : null;
                // A null pdf_path keeps the stored response but starts no task; the path is given
                // both as payload and as the execute argument.
                if (pdf_path != null) {
                    BackgroundTask backgroundTask = new BackgroundTask(5);
                    backgroundTask.context = excel2PdfActivity;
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
        Excel2PdfActivity excel2PdfActivity = this.activity;
        int zeroValue = Excel2PdfActivity.zeroValue;
        excel2PdfActivity.getBinding().titlePage.setVisibility(0);

        String errorMessage = "Unknown error";
        // With no NetworkResponse the exact error class picks the text, so a subclass of
        // TimeoutError still reads "Unknown error. Please try again".
        if (networkResponse == null) {
            BaseTitleBinding binding = excel2PdfActivity.getBinding();
            if (error.getClass().equals(TimeoutError.class)) {
                errorMessage = "Request timeout";
            } else if (error.getClass().equals(NoConnectionError.class)) {
                errorMessage = "Internet not found. Failed to connect server";
            }
            binding.subtitleText.setText(errorMessage + ". Please try again");
            excel2PdfActivity.getBinding().titleText.setText("Error Occurred");
        } else {
            // A server reply is only logged, and the user gets the fixed docx message whatever the
            // status.
            String data = new String(networkResponse.data, StandardCharsets.UTF_8);
            Log.e(excel2PdfActivity.tag, "convertDoc2Pdf errorResult: " + data);
            excel2PdfActivity.getBinding().titleText.setText("Error Occurred");
            excel2PdfActivity.getBinding().subtitleText.setText("Unknown error. Only docx files are supported at the moment. Please try again");
        }
        // Logs "Unknown error" on the server-reply path, since errorMessage changes only in the
        // branch above.
        Log.i("Error", errorMessage);
        error.printStackTrace();

    }
}
