/*
 * Platform kinds, each with a numeric code from 0 to 3 that getNumber returns through
 * NumberedEnum, with 0 as the unknown value.
 */
package app.messaging2;

import com.google.firebase.encoders.json.NumberedEnum;

public enum PlatformType implements NumberedEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int value;

    private PlatformType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
