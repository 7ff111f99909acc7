package com.zalsabex.gateway;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.zalsabex.gateway.login.helper.UserDataHelper;

import org.junit.Before;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Base of the app's Robolectric tests: the server stand-in, a signed-in user and waiting for
 * replies. Subclasses carry @RunWith(RobolectricTestRunner.class).
 */
public abstract class AppTestBase {

    /** Started before each test, so the app's HTTP clients are built against the stand-in. */
    @Before
    public void startServer() {
        server();
    }

    public static StubServer server() {
        return StubServer.get();
    }

    /** Stores what a successful login stores for this user and selects project 2001. */
    public static void signIn(String userId) {
        UserDataHelper.saveUserData(record("users", "userId", userId));
        UserDataHelper.saveProjectMsg(record("projects", "projectId", "2001"));
    }

    private static JSONObject record(String table, String field, String value) {
        JSONObject row = server().store().find(table, field, value);
        if (row == null) {
            throw new IllegalArgumentException(table + " has no " + field + " " + value);
        }
        return row;
    }

    /** The page at this position of the pager, as the fragment manager holds it (a restored one too). */
    @SuppressWarnings("unchecked")
    public static <T> T pageOf(FragmentActivity activity, ViewPager pager, int position) {
        return (T) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + position);
    }

    /**
     * Runs the main looper and waits in 20 ms steps until the condition holds; fails after 10 s.
     * Steps are counted because the main looper's clock stands still while it waits.
     */
    public static void await(BooleanSupplier condition) {
        for (int step = 0; ; step++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (step == 500) {
                fail("condition not met within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                fail("interrupted");
            }
        }
    }
}
