// Server stand-in: seeds the tables every area reads (users, projects, workers of a project).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public final class BaseRoutes implements Routes {
    @Override
    public void register(StubServer server) {
        Store store = server.store();
        JSONArray users = store.table("users");
        users.add(user("1001", "13800000001", "张三"));
        users.add(user("1002", "13800000002", "李四"));
        JSONArray projects = store.table("projects");
        projects.add(project(2001, "城南项目", "进行", "南区建设路1号", 31.23, 121.47));
        projects.add(project(2002, "滨江项目", "完成", "滨江大道8号", 31.24, 121.50));
        projects.add(project(2003, "北区项目", "暂停", "北环路66号", 31.30, 121.45));
        JSONArray workers = store.table("workers");
        workers.add(worker("1001", "张三", false));
        workers.add(worker("1002", "李四", true));
    }

    /** A user as the login reply hands it to UserDataHelper.saveUserData, plus its credentials. */
    private static JSONObject user(String userId, String mobile, String name) {
        JSONObject user = new JSONObject(true);
        user.put("userId", userId);
        user.put("mobile", mobile);
        user.put("phone", mobile);
        user.put("password", "123456");
        user.put("username", name);
        user.put("name", name);
        user.put("projectId", "2001");
        user.put("tenantId", "1");
        user.put("tokenId", "token-" + userId);
        user.put("openId", "open-" + userId);
        return user;
    }

    /** A project with the fields of ProjectListBean and UserDataHelper.saveProjectMsg. */
    private static JSONObject project(int id, String name, String status, String location,
                                      double latitude, double longitude) {
        JSONObject project = new JSONObject(true);
        project.put("id", id);
        project.put("idStr", String.valueOf(id));
        project.put("projectId", String.valueOf(id));
        project.put("name", name);
        project.put("project_status", status);
        project.put("project_location", location);
        project.put("project_leader", "李四");
        project.put("foremanId", "1002");
        project.put("responsibleDepartmentId", "工程部");
        project.put("start_time", "2024-03-01");
        project.put("end_time", "2026-12-31");
        project.put("release_time", "2024-02-20");
        project.put("latitude", latitude);
        project.put("longitude", longitude);
        project.put("tenantId", "1");
        return project;
    }

    /** A worker of project 2001 with the fields the worker list reply carries. */
    private static JSONObject worker(String userId, String name, boolean foreman) {
        JSONObject worker = new JSONObject(true);
        worker.put("projectId", "2001");
        worker.put("user_Bo_id", userId);
        worker.put("user_Bo_name", name);
        worker.put("foreman", foreman);
        return worker;
    }
}
