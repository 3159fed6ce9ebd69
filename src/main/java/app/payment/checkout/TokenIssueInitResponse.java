/*
 * Immutable outcome holding a CheckoutInitStatus rather than a CheckoutStatus, plus an optional
 * error code, auth context id and process id, with value-based equality, hashing and printing.
 */
package app.payment.checkout;

import app.model.CheckoutInitStatus;
import app.model.ErrorCode;

import kotlin.jvm.internal.Intrinsics;

public final class TokenIssueInitResponse {

    public final CheckoutInitStatus status;
    public final ErrorCode errorCode;
    /**
     * The auth context id and process id are both optional; the constructor checks only status.
     */
    public final String authContextId;
    public final String processId;

    public TokenIssueInitResponse(CheckoutInitStatus status, ErrorCode errorCode, String authContextId, String processId) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.errorCode = errorCode;
        this.authContextId = authContextId;
        this.processId = processId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof TokenIssueInitResponse) {
            TokenIssueInitResponse other = (TokenIssueInitResponse) o;
            // Equal only when all four fields match, with two nulls counting as equal via
            // Intrinsics.areEqual.
            return Intrinsics.areEqual(status, other.status) &&
                    Intrinsics.areEqual(errorCode, other.errorCode) &&
                    Intrinsics.areEqual(authContextId, other.authContextId) &&
                    Intrinsics.areEqual(processId, other.processId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds four fields with factor 31 in declaration order, nulls as 0; e.g. hashes 1, 0, 0,
        // 0 give 1*31*31*31 = 29791.
        int result = (status != null ? status.hashCode() : 0);
        result = 31 * result + (errorCode != null ? errorCode.hashCode() : 0);
        result = 31 * result + (authContextId != null ? authContextId.hashCode() : 0);
        result = 31 * result + (processId != null ? processId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CheckoutTokenIssueInitResponse(status=" + status + ", errorCode=" + errorCode + ", authContextId=" + authContextId + ", processId=" + processId + ")";
    }

}
