/*
 * Serializes objects into protobuf wire format, acting as the ObjectEncoderContext that registered
 * encoders call back into. Every add call funnels into encodeValue, encodeInt, encodeLong or
 * encodeDouble. These read each field's tag and integer encoding from its zzai property and emit a
 * key, then the payload, through the two varint writers. Nested messages go through
 * encodeNestedObject, which runs their encoder once into a byte counter to learn the length and
 * again into the real stream after the length prefix. The output field and the single valueContext
 * are shared state that these calls overwrite as they go.
 */
package app.vision.encoders;

import app.common.SchemaBuilder;
import app.encoders.CountingOutputStream;
import app.encoders.DeferredValueContext;
import com.google.android.gms.internal.mlkit_vision_common.zzag;
import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzal;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Writes objects in protobuf wire format. The tag and the integer encoding of every field come
 * from the {@link zzai} config attached to its descriptor.
 *
 * <p>Value dispatch order:
 *
 * <ol>
 *   <li>null → nothing.
 *   <li>CharSequence → string (skipped when empty and skipDefault).
 *   <li>Collection / Map → repeated.
 *   <li>Double / Float / Number / Boolean → primitives.
 *   <li>byte[] → bytes.
 *   <li>registered object encoder → nested message.
 *   <li>registered value encoder → delegate.
 *   <li>zzag → varint int field.
 *   <li>Enum → varint ordinal.
 *   <li>anything else → fallback encoder.
 * </ol>
 *
 * <p>{@link zzai#zzb()} picks between plain varint, zigzag varint and fixed-width encoding.
 */
public final class ProtobufWriter implements ObjectEncoderContext {

  /**
   * Strings are turned into bytes with this charset before their length is written, so the length
   * prefix counts UTF-8 bytes, not chars.
   */
  public static final Charset UTF_8 = Charset.forName("UTF-8");

  /** Descriptors for a map entry's key (tag 1) and value (tag 2). */
  public static final FieldDescriptor KEY_DESCRIPTOR;

  public static final FieldDescriptor VALUE_DESCRIPTOR;

  /** Encoder used for each entry of a map value. */
  public static final ObjectEncoder<Map.Entry> DEFAULT_FORMAT;

  static {
    zzai keyConfig = SchemaBuilder.startField(1);
    HashMap keyProperties = new HashMap<>();
    keyProperties.put(zzai.class, keyConfig);
    KEY_DESCRIPTOR =
        FieldDescriptor.builder("key").withProperty(keyConfig).build();
    zzai valueConfig = SchemaBuilder.startField(2);
    HashMap valueProperties = new HashMap<>();
    valueProperties.put(zzai.class, valueConfig);
    VALUE_DESCRIPTOR =
        FieldDescriptor.builder("value").withProperty(valueConfig).build();
    // The served zzaj.zza is synthetic (javac cannot see it), so its key/value writing is done here.
    DEFAULT_FORMAT = (entry, context) -> {
      // Both go through add(FieldDescriptor, Object), which skips defaults, so a key of 0, an
      // empty string or a null value leaves that field out of the entry.
      context.add(KEY_DESCRIPTOR, entry.getKey());
      context.add(VALUE_DESCRIPTOR, entry.getValue());
    };
  }

  /**
   * Looked up by the value's exact runtime class, so a subclass of a registered type does not
   * match and falls through to later branches.
   */
  public final HashMap objectEncoders;
  public final HashMap valueEncoders;
  public final zzal fallbackEncoder;
  /**
   * Not final: encodeNestedObject points it at a byte counter during its measuring pass and
   * restores it afterwards.
   */
  public OutputStream output;
  /**
   * One context reused for every value-encoder call; encodeValue overwrites its field, skipDefault
   * and encoded before each use.
   */
  public final DeferredValueContext valueContext = new DeferredValueContext(this, 2);

  public ProtobufWriter(
      ByteArrayOutputStream output,
      HashMap objectEncoders,
      HashMap valueEncoders,
      zzal fallbackEncoder) {
    this.output = output;
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  /**
   * Reads the field number from the zzai property or throws EncodingException; callers form the
   * key as (tag << 3) | wireType, so tag 3 with wire type 2 gives 26.
   */
  public static int tagOf(FieldDescriptor field) {
    zzai protobuf = (zzai) field.getProperty(zzai.class);
    if (protobuf == null) throw new EncodingException("Field has no @Protobuf config");
    return protobuf.zza();
  }

  @Override
  public final ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
    encodeLong(field, value, true);
    return this;
  }

  @Override
  public final ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
    encodeInt(field, value, true);
    return this;
  }

  @Override
  public final ObjectEncoderContext add(FieldDescriptor field, double value)
      throws IOException {
    encodeDouble(field, value, true);
    return this;
  }

  /**
   * Writes the key with wire type 1, then eight little-endian bytes; tag 2 gives key 17. Since
   * -0.0 == 0.0 holds, -0.0 is also dropped under skipDefault, while NaN is written.
   */
  public final void encodeDouble(FieldDescriptor field, double value, boolean skipDefault)
      throws IOException {
    if (skipDefault && value == 0.0) return;
    writeVarint32((tagOf(field) << 3) | 1);
    output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
  }

  @Override
  public final ObjectEncoderContext add(FieldDescriptor field, Object value)
      throws IOException {
    encodeValue(field, value, true);
    return this;
  }

  public final void encodeValue(FieldDescriptor field, Object value, boolean skipDefault)
      throws IOException {
    // Null writes nothing even when skipDefault is false, so null elements of a collection are
    // dropped.
    if (value == null) return;
    if (value instanceof CharSequence) {
      CharSequence csq = (CharSequence) value;
      if (skipDefault && csq.length() == 0) return;

      // Key with wire type 2, then the byte count, then the bytes: tag 1 and "hi" give 0x0A 0x02
      // 'h' 'i'.
      writeVarint32((tagOf(field) << 3) | 2);
      byte[] utf8 = csq.toString().getBytes(UTF_8);
      writeVarint32(utf8.length);
      output.write(utf8);
    } else if (value instanceof Collection) {
      // Each element repeats the same field key and uses skipDefault false, so zero or empty
      // elements are kept; a collection inside a collection is flattened into the same field.
      for (Object element : (Collection) value) encodeValue(field, element, false);

    } else if (value instanceof Map) {

      // Each entry becomes a nested message built by DEFAULT_FORMAT; with skipDefault false, an
      // entry whose key and value are both defaults still appears as an empty message.
      for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet())
        encodeNestedObject(DEFAULT_FORMAT, field, entry, false);

    } else if (value instanceof Double) {
      // Double and Float must be tested before Number, which they also match; otherwise they would
      // be truncated through longValue.
      encodeDouble(field, (Double) value, skipDefault);
    } else if (value instanceof Float) {
      float fv = (Float) value;
      if (skipDefault && fv == 0f) return;
      writeVarint32((tagOf(field) << 3) | 5);
      output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(fv).array());
    } else if (value instanceof Number) {
      // Other Number types go through longValue, so any fractional part is cut off, and the
      // field's zzai encoding then applies.
      encodeLong(field, ((Number) value).longValue(), skipDefault);
    } else if (value instanceof Boolean) {
      encodeInt(field, (Boolean) value ? 1 : 0, skipDefault);
    } else if (value instanceof byte[]) {
      byte[] bytes = (byte[]) value;
      // An empty array is dropped only under skipDefault; as a collection element it still writes
      // a key and a zero length.
      if (skipDefault && bytes.length == 0) return;
      writeVarint32((tagOf(field) << 3) | 2);
      writeVarint32(bytes.length);
      output.write(bytes);
    } else {
      Class valueClass = value.getClass();
      ObjectEncoder nestedEncoder = (ObjectEncoder) objectEncoders.get(valueClass);
      if (nestedEncoder != null) {
        encodeNestedObject(nestedEncoder, field, value, skipDefault);

      } else {
        // Registered value encoders write through the shared value context.
        Class vt = value.getClass();
        ValueEncoder valueEncoder = (ValueEncoder) valueEncoders.get(vt);
        if (valueEncoder != null) {
          // Reset before every delegate call because the same context object serves all value
          // encoders.
          DeferredValueContext valueContext = this.valueContext;
          valueContext.encoded = false;
          valueContext.field = field;
          valueContext.skipDefault = skipDefault;
          valueEncoder.encode(value, valueContext);
        } else if (value instanceof zzag) {
          // skipDefault is forced to true here, so a zzag whose zza() is 0 is omitted even as a
          // collection element.
          encodeInt(field, ((zzag) value).zza(), true);
        } else if (value instanceof Enum) {
          // Also forced to true: the constant with ordinal 0 writes nothing.
          encodeInt(field, ((Enum) value).ordinal(), true);
        } else {
          encodeNestedObject(this.fallbackEncoder, field, value, skipDefault);
        }
      }
    }
  }

  @Override
  public final ObjectEncoderContext add(FieldDescriptor field, boolean value)
      throws IOException {
    encodeInt(field, value ? 1 : 0, true);
    return this;
  }

  // Fields given by name carry no @Protobuf config, so tagOf rejects them.
  @Override
  public final ObjectEncoderContext add(String name, Object value) throws IOException {
    // Only a value that reaches a write step raises that error; null, empty and zero values return
    // before the config is read.
    return add(FieldDescriptor.of(name), value);
  }

  @Override
  public final ObjectEncoderContext add(String name, double value) throws IOException {
    return add(FieldDescriptor.of(name), value);
  }

  @Override
  public final ObjectEncoderContext add(String name, int value) throws IOException {
    return add(FieldDescriptor.of(name), value);
  }

  @Override
  public final ObjectEncoderContext add(String name, long value) throws IOException {
    return add(FieldDescriptor.of(name), value);
  }

  @Override
  public final ObjectEncoderContext add(String name, boolean value) throws IOException {
    return add(FieldDescriptor.of(name), value);
  }

  @Override
  public final ObjectEncoderContext add(FieldDescriptor field, float value) throws IOException {
    encodeValue(field, value, true);
    return this;
  }

  /** Writes the fields of value into the current message, with its registered object encoder. */
  @Override
  public final ObjectEncoderContext inline(Object value) throws IOException {
    if (value == null) return this;
    // Unlike encodeValue, there is no fallback: an unregistered class throws EncodingException.
    // The encoder writes straight into the current message, with no key or length prefix.
    ObjectEncoder encoder = (ObjectEncoder) objectEncoders.get(value.getClass());
    if (encoder == null) throw new EncodingException("No encoder for " + value.getClass());
    encoder.encode(value, this);
    return this;
  }

  // A nested message needs its length before its bytes; only registered encoders can give that.
  @Override
  public final ObjectEncoderContext nested(String name) throws IOException {
    throw new EncodingException("nested() is not supported for protobuf encoding");
  }

  @Override
  public final ObjectEncoderContext nested(FieldDescriptor field) throws IOException {
    throw new EncodingException("nested() is not supported for protobuf encoding");
  }

  /**
   * Dispatches on the ordinal of zzb(): 0 is plain varint, 1 zigzag varint, 2 fixed 32-bit. Zero
   * is checked before the config is read, so a skipped default never needs one.
   */
  public final void encodeInt(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
    if (skipDefault && value == 0) return;
    zzai protobuf = (zzai) field.getProperty(zzai.class);
    if (protobuf == null) throw new EncodingException("Field has no @Protobuf config");
    switch (protobuf.zzb().ordinal()) {
      case 0:
        writeVarint32(protobuf.zza() << 3);
        // A negative int is sent as its 32-bit pattern, so -1 takes five bytes: 0xFF 0xFF 0xFF
        // 0xFF 0x0F.
        writeVarint32(value);
        break;
      case 1:
        writeVarint32(protobuf.zza() << 3);
        // Zigzag keeps small magnitudes short: 0 gives 0, -1 gives (-2)^(-1) = 1, 1 gives 2, -2
        // gives (-4)^(-1) = 3.
        writeVarint32((value + value) ^ (value >> 31));
        break;
      case 2:
        writeVarint32((protobuf.zza() << 3) | 5);
        output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
        break;
    }
  }

  /**
   * Same three encodings as encodeInt at 64 bits: plain varint takes ten bytes for any negative
   * value, zigzag takes the sign from bit 63, and fixed width writes eight little-endian bytes
   * under wire type 1.
   */
  public final void encodeLong(FieldDescriptor field, long value, boolean skipDefault)
      throws IOException {
    if (skipDefault && value == 0L) return;
    zzai protobuf = (zzai) field.getProperty(zzai.class);
    if (protobuf == null) throw new EncodingException("Field has no @Protobuf config");
    switch (protobuf.zzb().ordinal()) {
      case 0:
        writeVarint32(protobuf.zza() << 3);
        writeVarint64(value);
        break;
      case 1:
        writeVarint32(protobuf.zza() << 3);
        writeVarint64((value + value) ^ (value >> 63));
        break;
      case 2:
        writeVarint32((protobuf.zza() << 3) | 1);
        output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
        break;
    }
  }

  /**
   * Runs the encoder first against a CountingOutputStream to learn the byte size, then writes key,
   * size and the bytes by running it again. Both runs must produce the same bytes for the prefix
   * to match. Inner nested messages repeat this, so an encoder n levels deep runs 2^n times; three
   * levels deep means eight runs.
   */
  public final void encodeNestedObject(
      ObjectEncoder encoder, FieldDescriptor field, Object value, boolean skipDefault)
      throws IOException {
    long size;
    try (CountingOutputStream counter = new CountingOutputStream(2)) {
      counter.n = 0L;
      OutputStream realOutput = this.output;
      this.output = counter;
      // The finally block puts the real stream back even if the encoder throws, so later writes do
      // not land in the counter.
      try {
        encoder.encode(value, this);
      } finally {
        this.output = realOutput;
      }
      size = counter.n;
    }
    // Under skipDefault, a message whose fields all write nothing is omitted entirely, key
    // included.
    if (skipDefault && size == 0) return;
    writeVarint32((tagOf(field) << 3) | 2);
    writeVarint64(size);
    encoder.encode(value, this);
  }

  /**
   * Emits seven bits per byte, lowest first, setting the top bit on each byte but the last; 300
   * becomes 0xAC 0x02. The unsigned shift ends negative values after five bytes.
   */
  public final void writeVarint32(int value) throws IOException {
    while ((value & ~0x7F) != 0) {
      output.write((value & 0x7F) | 0x80);
      value >>>= 7;
    }
    output.write(value & 0x7F);
  }

  /**
   * The 64-bit counterpart: 1 becomes the single byte 0x01, and any negative value takes ten
   * bytes.
   */
  public final void writeVarint64(long value) throws IOException {
    while ((value & ~0x7FL) != 0) {
      output.write(((int) value & 0x7F) | 0x80);
      value >>>= 7;
    }
    output.write((int) value & 0x7F);
  }
}
