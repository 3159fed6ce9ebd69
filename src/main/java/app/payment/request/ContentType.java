/*
 * Request body encodings a BodyApiRequest can declare, each carrying its MIME type string.
 */
package app.payment.request;

public enum ContentType {

    JSON("application/json"),
    X_WWW_FORM_URLENCODED("application/x-www-form-urlencoded");

    public final String mimeType;

    private ContentType(String mimeType) {
        this.mimeType = mimeType;
    }

}
