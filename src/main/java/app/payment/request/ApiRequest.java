/*
 * Contract for a request: its URL path, headers, and parsing of a JSON reply into T.
 */
package app.payment.request;

import java.util.List;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

public interface ApiRequest<T> {

    public String getPath();

    public List<Pair<String, String>> getHeaders();

    public T parse(JSONObject jsonObject) throws JSONException;

}
