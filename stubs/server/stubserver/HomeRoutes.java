// Server stand-in: the app server's start/home endpoints (login, push id binding, app versions with a
// downloadable APK, home-tile permissions per user and project, closing an account).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class HomeRoutes implements Routes {
    @Override
    public void register(StubServer server) {
        Store store = server.store();
        publishVersion(store, 1, "1.0.0", false);
        JSONArray permissions = store.table("permissions");
        permissions.add(permission("1002", "2001", "monitor", "track", "team"));
        permissions.add(permission("1002", "2002", "monitor"));
        permissions.add(permission("1001", "2001"));

        server.route("api/project/common/login", request -> login(store, request));
        server.route("api/project/trajectory/jPushConfig", request -> bindPush(store, request));
        server.route("api/project/appVersion/last", request -> lastVersion(store, request));
        server.route("api/project/permission/list", request -> permissions(store, request));
        server.route("api/project/common/updateAccountState", request -> accountState(store, request));
    }

    /** Adds a release of the app to the version table, its APK stored for download. */
    public static JSONObject publishVersion(Store store, int versionCode, String versionName, boolean forced) {
        JSONObject version = new JSONObject(true);
        version.put("application", "工路");
        version.put("platform", "android");
        version.put("versionCode", versionCode);
        version.put("versionName", versionName);
        version.put("forced", forced);
        version.put("description", "<p>版本" + versionName + "</p>");
        version.put("url", store.putFile(apk(versionName), "apk"));
        store.table("app_versions").add(version);
        return version;
    }

    private static JSONObject permission(String userId, String projectId, String... names) {
        JSONObject permission = new JSONObject(true);
        permission.put("userId", userId);
        permission.put("projectId", projectId);
        permission.put("permissions", new JSONArray(Arrays.asList((Object[]) names)));
        return permission;
    }


    private static JSONObject login(Store store, Request request) {
        JSONObject user = store.find("users", "mobile", request.param("mobile"));
        if (user == null || !user.getString("password").equals(request.param("password"))) {
            return Reply.fail(1, "手机号或密码错误");
        }
        if (user.getBooleanValue("closed")) {
            return Reply.fail(2, "该账号已注销");
        }
        JSONObject data = new JSONObject(true);
        for (String field : new String[]{"phone", "userId", "username", "tenantId", "tokenId", "openId"}) {
            data.put(field, user.get(field));
        }
        return Reply.ok(data);
    }

    /** operaeType true binds the push id to the user, false removes the user's binding. */
    private static JSONObject bindPush(Store store, Request request) {
        String userId = request.param("userBo");
        if (store.find("users", "userId", userId) == null) {
            return Reply.fail(1, "用户不存在");
        }
        JSONArray bindings = store.table("push_bindings");
        bindings.removeIf(row -> userId.equals(((JSONObject) row).getString("userId")));
        if (request.body.getBooleanValue("operaeType")) {
            JSONObject binding = new JSONObject(true);
            binding.put("userId", userId);
            binding.put("jPushId", request.param("jPushId"));
            bindings.add(binding);
        }
        return Reply.ok(null);
    }

    /** The release with the highest versionCode for the application and platform asked. */
    private static JSONObject lastVersion(Store store, Request request) {
        JSONObject last = null;
        for (Object row : store.table("app_versions")) {
            JSONObject version = (JSONObject) row;
            if (version.getString("application").equals(request.param("application"))
                    && version.getString("platform").equals(request.param("platform"))
                    && (last == null || version.getIntValue("versionCode") > last.getIntValue("versionCode"))) {
                last = version;
            }
        }
        return last == null ? Reply.fail(1, "暂无版本") : Reply.ok(last);
    }

    private static JSONObject permissions(Store store, Request request) {
        String userId = request.param("userBo");
        String projectId = request.param("projectId");
        JSONArray granted = new JSONArray();
        for (Object row : store.table("permissions")) {
            JSONObject permission = (JSONObject) row;
            if (permission.getString("userId").equals(userId) && permission.getString("projectId").equals(projectId)) {
                granted.addAll(permission.getJSONArray("permissions"));
            }
        }
        return Reply.ok(granted);
    }

    /** type false closes the account of this mobile (the signed-in user's own); true reopens it. */
    private static JSONObject accountState(Store store, Request request) {
        JSONObject user = store.find("users", "mobile", request.param("mobile"));
        if (user == null || !user.getString("userId").equals(request.param("userId"))) {
            return Reply.fail(1, "账号不存在");
        }
        user.put("closed", !request.body.getBooleanValue("type"));
        return Reply.ok(null);
    }

    /** A small zip standing for the release's package file. */
    private static byte[] apk(String versionName) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
                zip.write(("versionName=" + versionName).getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
