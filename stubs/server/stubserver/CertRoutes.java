// Server stand-in: the app server's "my account" and certification endpoints (profile, bank cards,
// Alipay, real-name certification, individual business applications) and the image upload.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class CertRoutes implements Routes {
    private static final String PREFIX = "mini-program-party-b/";

    private Store store;
    private String baseUrl;

    @Override
    public void register(StubServer server) {
        store = server.store();
        baseUrl = server.baseUrl();
        JSONArray banks = store.table("banks");
        banks.add(bank("中国工商银行", "ICBC"));
        banks.add(bank("中国建设银行", "CCB"));
        banks.add(bank("中国农业银行", "ABC"));
        banks.add(bank("招商银行", "CMB"));

        server.route(PREFIX + "getMyInfo", request -> withUser(request, this::profile));
        server.route(PREFIX + "getBankList", request -> Reply.ok(store.table("banks")));
        server.route(PREFIX + "bindingBankCard", request -> withUser(request, user -> bindCard(user, request)));
        server.route(PREFIX + "unboundBankCard", request -> withUser(request, user -> {
            JSONObject card = card(user, request.param("id"));
            if (card == null) {
                return Reply.fail(1, "银行卡不存在");
            }
            store.table("bankCards").remove(card);
            return done("解绑成功");
        }));
        server.route(PREFIX + "setDefaultBankCard", request -> withUser(request, user -> {
            JSONObject chosen = card(user, request.param("id"));
            if (chosen == null) {
                return Reply.fail(1, "银行卡不存在");
            }
            for (JSONObject card : cards(user)) {
                card.put("isDefaultCard", card == chosen);
            }
            return done("设置成功");
        }));
        server.route(PREFIX + "bindingAliPay", request -> withUser(request, user -> {
            if (isEmpty(request.param("userName")) || isEmpty(request.param("aLiPayId"))) {
                return Reply.fail(1, "请填写姓名和支付宝账号");
            }
            user.put("aLiPayId", request.param("aLiPayId"));
            return Reply.ok(null);
        }));
        server.route(PREFIX + "preRealNameAuthentication", request -> withUser(request, user -> certify(user, request)));
        server.route(PREFIX + "applyIndividualOwnedBiz",
                request -> withUser(request, user -> apply(user, request, "individualOwnedBizVerifyApplied")));
        server.route(PREFIX + "individualOwnedBizAgency",
                request -> withUser(request, user -> apply(user, request, "individualOwnedBizAgencyApplied")));
        server.route(PREFIX + "getIndividualOwnedBizInfo", request -> withUser(request, user -> {
            JSONObject application = application(user);
            return application == null ? Reply.fail(1, "暂无个体户信息") : Reply.ok(application);
        }));
        // Keeps the image and returns its url. Reading text off the image is an outside recognition
        // service, so the reply carries no recognised fields.
        server.route("common/uploadFile", request -> {
            if (request.raw == null || request.raw.length == 0) {
                return Reply.fail(1, "请选择图片");
            }
            String name = request.fileName == null ? "" : request.fileName;
            String extension = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "jpg";
            JSONObject data = new JSONObject(true);
            data.put("url", store.putFile(request.raw, extension));
            return Reply.ok(data);
        });
    }

    private interface UserHandler {
        JSONObject handle(JSONObject user);
    }

    /** Runs the handler for the user the request's openId header names. */
    private JSONObject withUser(Request request, UserHandler handler) {
        JSONObject user = store.find("users", "openId", request.headers.get("openid"));
        return user == null ? Reply.fail(401, "请重新登录") : handler.handle(user);
    }

    private JSONObject profile(JSONObject user) {
        JSONObject profile = new JSONObject(true);
        for (String key : new String[]{"name", "idCardNumber", "phone", "sex", "aLiPayId", "workerType", "platformAgreementUrl"}) {
            profile.put(key, user.getString(key));
        }
        for (String key : new String[]{"realNameCertificated", "individualOwnedBizVerifyApplied",
                "individualOwnedBizAgencyApplied", "platformAgreementSigned"}) {
            profile.put(key, user.getBooleanValue(key));
        }
        profile.put("myBankCards", cards(user));
        return Reply.ok(profile);
    }

    private JSONObject bindCard(JSONObject user, Request request) {
        String[] required = {"name", "bankAccount", "bankName", "depositBank", "bankRegisterPhone"};
        for (String key : required) {
            if (isEmpty(request.param(key))) {
                return Reply.fail(1, "请填写完整的银行卡信息");
            }
        }
        JSONObject bank = null;
        for (Object item : store.table("banks")) {
            if (((JSONObject) item).getString("bankName").equals(request.param("bankName"))) {
                bank = (JSONObject) item;
            }
        }
        if (bank == null) {
            return Reply.fail(1, "不支持该开户行");
        }
        for (JSONObject card : cards(user)) {
            if (card.getString("bankAccount").equals(request.param("bankAccount"))) {
                return Reply.fail(1, "该银行卡已绑定");
            }
        }
        JSONObject card = new JSONObject(true);
        card.put("id", store.nextId());
        card.put("userId", user.getString("userId"));
        card.put("approveName", request.param("name"));
        card.put("bankName", bank.getString("bankName"));
        card.put("bankShortName", bank.getString("bankShortName"));
        card.put("bankAccount", request.param("bankAccount"));
        card.put("depositBank", request.param("depositBank"));
        card.put("bankRegisterPhone", request.param("bankRegisterPhone"));
        card.put("isDefaultCard", cards(user).isEmpty());
        store.table("bankCards").add(card);
        return Reply.ok(card);
    }

    /** Keeps the identity and marks the user certified; both ID photos must be ones uploaded here. */
    private JSONObject certify(JSONObject user, Request request) {
        String[] required = {"name", "idCardNumber", "sex", "phone", "workerType"};
        for (String key : required) {
            if (isEmpty(request.param(key))) {
                return Reply.fail(1, "请填写完整的实名信息");
            }
        }
        if (!uploaded(request.param("idCardFrontUrl")) || !uploaded(request.param("idCardBackUrl"))) {
            return Reply.fail(1, "请上传身份证照片");
        }
        for (String key : required) {
            user.put(key, request.param(key));
        }
        user.put("idCardFrontUrl", request.param("idCardFrontUrl"));
        user.put("idCardBackUrl", request.param("idCardBackUrl"));
        user.put("realNameCertificated", true);
        return Reply.ok(null);
    }

    /** Both applications fill the user's one individual business record. */
    private JSONObject apply(JSONObject user, Request request, String appliedFlag) {
        if (!user.getBooleanValue("realNameCertificated")) {
            return Reply.fail(1, "请先完成实名认证");
        }
        if (user.getBooleanValue(appliedFlag)) {
            return Reply.fail(1, "已提交申请，请勿重复提交");
        }
        JSONObject application = application(user);
        if (application == null) {
            application = new JSONObject(true);
            application.put("userId", user.getString("userId"));
            store.table("individualOwnedBiz").add(application);
        }
        application.putAll(request.body);
        user.put(appliedFlag, true);
        return Reply.ok(null);
    }

    private JSONObject application(JSONObject user) {
        for (Object item : store.table("individualOwnedBiz")) {
            if (((JSONObject) item).getString("userId").equals(user.getString("userId"))) {
                return (JSONObject) item;
            }
        }
        return null;
    }

    private List<JSONObject> cards(JSONObject user) {
        List<JSONObject> cards = new ArrayList<>();
        for (Object item : store.table("bankCards")) {
            if (((JSONObject) item).getString("userId").equals(user.getString("userId"))) {
                cards.add((JSONObject) item);
            }
        }
        return cards;
    }

    private JSONObject card(JSONObject user, String id) {
        for (JSONObject card : cards(user)) {
            if (card.getString("id").equals(id)) {
                return card;
            }
        }
        return null;
    }

    private boolean uploaded(String url) {
        return url != null && url.startsWith(baseUrl) && store.file(url.substring(baseUrl.length())) != null;
    }

    private static JSONObject done(String message) {
        JSONObject reply = Reply.ok(null);
        reply.put("message", message);
        return reply;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static JSONObject bank(String name, String shortName) {
        JSONObject bank = new JSONObject(true);
        bank.put("bankName", name);
        bank.put("bankShortName", shortName);
        return bank;
    }
}
