// Server stand-in: the app server's attendance endpoints (punches, the month's day lists, re-sign,
// file upload) and the review endpoints over the applications of a project's workers.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AttendanceRoutes implements Routes {
    /** Punches: userId, projectId, day, punchType (GOWORK / OURWORK), punchTime, punchAddress, punchPicture. */
    static final String PUNCHES = "punches";
    /** Re-sign applications: applyId, userId, projectId, retName, shift, retDay, punchTime, auditState, orderTime. */
    static final String RESIGN = "resign";
    /** A clock-in after this time is late, a clock-out before the end time is early. */
    static final String WORK_START = "09:00:00";
    static final String WORK_END = "18:00:00";
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.route("api/project/attendDetail/dailyDetail", this::dailyDetail);
        server.route("api/project/attendDetail/dailyDetailList", this::dailyDetailList);
        server.route("api/project/attendDetail/dailyList", this::dailyList);
        server.route("api/project/attenIn/addAttence", this::addAttendance);
        server.route("api/project/attenIn/retAttence", this::retAttendance);
        server.route("api/project/common/upload", this::upload);
        server.route("api/project/attenIn/addAttenceDetails", this::reSignApplications);
        server.route("api/project/attenIn/auditAddAttence", r -> audit(r, RESIGN));
        server.route("api/project/timing/workOverSalary/audit", r -> audit(r, "timing"));
        server.route("api/project/pieceReckon/pieceCountRegist/audit", r -> audit(r, "piece"));
    }

    /** Today's clock-in and clock-out of the user in the project. */
    private Object dailyDetail(Request r) {
        JSONObject user = store.find("users", "userId", r.param("userId"));
        if (user == null) {
            return Reply.fail(401, "用户不存在");
        }
        List<JSONObject> today = punchesOf(r.param("userId"), r.param("projectId"), LocalDate.now().toString());
        JSONObject data = new JSONObject(true);
        data.put("headPortrait", user.getString("headPortrait"));
        JSONObject in = first(today, "GOWORK");
        JSONObject out = last(today, "OURWORK");
        if (in != null) {
            data.put("goworkTime", in.getString("punchTime").substring(11));
            data.put("goworkAddress", in.getString("punchAddress"));
        }
        if (out != null) {
            data.put("outworkTime", out.getString("punchTime").substring(11));
            data.put("outworkAddress", out.getString("punchAddress"));
        }
        return Reply.ok(data);
    }

    /** For each category, the days of the month (up to today) that fall in it. */
    private Object dailyDetailList(Request r) {
        String userId = r.param("userId");
        String projectId = r.param("projectId");
        JSONObject project = store.find("projects", "projectId", projectId);
        YearMonth month = YearMonth.parse(r.param("queryDate"));
        LocalDate today = LocalDate.now();
        String[] keys = {"attendNumDays", "restNumDays", "absentNumDays", "lateNumDays", "earlyNumDays",
                "lackNumDays", "retNumDays", "fieldNumDays", "overNumDays"};
        JSONObject data = new JSONObject(true);
        for (String key : keys) {
            data.put(key, new JSONArray());
        }
        for (LocalDate day = month.atDay(1); !day.isAfter(month.atEndOfMonth()) && !day.isAfter(today); day = day.plusDays(1)) {
            String date = day.toString();
            List<JSONObject> punches = punchesOf(userId, projectId, date);
            JSONObject in = first(punches, "GOWORK");
            JSONObject out = last(punches, "OURWORK");
            boolean weekend = day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY;
            if (!punches.isEmpty()) {
                data.getJSONArray("attendNumDays").add(date);
            } else if (weekend) {
                data.getJSONArray("restNumDays").add(date);
            } else if (day.isBefore(today)) {
                data.getJSONArray("absentNumDays").add(date);
            }
            if (in != null && in.getString("punchTime").substring(11).compareTo(WORK_START) > 0) {
                data.getJSONArray("lateNumDays").add(date);
            }
            if (out != null && out.getString("punchTime").substring(11).compareTo(WORK_END) < 0) {
                data.getJSONArray("earlyNumDays").add(date);
            }
            if (!punches.isEmpty() && day.isBefore(today) && (in == null || out == null)) {
                data.getJSONArray("lackNumDays").add(date);
            }
            if (punches.stream().anyMatch(p -> p.containsKey("applyId"))) {
                data.getJSONArray("retNumDays").add(date);
            }
            if (project != null && punches.stream().anyMatch(p -> !p.containsKey("applyId")
                    && !project.getString("name").equals(p.getString("punchAddress")))) {
                data.getJSONArray("fieldNumDays").add(date);
            }
            if (store.table("timing").stream().map(o -> (JSONObject) o).anyMatch(a -> userId.equals(a.getString("userId"))
                    && "同意".equals(a.getString("auditState")) && date.equals(a.getString("date")))) {
                data.getJSONArray("overNumDays").add(date);
            }
        }
        return Reply.ok(data);
    }

    /** The punches of one day, approved re-signs included, in time order. */
    private Object dailyList(Request r) {
        String projectId = r.param("projectId");
        JSONObject project = store.find("projects", "projectId", projectId);
        JSONArray rows = new JSONArray();
        for (JSONObject punch : punchesOf(r.param("userId"), projectId, r.param("selTime"))) {
            boolean in = "GOWORK".equals(punch.getString("punchType"));
            String time = punch.getString("punchTime").substring(11);
            JSONObject row = new JSONObject(true);
            row.put("punchTime", time);
            row.put("punchAddress", punch.getString("punchAddress"));
            row.put("punchPicture", punch.getString("punchPicture"));
            if (punch.containsKey("applyId")) {
                row.put("punchType", "补签");
                row.put("state", "补签");
                row.put("approveName", punch.getString("approveName"));
            } else {
                boolean field = project != null && !project.getString("name").equals(punch.getString("punchAddress"));
                row.put("punchType", field ? "外勤" : in ? "上班" : "下班");
                row.put("state", in ? (time.compareTo(WORK_START) > 0 ? "迟到" : "正常")
                        : (time.compareTo(WORK_END) < 0 ? "早退" : "正常"));
            }
            rows.add(row);
        }
        return Reply.ok(rows);
    }

    private Object addAttendance(Request r) {
        String type = r.param("punchType");
        String time = r.param("punchTime");
        if (store.find("users", "userId", r.param("userId")) == null) {
            return Reply.fail(401, "用户不存在");
        }
        if (!("GOWORK".equals(type) || "OURWORK".equals(type)) || time == null || time.length() != 19) {
            return Reply.fail(1, "打卡信息不完整");
        }
        JSONObject punch = new JSONObject(true);
        punch.put("userId", r.param("userId"));
        punch.put("projectId", r.param("projectId"));
        punch.put("day", time.substring(0, 10));
        punch.put("punchType", type);
        punch.put("punchTime", time);
        punch.put("punchAddress", r.param("punchAddress"));
        punch.put("punchPicture", r.param("punchPicture"));
        store.table(PUNCHES).add(punch);
        return Reply.ok(null);
    }

    /** Files a re-sign application; a shift already punched that day needs none. */
    private Object retAttendance(Request r) {
        String userId = r.param("userId");
        String shift = r.param("shift");
        String day = r.param("retDay");
        String time = r.param("punchTime");
        if (store.find("users", "userId", userId) == null) {
            return Reply.fail(401, "用户不存在");
        }
        if (!("GOWORK".equals(shift) || "OURWORK".equals(shift)) || day == null || time == null || !time.startsWith(day)) {
            return Reply.fail(1, "补签信息不完整");
        }
        if (punchesOf(userId, r.param("projectId"), day).stream().anyMatch(p -> shift.equals(p.getString("punchType")))) {
            return Reply.fail(1, "该班次已打卡，无需补签");
        }
        JSONObject application = new JSONObject(true);
        application.put("applyId", store.nextId());
        application.put("userId", userId);
        application.put("projectId", r.param("projectId"));
        application.put("name", r.param("retName"));
        application.put("retName", r.param("retName"));
        application.put("shift", shift);
        application.put("retDay", day);
        application.put("punchTime", time);
        application.put("auditState", "申请中");
        application.put("orderTime", LocalDateTime.now().format(DATE_TIME));
        store.table(RESIGN).add(application);
        return Reply.ok(null);
    }

    private Object upload(Request r) {
        if (r.raw == null || r.raw.length == 0) {
            return Reply.fail(1, "没有文件");
        }
        String name = r.fileName == null ? "" : r.fileName;
        String extension = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "bin";
        JSONObject data = new JSONObject(true);
        data.put("url", store.putFile(r.raw, extension));
        return Reply.ok(data);
    }

    /** The re-sign applications of the workers of the reviewer's project in the month, in the asked state ("" for all), newest first. */
    private Object reSignApplications(Request r) {
        String projectId = r.param("projectId");
        String state = r.param("auditState");
        String month = r.param("queryDate");
        JSONArray result = new JSONArray();
        for (Object o : store.table(RESIGN)) {
            JSONObject a = (JSONObject) o;
            if (projectId != null && projectId.equals(a.getString("projectId")) && isWorker(projectId, a.getString("userId"))
                    && (state == null || state.isEmpty() || state.equals(a.getString("auditState")))
                    && (month == null || a.getString("retDay").startsWith(month))) {
                result.add(a);
            }
        }
        Collections.reverse(result);
        return Reply.ok(result);
    }

    /** Sets 同意 / 拒绝 on the listed applications still in review, all of the reviewer's project. */
    private Object audit(Request r, String table) {
        String state = r.param("auditState");
        if (!"同意".equals(state) && !"拒绝".equals(state)) {
            return Reply.fail(1, "审核状态错误");
        }
        String projectId = r.param("projectId");
        JSONObject project = store.find("projects", "projectId", projectId);
        if (project == null || !project.getString("foremanId").equals(r.param("foremanId"))) {
            return Reply.fail(403, "无审核权限");
        }
        Object ids = r.body.get("applyId");
        List<String> applyIds = ids instanceof JSONArray ? ((JSONArray) ids).toJavaList(String.class)
                : Collections.singletonList(String.valueOf(ids));
        List<JSONObject> applications = new ArrayList<>();
        for (String applyId : applyIds) {
            JSONObject a = store.find(table, "applyId", applyId);
            if (a == null || !projectId.equals(a.getString("projectId")) || !"申请中".equals(a.getString("auditState"))) {
                return Reply.fail(1, "申请不存在或已审核");
            }
            applications.add(a);
        }
        JSONObject reviewer = store.find("users", "userId", project.getString("foremanId"));
        for (JSONObject a : applications) {
            a.put("auditState", state);
            a.put("refuseReason", "拒绝".equals(state) ? r.param("refuseReason") : null);
            a.put("approveName", reviewer == null ? null : reviewer.getString("name"));
        }
        return Reply.ok(null);
    }

    /** The stored punches plus the approved re-signs of the user in the project on the day, by time. */
    private List<JSONObject> punchesOf(String userId, String projectId, String day) {
        List<JSONObject> punches = new ArrayList<>();
        for (String table : new String[]{PUNCHES, RESIGN}) {
            for (Object o : store.table(table)) {
                JSONObject p = (JSONObject) o;
                boolean approved = !p.containsKey("applyId") || "同意".equals(p.getString("auditState"));
                String punchDay = p.containsKey("applyId") ? p.getString("retDay") : p.getString("day");
                if (approved && String.valueOf(userId).equals(p.getString("userId"))
                        && String.valueOf(projectId).equals(p.getString("projectId")) && String.valueOf(day).equals(punchDay)) {
                    punches.add(p.containsKey("applyId") ? reSignPunch(p) : p);
                }
            }
        }
        punches.sort((a, b) -> a.getString("punchTime").compareTo(b.getString("punchTime")));
        return punches;
    }

    private static JSONObject reSignPunch(JSONObject application) {
        JSONObject punch = JSON.parseObject(application.toJSONString());
        punch.put("punchType", application.getString("shift"));
        return punch;
    }

    private static JSONObject first(List<JSONObject> punches, String type) {
        return punches.stream().filter(p -> type.equals(p.getString("punchType"))).findFirst().orElse(null);
    }

    private static JSONObject last(List<JSONObject> punches, String type) {
        JSONObject found = null;
        for (JSONObject p : punches) {
            if (type.equals(p.getString("punchType"))) {
                found = p;
            }
        }
        return found;
    }

    private boolean isWorker(String projectId, String userId) {
        return store.table("workers").stream().map(o -> (JSONObject) o)
                .anyMatch(w -> projectId.equals(w.getString("projectId")) && String.valueOf(w.getString("user_Bo_id")).equals(userId));
    }

}
