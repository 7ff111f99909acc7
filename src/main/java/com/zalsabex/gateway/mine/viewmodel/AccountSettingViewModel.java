/*
 * Drives the account settings screen. The constructor fills the title, version, cache size and
 * push switch icon through the activity's binding, and click, bound from the layout, routes each
 * row by view id. The push switch keeps its state in Hawk under push_state. Each toggle updates
 * Hawk, the push service and the icon together, so the three stay in step.
 */
package com.zalsabex.gateway.mine.viewmodel;

import android.content.Intent;
import android.view.View;

import androidx.databinding.BaseObservable;

import cn.jpush.android.api.JPushInterface;

import com.zalsabex.gateway.R;
import com.zalsabex.gateway.mine.ui.AccountSettingActivity;
import com.zalsabex.gateway.mine.ui.FeedBackActivity;
import com.zalsabex.gateway.mine.ui.SafeCenterActivity;
import com.zalsabex.gateway.webview.utils.IntentUtils;
import com.zalsabex.gateway.webview.utils.PhoneModelUtils;
import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.valrarel.baselib.common.utils.CacheUtil;

public class AccountSettingViewModel extends BaseObservable {

    private AccountSettingActivity activity;

    /**
     * Must be built only after activity.binding is set, since initData writes to it during
     * construction.
     */
    public AccountSettingViewModel(AccountSettingActivity activity) {
        this.activity = activity;
        initData();
    }

    private void initData() {
        activity.binding.include.normalTitle.setText("账户设置");
        activity.binding.tvVersion.setText(PhoneModelUtils.getVersion(activity));
        activity.binding.tvClearCatch.setText(CacheUtil.getTotalCacheSize(activity));
        // push_state defaults to true, so on a fresh install push shows as on until the user turns
        // it off.
        if (Hawk.get("push_state", true)) {
            activity.binding.ivPush.setImageResource(R.mipmap.button_on);
        } else {
            activity.binding.ivPush.setImageResource(R.mipmap.button_off);
        }
    }

    public void click(View view) {
        switch (view.getId()) {
            //安全中心
            case R.id.rl_safe_center:
                activity.startActivity(new Intent(activity, SafeCenterActivity.class));
                break;
            //系统推送
            case R.id.iv_push:
                // Flips the stored flag: true writes false, stops JPush and shows the off icon,
                // while false does the reverse.
                if (Hawk.get("push_state", true)) {
                    Hawk.put("push_state", false);
                    JPushInterface.stopPush(activity);
                    activity.binding.ivPush.setImageResource(R.mipmap.button_off);
                } else {
                    Hawk.put("push_state", true);
                    JPushInterface.resumePush(activity);
                    activity.binding.ivPush.setImageResource(R.mipmap.button_on);
                }
                break;
            //清除缓存
            case R.id.rl_clear_catch:
                CacheUtil.clearAllCache(activity);
                ToastUtils.show("清除缓存成功");
                // The size label is set to a fixed zero value rather than being measured again
                // after clearing.
                activity.binding.tvClearCatch.setText("0K");
                break;
            //用户协议
            case R.id.rl_user_protocol:
                IntentUtils.startWebView(activity, "https://static-files.app.example/project/agreement.html", "用户协议");
                break;
            //意见反馈
            case R.id.rl_feed_back:
                activity.startActivity(new Intent(activity, FeedBackActivity.class));
                break;
            //隐私政策
            case R.id.rl_user_privacy:
                IntentUtils.startWebView(activity, "https://static-files.app.example/project/privacy.html", "隐私政策");
                break;
            case R.id.rl_service_call:
                PhoneModelUtils.callPhone(activity, "400-0000-000");
                break;
            //用户退出
            case R.id.bt_logout:
                // Logout is delegated to the activity's bindJPush with false; nothing in this
                // class clears user data itself.
                activity.bindJPush(false);
                break;
        }
    }
}
