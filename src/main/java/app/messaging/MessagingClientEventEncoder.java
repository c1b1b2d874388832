/*
 * Encodes a MessagingClientEvent for an encoder framework by writing its data value as a single
 * field. One shared instance and one field descriptor are built in the static initializer, and
 * encode reuses that descriptor on every call.
 */
package app.messaging;

import com.google.android.gms.internal.ads.CollectionUtils;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import events.MessagingClientEvent;
import protobuf.Protobuf;
import protobuf.ProtobufAnnotation;

import java.io.IOException;

public final class MessagingClientEventEncoder implements ObjectEncoder {
    public static final MessagingClientEventEncoder instance;
    public static final FieldDescriptor descriptor;

    static {
        MessagingClientEventEncoder messagingClientEventEncoder = new MessagingClientEventEncoder();
        instance = messagingClientEventEncoder;
        // The descriptor is named messagingClientEvent and carries a Protobuf annotation with tag
        // 1, so protobuf output places the data under field number 1.
        descriptor = new FieldDescriptor("messagingClientEvent", CollectionUtils.unmodifiable(CollectionUtils.hashMapOf(Protobuf.class, new ProtobufAnnotation(1))));
    }

    @Override // encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Throws ClassCastException unless obj is a MessagingClientEvent and obj2 is an
        // ObjectEncoderContext.
        MessagingClientEvent messagingClientEvent = (MessagingClientEvent) obj;
        ((ObjectEncoderContext) obj2).add(descriptor, messagingClientEvent.data);
    }
}
