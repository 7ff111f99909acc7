// Server stand-in: the app server's work order endpoints (per worker: picked up, assigned and pending orders,
// detail and pickup), the project list per operator and status, and the camera list of a project.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

public final class OrderRoutes implements Routes {
    private static final String PREFIX = "mini-program-party-b/";

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        JSONArray orders = store.table("orders");
        orders.add(order("水电安装", 3200, 5, "1001", null, "一号楼水电管线安装"));
        orders.add(order("外墙粉刷", 4800, 7, null, null, "二号楼外墙粉刷"));
        orders.add(order("地面找平", 1500, 2, "1001", "1001", "地下车库地面找平"));
        orders.add(order("钢筋绑扎", 2600, 3, "1002", null, "三号楼钢筋绑扎"));
        JSONArray cameras = store.table("cameras");
        String cover = store.putFile(coverPhoto(), "png");
        cameras.add(camera("2001", "大门", "南门入口", "127.0.1.64", cover));
        cameras.add(camera("2001", "材料堆场", "东侧堆场", "127.0.1.65", cover));

        server.route(PREFIX + "getOrderList", request -> withWorker(request,
                worker -> page(request, order -> worker.equals(order.getString("pickedUpBy")))));
        server.route(PREFIX + "getAssignmentOrderList", request -> withWorker(request,
                worker -> page(request, order -> order.get("pickedUpBy") == null && worker.equals(order.getString("assignedTo")))));
        server.route(PREFIX + "getAllPendingPickupOrderList", request -> withWorker(request,
                worker -> page(request, order -> order.get("pickedUpBy") == null)));
        server.route(PREFIX + "getOrderDetail", request -> withWorker(request, worker -> {
            JSONObject order = store.find("orders", "id", request.param("orderId"));
            if (order == null) {
                return Reply.fail(1, "工单不存在");
            }
            JSONObject detail = new JSONObject(true);
            detail.putAll(order);
            detail.put("pickedUpByMyself", worker.equals(order.getString("pickedUpBy")));
            return Reply.ok(detail);
        }));
        server.route(PREFIX + "pickupOrder", request -> withWorker(request, worker -> {
            JSONObject order = store.find("orders", "id", request.param("orderId"));
            if (order == null) {
                return Reply.fail(1, "工单不存在");
            }
            if (order.get("pickedUpBy") != null) {
                return Reply.fail(1, "该工单已被接单");
            }
            if (order.get("assignedTo") != null && !worker.equals(order.getString("assignedTo"))) {
                return Reply.fail(1, "该工单已指派给他人");
            }
            order.put("pickedUpBy", worker);
            order.put("status", "已接单");
            return Reply.ok(null);
        }));
        server.route("api/project/ipaas/getProjectList", request -> {
            String operator = request.param("operatorId");
            String status = request.param("project_status");
            JSONArray projects = new JSONArray();
            for (Object item : store.table("projects")) {
                JSONObject project = (JSONObject) item;
                if (worksOn(operator, project) && ("all".equals(status)
                        || status != null && project.getString("project_status").contains(status))) {
                    projects.add(project);
                }
            }
            return Reply.ok(projects);
        });
        server.route("api/project/camera/getList", request -> {
            JSONArray list = new JSONArray();
            for (Object item : store.table("cameras")) {
                JSONObject camera = (JSONObject) item;
                if (camera.getString("projectId").equals(request.param("project"))) {
                    list.add(camera);
                }
            }
            return Reply.ok(list);
        });
    }

    private JSONObject order(String name, int cost, int workingDays, String assignedTo, String pickedUpBy, String description) {
        JSONObject order = new JSONObject(true);
        order.put("id", store.nextId());
        order.put("orderName", name);
        order.put("cost", cost);
        order.put("workingDays", workingDays);
        order.put("orderCreator", "城南建设有限公司");
        order.put("orderDesc", description);
        order.put("createTime", "2026-12-01 09:00:00");
        order.put("cooperatingStatus", "合作中");
        order.put("status", pickedUpBy == null ? "待接单" : "已接单");
        order.put("assignedTo", assignedTo);
        order.put("pickedUpBy", pickedUpBy);
        return order;
    }

    private static JSONObject camera(String projectId, String name, String location, String ip, String cover) {
        JSONObject camera = new JSONObject(true);
        camera.put("projectId", projectId);
        camera.put("name", name);
        camera.put("camera_location", location);
        camera.put("coverPhoto", cover);
        camera.put("userName", "admin");
        camera.put("password", "admin123");
        camera.put("ip", ip);
        camera.put("port", "80");
        return camera;
    }

    private static byte[] coverPhoto() {
        BufferedImage image = new BufferedImage(96, 64, BufferedImage.TYPE_INT_RGB);
        Graphics graphics = image.getGraphics();
        graphics.setColor(new Color(0x3a7bd5));
        graphics.fillRect(0, 0, 96, 64);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", bytes);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** The signed-in worker's user id, from the openId header the app sends. */
    private JSONObject withWorker(Request request, Function<String, JSONObject> handler) {
        JSONObject user = store.find("users", "openId", request.headers.get("openid"));
        return user == null ? Reply.fail(401, "请重新登录") : handler.apply(user.getString("userId"));
    }

    /** One page (paginationStart from 1, paginationSize) of the orders that match. */
    private JSONObject page(Request request, Predicate<JSONObject> matches) {
        int size = Integer.parseInt(request.param("paginationSize"));
        int start = (Integer.parseInt(request.param("paginationStart")) - 1) * size;
        JSONArray found = new JSONArray();
        int index = 0;
        for (Object item : store.table("orders")) {
            if (matches.test((JSONObject) item) && index++ >= start && found.size() < size) {
                found.add(item);
            }
        }
        return Reply.ok(found);
    }

    /** Whether the operator leads the project or is one of its workers. */
    private boolean worksOn(String operator, JSONObject project) {
        if (operator == null) {
            return false;
        }
        if (operator.equals(project.getString("foremanId"))) {
            return true;
        }
        for (Object item : store.table("workers")) {
            JSONObject worker = (JSONObject) item;
            if (operator.equals(worker.getString("user_Bo_id")) && project.getString("projectId").equals(worker.getString("projectId"))) {
                return true;
            }
        }
        return false;
    }

}
