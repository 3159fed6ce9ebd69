/*
 * Base for the checkout steps. A subclass supplies only getParams, and this class sends them as a
 * form-encoded body with the bearer user token and the shop token as headers.
 */
package app.payment.checkout;

import app.payment.request.BodyApiRequest;
import app.payment.request.ContentType;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * A checkout step: sends its params as a form body to a path under the host, with both tokens.
 */
public abstract class CheckoutRequest implements BodyApiRequest<Object> {

    /**
     * The checkout server; the system property app.checkout.host points it elsewhere.
     */
    public final String host = System.getProperty("app.checkout.host", "http://localhost:8080");
    public final String userAuthToken;
    public final String shopToken;

    public CheckoutRequest(String userAuthToken, String shopToken) {
        this.userAuthToken = userAuthToken;
        this.shopToken = shopToken;
    }

    public abstract List<Pair<String, String>> getParams();

    @Override
    public List<Pair<String, String>> getHeaders() {
        // For userAuthToken "user" and shopToken "shop", this gives Authorization: Bearer user,
        // then Shop-Token: shop, in that order.
        return kotlin.collections.CollectionsKt.listOf(
                TuplesKt.to("Authorization", "Bearer " + userAuthToken),
                TuplesKt.to("Shop-Token", shopToken)
        );
    }

    @Override
    public ContentType getContentType() {
        return ContentType.X_WWW_FORM_URLENCODED;
    }

    @Override
    public List<Pair<String, Object>> getBody() {
        // The double cast hands back the params list itself as the body, without copying; its
        // String values are Objects, so readers see the same pairs.
        return (List<Pair<String, Object>>) (List<?>) getParams();
    }

}
