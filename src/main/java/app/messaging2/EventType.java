/*
 * Event kinds, each with a fixed numeric code from 0 to 2 that getNumber exposes through
 * NumberedEnum.
 */
package app.messaging2;

import com.google.firebase.encoders.json.NumberedEnum;

public enum EventType implements NumberedEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int value;

    private EventType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
