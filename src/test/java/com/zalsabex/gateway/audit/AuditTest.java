/*
 * Runs the review screens as user 1002 over applications seeded into the server's "resign",
 * "timing" and "piece" tables. Before each test, "resign" is emptied and refilled with pending
 * applications A1 and A2, each with a fresh id. AuditListActivity holds a ViewPager of
 * AuditListFragment pages: the tests treat page 0 as all, 1 as in review and 2 as approved. The
 * helpers reach each page's list through the pager's adapter. Checks read both the adapters' data
 * and the stored JSON objects, which the server updates in place.
 */
package com.zalsabex.gateway.audit;

import static com.zalsabex.gateway.attendance.AttendanceTest.clickRow;
import static com.zalsabex.gateway.attendance.AttendanceTest.dataOf;
import static com.zalsabex.gateway.attendance.AttendanceTest.holderView;
import static com.zalsabex.gateway.attendance.AttendanceTest.startedBy;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalsabex.gateway.AppTestBase;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.audit.ui.AuditListActivity;
import com.zalsabex.gateway.audit.ui.AuditListFragment;
import com.zalsabex.gateway.audit.ui.ChooseAuditTypeActivity;
import com.zalsabex.gateway.home.adapter.ViewPagerFragmentAdapter;
import com.zalsabex.gateway.report.bean.OverTimeBean;
import com.zalsabex.gateway.report.ui.OvertimeDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AuditTest extends AppTestBase {
    /**
     * Holds the live table, not a copy, so apply and find see what the server stores and changes.
     */
    private final JSONArray applications = server().store().table("resign");

    @Before
    public void seedApplications() {
        applications.clear();
        apply("A1");
        apply("A2");
        // Seeding happens before sign-in, so the reviewer's first loads already include A1 and A2.
        signIn("1002");
    }

    @Test
    public void eachReviewKindOpensItsList() {
        ChooseAuditTypeActivity choose = Robolectric.buildActivity(ChooseAuditTypeActivity.class).setup().get();
        // Button i opens the list with type i + 1, giving 1, 2 and 3 in order; startedBy pops each
        // intent before the next click.
        int[] views = {R.id.tv_overtime, R.id.tv_overnum, R.id.tv_recheck};
        for (int i = 0; i < views.length; i++) {
            choose.findViewById(views[i]).performClick();
            Intent list = startedBy(choose);
            assertEquals(AuditListActivity.class.getName(), list.getComponent().getClassName());
            assertEquals(i + 1, list.getIntExtra("type", 0));
        }
    }

    @Test
    public void batchApprovalMovesTheCheckedApplicationFromInReviewToApproved() {
        // Type 3 is the re-sign review, matching the "resign" table the seeds go into.
        AuditListActivity audit = open(3);
        assertEquals("补签审核", ((TextView) audit.findViewById(R.id.normal_title)).getText().toString());
        RecyclerView all = list(audit, 0);
        await(() -> dataOf(all).size() == 2);
        ((ViewPager) audit.findViewById(R.id.view_pager)).setCurrentItem(1);
        RecyclerView inReview = list(audit, 1);
        await(() -> dataOf(inReview).size() == 2);
        TextView editAll = audit.findViewById(R.id.tv_edit_all);
        assertEquals(View.VISIBLE, editAll.getVisibility());

        // Edit mode flips the button text, shows the batch bar and sets is_visible on each row.
        editAll.performClick();
        assertEquals("取消", editAll.getText().toString());
        assertEquals(View.VISIBLE, audit.findViewById(R.id.ll_edit).getVisibility());
        List<OverTimeBean> rows = dataOf(inReview);
        assertEquals(true, rows.get(0).is_visible);
        TextView selectAll = audit.findViewById(R.id.tv_select_all);
        // With nothing checked, approve-all stops with a toast and sends no request.
        selectAll.performClick();
        assertEquals("请选择审批人", ShadowToast.getTextOfLatestToast());

        holderView(inReview, 0, R.id.iv_check).performClick();
        assertEquals("全部通过（1)", selectAll.getText().toString());
        // Read before approving, because the row then leaves the in-review list.
        String approvedId = rows.get(0).applyId;
        selectAll.performClick();
        await(() -> "审核成功~".equals(ShadowToast.getTextOfLatestToast()));
        // After success, the in-review page drops from 2 rows to 1 and the approved page shows
        // exactly the approved id.
        await(() -> dataOf(inReview).size() == 1);
        RecyclerView approved = list(audit, 2);
        await(() -> dataOf(approved).size() == 1);
        assertEquals(approvedId, ((OverTimeBean) dataOf(approved).get(0)).applyId);
        assertEquals("同意", find(approvedId).getString("auditState"));

        // The checked count resets to 0, so approving again is refused the same way.
        assertEquals("全部通过（0)", selectAll.getText().toString());
        selectAll.performClick();
        assertEquals("请选择审批人", ShadowToast.getTextOfLatestToast());

        editAll.performClick();
        assertEquals("批量", editAll.getText().toString());
        assertEquals(View.GONE, audit.findViewById(R.id.ll_edit).getVisibility());
        // Leaving edit mode clears is_visible on the rows that remain.
        assertEquals(false, ((OverTimeBean) dataOf(inReview).get(0)).is_visible);
    }

    @Test
    public void aRecreatedScreenRestoresItsPages() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuditListActivity.class).putExtra("type", 3);
        ActivityController<AuditListActivity> audit = Robolectric.buildActivity(AuditListActivity.class, intent).setup();
        // recreate rebuilds the activity; the page must then load its data again through the
        // restored fragment.
        audit.recreate();
        AuditListFragment all = pageOf(audit.get(), audit.get().findViewById(R.id.view_pager), 0);
        // binding stays null until the restored fragment's view exists, hence the null check
        // inside the wait.
        await(() -> all.binding != null && dataOf(all.binding.rvList).size() == 2);
    }

    @Test
    public void refusingOneInTheDetailScreenReloadsTheLists() {
        AuditListActivity audit = open(3);
        RecyclerView all = list(audit, 0);
        await(() -> dataOf(all).size() == 2);
        clickRow(all, 0);
        Intent detail = startedBy(audit);
        assertEquals(OvertimeDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen is opened with activity_type 1 and the tapped bean; row 0 is A2 here.
        assertEquals(1, detail.getIntExtra("activity_type", 0));
        OverTimeBean bean = (OverTimeBean) detail.getSerializableExtra("bean");
        assertEquals("A2", bean.retName);
        OvertimeDetailActivity review = Robolectric.buildActivity(OvertimeDetailActivity.class, detail).setup().get();
        review.findViewById(R.id.tv_refuse).performClick();
        // The refuse button opens a reason dialog; the text goes into et_content and tv_right
        // confirms it.
        android.app.Dialog reason = ShadowDialog.getLatestDialog();
        ((TextView) reason.findViewById(R.id.et_content)).setText("当天未到岗");
        reason.findViewById(R.id.tv_right).performClick();
        await(review::isFinishing);
        assertEquals("拒绝", find(bean.applyId).getString("auditState"));
        assertEquals("当天未到岗", find(bean.applyId).getString("refuseReason"));
        // Page 0 still holds both rows, with the first now refused, and the in-review page drops
        // to one.
        await(() -> "拒绝".equals(((OverTimeBean) dataOf(all).get(0)).auditState));
        await(() -> dataOf(list(audit, 1)).size() == 1);

        // A3 exists only in the store, so the list shows it only after the refresh that
        // autoRefresh starts.
        apply("A3");
        fragment(audit, 0).binding.smartLayout.autoRefresh();
        await(() -> dataOf(all).size() == 3);
    }

    @Test
    public void timedAndPieceListsShowTheirRecordsAndApproveThem() {
        // Index type - 1 picks the table and title: timing for type 1, piece for type 2.
        String[] tables = {"timing", "piece"};
        String[] titles = {"计时审核", "计件审核"};
        for (int type = 1; type <= 2; type++) {
            String today = LocalDate.now().toString();
            JSONObject record = new JSONObject();
            // A fresh id lets the record be found among other rows, since these tables are not
            // cleared before each test.
            record.put("applyId", server().store().nextId());
            record.put("userId", "1001");
            record.put("projectId", "2001");
            record.put("name", "张三");
            record.put("date", today);
            record.put("day", today);
            record.put("hours", "2");
            record.put("piece", "3");
            record.put("addMoney", "80.00");
            record.put("auditState", "申请中");
            server().store().table(tables[type - 1]).add(record);
            AuditListActivity audit = open(type);
            assertEquals(titles[type - 1], ((TextView) audit.findViewById(R.id.normal_title)).getText().toString());
            ((ViewPager) audit.findViewById(R.id.view_pager)).setCurrentItem(1);
            RecyclerView inReview = list(audit, 1);
            // Waits for this record in particular, as other rows may already be in the list.
            await(() -> dataOf(inReview).stream().anyMatch(b -> record.getString("applyId").equals(((OverTimeBean) b).applyId)));
            audit.findViewById(R.id.tv_edit_all).performClick();
            // Only the matching row is checked, by its adapter position; it must fall within
            // holderView's 2000 px layout.
            for (int i = 0; i < dataOf(inReview).size(); i++) {
                if (record.getString("applyId").equals(((OverTimeBean) dataOf(inReview).get(i)).applyId)) {
                    holderView(inReview, i, R.id.iv_check).performClick();
                }
            }
            audit.findViewById(R.id.tv_select_all).performClick();
            // Polls the very object that was added: the server's in-place update of its state is
            // what ends the wait.
            await(() -> "同意".equals(record.getString("auditState")));
            // Removal keeps this record out of the next iteration and later tests, since setup
            // only resets "resign".
            server().store().table(tables[type - 1]).remove(record);
        }
    }

    private AuditListActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuditListActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(AuditListActivity.class, intent).setup().get();
    }

    private static AuditListFragment fragment(AuditListActivity audit, int page) {
        ViewPager pager = audit.findViewById(R.id.view_pager);
        // getItem gives the adapter's fragment for that page index.
        return (AuditListFragment) ((ViewPagerFragmentAdapter) pager.getAdapter()).getItem(page);
    }

    private static RecyclerView list(AuditListActivity audit, int page) {
        // binding is only set once the fragment's view exists, so callers use this after the
        // screen is set up.
        return fragment(audit, page).binding.rvList;
    }

    /**
     * A linear search over the live table; an unknown id fails with an AssertionError naming it.
     */
    private JSONObject find(String applyId) {
        for (Object o : applications) {
            if (applyId.equals(((JSONObject) o).getString("applyId"))) {
                return (JSONObject) o;
            }
        }
        throw new AssertionError(applyId);
    }

    /**
     * Adds a pending application for user 1001 dated today, with the given label in both name and
     * retName; the detail test reads retName.
     */
    private void apply(String name) {
        JSONObject application = new JSONObject();
        String today = LocalDate.now().toString();
        application.put("applyId", server().store().nextId());
        application.put("userId", "1001");
        application.put("projectId", "2001");
        application.put("name", name);
        application.put("retName", name);
        application.put("shift", "GOWORK");
        application.put("retDay", today);
        application.put("punchTime", today + " 09:00:00");
        application.put("auditState", "申请中");
        application.put("orderTime", today + " 10:00:00");
        applications.add(application);
    }
}
