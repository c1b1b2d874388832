/*
 * Sends the map that r() returns as one multipart/form-data POST to baseUrl plus
 * "/api/converters/convert", and passes the raw NetworkResponse to the listener. The URL is read
 * once, in the constructor, so a later change to the preference only affects requests built
 * afterwards. Volley asks for getBodyContentType and getBody, and both must use this instance's
 * single boundary. parseNetworkResponse then keeps the whole response, and deliverResponse hands
 * it on. Subclasses supply only r().
 */
package d2;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.ixletra.name_signature.R;
import com.ixletra.name_signature.ScanSignatureApp;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Map;

import converter.DocumentPart;

/**
 * Multipart/form-data POST of the documents that r() returns (form field name to DocumentPart) to
 * the conversion server's convert endpoint (see baseUrl).
 */
public abstract class d_2 extends Request<NetworkResponse> {
    public final Response.Listener<NetworkResponse> listener;
    /**
     * Fixed per instance at construction as "apiclient-" plus the millisecond clock. Both the
     * content type and every delimiter in getBody use it.
     */
    public final String boundary = "apiclient-" + System.currentTimeMillis();

    public d_2(Response.Listener<NetworkResponse> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, baseUrl(ScanSignatureApp.instance) + "/api/converters/convert", errorListener);
        this.listener = listener;
    }

    /**
     * The conversion server's base URL: the preference "converter_base_url" when set, else the
     * string resource of that name.
     */
    public static String baseUrl(android.content.Context context) {
        // getString falls back to the resource only when the key is absent, so a stored empty
        // string is returned as is.
        return android.preference.PreferenceManager.getDefaultSharedPreferences(context)
                .getString("converter_base_url", context.getString(R.string.converter_base_url));
    }

    /** The parts to send, by form field name. */
    public abstract Map r();

    @Override
    public String getBodyContentType() {
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public byte[] getBody() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            for (Object o : r().entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                // Each value must be a DocumentPart; any other type throws ClassCastException,
                // which the IOException handler below does not catch.
                DocumentPart part = (DocumentPart) entry.getValue();
                out.writeBytes("--" + boundary + "\r\n");
                // writeBytes keeps only the low eight bits of each char, so the key and the file
                // name go out one byte per char.
                out.writeBytes("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"; filename=\"" + part.fileName + "\"\r\n");
                if (part.type != null && !part.type.trim().isEmpty()) {
                    out.writeBytes("Content-Type: " + part.type + "\r\n");
                }
                out.writeBytes("\r\n");
                out.write(part.content);
                out.writeBytes("\r\n");
            }
            // The closing delimiter ends in "--"; with an empty map the body is only this line.
            out.writeBytes("--" + boundary + "--\r\n");
            return bytes.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        try {
            return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        listener.onResponse(response);
    }
}
