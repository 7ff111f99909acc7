/*
 * Robolectric tests of the account screens: the account menu, the bank card list, the add and
 * detail forms, and Alipay binding. Card rows are seeded straight into the server store's
 * bankCards table. Each form is built from the intent its caller started, and returnResult hands
 * the finished form's result back to the list. The list refreshes and is checked through its
 * adapter count and laid-out rows. Server-side effects are checked by reading the same JSONObject
 * rows or the `user` record after waiting.
 */
package com.zalsabex.gateway.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.certification.bean.BankCardBean;
import com.zalsabex.gateway.certification.ui.AddBankCardActivity;
import com.zalsabex.gateway.certification.ui.BankCardDetailActivity;
import com.zalsabex.gateway.certification.ui.BankCardListActivity;
import com.zalsabex.gateway.certification.ui.BindAlipayActivity;
import com.zalsabex.gateway.certification.ui.MyAccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Shares CertTestBase with the certification tests for the server, the user record and the input
 * helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAccountTest extends CertTestBase {

    /**
     * Inserts a card for the signed-in user with a fresh store id and returns that same row
     * object. Later changes the server makes to the row, such as its isDefaultCard flag, can then
     * be read from it.
     */
    private JSONObject seedCard(String account, boolean isDefault) {
        JSONObject card = new JSONObject();
        card.put("id", server().store().nextId());
        card.put("userId", user.getString("userId"));
        card.put("bankName", "招商银行");
        card.put("bankAccount", account);
        card.put("isDefaultCard", isDefault);
        synchronized (server().store()) {
            server().store().table("bankCards").add(card);
        }
        return card;
    }

    /**
     * A RecyclerView creates no child views until it is measured and laid out. Exact sizes of 480
     * by 2000 give getChildAt(0) a row to return.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    /**
     * Taps the positive button of the most recent AlertDialog, so it must follow the click that
     * shows the confirmation.
     */
    private static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void myAccountOpensTheBankCardsAndAlipay() {
        MyAccountActivity activity = Robolectric.buildActivity(MyAccountActivity.class).setup().get();

        activity.findViewById(R.id.tv_bank_card).performClick();
        assertEquals(BankCardListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.tv_alipay).performClick();
        assertEquals(BindAlipayActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCardAddedFromTheListAppearsInIt() {
        // No cards are seeded, so after the first load the list is empty.
        BankCardListActivity list = Robolectric.buildActivity(BankCardListActivity.class).setup().get();
        awaitReplies();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        assertEquals(0, rows.getAdapter().getItemCount());

        list.findViewById(R.id.bt_sure).performClick();
        // The add button starts the form for a result. The form is built from the captured intent
        // so that its result can later be returned to the list.
        IntentForResult add = shadowOf(list).getNextStartedActivityForResult();
        AddBankCardActivity form = Robolectric.buildActivity(AddBankCardActivity.class, add.intent).setup().get();
        awaitReplies();
        type(form, R.id.et_name, "王五");
        type(form, R.id.et_bank_card_num, "6225880011112222");
        form.findViewById(R.id.et_bank_name).performClick();
        pick(form, "中国建设银行");
        type(form, R.id.et_branch_bank_name, "城南支行");
        type(form, R.id.et_bank_phone, "13900000000");
        form.findViewById(R.id.bt_sure).performClick();
        await(form::isFinishing);
        assertToast("添加成功~");
        // The form finishes with result code 102, the code this test expects the list to accept.
        assertEquals(102, shadowOf(form).getResultCode());

        // Handing the result back makes the list load again; the new card is then the only row and
        // carries the default mark.
        returnResult(list, add.intent, form);
        await(() -> rows.getAdapter().getItemCount() == 1);
        View row = laidOut(rows).getChildAt(0);
        assertEquals("中国建设银行", ((TextView) row.findViewById(R.id.tv_bank_name)).getText().toString());
        assertEquals("6225880011112222", ((TextView) row.findViewById(R.id.tv_bank_card_num)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_default).getVisibility());
    }

    @Test
    public void addingChecksEachFieldInOrderAndToastsTheServerRefusal() {
        // The seeded card has the same number that is typed later, so the server refuses the final
        // submission. The toasts before that show the required fields are checked in order: name,
        // card number, bank, branch, phone.
        seedCard("6225880033334444", true);
        AddBankCardActivity form = Robolectric.buildActivity(AddBankCardActivity.class).setup().get();
        awaitReplies();

        form.findViewById(R.id.bt_sure).performClick();
        assertToast("请输入姓名");
        type(form, R.id.et_name, "王五");
        form.findViewById(R.id.bt_sure).performClick();
        assertToast("请输入银行卡号");
        type(form, R.id.et_bank_card_num, "6225880033334444");
        form.findViewById(R.id.bt_sure).performClick();
        assertToast("请选择开户行");
        form.findViewById(R.id.et_bank_name).performClick();
        pick(form, "招商银行");
        // Picking a bank writes its name into et_bank_name.
        assertEquals("招商银行", ((TextView) form.findViewById(R.id.et_bank_name)).getText().toString());
        form.findViewById(R.id.bt_sure).performClick();
        assertToast("请输入开户行支行");
        type(form, R.id.et_branch_bank_name, "城南支行");
        form.findViewById(R.id.bt_sure).performClick();
        assertToast("请输入银行所留手机号");
        type(form, R.id.et_bank_phone, "13900000000");
        form.findViewById(R.id.bt_sure).performClick();
        awaitReplies();
        assertToast("该银行卡已绑定");
        // After the server's refusal the form stays open.
        assertFalse(form.isFinishing());
    }

    @Test
    public void unbindingACardRemovesItFromTheList() {
        // A non-default card, so the detail screen shows its action bar (ll_bottom).
        seedCard("6225880055556666", false);
        BankCardListActivity list = Robolectric.buildActivity(BankCardListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        await(() -> rows.getAdapter().getItemCount() == 1);

        // Tapping the first laid-out row starts the detail screen for a result with the row's card
        // in the intent.
        laidOut(rows).getChildAt(0).performClick();
        IntentForResult open = shadowOf(list).getNextStartedActivityForResult();
        BankCardDetailActivity detail = Robolectric.buildActivity(BankCardDetailActivity.class, open.intent).setup().get();
        assertEquals("6225880055556666", ((TextView) detail.findViewById(R.id.tv_bank_card_num)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_bottom).getVisibility());
        detail.findViewById(R.id.bt_unbind).performClick();
        // Unbinding needs the confirmation dialog accepted before anything is sent.
        confirm();
        await(detail::isFinishing);
        assertToast("解绑成功");

        returnResult(list, open.intent, detail);
        // Returning the detail's result reloads the list, which is now empty.
        await(() -> rows.getAdapter().getItemCount() == 0);
    }

    @Test
    public void settingADefaultCardMovesTheMarkAndHidesItsActions() {
        JSONObject first = seedCard("6225880077778888", true);
        JSONObject second = seedCard("6225880099990000", false);
        // The detail is built from the seeded row converted to a BankCardBean under the "bean"
        // extra.
        Intent intent = new Intent().putExtra("bean", second.toJavaObject(BankCardBean.class));
        BankCardDetailActivity detail = Robolectric.buildActivity(BankCardDetailActivity.class, intent).setup().get();
        assertEquals(View.GONE, detail.findViewById(R.id.iv_default).getVisibility());

        detail.findViewById(R.id.bt_set_default).performClick();
        confirm();
        await(detail::isFinishing);
        // After confirmation, the detail finishes with result 102. The server moves the default
        // flag from the first row to the second.
        assertEquals(102, shadowOf(detail).getResultCode());
        assertTrue(second.getBooleanValue("isDefaultCard"));
        assertFalse(first.getBooleanValue("isDefaultCard"));

        // Rebuilt from the updated row, the detail shows the default mark and hides the actions,
        // since a default card offers neither.
        intent = new Intent().putExtra("bean", second.toJavaObject(BankCardBean.class));
        detail = Robolectric.buildActivity(BankCardDetailActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_default).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_bottom).getVisibility());
    }

    @Test
    public void alipayNeedsNameAndAccountThenShowsTheBoundAccount() {
        BindAlipayActivity form = Robolectric.buildActivity(BindAlipayActivity.class).setup().get();
        // With no account bound, the bound-account layout is hidden.
        assertEquals(View.GONE, form.findViewById(R.id.binded_layout).getVisibility());
        form.findViewById(R.id.bt_sure).performClick();
        assertToast("请输入姓名");
        type(form, R.id.et_name, "王五");
        form.findViewById(R.id.bt_sure).performClick();
        // Name is checked before the account number.
        assertToast("请输入支付宝账号");
        type(form, R.id.et_alipay_num, "wangwu@example.com");
        form.findViewById(R.id.bt_sure).performClick();
        await(form::isFinishing);
        assertToast("绑定成功~");
        // A successful bind stores the account on the user record under aLiPayId.
        assertEquals("wangwu@example.com", user.getString("aLiPayId"));

        // A new screen opened after binding shows the bound layout with the account and name and
        // hides the add form.
        BindAlipayActivity bound = Robolectric.buildActivity(BindAlipayActivity.class).setup().get();
        assertEquals(View.VISIBLE, bound.findViewById(R.id.binded_layout).getVisibility());
        assertEquals(View.GONE, bound.findViewById(R.id.add_layout).getVisibility());
        assertEquals("wangwu@example.com", ((TextView) bound.findViewById(R.id.tv_bind_alipay_account)).getText().toString());
        assertEquals("王五", ((TextView) bound.findViewById(R.id.tv_bind_alipay_name)).getText().toString());
    }
}
