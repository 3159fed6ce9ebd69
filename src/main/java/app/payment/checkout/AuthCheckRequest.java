/*
 * Builds the checkout auth-check call that submits an answer for an authentication type within an
 * auth context, and turns the JSON reply into an AuthCheckResponse. The constructor stores the
 * context id, type and answer and passes the user and shop tokens up to CheckoutRequest; getPath
 * and getParams then describe the call, and parse reads the status, an error code and an optional
 * result object.
 */
package app.payment.checkout;

import app.extensions.ErrorCodes;
import app.extensions.json.ResponseParser;
import app.model.AuthType;
import app.model.AuthTypeState;
import app.model.CheckoutStatus;
import app.model.ErrorCode;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthCheckRequest extends CheckoutRequest {

    public final String authContextId;
    public final AuthType authType;
    public final String answer;

    public AuthCheckRequest(String authContextId, AuthType authType, String answer, String userAuthToken, String shopToken) {
        super(userAuthToken, shopToken);

        Intrinsics.checkNotNullParameter(authContextId, "authContextId");
        Intrinsics.checkNotNullParameter(authType, "authType");
        Intrinsics.checkNotNullParameter(answer, "answer");
        Intrinsics.checkNotNullParameter(userAuthToken, "userAuthToken");
        Intrinsics.checkNotNullParameter(shopToken, "shopToken");

        this.authContextId = authContextId;
        this.authType = authType;
        this.answer = answer;
    }

    /**
     * host comes from CheckoutRequest; the path is appended directly to it.
     */
    @Override
    public String getPath() {
        return host + "/checkout/auth-check";
    }

    @Override
    public List<Pair<String, String>> getParams() {
        // Parameters are name/value pairs in a fixed order; the auth type is converted with
        // ErrorCodes.toRequestString rather than sent as its enum name.
        return kotlin.collections.CollectionsKt.listOf(
                kotlin.TuplesKt.to("authContextId", authContextId),
                kotlin.TuplesKt.to("authType", ErrorCodes.toRequestString(authType)),
                kotlin.TuplesKt.to("answer", answer)
        );
    }

    @Override
    public AuthCheckResponse parse(JSONObject jsonObject) throws JSONException {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        CheckoutStatus status = ResponseParser.parseStatus(jsonObject);
        int ordinal = status.ordinal();
        ErrorCode errorCode;
        // the first status carries no error, the second sends it as a string, the third as an object with a type
        if (ordinal != 0) {
            String error;
            if (ordinal == 1) {
                // optString tolerates a missing key, whereas the ordinal-2 branch throws
                // JSONException if error or its type is absent.
                error = jsonObject.optString("error");
            } else if (ordinal == 2) {
                error = jsonObject.getJSONObject("error").getString("type");
            } else {
                // Any status beyond the three handled ordinals fails parsing with
                // NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            errorCode = ErrorCodes.toErrorCode(error);
        } else {
            errorCode = null;
        }
        // optJSONObject yields null when result is absent or not an object, leaving authTypeState
        // null.
        JSONObject jsonObjectResult = jsonObject.optJSONObject("result");
        AuthTypeState authTypeState = jsonObjectResult != null ? ResponseParser.parseAuthTypeState(jsonObjectResult) : null;
        return new AuthCheckResponse(status, errorCode, authTypeState);
    }

}
