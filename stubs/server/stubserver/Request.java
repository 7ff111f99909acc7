// Server stand-in: one request to the app server as the route handlers read it.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public final class Request {
    /** Path without the leading slash, as the app's Retrofit interfaces write it. */
    public final String path;
    public final Map<String, String> query;
    /** JSON body or form fields (multipart text parts too); never null. */
    public final JSONObject body;
    /** Header names in lower case. */
    public final Map<String, String> headers;
    /** The uploaded file's bytes (multipart file part or a non-form body), else null. */
    public final byte[] raw;
    /** The uploaded file's name from its multipart part, else null. */
    public final String fileName;

    Request(String path, Map<String, String> query, JSONObject body,
            Map<String, String> headers, byte[] raw, String fileName) {
        this.path = path;
        this.query = query;
        this.body = body;
        this.headers = headers;
        this.raw = raw;
        this.fileName = fileName;
    }

    /** A body field, else the query parameter of this name, else null. */
    public String param(String name) {
        String value = body.getString(name);
        return value != null ? value : query.get(name);
    }
}
