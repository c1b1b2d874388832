/*
 * An ad state carrying an error message, with value equality so two errors with the same message
 * are equal.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends AdState {
    public final String errorMessage;

    public ErrorState(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorState)) return false;
        // areEqual treats two null messages as equal instead of throwing.
        if (!Intrinsics.areEqual(this.errorMessage, ((ErrorState) other).errorMessage))

            return false;
        return true;
    }


    @Override
    public final int hashCode() {
        return this.errorMessage.hashCode();
    }


    @Override
    public final String toString() {
        return "Error(errorMessage=" + this.errorMessage + ")";
    }
}
