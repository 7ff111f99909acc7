/*
 * Persists and clears the signed-in user's session across two stores: SpUtil holds the phone, user
 * id, tenant id and token, and Hawk holds the nickname, openId, project, location and profile
 * fields. The login flow saves the server's user data through saveUserData. isLogin later treats
 * the stored "useId" value as the signed-in marker. clearUserData wipes both stores and returns to
 * LoginActivity, so project and profile details saved separately are cleared with it.
 */
package com.zalsabex.gateway.login.helper;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.zalsabex.gateway.certification.bean.MyInfoBean;
import com.zalsabex.gateway.login.ui.LoginActivity;
import com.zalsabex.gateway.webview.utils.IntentUtils;
import com.orhanobut.hawk.Hawk;
import com.valrarel.baselib.base.BaseApplication;
import com.valrarel.baselib.common.utils.CacheUtil;
import com.valrarel.baselib.common.utils.SpUtil;

public class UserDataHelper {

    /**
     * 保存用户信息
     *
     * @param data
     * @return 始终返回 true
     */
    public static boolean saveUserData(JSONObject data) {
        // A null response skips every write, yet the method still returns true, so the result
        // cannot signal failure.
        if (null != data) {
            SpUtil.saveOrUpdate("CURRENT_PHONE_NUM",data.getString("phone"));
            // Stored under "useId", the key that isLogin checks and bindJPush sends as userBo.
            SpUtil.saveOrUpdate("useId", data.getString("userId"));
            Hawk.put("USER_NICK", data.getString("username"));         //用户昵称
            SpUtil.saveOrUpdate("tenantId", data.getString("tenantId"));    //用户租户ID
            SpUtil.saveOrUpdate("token", data.getString("tokenId"));         //用户token值
            Hawk.put("openId", data.getString("openId"));       //用户openId
        }
        return true;
    }


    /**
     * 清除登录信息
     */
    public static void clearUserData() {
        CacheUtil.clearAllCache(BaseApplication.getContext());
        SpUtil.clearAll();
        // Both stores are wiped first and the two launch flags are then written back, so the next
        // start skips the first-run privacy dialog in SplashActivity.
        Hawk.deleteAll();
        Hawk.put("first_install",false);
        Hawk.put("first_protocol",true);
        IntentUtils.startActivity(BaseApplication.getContext(), LoginActivity.class);
    }

    public static void logOut() {
        clearUserData();
    }


    public static boolean isLogin() {
        String userId = SpUtil.find("useId");
        if (TextUtils.isEmpty(userId)){
          return false;
        }else
        return true;
    }

    public static void saveProjectMsg(JSONObject object){
        Hawk.put("PROJECT_NAME", object.getString("name"));        //项目名
        Hawk.put("PROJECT_ID", object.getString("projectId"));     //项目ID
        Hawk.put("foremanId",object.getString("foremanId"));     //工头ID
            // An absent fence or absent coordinates are deleted rather than left alone, so values
            // from a previously saved project never linger; the coordinate branch tests only for
            // "longitude" before reading both values.
            if (object.containsKey("geographicalfencelist"))
        Hawk.put("ELECTRONIC_FENCE",object.getString("geographicalfencelist"));
            else
                Hawk.delete("ELECTRONIC_FENCE");
            if (object.containsKey("longitude")) {
                Hawk.put("latitude", object.getDouble("latitude"));
                Hawk.put("longitude", object.getDouble("longitude"));
            }else{
                Hawk.delete("latitude");
                Hawk.delete("longitude");
            }
    }

    public void saveUserInfoMsg(MyInfoBean data){
        Hawk.put("aLiPayId", data.aLiPayId);
        Hawk.put("name", data.name);
        Hawk.put("platformAgreementSigned", data.platformAgreementSigned);
        Hawk.put("realNameCertificated", data.realNameCertificated);
        Hawk.put("individualOwnedBizVerifyApplied", data.individualOwnedBizVerifyApplied);
        Hawk.put("individualOwnedBizAgencyApplied", data.individualOwnedBizAgencyApplied);
        Hawk.put("phone", data.phone);
        Hawk.put("idCardNumber", data.idCardNumber);
    }


}
