// Server stand-in: the app server's reply envelope {"code","message","data"}.
package stubserver;

import com.alibaba.fastjson.JSONObject;

public final class Reply {
    private Reply() {
    }

    public static JSONObject ok(Object data) {
        JSONObject reply = new JSONObject(true);
        reply.put("code", 0);
        reply.put("message", "成功");
        reply.put("data", data);
        return reply;
    }

    public static JSONObject fail(int code, String message) {
        JSONObject reply = new JSONObject(true);
        reply.put("code", code);
        reply.put("message", message);
        return reply;
    }
}
