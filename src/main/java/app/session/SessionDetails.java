/*
 * Value object wrapping a session id string, with equality, hashing and text form based only on
 * that id.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String sessionId) {
        this.sessionId = sessionId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionDetails)) {
            return false;
        }
        return Intrinsics.areEqual(this.sessionId, ((SessionDetails) other).sessionId);
    }

    public int hashCode() {
        // Unlike equals, which accepts a null id through areEqual, this throws when the id is
        // null.
        return this.sessionId.hashCode();
    }

    public String toString() {
        return "SessionDetails(sessionId=" + this.sessionId + ")";
    }
}
