/*
 * Describes the checkout auth-context-get call for one auth context, authenticated by the user and
 * shop tokens handed to CheckoutRequest, and leaves reply parsing entirely to ResponseParser.
 */
package app.payment.checkout;

import java.util.List;

import app.extensions.json.ResponseParser;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.TuplesKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthContextGetRequest extends CheckoutRequest {

    public final String authContextId;

    public AuthContextGetRequest(String authContextId, String userAuthToken, String shopToken) {
        super(userAuthToken, shopToken);

        Intrinsics.checkNotNullParameter(authContextId, "authContextId");
        Intrinsics.checkNotNullParameter(userAuthToken, "userAuthToken");
        Intrinsics.checkNotNullParameter(shopToken, "shopToken");

        this.authContextId = authContextId;
    }

    @Override
    public String getPath() {
        return host + "/checkout/auth-context-get";
    }

    @Override
    public List<Pair<String, String>> getParams() {
        // The context id is the only parameter sent.
        return kotlin.collections.CollectionsKt.listOf(
                TuplesKt.to("authContextId", authContextId)
        );
    }

    /**
     * Declared to return Object, so callers cast the result themselves; the null check on the
     * input runs before parsing.
     */
    @Override
    public Object parse(JSONObject jsonObject) throws JSONException {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        return ResponseParser.parseAuthContextGetResponse(jsonObject);
    }

}
