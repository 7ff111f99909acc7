/*
 * Robolectric tests for the work-order and project screens, checked against the rows that
 * server().store() holds. Loading is asynchronous, so each test signs in a user id, builds an
 * activity or fragment, then polls with await until a pager page's list shows the expected names.
 * page, names and projects read rows straight from the pager adapter's fragments and their
 * BaseQuickAdapter data. They return an empty list while a page's binding or adapter is missing,
 * so await keeps polling instead of failing. resetOrder edits the shared store row before every
 * test, so the pickup test always starts from an unassigned order.
 */
package com.zalsabex.gateway.order;

import static com.zalsabex.gateway.home.HomeTest.clickItem;
import static com.zalsabex.gateway.home.HomeTest.fragment;
import static com.zalsabex.gateway.login.StartAndLoginTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.hawk.Hawk;
import com.zalsabex.gateway.AppTestBase;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.home.HomeActivity;
import com.zalsabex.gateway.home.ui.fragment.HomeFragment;
import com.zalsabex.gateway.order.bean.OrderBean;
import com.zalsabex.gateway.order.ui.OrderTabFragment;
import com.zalsabex.gateway.order.ui.WorkOrderDetailActivity;
import com.zalsabex.gateway.order.ui.WorkOrderListActivity;
import com.zalsabex.gateway.order.ui.WorkOrderListFragment;
import com.zalsabex.gateway.project.bean.ProjectListBean;
import com.zalsabex.gateway.project.ui.ChangeProjectActivity;
import com.zalsabex.gateway.project.ui.ProjectActivity;
import com.zalsabex.gateway.project.ui.ProjectDetailActivity;
import com.zalsabex.gateway.project.ui.ProjectFragment;
import com.zalsabex.gateway.project.ui.ProjectIChildFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

@RunWith(RobolectricTestRunner.class)
public class OrderAndProjectTest extends AppTestBase {

    /** Puts 水电安装 back to pending, assigned to 张三, as the stand-in seeds it. */
    @Before
    public void resetOrder() {
        JSONObject order = order("水电安装");
        order.put("pickedUpBy", null);
        order.put("status", "待接单");
    }

