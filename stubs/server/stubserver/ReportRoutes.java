// Server stand-in: the app server's report endpoints (timed overtime and piece counts, their money from
// the project's rates, the month's records and totals), the workers of a project and the fence alarm
// sent to the foreman. The audits of "timing" and "piece" records are AttendanceRoutes' review endpoints.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

public final class ReportRoutes implements Routes {
    /** Timed overtime: applyId, userId, projectId, name, date (= workOverDay), workOverTimeFrom/To, hours, addMoney, orderTime, auditState, refuseReason. */
    static final String TIMING = "timing";
    /** Piece counts: applyId, userId, projectId, name, day, piece, addMoney, orderTime, auditState, refuseReason. */
    static final String PIECE = "piece";
    /** Rates of a project: projectId, hourlyRate (per hour of overtime), pieceRate (per piece). */
    static final String RATES = "rates";
    /** Fence alarms for the foreman: alarmId, userBo, name, projectId, foremanId, crossTime, msg. */
    static final String ALARMS = "alarms";
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        JSONObject rate = new JSONObject(true);
        rate.put("projectId", "2001");
        rate.put("hourlyRate", "40");
        rate.put("pieceRate", "2.5");
        store.table(RATES).add(rate);
        store.find("projects", "projectId", "2001")
                .put("geographicalfencelist", "31.22,121.46|31.22,121.48|31.24,121.48|31.24,121.46");
        server.route("api/project/timing/timingSalaryMoney", this::timingMoney);
        server.route("api/project/timing/workOverSalary", this::addTiming);
        server.route("api/project/timing/timingSalaryDetail", r -> month(r, TIMING));
        server.route("api/project/pieceReckon/pieceCountRegist", this::addPiece);
        server.route("api/project/pieceReckon/getAttendanceDetail", r -> month(r, PIECE));
        server.route("api/project/ipaas/getPmConstructionWokerList", this::workers);
        server.route("api/project/trajectory/pushJPush", this::fenceAlarm);
    }

    /** The money of an overtime from startTime to endTime ("HH:mm") on queryDate. */
    private Object timingMoney(Request r) {
        BigDecimal hours = hours(r.param("queryDate"), r.param("startTime"), r.param("endTime"));
        BigDecimal rate = rate(r.param("projectId"), "hourlyRate");
        if (hours == null || rate == null) {
            return Reply.fail(1, rate == null ? "项目未设置单价" : "结束时间需晚于开始时间");
        }
        JSONObject data = new JSONObject(true);
        data.put("hours", hours.toPlainString());
        data.put("money", money(hours, rate));
        return Reply.ok(data);
    }

    private Object addTiming(Request r) {
        String day = r.param("workOverDay");
        String from = r.param("workOverTimeFrom");
        String to = r.param("workOverTimeTo");
        BigDecimal hours = hours(day, from, to);
        BigDecimal rate = rate(r.param("projectId"), "hourlyRate");
        JSONObject user = user(r.param("userId"));
        if (user == null || hours == null || rate == null) {
            return Reply.fail(1, user == null ? "用户不存在" : rate == null ? "项目未设置单价" : "加班时间有误");
        }
        JSONObject record = record(r, user);
        record.put("date", day);
        record.put("workOverDay", day);
        record.put("workOverTimeFrom", from);
        record.put("workOverTimeTo", to);
        record.put("hours", hours.toPlainString());
        record.put("addMoney", money(hours, rate));
        store.table(TIMING).add(record);
        return Reply.ok(record);
    }

    private Object addPiece(Request r) {
        String day = r.param("date");
        BigDecimal rate = rate(r.param("projectId"), "pieceRate");
        JSONObject user = user(r.param("userId"));
        int count;
        try {
            LocalDate.parse(day);
            count = Integer.parseInt(r.param("pieceCount"));
        } catch (RuntimeException e) {
            count = 0;
        }
        if (user == null || rate == null || count <= 0) {
            return Reply.fail(1, user == null ? "用户不存在" : rate == null ? "项目未设置单价" : "计件日期或数量有误");
        }
        JSONObject record = record(r, user);
        record.put("day", day);
        record.put("piece", String.valueOf(count));
        record.put("addMoney", money(BigDecimal.valueOf(count), rate));
        store.table(PIECE).add(record);
        return Reply.ok(record);
    }

    /**
     * The records of queryDate's month in the project, of the user when userId is sent (a review
     * sends none) and of auditState when not empty, with their totals; refused ones count nothing.
     */
    private Object month(Request r, String table) {
        String month = r.param("queryDate");
        String userId = r.param("userId");
        String state = r.param("auditState");
        boolean timing = TIMING.equals(table);
        JSONArray records = new JSONArray();
        BigDecimal money = BigDecimal.ZERO;
        BigDecimal amount = BigDecimal.ZERO;
        for (Object o : store.table(table)) {
            JSONObject record = (JSONObject) o;
            String day = record.getString(timing ? "date" : "day");
            if (month != null && day.startsWith(month)
                    && record.getString("projectId").equals(r.param("projectId"))
                    && (userId == null || userId.isEmpty() || userId.equals(record.getString("userId")))
                    && (state == null || state.isEmpty() || state.equals(record.getString("auditState")))) {
                records.add(record);
                if (!"拒绝".equals(record.getString("auditState"))) {
                    money = money.add(new BigDecimal(record.getString("addMoney")));
                    amount = amount.add(new BigDecimal(record.getString(timing ? "hours" : "piece")));
                }
            }
        }
        JSONObject data = new JSONObject(true);
        data.put(timing ? "workOverMoney" : "pieceMoney", money.setScale(2, RoundingMode.HALF_UP).toPlainString());
        data.put(timing ? "workOverTime" : "pieceCount", amount.stripTrailingZeros().toPlainString());
        data.put(timing ? "workOverTimes" : "everyPiece", records);
        return Reply.ok(data);
    }

    private Object workers(Request r) {
        JSONArray workers = new JSONArray();
        for (Object o : store.table("workers")) {
            JSONObject worker = (JSONObject) o;
            if (worker.getString("projectId").equals(r.param("projectId"))) {
                workers.add(worker);
            }
        }
        return Reply.ok(workers);
    }

    /** A worker left the project's fence: kept for the project's foreman. */
    private Object fenceAlarm(Request r) {
        JSONObject project = store.find("projects", "projectId", r.param("projectId"));
        JSONObject worker = user(r.param("userBo"));
        if (project == null || worker == null) {
            return Reply.fail(1, project == null ? "项目不存在" : "人员不存在");
        }
        JSONObject alarm = new JSONObject(true);
        alarm.put("alarmId", store.nextId());
        alarm.put("userBo", worker.getString("userId"));
        alarm.put("name", worker.getString("name"));
        alarm.put("projectId", project.getString("projectId"));
        alarm.put("foremanId", project.getString("foremanId"));
        alarm.put("crossTime", r.param("crossTime"));
        alarm.put("msg", r.param("msg"));
        store.table(ALARMS).add(alarm);
        return Reply.ok(alarm);
    }

    /** A new application of the user in the request's project, under review. */
    private JSONObject record(Request r, JSONObject user) {
        JSONObject record = new JSONObject(true);
        record.put("applyId", store.nextId());
        record.put("userId", user.getString("userId"));
        record.put("projectId", r.param("projectId"));
        record.put("name", user.getString("name"));
        record.put("orderTime", LocalDateTime.now().format(DATE_TIME));
        record.put("auditState", "申请中");
        record.put("refuseReason", "");
        return record;
    }

    /** Hours from one "HH:mm" to a later one on a valid day, else null. */
    private static BigDecimal hours(String day, String from, String to) {
        try {
            LocalDate.parse(day);
            long minutes = ChronoUnit.MINUTES.between(LocalTime.parse(from), LocalTime.parse(to));
            return minutes <= 0 ? null
                    : BigDecimal.valueOf(minutes).divide(BigDecimal.valueOf(60), 2, RoundingMode.HALF_UP).stripTrailingZeros();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String money(BigDecimal amount, BigDecimal rate) {
        return amount.multiply(rate).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private BigDecimal rate(String projectId, String key) {
        JSONObject rates = store.find(RATES, "projectId", projectId);
        return rates == null ? null : new BigDecimal(rates.getString(key));
    }

    private JSONObject user(String userId) {
        return store.find("users", "userId", userId);
    }

}
