package app.model;

/**
 * The status of a checkout reply. The parse methods branch on the ordinal, so the order stays.
 */
public enum CheckoutStatus {

    /** No error. */
    SUCCESS,
    /** The error is sent as a string. */
    REFUSED,
    /** The error is sent as an object with a type. */
    ERROR

}
