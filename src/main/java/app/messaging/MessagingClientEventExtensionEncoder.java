package app.messaging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * This encoder never writes anything: every call ends in an exception.
 */
public final class MessagingClientEventExtensionEncoder implements ObjectEncoder {
    public static final MessagingClientEventExtensionEncoder instance = new MessagingClientEventExtensionEncoder();

    static {
        // The descriptor is built and discarded, so only its construction runs.
        FieldDescriptor.of("messagingClientEventExtension");
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        // A null value fails with a NullPointerException, any other value is of the wrong type.
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            // Throwing null raises a NullPointerException, matching the existing comment's rule
            // for null input.
            throw null;
        }
        throw new ClassCastException();
    }
}
