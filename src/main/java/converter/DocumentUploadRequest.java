/*
 * Builds an upload request on top of d2.d_2, passing both listeners to it, and supplies two maps.
 * The headers map holds a bearer Authorization entry. r() returns a single "document" entry that
 * wraps the file name, bytes and type in a DocumentPart. mode is stored and switched on, but every
 * branch builds the same maps.
 */
package converter;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;

public final class DocumentUploadRequest extends d2.d_2 {
    public final int mode;
    public final String token;
    public final String fileName;
    public final byte[] content;
    public final String type;

    /**
     * The listener arrives as Object and is cast in the super call, so anything other than a
     * Response.Listener throws ClassCastException at construction.
     */
    public DocumentUploadRequest(String token, String fileName, byte[] content, String type, Object listener, Response.ErrorListener errorListener, int mode) {
        super((Response.Listener) listener, errorListener);
        this.mode = mode;
        this.token = token;
        this.fileName = fileName;
        // The array is kept by reference, and r() passes that same reference into each
        // DocumentPart, so edits the caller makes to it show up in later uploads.
        this.content = content;
        this.type = type;
    }

    @Override
    public final Map getHeaders() {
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
    public final Map r() {
        Map hashMap;
        DocumentPart documentPart;
        int requestMode = this.mode;
        byte[] content = this.content;
        String type = this.type;
        String fileName = this.fileName;
        switch (requestMode) {
            case 0:
                hashMap = new HashMap();
                documentPart = new DocumentPart(fileName, content, type);
                hashMap.put("document", documentPart);
                break;
            case 1:
                hashMap = new HashMap();
                documentPart = new DocumentPart(fileName, content, type);
                hashMap.put("document", documentPart);
                break;
            default:
                hashMap = new HashMap();
                documentPart = new DocumentPart(fileName, content, type);
                hashMap.put("document", documentPart);
        }
        return hashMap;
    }
}
