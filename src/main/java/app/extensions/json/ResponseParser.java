/*
 * Turns a checkout reply JSONObject into the response model. parseStatus runs first, and its
 * result decides how the error field is read. The optional result's authTypes array is then parsed
 * entry by entry through parseAuthTypeState. A missing required field, an unknown status or an
 * unknown type aborts the whole parse with JSONException.
 */
package app.extensions.json;

import app.extensions.ErrorCodes;
import app.model.AuthType;
import app.model.AuthTypeState;
import app.model.CheckoutStatus;
import app.model.ErrorCode;
import app.payment.checkout.AuthContextGetResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the parts of a checkout reply: {"status": …, "error": "…" or {"type": …}, "result": {…}}.
 */
public final class ResponseParser {

    private ResponseParser() {
    }

    public static CheckoutStatus parseStatus(JSONObject jsonObject) throws JSONException {
        // A missing status throws, and only the three lowercase words are accepted.
        String status = jsonObject.getString("status");
        switch (status) {
            case "success":
                return CheckoutStatus.SUCCESS;
            case "refused":
                return CheckoutStatus.REFUSED;
            case "error":
                return CheckoutStatus.ERROR;
            default:
                throw new JSONException("Unknown status: " + status);
        }
    }

    /**
     * Reads {"type": …, "remainingAttempts": …, "nextSessionTimeLeft": …}; both counters are optional.
     */
    public static AuthTypeState parseAuthTypeState(JSONObject jsonObject) throws JSONException {
        String type = jsonObject.getString("type");
        // Each type's request string is tried in enum order; the first exact match wins.
        for (AuthType authType : AuthType.values()) {
            if (ErrorCodes.toRequestString(authType).equals(type)) {
                // has() makes an absent counter null rather than a failure or zero. For example,
                // {"type": "EmergencyCode", "nextSessionTimeLeft": 30} gives EMERGENCY, null, 30.
                Integer remainingAttempts = jsonObject.has("remainingAttempts") ? jsonObject.getInt("remainingAttempts") : null;
                Integer nextSessionTimeLeft = jsonObject.has("nextSessionTimeLeft") ? jsonObject.getInt("nextSessionTimeLeft") : null;
                return new AuthTypeState(authType, remainingAttempts, nextSessionTimeLeft);
            }
        }
        throw new JSONException("Unknown auth type: " + type);
    }

    /**
     * The result, when there is one, lists the auth type states under "authTypes".
     */
    public static AuthContextGetResponse parseAuthContextGetResponse(JSONObject jsonObject) throws JSONException {
        CheckoutStatus status = parseStatus(jsonObject);
        ErrorCode errorCode;
        switch (status) {
            case REFUSED:
                // Only refused replies may omit error; here it is read as a bare string.
                errorCode = ErrorCodes.toErrorCode(jsonObject.optString("error"));
                break;
            case ERROR:
                // An error reply must carry an error object with a type, or the parse throws.
                errorCode = ErrorCodes.toErrorCode(jsonObject.getJSONObject("error").getString("type"));
                break;
            default:
                errorCode = null;
        }
        JSONObject jsonObjectResult = jsonObject.optJSONObject("result");
        List<AuthTypeState> authTypeStates = null;
        if (jsonObjectResult != null) {
            // Once a result is present, its authTypes array is required. An empty array gives an
            // empty list, not null, and the order is kept.
            JSONArray authTypes = jsonObjectResult.getJSONArray("authTypes");
            authTypeStates = new ArrayList<>();
            for (int i = 0; i < authTypes.length(); i++) {
                authTypeStates.add(parseAuthTypeState(authTypes.getJSONObject(i)));
            }
        }
        return new AuthContextGetResponse(status, errorCode, authTypeStates);
    }

}
