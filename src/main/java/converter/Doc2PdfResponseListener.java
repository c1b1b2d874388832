/*
 * Receives the reply for a Doc2PdfActivity, with one object acting as both the success and the
 * error listener. On success it parses the JSON envelope and stores the decoded DataResponse on
 * the activity, where DeleteFileRequest later reads its fields. It then starts a BackgroundTask
 * with the returned pdf path. On failure it sets the binding's container visibility and fills in a
 * title and message chosen by the Volley error type. JSON that fails to parse is only logged,
 * leaving the screen as it was.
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
import com.ixletra.name_signature.doc2pdf.Doc2PdfActivity;

import android.util.Log;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class Doc2PdfResponseListener implements Response.Listener, Response.ErrorListener {

    public final Doc2PdfActivity activity;

    public Doc2PdfResponseListener(Doc2PdfActivity doc2PdfActivity) {
        this.activity = doc2PdfActivity;
    }

    @Override
    public void onResponse(Object obj) {
        // The request must deliver a NetworkResponse; any other result type fails this cast with
        // ClassCastException.
        NetworkResponse networkResponse = (NetworkResponse) obj;
        Doc2PdfActivity doc2PdfActivity = this.activity;
        int zeroValue = Doc2PdfActivity.zeroValue;

        // The body is always decoded as UTF-8, whatever charset the server declared.
        String result = new String(networkResponse.data, StandardCharsets.UTF_8);
        Log.e(doc2PdfActivity.tag, "convertDoc2Pdf result: " + result);
        try {
            // getString and getBoolean throw JSONException when code, error or message is missing
            // or cannot be converted, which skips the rest and lands in the catch.
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.getString("code");
            boolean isError = jsonObject.getBoolean("error");
            String message = jsonObject.getString("message");
            Log.e("TAG", "code: " + code);
            Log.e("TAG", "message: " + message);
            Log.e("TAG", "error: " + isError);
            // Both conditions must hold: message "OK" or "ok" with error false goes on, while any
            // other message, or error true, ends here with nothing shown to the user.
            if (message.equalsIgnoreCase("ok") && !isError) {
                JSONObject response = jsonObject.getJSONObject("response");
                DataResponse dataResponse =
                        new Gson().fromJson(response.toString(), DataResponse.class);

                // Only a non-null decode replaces the activity's stored response.
                if (dataResponse != null) {
                    doc2PdfActivity.response = dataResponse;
                }
                String pdf_path = dataResponse != null ? dataResponse.getPdf_path() : null;
                // Without a pdf_path the response is still stored, but no background work starts.
                if (pdf_path != null) {
                    BackgroundTask backgroundTask =
                            new BackgroundTask(4);
                    backgroundTask.context = doc2PdfActivity;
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
        Doc2PdfActivity doc2PdfActivity = this.activity;
        int zeroValue = Doc2PdfActivity.zeroValue;
        doc2PdfActivity.getBinding().containerLayout.setVisibility(0);

        String errorMessage = "Unknown error";
        // Without a NetworkResponse, the text depends on the error's exact class, since equals
        // ignores subclasses. TimeoutError gives "Request timeout. Please try again",
        // NoConnectionError gives the connection message, and any other class keeps "Unknown
        // error".
        if (networkResponse == null) {
            LottieTextBaseBinding binding = doc2PdfActivity.getBinding();
            if (error.getClass().equals(TimeoutError.class)) {
                errorMessage = "Request timeout";
            } else if (error.getClass().equals(NoConnectionError.class)) {
                errorMessage = "Internet not found. Failed to connect server";
            }
            binding.subtitleText.setText(errorMessage + ". Please try again");
            doc2PdfActivity.getBinding().labelText.setText("Error Occurred");
        } else {
            // When the server did reply, its body is only logged, and the user sees the same fixed
            // message whatever the status.
            String data = new String(networkResponse.data, StandardCharsets.UTF_8);
            Log.e(doc2PdfActivity.tag, "convertDoc2Pdf errorResult: " + data);
            doc2PdfActivity.getBinding().labelText.setText("Error Occurred");
            doc2PdfActivity.getBinding().subtitleText.setText("Unknown error. Only docx files are supported at the moment. Please try again");
        }
        // On the server-reply path errorMessage is still "Unknown error", so that is what gets
        // logged.
        Log.i("Error", errorMessage);
        error.printStackTrace();

    }
}
