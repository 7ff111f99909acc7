/*
 * Drives the app from first start to the home screen under Robolectric: the consent dialog on the
 * splash screen, the login form, and where each leads. Its static helpers nextStarted, started and
 * login are shared with the other test classes. nextStarted takes the next activity launch the
 * application shadow recorded, and started checks which screen that launch targets. Each test
 * reads the effects of its taps from the server's store and from the Hawk and SpUtil stores.
 */
package com.zalsabex.gateway.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.orhanobut.hawk.Hawk;
import com.valrarel.baselib.common.utils.SpUtil;
import com.zalsabex.gateway.AppTestBase;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.home.HomeActivity;
import com.zalsabex.gateway.login.ui.LoginActivity;
import com.zalsabex.gateway.login.ui.SplashActivity;
import com.zalsabex.gateway.mine.ui.FeedBackActivity;
import com.zalsabex.gateway.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest extends AppTestBase {

    /** Waits for the next activity the app starts. */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        // The one-slot array lets the lambda keep the intent it polled. getNextStartedActivity
        // removes each intent it returns, so consecutive calls yield launches in the order they
        // happened.
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits for the next activity the app starts and checks which screen it is. */
    public static Intent started(Class<?> screen) {
        Intent next = nextStarted();
        // Compares the component's class name, so an intent with no component, such as a dial
        // intent, throws here; nextStarted is the one to use for those.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Types the credentials, ticks the agreement as asked and taps the login button. */
    public static void login(LoginActivity login, String mobile, String password, boolean agree) {
        ((EditText) login.findViewById(R.id.et_phone_num)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_verification_code)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_login_protocol_tv)).setChecked(agree);
        login.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void firstRunConsentThenLoginThenHome() {
        // setup() runs the activity through create, start and resume, which is when the splash
        // shows its dialog.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // Only the clickable parts of the dialog text are collected; the test expects exactly two.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            // The span's own text decides the expected page, so the check holds whichever order
            // getSpans returns the links in.
            String word = text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString();
            link.onClick(content);
            String url = started(WebViewActivity.class).getStringExtra("url");
            // The URL is passed as the assertion message, so a failure shows which page opened.
            assertTrue(url, url.endsWith(word.equals("《用户协议》") ? "agreement.html" : "privacy.html"));
        }

        // The right-hand button accepts. After accepting, the flag is stored, the splash finishes
        // and the login screen is launched.
        dialog.findViewById(R.id.tv_right).performClick();
        assertTrue(Hawk.get("first_protocol", false));
        assertTrue(splash.isFinishing());
        Intent toLogin = started(LoginActivity.class);

        // The login screen is built from the exact intent the splash sent, so any extras it
        // carries reach the activity.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        login(login, "13800000001", "123456", true);
        Intent toHome = started(HomeActivity.class);
        assertEquals("1001", SpUtil.find("useId"));
        assertEquals("张三", Hawk.get("USER_NICK"));
        // Looks up the push binding row the server stored for user 1001 during login; get() fails
        // the test if no row exists.
        JSONObject binding = (JSONObject) server().store().table("push_bindings").stream()
                .filter(row -> "1001".equals(((JSONObject) row).getString("userId"))).findFirst().get();
        assertEquals(JPushInterface.getRegistrationID(login), binding.getString("jPushId"));

        // no project stored yet: the home tab takes the first of the user's projects
        Robolectric.buildActivity(HomeActivity.class, toHome).setup();
        // The home screen picks the project after a request returns, so the test waits for the ID
        // before reading the name.
        await(() -> "2001".equals(Hawk.get("PROJECT_ID")));
        assertEquals("城南项目", Hawk.get("PROJECT_NAME"));
    }

    @Test
    public void refusingConsentFinishesEveryScreen() {
        // A second screen is opened first, so the test can show that refusing closes more than the
        // splash itself.
        FeedBackActivity other = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The left-hand button refuses. Refusing stores no consent and starts no screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_left).performClick();
        assertTrue(splash.isFinishing());
        assertTrue(other.isFinishing());
        assertFalse(Hawk.get("first_protocol", false));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void laterRunSkipsTheDialogAndOpensHomeForAStoredUser() {
        // With consent stored and a user signed in, the splash shows no dialog and goes straight
        // to home.
        Hawk.put("first_protocol", true);
        signIn("1001");
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
        started(HomeActivity.class);
    }

    @Test
    public void untickedAgreementSendsNothingAndWrongPasswordShowsServerMessage() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login(login, "13800000001", "123456", false);
        assertEquals("请勾选协议", ShadowToast.getTextOfLatestToast());
        // No request is expected here. The pause gives one that the click might have sent time to
        // finish, so the null check below would catch an unwanted sign-in.
        Thread.sleep(300);
        await(() -> true);
        assertNull(SpUtil.find("useId"));

        login(login, "13800000001", "654321", true);
        // With the agreement ticked, the server is asked and its error text is shown as a toast;
        // nothing is stored and no screen opens.
        await(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(SpUtil.find("useId"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void loginNeedsBothFieldsTheEyeShowsThePasswordAndTheLinksOpenThePages() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.et_phone_num);
        EditText password = login.findViewById(R.id.et_verification_code);
        ImageView eye = login.findViewById(R.id.iv_pas_visible);
        phone.setText("13800000001");
        // The button is enabled only while both fields hold text. A one-character password is
        // enough, and clearing the phone disables it again.
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        password.setText("1");
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        phone.setText("");
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());

        eye.performClick();
        // A null transformation method shows the password in plain text; the second tap restores
        // masking and the closed-eye icon.
        assertNull(password.getTransformationMethod());
        assertEquals(R.mipmap.pas_visible, shadowOf(eye.getDrawable()).getCreatedFromResId());
        eye.performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(R.mipmap.pas_invisible, shadowOf(eye.getDrawable()).getCreatedFromResId());

        login.findViewById(R.id.tv_privacy_protol).performClick();
        assertTrue(started(WebViewActivity.class).getStringExtra("url").endsWith("privacy.html"));
        login.findViewById(R.id.tv_register_protol).performClick();
        assertTrue(started(WebViewActivity.class).getStringExtra("url").endsWith("agreement.html"));
    }
}
