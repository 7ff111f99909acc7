/*
 * Robolectric tests of HomeActivity and its HomeFragment against the stub server. A test signs a
 * user in, builds the activity and finds the fragment with fragment(). It then waits until the
 * tile grid holds more than the four fixed tiles, which signals that the permission-based tiles
 * have loaded. The tests cover the bottom tabs and pager, the double-back exit, the update dialog
 * and download, tile navigation, project switching and the order preview. Rows added to the server
 * store are removed in finally blocks so later tests see the tables unchanged.
 */
package com.zalsabex.gateway.home;

import static com.zalsabex.gateway.login.StartAndLoginTest.nextStarted;
import static com.zalsabex.gateway.login.StartAndLoginTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.hawk.Hawk;
import com.valrarel.baselib.common.utils.SpUtil;
import com.valrarel.baselib.common.utils.TagEvent;
import com.zalsabex.gateway.AppTestBase;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.attendance.ui.AttendanceActivity;
import com.zalsabex.gateway.audit.ui.ChooseAuditTypeActivity;
import com.zalsabex.gateway.certification.ui.IndividualHouseHoldActivity;
import com.zalsabex.gateway.home.bean.TakePhotoBean;
import com.zalsabex.gateway.home.ui.fragment.HomeFragment;
import com.zalsabex.gateway.monitor.ui.MonitorVideoListActivity;
import com.zalsabex.gateway.order.bean.OrderBean;
import com.zalsabex.gateway.order.ui.WorkOrderDetailActivity;
import com.zalsabex.gateway.project.bean.ProjectListBean;
import com.zalsabex.gateway.project.ui.ProjectActivity;
import com.zalsabex.gateway.report.ui.ReportEarningsActivity;
import com.zalsabex.gateway.trace.ui.TraceActivity;
import com.zalsabex.gateway.widget.dialog.update.UpdateDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.HomeRoutes;

