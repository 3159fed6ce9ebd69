/*
 * An empty final type with no fields, methods or constructor arguments.
 */
package app.model;

public final class PaymentError {
}
