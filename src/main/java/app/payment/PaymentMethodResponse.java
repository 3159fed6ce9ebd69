/*
 * Immutable value pairing an optional bank-card payment method with an optional error, with
 * value-based equality, hashing and a readable string form.
 */
package app.payment;

import app.model.PaymentError;
import app.model.PaymentMethodBankCard;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodResponse {

    /**
     * Either field may be null; the constructor applies no checks, so both, one or neither may be
     * set.
     */
    public final PaymentMethodBankCard paymentMethodBankCard;
    public final PaymentError error;

    public PaymentMethodResponse(PaymentMethodBankCard paymentMethodBankCard, PaymentError error) {
        this.paymentMethodBankCard = paymentMethodBankCard;
        this.error = error;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof PaymentMethodResponse) {
            PaymentMethodResponse other = (PaymentMethodResponse) o;
            return Intrinsics.areEqual(paymentMethodBankCard, other.paymentMethodBankCard) && Intrinsics.areEqual(error, other.error);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines field hashes with the factor 31, counting null as 0; e.g. a null card and an
        // error hashing to 7 give 0*31+7 = 7.
        int result = (paymentMethodBankCard != null ? paymentMethodBankCard.hashCode() : 0);
        result = 31 * result + (error != null ? error.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PaymentMethodResponse(paymentMethodBankCard=" + paymentMethodBankCard + ", error=" + error + ")";
    }

}
