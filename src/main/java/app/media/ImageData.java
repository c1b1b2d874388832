/*
 * Plain holder for one image: its name, raw bytes and a tag.
 */
package app.media;

public final class ImageData {
    public String name;
    public byte[] data;
    public String tag;
}
