package app.payment.checkout;

import java.util.List;

import app.extensions.json.ResponseParser;

import k.c0.d.r;
import k.n_2;
import k.s;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthContextGetRequest extends CheckoutRequest {

    public final String authContextId;

    public AuthContextGetRequest(String authContextId, String userAuthToken, String shopToken) {
        super(userAuthToken, shopToken);

        r.f(authContextId, "authContextId");
        r.f(userAuthToken, "userAuthToken");
        r.f(shopToken, "shopToken");

        this.authContextId = authContextId;
    }

    @Override
    public String getPath() {
        return host + "/checkout/auth-context-get";
    }

    @Override
    public List<n_2<String, String>> getParams() {
        // The context id is the only parameter this request sends.
        return k.x.n_2.b(
                s.a("authContextId", authContextId)
        );
    }

    @Override
    public Object parse(JSONObject jsonObject) throws JSONException {
        r.f(jsonObject, "jsonObject");
        return ResponseParser.parseAuthContextGetResponse(jsonObject);
    }

}
