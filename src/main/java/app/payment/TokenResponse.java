/*
 * Immutable value carrying a payment token string and an optional error, compared, hashed and
 * printed by both fields.
 */
package app.payment;

import app.model.PaymentError;

import kotlin.jvm.internal.Intrinsics;

public final class TokenResponse {

    public final String paymentToken;
    public final PaymentError error;

    /**
     * Neither argument is checked, so either may be null.
     */
    public TokenResponse(String paymentToken, PaymentError error) {
        this.paymentToken = paymentToken;
        this.error = error;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof TokenResponse) {
            TokenResponse other = (TokenResponse) o;
            return Intrinsics.areEqual(paymentToken, other.paymentToken) && Intrinsics.areEqual(error, other.error);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0 to the 31-based combination, so two all-null instances both
        // hash to 0 and compare equal.
        int result = (paymentToken != null ? paymentToken.hashCode() : 0);
        result = 31 * result + (error != null ? error.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TokenResponse(paymentToken=" + paymentToken + ", error=" + error + ")";
    }

}
