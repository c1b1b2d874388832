/*
 * Gson adapter for an element's content. Text is written as a plain string, and a Bitmap as an
 * object with one base64 PNG member. read tells the two apart by the JSON token it finds.
 */
package serialization;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * An element's content: text as a string, a bitmap (signature, image, stamp) as {"png": base64 PNG}.
 */
public final class ElementDataAdapter extends TypeAdapter<Object> {

    @Override
    public void write(JsonWriter out, Object data) throws IOException {
        // Anything but a Bitmap is written through toString.
        if (!(data instanceof Bitmap)) {
            out.value(data.toString());
            return;
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ((Bitmap) data).compress(Bitmap.CompressFormat.PNG, 100, png);
        // NO_WRAP leaves line breaks out of the base64 string, and read decodes it with the same
        // flag.
        out.beginObject().name("png").value(Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP)).endObject();
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        // A string token is text; an object is an encoded bitmap.
        if (in.peek() != JsonToken.BEGIN_OBJECT) {
            return in.nextString();
        }
        in.beginObject();
        // The member's name is skipped; only its value is read.
        in.nextName();
        byte[] png = Base64.decode(in.nextString(), Base64.NO_WRAP);
        in.endObject();
        // decodeByteArray gives null when the bytes are not an image.
        return BitmapFactory.decodeByteArray(png, 0, png.length);
    }
}
