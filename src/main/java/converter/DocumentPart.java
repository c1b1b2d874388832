/*
 * Holds one file's name, raw bytes and type string; DocumentUploadRequest stores one under the
 * "document" key.
 */
package converter;

public final class DocumentPart {
    public final String fileName;

    public final byte[] content;

    public final String type;

    public DocumentPart(String fileName, byte[] content, String type) {
        this.fileName = fileName;
        this.content = content;
        this.type = type;
    }
}
