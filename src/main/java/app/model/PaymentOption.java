package app.model;

/**
 * Declares a payment option type that has no fields or behaviour.
 */
public final class PaymentOption {
}
