/*
 * Immutable value holding a list of payment options plus an optional error, with value-based
 * equality, hashing and string form.
 */
package app.payment;

import app.model.PaymentError;
import app.model.PaymentOption;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentOptionsResponse {

    public final List<PaymentOption> paymentOptions;
    public final PaymentError error;

    /**
     * Rejects a null list, while error may be null; an empty list is accepted.
     */
    public PaymentOptionsResponse(List<? extends PaymentOption> paymentOptions, PaymentError error) {
        Intrinsics.checkNotNullParameter(paymentOptions, "paymentOptions");
        // The caller's list reference is stored without copying, so later changes to that list
        // show through here and alter equals and hashCode results.
        this.paymentOptions = (List<PaymentOption>) paymentOptions;
        this.error = error;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof PaymentOptionsResponse) {
            PaymentOptionsResponse other = (PaymentOptionsResponse) o;
            return Intrinsics.areEqual(paymentOptions, other.paymentOptions) && Intrinsics.areEqual(error, other.error);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = (paymentOptions != null ? paymentOptions.hashCode() : 0);
        result = 31 * result + (error != null ? error.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PaymentOptionsResponse(paymentOptions=" + paymentOptions + ", error=" + error + ")";
    }

}
