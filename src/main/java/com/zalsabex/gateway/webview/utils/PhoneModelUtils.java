/*
 * Collects device and app details and builds request maps. getMap reads the user, tenant and
 * project ids from local storage, getSearchGoodsMap adds fixed search flags on top of it, and
 * getHeader signs a parameter map with the stored token, openId and the current time. The
 * remaining helpers copy text to the clipboard, open the dialer, and turn the agreement and
 * privacy phrases inside a TextView into colored links that open web pages.
 */
package com.zalsabex.gateway.webview.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.utils.Md5Utils;
import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.valrarel.baselib.base.BaseActivity;
import com.valrarel.baselib.common.utils.SpUtil;

import java.util.HashMap;
import java.util.Map;

public class PhoneModelUtils {

    public static String getSystemVersion(){
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取手机型号
     */

    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 获取手机厂商
     */

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 获取当前应用版本号
     */
    public static String getVersion(Context context){
        // Reads the versionName of this app's own package; if the lookup throws, it returns a
        // fixed fallback text instead of null, so callers can show the result directly.
        String versionName = null;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            versionName = "找不到版本号";
        }
        return versionName;
    }

    /**
     * Every value is non-null: a missing useId or tenantId becomes "", and Hawk.get returns ""
     * when PROJECT_ID was never saved. The stored key is useId while the map key is userId.
     */
    public static Map<String ,Object> getMap(Context context){
        Map<String ,Object> params =new HashMap<>();
        if (SpUtil.find("useId")!=null){
            params.put("userId",SpUtil.find("useId"));
        }else {
            params.put("userId","");
        }
        params.put("tenantId",SpUtil.find("tenantId")==null?"":SpUtil.find("tenantId"));
        params.put("projectId", Hawk.get("PROJECT_ID",""));
        return params;
    }
    /**
     * The signed string is token, openId, the fastjson text of params and the timestamp joined
     * with no separator; for example token "t", openId "o", params {a=1} and timestamp 1000 give
     * Md5Utils.md5 of to{"a":1}1000. A null params signs an empty body, and a missing token is
     * signed and sent as "".
     */
    public static Map<String ,Object> getHeader(Map<String, Object> params){
        // 获取时间戳
        long timestamp = System.currentTimeMillis();
        // 获取openId
        String openId = Hawk.get("openId", "");
        // 获取accessToken
        String accessToken = SpUtil.find("token");
        if (accessToken == null) accessToken = "";
        // 处理请求数据
        String jsonString = params == null ? "" : JSON.toJSONString(params);
        // 计算签名
        String signature = Md5Utils.md5(accessToken + openId + jsonString + timestamp);
        Map<String ,Object> header=new HashMap();
        // 设置请求头参数
        header.put("openId",openId);
        header.put("accessToken",accessToken);
        header.put("timestamp",timestamp);
        header.put("signature",signature);
        return header;
    }
    /**
     * Starts from getMap, so it carries the same ids, then sets six filter keys to -1 and sale and
     * remain to 1; the returned map is mutable, so callers may overwrite these before sending.
     */
    public static Map<String ,Object> getSearchGoodsMap(Context context){
        Map<String ,Object> params=getMap(context);
        params.put("fullCut",-1);
        params.put("secKill",-1);
        params.put("selfSup",-1);
        params.put("selfWarehouse",-1);
        params.put("goodsNew",-1);
        params.put("discount",-1);
        params.put("sale",1);
        params.put("remain",1);
        return params;
    }
    /**
     * 复制文本内容
     */
    public static void copyContentToClipboard(Context context, String textToCopy) {
        // 获取剪贴板管理器
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        // 创建一个新的剪贴板数据
        ClipData clipData = ClipData.newPlainText("Label", textToCopy);

        // 将数据放入剪贴板
        clipboard.setPrimaryClip(clipData);
        ToastUtils.show("复制成功");
    }

    //直接复制进行拨打电话
    public static void callPhone(BaseActivity context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in, and the user still has to
        // press call, so no call permission is needed.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:" + phone));
        context.startActivity(dialIntent);
    }

    /**
     * 隐私政策的字符串使其相应的内容变色
     */
    public static void urlChangeColor(Activity context, TextView textView, String text, String agreementText, String privacyText){
        // Only the first occurrence of agreementText is linked, and it must appear in text:
        // indexOf returns -1 when it is absent, and setSpan then rejects the negative start.
        // Example: text "Agree to Terms" with agreementText "Terms" gives the range 9 to 14.
        int index = text.indexOf(agreementText);
        int endIndex = index + agreementText.length();

        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan objects, so
        // the links would be colored but would not react.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder textSpan = new SpannableStringBuilder(text);

        ClickableSpan firstClickSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                IntentUtils.startWebView(context,"https://static-files.example/project/agreement.html","用户协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(context, R.color.main_color));
                ds.setUnderlineText(false);
            }
        };
        // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted at the end of the phrase join the link,
        // while text inserted at its start stays outside.
        textSpan.setSpan(firstClickSpan, index, endIndex,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // The privacy link is optional: a null or empty privacyText skips it. When it is given, it
        // must occur in text, for the same reason as agreementText.
        if(!"".equals(privacyText) && privacyText != null){
            int index2 = text.indexOf(privacyText);
            int endIndex2 = index2 + privacyText.length();
            ClickableSpan secondClickSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    IntentUtils.startWebView(context,"https://static-files.example/project/privacy.html","隐私政策");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(context, R.color.main_color));
                    ds.setUnderlineText(false);
                }
            };
            textSpan.setSpan(secondClickSpan, index2, endIndex2,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        textView.setText(textSpan);
    }


}
