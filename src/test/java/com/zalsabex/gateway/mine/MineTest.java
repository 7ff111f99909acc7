/*
 * Tests the "mine" tab and the screens it leads to. These are account settings with their push
 * switch and sign-out, the safety centre's account closing, and feedback. Each test signs a user
 * in through the base class, opens a screen with Robolectric and taps its views. It then checks
 * the launches it expects, using the started and nextStarted helpers from the login tests. Effects
 * are read from the server's store, the Hawk and SpUtil stores, toasts and JPush state.
 */
package com.zalsabex.gateway.mine;

import static com.zalsabex.gateway.login.StartAndLoginTest.nextStarted;
import static com.zalsabex.gateway.login.StartAndLoginTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.orhanobut.hawk.Hawk;
import com.valrarel.baselib.common.utils.SpUtil;
import com.zalsabex.gateway.AppTestBase;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.certification.ui.CertificationActivity;
import com.zalsabex.gateway.certification.ui.MyAccountActivity;
import com.zalsabex.gateway.home.HomeActivity;
import com.zalsabex.gateway.home.HomeTest;
import com.zalsabex.gateway.login.StartAndLoginTest;
import com.zalsabex.gateway.login.ui.LoginActivity;
import com.zalsabex.gateway.mine.ui.AccountSettingActivity;
import com.zalsabex.gateway.mine.ui.DevelopeActivity;
import com.zalsabex.gateway.mine.ui.FeedBackActivity;
import com.zalsabex.gateway.mine.ui.MineFragment;
import com.zalsabex.gateway.mine.ui.SafeCenterActivity;
import com.zalsabex.gateway.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class MineTest extends AppTestBase {

    /**
     * Returns the resource ID the view's current drawable was inflated from, so tests can tell
     * which icon is showing.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * True when any row in the server's push_bindings table carries the given user ID.
     */
    private static boolean pushBound(String userId) {
        return server().store().table("push_bindings").stream()
                .anyMatch(row -> userId.equals(((JSONObject) row).getString("userId")));
    }

    @Test
    public void mineTabShowsTheUserAndItsRowsOpenTheirScreens() {
        signIn("1001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rb_bar_mine).performClick();
        // The fragment is fetched only after the tab button is clicked, since that click is what
        // shows it.
        MineFragment mine = HomeTest.fragment(home, MineFragment.class);
        assertEquals("张三", mine.binding.tvPersonName.getText().toString());
        assertEquals("13800000001", mine.binding.tvPersonPhone.getText().toString());
        // The row IDs and screen classes are parallel arrays: clicking row i must launch
        // screens[i], so the two orders must match.
        int[] rows = {R.id.rl_person_set, R.id.rl_person_account, R.id.rl_person_cert, R.id.rl_person_sign_record};
        Class<?>[] screens = {AccountSettingActivity.class, MyAccountActivity.class, CertificationActivity.class,
                DevelopeActivity.class};
        for (int i = 0; i < rows.length; i++) {
            mine.getView().findViewById(rows[i]).performClick();
            started(screens[i]);
        }
        // The last row's screen is built on its own to check the title it shows.
        DevelopeActivity develope = Robolectric.buildActivity(DevelopeActivity.class).setup().get();
        assertEquals("功能开发中", ((TextView) develope.findViewById(R.id.normal_title)).getText().toString());
    }

    @Test
    public void settingsShowTheVersionAndTheirRowsAct() {
        signIn("1001");
        AccountSettingActivity settings = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        assertEquals("账户设置", settings.binding.include.normalTitle.getText().toString());
        // The version text must match the app's version name.
        assertEquals("1.0.0", settings.binding.tvVersion.getText().toString());
        settings.findViewById(R.id.rl_clear_catch).performClick();
        assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast());
        // After clearing, the size label reads zero kilobytes.
        assertEquals("0K", settings.binding.tvClearCatch.getText().toString());
        settings.findViewById(R.id.rl_user_protocol).performClick();
        assertTrue(started(WebViewActivity.class).getStringExtra("url").endsWith("agreement.html"));
        settings.findViewById(R.id.rl_user_privacy).performClick();
        assertTrue(started(WebViewActivity.class).getStringExtra("url").endsWith("privacy.html"));
        settings.findViewById(R.id.rl_feed_back).performClick();
        started(FeedBackActivity.class);
        settings.findViewById(R.id.rl_safe_center).performClick();
        started(SafeCenterActivity.class);
        settings.findViewById(R.id.rl_service_call).performClick();
        // The service call starts a dial intent with no component, so nextStarted is used rather
        // than started. The number arrives as a tel: URI.
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-0000-000", dial.getDataString());
    }

    @Test
    public void thePushSwitchStopsAndResumesPush() {
        signIn("1001");
        AccountSettingActivity settings = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        ImageView push = settings.binding.ivPush;
        // Push starts out on. Each tap flips the stored push_state, JPush's stopped state and the
        // icon together.
        assertEquals(R.mipmap.button_on, icon(push));
        push.performClick();
        assertFalse(Hawk.get("push_state", true));
        assertTrue(JPushInterface.isPushStopped(settings));
        assertEquals(R.mipmap.button_off, icon(push));
        push.performClick();
        assertTrue(Hawk.get("push_state", false));
        assertFalse(JPushInterface.isPushStopped(settings));
        assertEquals(R.mipmap.button_on, icon(push));
    }

    @Test
    public void signingOutUnbindsPushClearsBothStoresAndLeavesLoginAlone() {
        signIn("1001");
        // A binding for this user is seeded first, so the sign-out has a row to remove and
        // pushBound can show it is gone.
        JSONObject binding = new JSONObject();
        binding.put("userId", "1001");
        binding.put("jPushId", "old");
        server().store().table("push_bindings").add(binding);
        AccountSettingActivity settings = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        settings.findViewById(R.id.bt_logout).performClick();
        Intent login = started(LoginActivity.class);
        // Masks out the other flags, so the check passes only when both NEW_TASK and CLEAR_TASK
        // are set on the login intent.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                login.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertFalse(pushBound("1001"));
        assertNull(SpUtil.find("useId"));
        // Signing out clears both the user ID in SpUtil and the project in Hawk, while the consent
        // flag stays set.
        assertNull(Hawk.get("PROJECT_ID"));
        assertTrue(Hawk.get("first_protocol", false));
    }

    @Test
    public void closingTheAccountSignsOutAndItsLoginIsThenRefused() {
        // A separate user, 1090, is added just for this test, so closing an account never touches
        // user 1001, whom the other tests sign in.
        JSONObject user = new JSONObject();
        user.put("userId", "1090");
        user.put("mobile", "13800000090");
        user.put("phone", "13800000090");
        user.put("password", "123456");
        user.put("username", "王五");
        user.put("tenantId", "1");
        user.put("openId", "open-1090");
        server().store().table("users").add(user);
        // The finally block removes the added user even when an assertion fails, so the shared
        // store does not keep it.
        try {
            closeAccountThenLogin();
        } finally {
            server().store().table("users").remove(user);
        }
    }

    private void closeAccountThenLogin() {
        signIn("1090");
        SafeCenterActivity safe = Robolectric.buildActivity(SafeCenterActivity.class).setup().get();
        assertEquals("安全中心", safe.binding.include.normalTitle.getText().toString());
        // The rlSet row is hidden on this screen.
        assertEquals(View.GONE, safe.binding.rlSet.getVisibility());
        safe.binding.btLogoutAccount.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认注销账号吗？", shadowOf(confirm).getMessage().toString());
        // Confirming closes the account and returns to the login screen with the stored user ID
        // cleared.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        started(LoginActivity.class);
        assertNull(SpUtil.find("useId"));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        StartAndLoginTest.login(login, "13800000090", "123456", true);
        // Logging in again with the closed account's own credentials is refused with the server's
        // message, and no user ID is stored.
        await(() -> "该账号已注销".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(SpUtil.find("useId"));
    }

    @Test
    public void closingAnAccountTheServerRefusesToastsItsMessage() {
        signIn("1001");
        // The phone number used for closing is swapped to one that differs from the signed-in
        // user's, so the server refuses the request.
        SpUtil.saveOrUpdate("CURRENT_PHONE_NUM", "13800000002");
        SafeCenterActivity safe = Robolectric.buildActivity(SafeCenterActivity.class).setup().get();
        // closeAccount is called directly, skipping the confirmation dialog; on refusal the toast
        // shows the server's message and the user stays signed in as 1001.
        safe.closeAccount();
        await(() -> "账号不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1001", SpUtil.find("useId"));
    }

    @Test
    public void feedbackNeedsTextThenThanksAndCloses() {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // An empty form only toasts and keeps the screen open; once text is entered, a tap thanks
        // the user and finishes the activity.
        feedback.findViewById(R.id.bt_sure).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("打卡页面很好用");
        feedback.findViewById(R.id.bt_sure).performClick();
        assertEquals("反馈成功~", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }
}
