/*
 * Immutable result of an auth-check call: the checkout status, the error code derived from it, and
 * any auth-type state parsed from the result object.
 */
package app.payment.checkout;

import app.model.AuthTypeState;
import app.model.CheckoutStatus;
import app.model.ErrorCode;

import kotlin.jvm.internal.Intrinsics;

public final class AuthCheckResponse {

    /**
     * Never null; the constructor rejects a null status.
     */
    public final CheckoutStatus status;
    /**
     * Null when the status ordinal is 0, as set by AuthCheckRequest.parse.
     */
    public final ErrorCode errorCode;
    /**
     * Null whenever the reply had no result object.
     */
    public final AuthTypeState authTypeState;

    public AuthCheckResponse(CheckoutStatus status, ErrorCode errorCode, AuthTypeState authTypeState) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.errorCode = errorCode;
        this.authTypeState = authTypeState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof AuthCheckResponse) {
            AuthCheckResponse other = (AuthCheckResponse) o;
            return Intrinsics.areEqual(status, other.status) &&
                    Intrinsics.areEqual(errorCode, other.errorCode) &&
                    Intrinsics.areEqual(authTypeState, other.authTypeState);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fields are folded with factor 31 in declaration order, with null counted as 0, matching
        // equals over all three fields.
        int result = (status != null ? status.hashCode() : 0);
        result = 31 * result + (errorCode != null ? errorCode.hashCode() : 0);
        result = 31 * result + (authTypeState != null ? authTypeState.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CheckoutAuthCheckResponse(status=" + status + ", errorCode=" + errorCode + ", authTypeState=" + authTypeState + ")";
    }

}
