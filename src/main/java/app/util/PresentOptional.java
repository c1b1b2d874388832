/*
 * Optional that always holds a value: isPresent is always true, and get, equality, hashing and
 * text all use the stored value.
 */
package app.util;

public final class PresentOptional extends AbstractOptional {
    public final Object value;

    public PresentOptional(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof PresentOptional) {
            // Calls equals on the stored value, so a null value would throw here and in hashCode.
            return value.equals(((PresentOptional) object).value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Offsets the value's hash by a fixed constant.
        return value.hashCode() + 1502476572;
    }

    @Override
    public String toString() {
        String text = String.valueOf(value);
        // 13 is the length of Optional.of( plus the closing parenthesis.
        StringBuilder sb = new StringBuilder(text.length() + 13);
        sb.append("Optional.of(");
        sb.append(text);
        sb.append(")");
        return sb.toString();
    }
}
