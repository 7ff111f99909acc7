package stubserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class StubServerTest {
    private final OkHttpClient client = new OkHttpClient();
    private final StubServer server = StubServer.get();

    private Response call(String path, RequestBody body) throws Exception {
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path);
        return client.newCall(body == null ? request.build() : request.post(body).build()).execute();
    }

    @Test
    public void multipartUploadIsStoredAndServedBack() throws Exception {
        server.route("test/upload", request -> {
            JSONObject data = new JSONObject();
            data.put("url", server.store().putFile(request.raw, "jpg"));
            data.put("kind", request.param("kind"));
            return Reply.ok(data);
        });
        byte[] image = {(byte) 0xFF, (byte) 0xD8, 13, 10, 45, 45, 0, (byte) 0xFF, (byte) 0xD9};
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("kind", "avatar")
                .addFormDataPart("file", "a.jpg", RequestBody.create(image, MediaType.get("image/jpeg")))
                .build();
        JSONObject reply = JSON.parseObject(call("test/upload", body).body().string());
        assertEquals(0, (int) reply.getInteger("code"));
        assertEquals("avatar", reply.getJSONObject("data").getString("kind"));
        String url = reply.getJSONObject("data").getString("url");
        try (Response served = client.newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals("image/jpeg", served.header("Content-Type"));
            assertArrayEquals(image, served.body().bytes());
        }
    }

    @Test
    public void paramReadsJsonFormThenQuery() throws Exception {
        server.route("test/echo", request -> Reply.ok(request.param("name") + "/" + request.param("page")));
        RequestBody json = RequestBody.create("{\"name\":\"张三\"}", MediaType.get("application/json"));
        assertEquals("张三/2", JSON.parseObject(call("test/echo?page=2&name=x", json).body().string()).getString("data"));
        RequestBody form = new FormBody.Builder().add("name", "李 四").add("page", "3").build();
        assertEquals("李 四/3", JSON.parseObject(call("test/echo?page=9", form).body().string()).getString("data"));
    }

    @Test
    public void unknownPathIs404AndFailingHandlerIs500() throws Exception {
        server.route("test/broken", request -> {
            throw new IllegalStateException("broken");
        });
        assertEquals(404, call("test/nothing", null).code());
        assertEquals(500, call("test/broken", RequestBody.create("{}", MediaType.get("application/json"))).code());
    }
}
