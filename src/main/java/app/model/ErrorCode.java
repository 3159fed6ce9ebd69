/*
 * UNKNOWN stands for every error string that toErrorCode does not recognise.
 */
package app.model;

/**
 * The errors that the checkout auth steps answer.
 */
public enum ErrorCode {

    INVALID_CONTEXT,
    INVALID_ANSWER,
    SESSION_EXPIRED,
    VERIFY_ATTEMPTS_EXCEEDED,
    UNKNOWN

}
