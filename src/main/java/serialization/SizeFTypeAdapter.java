/*
 * Gson serializer and deserializer pair for SizeF. It writes a size as a two-member object of
 * floats and rebuilds it from the same two members.
 */
package serialization;

import android.util.SizeF;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Writes a page size as {"width":w,"height":h}; SizeF has no fields Gson could read itself.
 */
public final class SizeFTypeAdapter implements JsonSerializer<SizeF>, JsonDeserializer<SizeF> {

    @Override
    public JsonElement serialize(SizeF size, Type type, JsonSerializationContext context) {
        JsonObject object = new JsonObject();
        // For example, a 595×842 size becomes {"width":595.0,"height":842.0}.
        object.addProperty("width", size.getWidth());
        object.addProperty("height", size.getHeight());
        return object;
    }

    @Override
    public SizeF deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        JsonObject object = json.getAsJsonObject();
        // Both members must be present; a missing one makes get return null and getAsFloat throw.
        return new SizeF(object.get("width").getAsFloat(), object.get("height").getAsFloat());
    }
}
