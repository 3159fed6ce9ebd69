package app.payment.request;

import java.io.IOException;
import java.util.List;

import k.n_2;

import org.json.JSONException;

public interface BodyApiRequest<T> extends ApiRequest<T> {

    public ContentType getContentType();

    /**
     * Building the body can fail with I/O or JSON errors.
     */
    public List<n_2<String, Object>> getBody() throws IOException, JSONException;

}
