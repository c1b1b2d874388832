/*
 * Builds a Volley POST whose URL is the string from d2.d_2.baseUrl(activity) followed by
 * /api/converters/delete_file. The request carries a bearer token header and three form fields
 * read from the activity's stored DataResponse. The mode chooses the activity type used for the
 * cast: 0 for Doc2PdfActivity, 1 for Excel2PdfActivity, and anything else for SignDoc2PdfActivity.
 * That activity's response field must already be set before Volley asks for the params; the
 * response listeners in this package set it after a successful reply.
 */
package converter;

import com.android.volley.Response;
import com.ixletra.name_signature.doc2pdf.DataResponse;
import com.ixletra.name_signature.doc2pdf.Doc2PdfActivity;
import com.ixletra.name_signature.doc2pdf.Excel2PdfActivity;
import com.ixletra.name_signature.doc2pdf.SignDoc2PdfActivity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

public final class DeleteFileRequest extends com.android.volley.toolbox.StringRequest {
    public final int mode;
    public final String token;
    /**
     * Typed as AppCompatActivity so any of the three kinds fits; if the actual type does not match
     * mode, getParams throws ClassCastException when the body is built.
     */
    public final AppCompatActivity activity;

    public DeleteFileRequest(String token, AppCompatActivity activity, Response.Listener listener, Response.ErrorListener errorListener, int mode) {
        // The URL is computed once here, so the request keeps the address it was built with.
        super(com.android.volley.Request.Method.POST, d2.d_2.baseUrl(activity) + "/api/converters/delete_file", listener, errorListener);
        this.mode = mode;
        this.token = token;
        this.activity = activity;
    }

    @Override
    public final Map getHeaders() {
        // All branches build one Authorization entry, so token abc123 gives "Bearer abc123", and a
        // null token gives "Bearer null" through string concatenation.
        int requestMode = this.mode;
        String bearer;
        Map hashMap;
        switch (requestMode) {
            case 0:
                hashMap = new HashMap();
                bearer = "Bearer " + this.token;
                hashMap.put("Authorization", bearer);
                break;
            case 1:
                hashMap = new HashMap();
                bearer = "Bearer " + this.token;
                hashMap.put("Authorization", bearer);
                break;
            default:
                hashMap = new HashMap();
                bearer = "Bearer " + this.token;
                hashMap.put("Authorization", bearer);
        }
        return hashMap;
    }

    @Override
    public final Map getParams() {
        Map hashMap;
        int requestMode = this.mode;
        DataResponse dataResponse;
        switch (requestMode) {
            case 0:
                hashMap = new HashMap();
                // If this activity has no stored response yet, the first getter call throws
                // NullPointerException.
                Doc2PdfActivity doc2PdfActivity = (Doc2PdfActivity) this.activity;
                dataResponse = doc2PdfActivity.response;
                // Every mode sends the same three keys, input_filename, output_filename and
                // file_path, each copied from the stored DataResponse.
                hashMap.put("input_filename", dataResponse.getInput_filename());
                dataResponse = doc2PdfActivity.response;
                hashMap.put("output_filename", dataResponse.getOutput_filename());
                dataResponse = doc2PdfActivity.response;
                hashMap.put("file_path", dataResponse.getFile_path());
                break;
            case 1:
                hashMap = new HashMap();
                Excel2PdfActivity excel2PdfActivity = (Excel2PdfActivity) this.activity;
                dataResponse = excel2PdfActivity.response;
                hashMap.put("input_filename", dataResponse.getInput_filename());
                dataResponse = excel2PdfActivity.response;
                hashMap.put("output_filename", dataResponse.getOutput_filename());
                dataResponse = excel2PdfActivity.response;
                hashMap.put("file_path", dataResponse.getFile_path());
                break;
            default:
                hashMap = new HashMap();
                SignDoc2PdfActivity signDoc2PdfActivity = (SignDoc2PdfActivity) this.activity;
                dataResponse = signDoc2PdfActivity.response;
                hashMap.put("input_filename", dataResponse.getInput_filename());
                dataResponse = signDoc2PdfActivity.response;
                hashMap.put("output_filename", dataResponse.getOutput_filename());
                dataResponse = signDoc2PdfActivity.response;
                hashMap.put("file_path", dataResponse.getFile_path());
        }
        return hashMap;
    }
}
