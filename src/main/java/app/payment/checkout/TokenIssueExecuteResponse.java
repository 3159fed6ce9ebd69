/*
 * Immutable outcome of token-issue-execute: a required checkout status, an optional error code and
 * an optional access token, with value-based equality, hashing and printing.
 */
package app.payment.checkout;

import app.model.CheckoutStatus;
import app.model.ErrorCode;

import kotlin.jvm.internal.Intrinsics;

public final class TokenIssueExecuteResponse {

    public final CheckoutStatus status;
    public final ErrorCode errorCode;
    /**
     * Null when the reply had no result object; toString prints it in full.
     */
    public final String accessToken;

    /**
     * Only status is null-checked; the error code and token are accepted as null.
     */
    public TokenIssueExecuteResponse(CheckoutStatus status, ErrorCode errorCode, String accessToken) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.errorCode = errorCode;
        this.accessToken = accessToken;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof TokenIssueExecuteResponse) {
            TokenIssueExecuteResponse other = (TokenIssueExecuteResponse) o;
            return Intrinsics.areEqual(status, other.status) &&
                    Intrinsics.areEqual(errorCode, other.errorCode) &&
                    Intrinsics.areEqual(accessToken, other.accessToken);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the three hashes with factor 31, nulls as 0; e.g. hashes 1, 0 and 2 give
        // (1*31+0)*31+2 = 963.
        int result = (status != null ? status.hashCode() : 0);
        result = 31 * result + (errorCode != null ? errorCode.hashCode() : 0);
        result = 31 * result + (accessToken != null ? accessToken.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CheckoutTokenIssueExecuteResponse(status=" + status + ", errorCode=" + errorCode + ", accessToken=" + accessToken + ")";
    }

}
