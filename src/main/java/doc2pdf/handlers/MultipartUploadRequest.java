/*
 * Volley POST request that uploads one byte array as a multipart/form-data body under the form
 * field "file". Volley asks for the content type and the body, and both are built from the same
 * per-instance boundary. getBody writes the file part through writeFilePart and then the closing
 * boundary, posting progress to the activity held by the progress listener as chunks are written.
 * The raw response goes back with its parsed cache headers to the MergeClickListener, and errors
 * go to the error listener.
 */
package doc2pdf.handlers;

import app.media.ImageData;
import app.messaging.MergeClickListener;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.VolleyError;
import com.cpctech.digitalsignaturemaker.doc2pdf.Pdf2DocActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class MultipartUploadRequest extends Request<NetworkResponse> {
    public final MergeClickListener listener;
    public final Response.ErrorListener errorListener;
    public final StartConvertListener progressListener;
    public final HashMap headers;
    public final String fileName;
    public final byte[] fileData;
    public final String contentType;
    /**
     * The boundary is set once per instance, so the Content-Type header and every delimiter in the
     * body use the same value, even if getBody runs more than once.
     */
    public final String boundary = "apiclient-" + System.currentTimeMillis();

    public MultipartUploadRequest(
            String url,
            HashMap headers,
            String fileName,
            byte[] fileData,
            String contentType,
            StartConvertListener progressListener,
            MergeClickListener listener,
            Response.ErrorListener errorListener
    ) {
        super(Request.Method.POST, url, errorListener);
        this.headers = headers;
        this.fileName = fileName;
        this.fileData = fileData;
        this.contentType = contentType;
        this.listener = listener;
        this.errorListener = errorListener;
        this.progressListener = progressListener;
    }

    @Override
    public final void deliverError(VolleyError volleyError)
    {
        this.errorListener.onErrorResponse(volleyError);
    }


    @Override
    public final void deliverResponse(NetworkResponse rawResponse)
    {
        this.listener.onResult(rawResponse);
    }


    @Override
    public final byte[] getBody()
    {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        try {
            HashMap parts = new HashMap();
            ImageData imageData = new ImageData();
            imageData.name = this.fileName;
            imageData.data = this.fileData;
            imageData.tag = this.contentType;
            parts.put("file", imageData);
            if (parts.size() > 0) {
                for (Map.Entry entry : (Set<Map.Entry>) parts.entrySet()) {
                    // A failure while writing the part is printed and skipped, so the body may
                    // then hold a partial part followed by the closing boundary.
                    try {
                        writeFilePart(dataOutputStream, (ImageData) entry.getValue(), (String) entry.getKey());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            dataOutputStream.writeBytes("--" + this.boundary + "--\r\n");
            return byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            // Any other failure prints its stack trace and yields a null body.
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final String getBodyContentType()
    {
        return "multipart/form-data;boundary=" + this.boundary;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return this.headers;
    }

    @Override
    public final Response<NetworkResponse> parseNetworkResponse(NetworkResponse rawResponse) {
        try {
            // An exception while deriving the cache entry from the response headers becomes a
            // ParseError response instead of a success.
            return Response.success(rawResponse, HttpHeaderParser.parseCacheHeaders(rawResponse));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }


    public final void writeFilePart(DataOutputStream dataOutputStream, ImageData imageData, String key) throws IOException {
        // Part layout: a boundary line, a Content-Disposition line with the field name and file
        // name, an optional Content-Type line, then a blank line before the raw bytes.
        dataOutputStream.writeBytes("--" + this.boundary + "\r\n");
        dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"" + key + "\"; filename=\"" + imageData.name + "\"\r\n");
        String type = imageData.tag;
        // A null or blank tag leaves out the Content-Type line.
        if (type != null && !type.trim().isEmpty()) {
            dataOutputStream.writeBytes("Content-Type: " + type + "\r\n");
        }
        dataOutputStream.writeBytes("\r\n");
        byte[] data = imageData.data;
        try (ByteArrayInputStream input = new ByteArrayInputStream(data)) {
            byte[] buffer = new byte[8192];
            int bytesRead;
            long totalSize = data.length;
            long totalSent = 0L;
            // Data is copied in 8192-byte chunks, so a 20000-byte file reports progress at 8192,
            // 16384 and 20000. The bytes go into the in-memory body, so progress counts bytes
            // copied there, not bytes sent over the network.
            while ((bytesRead = input.read(buffer)) != -1) {
                dataOutputStream.write(buffer, 0, bytesRead);
                totalSent += bytesRead;
                // report upload progress on the UI thread
                Pdf2DocActivity activity = this.progressListener.activity;
                activity.runOnUiThread(new ProgressUpdateRunnable(activity, totalSent, totalSize));
            }
            // The trailing CRLF ends the part before the next boundary line.
            dataOutputStream.writeBytes("\r\n");
        }
    }
}
