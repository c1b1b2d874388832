package serialization;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.ixletra.name_signature.signdocument.dataStorage.BaseDocument;

import java.io.IOException;

/**
 * A page's document, written as its uuid: the document holds the page, so writing it whole would
 * never end. It reads back as null; DocumentLoadResult.initObservable gives the page its document.
 */
public final class DocumentUuidAdapter extends TypeAdapter<BaseDocument> {

    @Override
    public void write(JsonWriter out, BaseDocument document) throws IOException {
        // Only the uuid is written, and the document must not be null.
        out.value(document.getUuid());
    }

    @Override
    public BaseDocument read(JsonReader in) throws IOException {
        // The uuid is skipped unread; the page gets its document back after loading, not here.
        in.skipValue();
        return null;
    }
}
