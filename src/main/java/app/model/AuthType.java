/*
 * parseAuthTypeState tries these in declaration order when matching reply types.
 */
package app.model;

/**
 * The second-factor kinds that a payment is confirmed with.
 */
public enum AuthType {

    SMS,
    TOTP,
    EMERGENCY

}
