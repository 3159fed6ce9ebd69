/*
 * Maps auth types to the strings sent in requests, and error strings from replies to ErrorCode,
 * both by exact, case-sensitive match.
 */
package app.extensions;

import app.model.AuthType;
import app.model.ErrorCode;

/**
 * The wire strings of the checkout auth types and errors.
 */
public final class ErrorCodes {

    private ErrorCodes() {
    }

    /**
     * EMERGENCY falls to the default. parseAuthTypeState matches reply types against these same
     * strings, so changing one here changes parsing too. A null authType throws.
     */
    public static String toRequestString(AuthType authType) {
        switch (authType) {
            case SMS:
                return "SmsCode";
            case TOTP:
                return "TotpCode";
            default:
                return "EmergencyCode";
        }
    }

    /**
     * Any other string, the "" that optString gives for a missing error included, is UNKNOWN.
     */
    public static ErrorCode toErrorCode(String error) {
        // A null error throws NullPointerException.
        switch (error) {
            case "InvalidContext":
                return ErrorCode.INVALID_CONTEXT;
            case "InvalidAnswer":
                return ErrorCode.INVALID_ANSWER;
            case "SessionExpired":
                return ErrorCode.SESSION_EXPIRED;
            case "VerifyAttemptsExceeded":
                return ErrorCode.VERIFY_ATTEMPTS_EXCEEDED;
            default:
                return ErrorCode.UNKNOWN;
        }
    }

}
