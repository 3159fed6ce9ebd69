/*
 * Names the three outcomes that a token issue init reply can report.
 */
package app.model;

/**
 * The status of a token issue init reply.
 */
public enum CheckoutInitStatus {

    SUCCESS,
    AUTH_REQUIRED,
    REFUSED

}