/**
 * Extends AppTestBase, which provides signIn, await and server().
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestBase {

    /**
     * Returns the first attached fragment of the type. The unchecked cast cannot fail because
     * isInstance was checked first. If no fragment matches, the AssertionError names the type.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T fragment(HomeActivity home, Class<T> type) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (T) fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Lays the list out and taps the row at this position. */
    public static void clickItem(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that was not laid out, so a
        // position beyond what fits in 1080 by 4000 ends in a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Tile labels are read from the grid adapter's data list, not from the views, so the grid need
     * not be laid out.
     */
    private static List<String> tiles(HomeFragment fragment) {
        List<String> tiles = new ArrayList<>();
        for (TakePhotoBean bean : ((BaseQuickAdapter<TakePhotoBean, ?>) fragment.binding.rvCommon.getAdapter()).getData()) {
            tiles.add(bean.tab);
        }
        return tiles;
    }

    private static HomeFragment homeTab(String userId) {
        signIn(userId);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeFragment fragment = fragment(home, HomeFragment.class);
        // A user without projects keeps exactly four tiles (see
        // aUserWithoutProjectsKeepsTheFixedTiles). More than four therefore means the
        // permission-driven tiles have arrived.
        await(() -> tiles(fragment).size() > 4);
        return fragment;
    }

    @Test
    public void tabsFollowTheRadioButtonsAndThePagerBothWays() {
        signIn("1001");
        // The controller is kept so that newIntent can deliver intents to the running activity.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        home.findViewById(R.id.rb_bar_mine).performClick();
        // The radio group and pager are linked both ways: the third button selects page 2, and
        // moving the pager to page 1 checks the second button.
        assertEquals(2, home.binding.viewPager.getCurrentItem());
        home.binding.viewPager.setCurrentItem(1);
        assertEquals(R.id.rb_bar_cart, home.binding.rgBottomBar.getCheckedRadioButtonId());
        // The "content" extra of a new intent selects the page: "home" gives page 0 and
        // "jump:mine" gives page 2.
        controller.newIntent(new Intent().putExtra("content", "home"));
        assertEquals(0, home.binding.viewPager.getCurrentItem());
        controller.newIntent(new Intent().putExtra("content", "jump:mine"));
        assertEquals(2, home.binding.viewPager.getCurrentItem());
    }

    @Test
    public void backTwiceExitsAndTheLoginEventToasts() {
        signIn("1001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Posting this TagEvent on the default EventBus makes the activity toast a login prompt.
        EventBus.getDefault().post(new TagEvent(63010000));
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        // The first back press only toasts and keeps the activity open; the second one finishes
        // it.
        home.onKeyUp(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序~", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onKeyUp(KeyEvent.KEYCODE_BACK, back);
        assertTrue(home.isFinishing());
    }

    @Test
    public void onlyANewerVersionShowsTheUpdateDialogWhichDownloadsAndInstalls() throws Exception {
        signIn("1001");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // Gives the startup version check time to reply. With no newer version published, no
        // UpdateDialog may appear.
        Thread.sleep(1500);
        await(() -> true);
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateDialog);

        JSONObject newer = HomeRoutes.publishVersion(server().store(), 2, "2.0.0", true);
        try {
            // Pausing and resuming runs the version check again, which now finds the newer
            // version.
            controller.pause().resume();
            await(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("版本更新V2.0.0", ((TextView) dialog.findViewById(R.id.update_title)).getText().toString());
            assertEquals(View.GONE, dialog.findViewById(R.id.ll_content_close).getVisibility());
            dialog.findViewById(R.id.tv_update_app).performClick();
            Intent install = nextStarted();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            // Install goes through an ACTION_VIEW intent whose data URI comes from the app's file
            // provider and carries the package-archive MIME type.
            assertEquals("com.zalsabex.gateway.fileProvider", install.getData().getAuthority());
            assertEquals("application/vnd.android.package-archive", install.getType());
            File apk = new File(controller.get().getExternalFilesDir(null), "appfile/com.zalsabex.gateway.V1.0.0.apk");
            assertTrue(apk.length() > 0);
        } finally {
            // The published version is removed even when an assertion fails, so other tests see no
            // newer version.
            server().store().table("app_versions").remove(newer);
        }
    }

    @Test
    public void aFailedUpdateDownloadInstallsNothingAndCanBeTriedAgain() {
        signIn("1001");
        JSONObject newer = HomeRoutes.publishVersion(server().store(), 2, "2.0.0", true);
        // The download URL points at a file that does not exist on the stub server, so the
        // download fails.
        newer.put("url", server().baseUrl() + "files/missing.apk");
        try {
            Robolectric.buildActivity(HomeActivity.class).setup();
            // All shown dialogs are searched, not only the latest one, for the UpdateDialog.
            await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(UpdateDialog.class::isInstance));
            TextView button = ShadowDialog.getShownDialogs().stream().filter(UpdateDialog.class::isInstance)
                    .findFirst().get().findViewById(R.id.tv_update_app);
            button.performClick();
            // The button is disabled while the download runs and enabled again with a retry label
            // once it fails.
            assertFalse(button.isEnabled());
            await(button::isEnabled);
            assertEquals("下载失败,点击重试", button.getText().toString());
        } finally {
            server().store().table("app_versions").remove(newer);
        }
    }

    @Test
    public void theHomePageIsSetUpAgainWhenThePagerRebuildsItsView() {
        HomeFragment fragment = homeTab("1002");
        FragmentManager pages = fragment.getParentFragmentManager();
        // Detaching and attaching the fragment destroys and recreates its view. The tiles must
        // then load again, and the project-name event must still update the new binding.
        pages.beginTransaction().detach(fragment).commitNow();
        pages.beginTransaction().attach(fragment).commitNow();
        await(() -> tiles(fragment).size() > 4);
        EventBus.getDefault().post(new TagEvent(100802, "滨江项目"));
        assertEquals("滨江项目", fragment.binding.imgZing.getText().toString());
    }

    @Test
    public void aUserWithoutProjectsKeepsTheFixedTiles() {
        // Runs once with the saved PROJECT_ID kept and once with it deleted; in both cases the
        // user ends up with exactly the four fixed tiles.
        for (boolean projectSaved : new boolean[] {true, false}) {
            // The log is cleared on each pass, so the wait below only sees this pass's permission
            // query.
            ShadowLog.reset();
            signIn("1001");
            SpUtil.saveOrUpdate("useId", "1009");
            if (!projectSaved) {
                Hawk.delete("PROJECT_ID");
            }
            HomeFragment fragment = fragment(Robolectric.buildActivity(HomeActivity.class).setup().get(), HomeFragment.class);
            // The tile count is read only after a "goods" log entry starting with
            // queryPermissionList appears, which marks the permission query as made.
            await(() -> ShadowLog.getLogsForTag("goods").stream().anyMatch(log -> log.msg.startsWith("queryPermissionList")));
            assertEquals(4, tiles(fragment).size());
        }
    }

    @Test
    public void tilesFollowThePermissionListAndOpenTheirScreens() {
        HomeFragment fragment = homeTab("1002");
        assertEquals(Arrays.asList("项目", "考勤打卡", "报告", "个体户", "监控", "轨迹查询", "审核"), tiles(fragment));
        assertEquals("城南项目", fragment.binding.imgZing.getText().toString());
        await(() -> Hawk.get("name") != null);
        RecyclerView grid = fragment.binding.rvCommon;
        // Indexed like the tiles. The null at index 3 skips the individual-business tile, which is
        // checked separately because it needs real-name certification.
        Class<?>[] screens = {ProjectActivity.class, AttendanceActivity.class, ReportEarningsActivity.class, null,
                MonitorVideoListActivity.class, TraceActivity.class, ChooseAuditTypeActivity.class};
        for (int i = 0; i < screens.length; i++) {
            if (screens[i] != null) {
                clickItem(grid, i);
                started(screens[i]);
            }
        }
        // Without the realNameCertificated flag the tile only toasts; with it set in Hawk, the
        // same tile opens IndividualHouseHoldActivity.
        clickItem(grid, 3);
        assertEquals("请先完成实名认证~", ShadowToast.getTextOfLatestToast());
        Hawk.put("realNameCertificated", true);
        clickItem(grid, 3);
        started(IndividualHouseHoldActivity.class);
    }

    @Test
    public void switchingTheProjectSavesItAndReloadsTheTiles() {
        HomeFragment fragment = homeTab("1002");
        fragment.binding.toolbar.performClick();
        // Waits until the latest dialog is the project list, not merely any dialog.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rv_dialog) != null);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_dialog);
        List<ProjectListBean> projects = ((BaseQuickAdapter<ProjectListBean, ?>) list.getAdapter()).getData();
        int index = 0;
        // A linear search for the project by name; if it is absent, projects.get eventually throws
        // IndexOutOfBoundsException.
        while (!"滨江项目".equals(projects.get(index).name)) {
            index++;
        }
        clickItem(list, index);
        // Picking the project saves its id in Hawk, shows its name and reloads the grid, which
        // this user now fills with five tiles.
        await(() -> tiles(fragment).size() == 5);
        assertEquals("2002", Hawk.get("PROJECT_ID"));
        assertEquals("滨江项目", fragment.binding.imgZing.getText().toString());
    }

    @Test
    public void theFirstThreeOrdersOpenAndLookAllGoesToTheOrdersTab() {
        List<JSONObject> picked = new ArrayList<>();
        // Four orders are picked up by user 1002, but the home list shows only three of them.
        for (int i = 1; i <= 4; i++) {
            JSONObject order = new JSONObject();
            order.put("id", server().store().nextId());
            order.put("orderName", "工单" + i);
            order.put("status", "已接单");
            order.put("pickedUpBy", "1002");
            picked.add(order);
        }
        server().store().table("orders").addAll(picked);
        try {
            HomeFragment fragment = homeTab("1002");
            RecyclerView orders = fragment.binding.rvOrder;
            await(() -> orders.getAdapter().getItemCount() == 3);
            clickItem(orders, 0);
            OrderBean first = ((BaseQuickAdapter<OrderBean, ?>) orders.getAdapter()).getData().get(0);
            // Tapping the first order opens the detail screen with that order's id in the
            // "orderId" extra.
            assertEquals(first.id, started(WorkOrderDetailActivity.class).getStringExtra("orderId"));
            fragment.binding.tvLookAll.performClick();
            // The look-all link moves the HomeActivity pager to page 1.
            assertEquals(1, ((HomeActivity) fragment.getActivity()).binding.viewPager.getCurrentItem());
        } finally {
            server().store().table("orders").removeAll(picked);
        }
    }
}