    /** 张三's orders tab, opened from the home screen's bar, with his own order 地面找平 listed. */
    private static OrderTabFragment ordersTab() {
        // User 1001 owns exactly one order, 地面找平, which the await below uses to know the first
        // page has loaded.
        signIn("1001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The bottom-bar button switches the home screen to its orders tab, and fragment() then
        // looks that tab up.
        home.findViewById(R.id.rb_bar_cart).performClick();
        OrderTabFragment tab = fragment(home, OrderTabFragment.class);
        // The adapter check has to come first: page() calls getAdapter() and casts it, so a null
        // adapter would throw instead of letting await retry.
        await(() -> tab.binding.viewPager.getAdapter() != null && names(page(tab.binding.viewPager, 0)).contains("地面找平"));
        return tab;
    }

    @Test
    public void pickingUpAPendingOrderMovesItToMyOrders() {
        OrderTabFragment tab = ordersTab();
        // Embedded as a home tab, the orders screen hides its back arrow.
        assertEquals(View.GONE, tab.binding.include.normalTitleBack.getVisibility());
        assertFalse(names(page(tab.binding.viewPager, 0)).contains("水电安装"));

        // clickTab walks the indicator for a TextView titled 待接单; that title maps to pager
        // position 1, which is read on the next line.
        clickTab(tab.binding.magicIndicator, "待接单");
        WorkOrderListFragment pending = page(tab.binding.viewPager, 1);
        await(() -> names(pending).contains("水电安装"));
        // The row index comes from the adapter data, so the click hits 水电安装 wherever the server
        // sorted it.
        clickItem(pending.binding.rvList, names(pending).indexOf("水电安装"));
        // The detail screen is built from the intent returned by started(...), so it opens on the
        // order that was clicked.
        WorkOrderDetailActivity detail = Robolectric.buildActivity(WorkOrderDetailActivity.class,
                started(WorkOrderDetailActivity.class)).setup().get();
        await(() -> "水电安装".contentEquals(text(detail, R.id.tv_title).getText()));
        assertEquals("接单", text(detail, R.id.bt_sure).getText().toString());
        // Money and period are the row's values as the detail screen formats them, e.g. a period
        // of 5 is shown as "5天".
        assertEquals("3200", text(detail, R.id.tv_money).getText().toString());
        assertEquals("5天", text(detail, R.id.tv_order_period).getText().toString());
        assertTrue(text(detail, R.id.bt_sure).isEnabled());

        // the reload reaches 所有工单 too, whose view is built but never shown yet
        List<Throwable> crashes = new ArrayList<>();
        // Errors that RxJava would otherwise throw from a detached subscriber are collected here,
        // so the final assertion can list them.
        RxJavaPlugins.setErrorHandler(crashes::add);
        text(detail, R.id.bt_sure).performClick();
        confirm();
        await(detail::isFinishing);
        assertEquals("接单成功~", ShadowToast.getTextOfLatestToast());
        // Both pages must reflect the pickup: the order joins page 0 (mine) and leaves page 1
        // (pending).
        await(() -> names(page(tab.binding.viewPager, 0)).contains("水电安装") && !names(pending).contains("水电安装"));
        // The handler is reset before asserting, so a failing assertion does not leave it
        // installed for later tests.
        RxJavaPlugins.reset();
        // Comparing against an empty list makes a failure print the captured throwables.
        assertEquals(new ArrayList<>(), crashes);
    }

    @Test
    public void aTabPageShowsItsRowsAgainAfterItsViewWasRebuilt() {
        OrderTabFragment tab = ordersTab();
        // Both the fragment and its first RecyclerView are kept, so the test can later prove the
        // view was replaced.
        WorkOrderListFragment mine = page(tab.binding.viewPager, 0);
        View firstList = mine.binding.rvList;
        // Moving two tabs away takes page 0 beyond the ViewPager's default off-screen limit of one
        // page, so FragmentPagerAdapter destroys its view but keeps the fragment.
        clickTab(tab.binding.magicIndicator, "待接单");
        clickTab(tab.binding.magicIndicator, "所有工单");
        await(() -> names(page(tab.binding.viewPager, 2)).contains("水电安装"));
        clickTab(tab.binding.magicIndicator, "我的工单");
        // The same fragment instance must fill its rebuilt list again, here with only 地面找平.
        await(() -> names(mine).equals(List.of("地面找平")));
        // Reference inequality shows the list came from a newly created view, not the original
        // one.
        assertTrue(firstList != mine.binding.rvList);
    }

    @Test
    public void theOrderScreenListsMineAndAllPendingOrders() {
        signIn("1001");
        WorkOrderListActivity screen = Robolectric.buildActivity(WorkOrderListActivity.class).setup().get();
        assertEquals("工单", screen.binding.include.normalTitle.getText().toString());
        await(() -> names(page(screen.binding.viewPager, 0)).equals(List.of("地面找平")));
        clickTab(screen.binding.magicIndicator, "所有工单");
        // The 所有工单 page shows three pending orders in this order; 地面找平 is absent because user 1001
        // already holds it.
        await(() -> names(page(screen.binding.viewPager, 2)).equals(List.of("水电安装", "外墙粉刷", "钢筋绑扎")));

        // a pull reloads the tab
        order("水电安装").put("pickedUpBy", "1001");
        WorkOrderListFragment all = page(screen.binding.viewPager, 2);
        // autoRefresh runs the pull-to-refresh reload without a drag gesture.
        all.binding.smartLayout.autoRefresh();
        await(() -> names(all).equals(List.of("外墙粉刷", "钢筋绑扎")));
    }

    @Test
    public void recreatedScreensRestoreTheirPagesWithTheirLists() {
        // User 1002 has three projects, one per status colour tested further down.
        signIn("1002");
        ActivityController<ProjectActivity> projects = Robolectric.buildActivity(ProjectActivity.class).setup();
        // recreate() tears the activity down and rebuilds it from saved state; the restored page
        // must still load its rows.
        projects.recreate();
        // The page is read from the new instance that projects.get() returns after the recreate.
        ProjectIChildFragment all = pageOf(projects.get(), projects.get().binding.viewPager, 0);
        await(() -> projects(all).size() == 3);

        signIn("1001");
        ActivityController<WorkOrderListActivity> orders = Robolectric.buildActivity(WorkOrderListActivity.class).setup();
        orders.recreate();
        WorkOrderListFragment mine = pageOf(orders.get(), orders.get().binding.viewPager, 0);
        await(() -> names(mine).equals(List.of("地面找平")));
    }

    @Test
    public void aTakenOrderCannotBePickedUpAgainNorOneAssignedToAnother() {
        signIn("1001");
        // detail() opens the screen by the row's id, bypassing the list.
        WorkOrderDetailActivity mine = detail("地面找平");
        // An order this user already holds shows 已接单 and a disabled button.
        await(() -> "已接单".contentEquals(text(mine, R.id.bt_sure).getText()));
        assertFalse(text(mine, R.id.bt_sure).isEnabled());

        WorkOrderDetailActivity others = detail("钢筋绑扎");
        await(() -> "接单".contentEquals(text(others, R.id.bt_sure).getText()));
        text(others, R.id.bt_sure).performClick();
        confirm();
        // The server refuses the pickup, so the screen stays open with a toast instead of
        // finishing.
        await(() -> "该工单已指派给他人".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(others.isFinishing());
        // A pickedUpBy that is still null shows that the refused request left the store row
        // unchanged.
        assertEquals(null, order("钢筋绑扎").get("pickedUpBy"));
    }

    @Test
    public void aStatusTabListsOnlyItsProjectsAndARowOpensItsDetail() {
        signIn("1002");
        ProjectActivity screen = Robolectric.buildActivity(ProjectActivity.class).setup().get();
        ProjectIChildFragment all = page(screen.binding.viewPager, 0);
        await(() -> projects(all).size() == 3);
        // Expected status colours by row position 0 to 2; 滨江项目, the completed project at row 1,
        // uses color_15ad31, which the detail screen repeats at the end.
        int[] colours = {R.color.main_color, R.color.color_15ad31, R.color.color_999999};
        RecyclerView rows = all.binding.rvList;
        // Without a measure and layout pass the RecyclerView binds no view holders, and
        // findViewHolderForAdapterPosition would return null; 4000 px tall fits all three rows.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        for (int i = 0; i < 3; i++) {
            TextView status = rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_project_status);
            assertEquals(ContextCompat.getColor(screen, colours[i]), status.getCurrentTextColor());
        }

        // a pull reloads the tab
        JSONObject added = (JSONObject) server().store().table("projects").getJSONObject(0).clone();
        added.put("id", 2009);
        added.put("projectId", "2009");
        added.put("idStr", "2009");
        added.put("name", "新建项目");
        server().store().table("projects").add(added);
        // The finally block removes the added row even if the wait fails, so the status tabs below
        // and later tests still see three projects.
        try {
            all.binding.smartLayout.autoRefresh();
            await(() -> projects(all).size() == 4);
        } finally {
            server().store().table("projects").remove(added);
        }

        // The 已完成 title maps to pager position 2.
        clickTab(screen.binding.magicIndicator, "已完成");
        ProjectIChildFragment done = page(screen.binding.viewPager, 2);
        await(() -> projects(done).size() == 1);
        assertEquals("滨江项目", projects(done).get(0).name);
        clickItem(done.binding.rvList, 0);
        ProjectDetailActivity detail = Robolectric.buildActivity(ProjectDetailActivity.class,
                started(ProjectDetailActivity.class)).setup().get();
        assertEquals("项目详情", text(detail, R.id.normal_title).getText().toString());
        assertEquals("滨江项目", text(detail, R.id.tv_project_name).getText().toString());
        assertEquals("滨江大道8号", text(detail, R.id.tv_order_from_company).getText().toString());
        assertEquals("完成", text(detail, R.id.tv_project_status).getText().toString());
        assertEquals(ContextCompat.getColor(detail, R.color.color_15ad31), text(detail, R.id.tv_project_status).getCurrentTextColor());
    }

