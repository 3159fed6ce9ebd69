/*
 * Extends ApiRequest with a body of name/value pairs and the content type for encoding it.
 */
package app.payment.request;

import java.io.IOException;
import java.util.List;

import kotlin.Pair;

import org.json.JSONException;

public interface BodyApiRequest<T> extends ApiRequest<T> {

    public ContentType getContentType();

    public List<Pair<String, Object>> getBody() throws IOException, JSONException;

}
