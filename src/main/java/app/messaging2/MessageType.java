/*
 * Message kinds, each with a fixed numeric code from 0 to 3 that getNumber exposes through
 * NumberedEnum; UNKNOWN holds 0.
 */
package app.messaging2;

import com.google.firebase.encoders.json.NumberedEnum;

public enum MessageType implements NumberedEnum {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    public final int value;

    private MessageType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