    @Test
    public void theProjectFragmentListsAStatusTab() {
        signIn("1002");
        // A plain FragmentActivity hosts ProjectFragment on its own, outside the screens that
        // normally hold it.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProjectFragment projects = new ProjectFragment();
        // commitNow runs the transaction at once, so binding is set when the next line reads it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, projects).commitNow();
        assertEquals(View.GONE, projects.binding.include.normalTitleBack.getVisibility());
        await(() -> projects.binding.viewPager.getAdapter() != null);
        // The 暂停中 title maps to pager position 3.
        clickTab(projects.binding.magicIndicator, "暂停中");
        ProjectIChildFragment paused = page(projects.binding.viewPager, 3);
        await(() -> projects(paused).size() == 1);
        assertEquals("北区项目", projects(paused).get(0).name);
    }

    @Test
    public void changingTheProjectUpdatesTheHomeTabOrReturnsItToTheCaller() {
        signIn("1002");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeFragment homeTab = fragment(home, HomeFragment.class);
        // Before the change, the home tab shows the signed-in project 城南项目.
        await(() -> "城南项目".contentEquals(homeTab.binding.imgZing.getText()));
        ChangeProjectActivity change = Robolectric.buildActivity(ChangeProjectActivity.class).setup().get();
        await(() -> projects(change.findViewById(R.id.rv_list)).size() == 3);
        // Opened without extras, picking row 1 stores its id 2002 under PROJECT_ID and finishes,
        // and the still-open home tab shows the new name.
        clickItem(change.findViewById(R.id.rv_list), 1);
        assertTrue(change.isFinishing());
        assertEquals("2002", Hawk.get("PROJECT_ID"));
        await(() -> "滨江项目".contentEquals(homeTab.binding.imgZing.getText()));

        // With type 2 the screen instead returns the chosen bean as a result.
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), ChangeProjectActivity.class).putExtra("type", 2);
        ChangeProjectActivity chooser = Robolectric.buildActivity(ChangeProjectActivity.class, pick).setup().get();
        await(() -> projects(chooser.findViewById(R.id.rv_list)).size() == 3);
        clickItem(chooser.findViewById(R.id.rv_list), 2);
        // Result code 102 carries the picked ProjectListBean under "bean".
        assertEquals(102, shadowOf(chooser).getResultCode());
        assertEquals("北区项目", ((ProjectListBean) shadowOf(chooser).getResultIntent().getSerializableExtra("bean")).name);
        // PROJECT_ID still holds 2002 from the first pick, so the chooser mode leaves the stored
        // project alone.
        assertEquals("2002", Hawk.get("PROJECT_ID"));
    }

    private static TextView text(Activity screen, int id) {
        return screen.findViewById(id);
    }

    private static JSONObject order(String name) {
        // Returns the store's orders row whose orderName matches; callers edit it in place.
        return server().store().find("orders", "orderName", name);
    }

    private static WorkOrderDetailActivity detail(String name) {
        // The extra is the row's id read as a string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkOrderDetailActivity.class)
                .putExtra("orderId", order(name).getString("id"));
        return Robolectric.buildActivity(WorkOrderDetailActivity.class, intent).setup().get();
    }

    /** Taps the bottom button of the confirmation dialog once it shows. */
    private static void confirm() {
        // The dialog appears after the click is handled, so the wait covers both the dialog and
        // its bottom button existing.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_bottom) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_bottom).performClick();
    }

    @SuppressWarnings("unchecked")
    private static <T> T page(ViewPager pager, int position) {
        // The cast is unchecked, so the caller's variable type decides the fragment class; a wrong
        // type fails with ClassCastException where the result is assigned.
        return (T) ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
    }

    private static List<String> names(WorkOrderListFragment page) {
        List<String> names = new ArrayList<>();
        // binding is null before the page's view exists and after it is destroyed; an empty list
        // then keeps await polling.
        RecyclerView list = page.binding == null ? null : page.binding.rvList;
        if (list != null && list.getAdapter() != null) {
            for (OrderBean order : ((BaseQuickAdapter<OrderBean, ?>) list.getAdapter()).getData()) {
                names.add(order.orderName);
            }
        }
        return names;
    }

    private static List<ProjectListBean> projects(ProjectIChildFragment page) {
        // Same null-binding rule as names, for project pages.
        return page.binding == null ? List.of() : projects(page.binding.rvList);
    }

    @SuppressWarnings("unchecked")
    private static List<ProjectListBean> projects(RecyclerView list) {
        // Returns the adapter's live data list, not a copy.
        return list.getAdapter() == null ? List.of() : ((BaseQuickAdapter<ProjectListBean, ?>) list.getAdapter()).getData();
    }

    /** Taps the tab title of this text in the indicator strip. */
    private static void clickTab(View view, String title) {
        // The search goes depth-first through the whole tree and clicks every TextView whose text
        // matches, not only the first.
        if (view instanceof TextView && title.contentEquals(((TextView) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickTab(((ViewGroup) view).getChildAt(i), title);
            }
        }
    }
}
