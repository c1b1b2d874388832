package app.encoders;

import app.vision.encoders.ProtobufWriter;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

/**
 * The value context a ProtobufWriter hands to a registered value encoder: the one value it gets is
 * written under {@link #field}, dropped as a default when {@link #skipDefault} says so.
 */
public final class DeferredValueContext implements ValueEncoderContext {

    /**
     * Stays true after the first add; nothing in this class resets it.
     */
    public boolean encoded;
    /**
     * Set this before any add; it names the protobuf field the value is written under.
     */
    public FieldDescriptor field;
    public boolean skipDefault;
    public final ProtobufWriter writer;

    /** The int names the variant of the merged class; the protobuf one is the only one kept here. */
    public DeferredValueContext(ProtobufWriter writer, int kind) {
        this.writer = writer;
    }

    /**
     * Enforces the one-value rule. The flag is set before the write, so a write that throws still
     * counts as the context's value.
     */
    private void markEncoded() throws EncodingException {
        if (encoded) throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        encoded = true;
    }

    @Override
    public final ValueEncoderContext add(String value) throws IOException {
        markEncoded();
        writer.encodeValue(field, value, skipDefault);
        return this;
    }

    @Override
    public final ValueEncoderContext add(float value) throws IOException {
        markEncoded();
        writer.encodeValue(field, value, skipDefault);
        return this;
    }

    @Override
    public final ValueEncoderContext add(double value) throws IOException {
        markEncoded();
        // Doubles use their own writer call, separate from the float overload.
        writer.encodeDouble(field, value, skipDefault);
        return this;
    }

    @Override
    public final ValueEncoderContext add(int value) throws IOException {
        markEncoded();
        writer.encodeInt(field, value, skipDefault);
        return this;
    }

    @Override
    public final ValueEncoderContext add(long value) throws IOException {
        markEncoded();
        writer.encodeLong(field, value, skipDefault);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        markEncoded();
        // Booleans are written as the int 1 or 0, so false can be dropped as a default when
        // skipDefault is set.
        writer.encodeInt(field, value ? 1 : 0, skipDefault);
        return this;
    }

    @Override
    public final ValueEncoderContext add(byte[] value) throws IOException {
        markEncoded();
        writer.encodeValue(field, value, skipDefault);
        return this;
    }
}
