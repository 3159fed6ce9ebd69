/*
 * Immutable result of parsing an auth context get reply. parseAuthContextGetResponse builds it,
 * and it is compared by value across all three fields.
 */
package app.payment.checkout;

import app.model.AuthTypeState;
import app.model.CheckoutStatus;
import app.model.ErrorCode;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only status is required; errorCode is null for the first status and authTypeStates is null when
 * the response had no result.
 */
public final class AuthContextGetResponse {

    public final CheckoutStatus status;
    public final ErrorCode errorCode;
    public final List<AuthTypeState> authTypeStates;

    public AuthContextGetResponse(CheckoutStatus status, ErrorCode errorCode, List<AuthTypeState> authTypeStates) {
        // A null status is rejected, so hashCode can call status.hashCode() unguarded.
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.errorCode = errorCode;
        this.authTypeStates = authTypeStates;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof AuthContextGetResponse) {
            AuthContextGetResponse other = (AuthContextGetResponse) o;
            // List equality goes element by element in order, so the same states in a different
            // order make unequal responses.
            return Intrinsics.areEqual(status, other.status) &&
                    Intrinsics.areEqual(errorCode, other.errorCode) &&
                    Intrinsics.areEqual(authTypeStates, other.authTypeStates);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = status.hashCode();
        // A null errorCode and a null list each add 0, while an empty list adds 1, so no result
        // and an empty result hash differently.
        result = 31 * result + (errorCode != null ? errorCode.hashCode() : 0);
        result = 31 * result + (authTypeStates != null ? authTypeStates.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The label reads CheckoutAuthContextGetResponse, and that is the name that appears in
        // logs and test failures.
        return "CheckoutAuthContextGetResponse(status=" + status + ", errorCode=" + errorCode + ", authTypeStates=" + authTypeStates + ")";
    }

}
