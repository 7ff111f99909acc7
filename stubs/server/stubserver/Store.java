// Server stand-in: the app server's data store (tables of JSON records shared by all routes, and uploaded files).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class Store {
    private final Map<String, JSONArray> tables = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(10000);
    private final String baseUrl;

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** The table of this name, created empty on first use. */
    public synchronized JSONArray table(String name) {
        return tables.computeIfAbsent(name, key -> new JSONArray());
    }

    /** The first record of the table whose field holds this value, or null. */
    public synchronized JSONObject find(String table, String field, String value) {
        for (Object row : table(table)) {
            if (value != null && value.equals(((JSONObject) row).getString(field))) {
                return (JSONObject) row;
            }
        }
        return null;
    }

    public String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    /** Keeps the bytes and returns the url the server serves them back at. */
    public synchronized String putFile(byte[] bytes, String extension) {
        String name = "files/" + nextId() + "." + extension;
        files.put(name, bytes);
        return baseUrl + name;
    }

    /** The bytes stored under this path ("files/..."), or null. */
    public synchronized byte[] file(String path) {
        return files.get(path);
    }
}
