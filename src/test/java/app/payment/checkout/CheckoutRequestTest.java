/*
 * Pins the wire contract of the four checkout steps: the path under the default host, the form
 * content type, the params in order and both token headers. It then checks how each step parses
 * success, refused and error replies, and which malformed replies throw.
 */
package app.payment.checkout;

import static app.model.CheckoutStatus.ERROR;
import static app.model.CheckoutStatus.REFUSED;
import static app.model.CheckoutStatus.SUCCESS;
import static kotlin.TuplesKt.to;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.model.AuthType;
import app.model.AuthTypeState;
import app.model.ErrorCode;
import app.payment.request.ContentType;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;

public class CheckoutRequestTest {

    /**
     * All four fixtures share user token "user" and shop token "shop", which assertForm's header
     * check expects.
     */
    private final AuthContextGetRequest contextGet = new AuthContextGetRequest("context", "user", "shop");
    private final AuthSessionGenerateRequest sessionGenerate =
            new AuthSessionGenerateRequest("context", AuthType.SMS, "user", "shop");
    private final AuthCheckRequest check = new AuthCheckRequest("context", AuthType.TOTP, "123456", "user", "shop");
    private final TokenIssueExecuteRequest tokenIssue = new TokenIssueExecuteRequest("process", "user", "shop");

    /**
     * Expects the default host, so these checks hold only while the app.checkout.host property is
     * unset.
     */
    private static void assertForm(CheckoutRequest request, String path, List<?> body) {
        assertEquals("http://localhost:8080/checkout/" + path, request.getPath());
        assertEquals(ContentType.X_WWW_FORM_URLENCODED, request.getContentType());
        assertEquals(body, request.getBody());
        assertEquals(List.of(to("Authorization", "Bearer user"), to("Shop-Token", "shop")), request.getHeaders());
    }

    @Test
    public void eachStepSendsItsParamsAsAFormToItsPathWithBothTokens() {
        assertForm(contextGet, "auth-context-get", List.of(to("authContextId", "context")));
        // SMS and TOTP reach the wire as SmsCode and TotpCode through toRequestString.
        assertForm(sessionGenerate, "auth-session-generate",
                List.of(to("authContextId", "context"), to("authType", "SmsCode")));
        assertForm(check, "auth-check",
                List.of(to("authContextId", "context"), to("authType", "TotpCode"), to("answer", "123456")));
        assertForm(tokenIssue, "token-issue-execute", List.of(to("processId", "process")));
    }

    @Test
    public void successRepliesCarryTheirResult() throws JSONException {
        // One reply holds every step's result fields, and each parser picks its own: type and
        // remainingAttempts, authTypes, or accessToken, ignoring the rest.
        JSONObject reply = new JSONObject("{\"status\": \"success\", \"result\": {\"type\": \"SmsCode\","
                + " \"remainingAttempts\": 2, \"accessToken\": \"access\","
                + " \"authTypes\": [{\"type\": \"TotpCode\"}, {\"type\": \"EmergencyCode\", \"nextSessionTimeLeft\": 30}]}}");
        AuthTypeState sms = new AuthTypeState(AuthType.SMS, 2, null);

        // TotpCode with no counters gives TOTP, null, null; EmergencyCode with nextSessionTimeLeft
        // 30 gives EMERGENCY, null, 30.
        assertEquals(new AuthContextGetResponse(SUCCESS, null, List.of(new AuthTypeState(AuthType.TOTP, null, null),
                new AuthTypeState(AuthType.EMERGENCY, null, 30))), contextGet.parse(reply));
        // Type SmsCode with remainingAttempts 2 becomes the sms state, with nextSessionTimeLeft
        // null.
        assertEquals(new AuthSessionGenerateResponse(SUCCESS, null, sms), sessionGenerate.parse(reply));
        assertEquals(new AuthCheckResponse(SUCCESS, null, sms), check.parse(reply));
        assertEquals(new TokenIssueExecuteResponse(SUCCESS, null, "access"), tokenIssue.parse(reply));
    }

    @Test
    public void refusedRepliesSendTheErrorAsAStringAndUnknownOnesAreUnknown() throws JSONException {
        // Without a result, every refused response has null for its result part.
        JSONObject reply = new JSONObject("{\"status\": \"refused\", \"error\": \"InvalidAnswer\"}");

        assertEquals(new AuthContextGetResponse(REFUSED, ErrorCode.INVALID_ANSWER, null), contextGet.parse(reply));
        assertEquals(new AuthSessionGenerateResponse(REFUSED, ErrorCode.INVALID_ANSWER, null), sessionGenerate.parse(reply));
        assertEquals(new AuthCheckResponse(REFUSED, ErrorCode.INVALID_ANSWER, null), check.parse(reply));
        assertEquals(new TokenIssueExecuteResponse(REFUSED, ErrorCode.INVALID_ANSWER, null), tokenIssue.parse(reply));
        // An unrecognised string and a missing error both map to UNKNOWN rather than failing.
        assertEquals(ErrorCode.UNKNOWN, check.parse(new JSONObject("{\"status\": \"refused\", \"error\": \"Teapot\"}")).errorCode);
        assertEquals(ErrorCode.UNKNOWN, check.parse(new JSONObject("{\"status\": \"refused\"}")).errorCode);
    }

    @Test
    public void errorRepliesSendTheErrorAsAnObjectWithAType() throws JSONException {
        // Here error is an object whose type names the code.
        JSONObject reply = new JSONObject("{\"status\": \"error\", \"error\": {\"type\": \"SessionExpired\"}}");

        assertEquals(new AuthContextGetResponse(ERROR, ErrorCode.SESSION_EXPIRED, null), contextGet.parse(reply));
        assertEquals(new AuthSessionGenerateResponse(ERROR, ErrorCode.SESSION_EXPIRED, null), sessionGenerate.parse(reply));
        assertEquals(new AuthCheckResponse(ERROR, ErrorCode.SESSION_EXPIRED, null), check.parse(reply));
        assertEquals(new TokenIssueExecuteResponse(ERROR, ErrorCode.SESSION_EXPIRED, null), tokenIssue.parse(reply));
    }

    @Test
    public void anUnknownStatusOrAResultWithoutAccessTokenFails() {
        // An unknown status throws rather than yielding a response.
        assertThrows(JSONException.class, () -> check.parse(new JSONObject("{\"status\": \"pending\"}")));
        // For the token issue step, a success result without accessToken is an error.
        assertThrows(JSONException.class,
                () -> tokenIssue.parse(new JSONObject("{\"status\": \"success\", \"result\": {}}")));
    }

}
