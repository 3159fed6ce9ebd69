/*
 * Immutable value holding an auth type and two optional counters, compared and hashed on all three
 * fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * A second-factor kind with the counters a confirming user is shown; either counter may be null.
 */
public final class AuthTypeState {

    public final AuthType type;
    public final Integer remainingAttempts;
    public final Integer nextSessionTimeLeft;

    public AuthTypeState(AuthType type, Integer remainingAttempts, Integer nextSessionTimeLeft) {
        // Only type is required. A null type is rejected here, which lets hashCode call
        // type.hashCode() without a check.
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.remainingAttempts = remainingAttempts;
        this.nextSessionTimeLeft = nextSessionTimeLeft;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof AuthTypeState) {
            AuthTypeState other = (AuthTypeState) o;
            // areEqual treats two null counters as equal, so a missing counter matches only
            // another missing one.
            return Intrinsics.areEqual(type, other.type) &&
                    Intrinsics.areEqual(remainingAttempts, other.remainingAttempts) &&
                    Intrinsics.areEqual(nextSessionTimeLeft, other.nextSessionTimeLeft);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = type.hashCode();
        // Null counters add 0, so with no counters the result is 31 * 31 * type.hashCode(). A
        // counter of null and a counter of 0 therefore hash alike but are not equal.
        result = 31 * result + (remainingAttempts != null ? remainingAttempts.hashCode() : 0);
        result = 31 * result + (nextSessionTimeLeft != null ? nextSessionTimeLeft.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AuthTypeState(type=" + type + ", remainingAttempts=" + remainingAttempts + ", nextSessionTimeLeft=" + nextSessionTimeLeft + ")";
    }

}
