/*
 * Declares a bank card payment method type that holds no data.
 */
package app.model;

public final class PaymentMethodBankCard {
}
