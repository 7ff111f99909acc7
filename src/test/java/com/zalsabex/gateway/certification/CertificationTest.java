/*
 * Robolectric tests that drive the certification screens through their real layouts against the
 * test server. Each test builds an activity, fills it through the CertTestBase helpers (type,
 * pick, takePhoto, choosePhoto) and clicks a button. It then checks the toast or the next started
 * activity, and also what reached the server's store or the shared `user` record. The tests wait
 * with awaitReplies or await before any assertion on server-side state or on the activity
 * finishing. The three small helpers below read a TextView's text, fetch the user's
 * individualOwnedBiz row, and check that an uploaded URL has a stored file behind it.
 */
package com.zalsabex.gateway.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.certification.bean.MyInfoBean;
import com.zalsabex.gateway.certification.ui.AgencyCertDetailActivity;
import com.zalsabex.gateway.certification.ui.CertificationActivity;
import com.zalsabex.gateway.certification.ui.FaceRecognitionActivity;
import com.zalsabex.gateway.certification.ui.IndividualHouseHoldActivity;
import com.zalsabex.gateway.certification.ui.IndividualHouseHoldAgencyActivity;
import com.zalsabex.gateway.certification.ui.IndividualHouseHoldCertificationActivity;
import com.zalsabex.gateway.login.helper.UserDataHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs on the Robolectric runner so that activities, views and toasts work on the JVM. Server
 * access and the `user` record come from CertTestBase.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest extends CertTestBase {

    /**
     * The cast requires the id to name a TextView or a subclass such as EditText; any other view
     * type throws ClassCastException.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private JSONObject application() {
        // Looks the application up by the signed-in user's id, so it finds the row written by that
        // user's own submission.
        return server().store().find("individualOwnedBiz", "userId", user.getString("userId"));
    }

    private static boolean uploaded(String url) {
        // Strips the server base URL to get the store's file key. The URL must start with baseUrl:
        // with a base of 20 characters, everything from character 20 on is looked up, and a URL
        // shorter than the base throws StringIndexOutOfBoundsException.
        return server().store().file(url.substring(server().baseUrl().length())) != null;
    }

    /**
     * Fills every text field and both pickers but takes no photo, so each test decides which ID
     * photos exist.
     */
    private CertificationActivity filledCertification() {
        CertificationActivity activity = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        type(activity, R.id.et_real_name, "王五");
        type(activity, R.id.et_id_num, "110101199001011234");
        type(activity, R.id.et_phone, "13900000000");
        // Sex and work type are chosen by opening the picker and picking an option, not by typing.
        activity.findViewById(R.id.tv_sex).performClick();
        pick(activity, "男");
        activity.findViewById(R.id.tv_work_type).performClick();
        pick(activity, "木工");
        return activity;
    }

    @Test
    public void certificationUploadsBothPhotosAndGoesOnToFaceRecognition() {
        CertificationActivity activity = filledCertification();
        // The front photo comes from the camera and the back photo from the gallery option
        // (tv_pic), so both photo paths are covered. The inequality check below shows the two
        // uploads did not share one URL.
        takePhoto(activity, R.id.iv_front);
        choosePhoto(activity, R.id.iv_back, R.id.tv_pic);
        assertTrue(uploaded(activity.id_front_url));
        assertTrue(uploaded(activity.id_back_url));
        assertNotEquals(activity.id_front_url, activity.id_back_url);

        activity.findViewById(R.id.bt_next).performClick();
        // The next screen and the user flags are only checked after the replies to the submission
        // are in.
        awaitReplies();
        assertEquals(FaceRecognitionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A successful submission marks the user as certified and copies the picked values and the
        // back photo URL into the user record.
        assertTrue(user.getBooleanValue("realNameCertificated"));
        assertEquals("男", user.getString("sex"));
        assertEquals("木工", user.getString("workerType"));
        assertEquals(activity.id_back_url, user.getString("idCardBackUrl"));
    }

    @Test
    public void certificationWithoutTheBackPhotoIsNotSubmitted() {
        CertificationActivity activity = filledCertification();
        // With no photo at all, the first refusal asks for the ID portrait side, so the front
        // photo is checked before the back photo.
        activity.findViewById(R.id.bt_next).performClick();
        assertToast("请上传身份证人像面");
        takePhoto(activity, R.id.iv_front);
        // no recognised fields in the reply: the typed ones stay
        assertEquals("王五", text(activity, R.id.et_real_name));

        // With only the front photo present, the refusal now asks for the national-emblem side.
        // Even after waiting for replies, the user stays uncertified.
        activity.findViewById(R.id.bt_next).performClick();
        assertToast("请上传身份证国徽面");
        awaitReplies();
        assertFalse(user.getBooleanValue("realNameCertificated"));
    }

    @Test
    public void individualBusinessRowsOpenTheFormsOrTheAppliedDetail() {
        IndividualHouseHoldActivity activity = Robolectric.buildActivity(IndividualHouseHoldActivity.class).setup().get();
        // before the profile was ever loaded
        activity.findViewById(R.id.tv_household_cert).performClick();
        assertEquals(IndividualHouseHoldCertificationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A freshly constructed profile has both applied flags unset. Both rows therefore still
        // open the forms, the same as when no profile had been saved.
        MyInfoBean profile = new MyInfoBean();
        new UserDataHelper().saveUserInfoMsg(profile);
        activity.findViewById(R.id.tv_household_cert).performClick();
        assertEquals(IndividualHouseHoldCertificationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.tv_household_agency).performClick();
        assertEquals(IndividualHouseHoldAgencyActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Once both applied flags are saved as true, each row opens the applied-detail screen
        // instead of its form.
        profile.individualOwnedBizVerifyApplied = true;
        profile.individualOwnedBizAgencyApplied = true;
        new UserDataHelper().saveUserInfoMsg(profile);
        activity.findViewById(R.id.tv_household_cert).performClick();
        assertEquals(AgencyCertDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.tv_household_agency).performClick();
        assertEquals(AgencyCertDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void individualBusinessCertificationSubmitsTheFormWithTheLicence() {
        // Real-name certification is set up front, so only the form's own checks are exercised.
        user.put("realNameCertificated", true);
        IndividualHouseHoldCertificationActivity activity =
                Robolectric.buildActivity(IndividualHouseHoldCertificationActivity.class).setup().get();
        type(activity, R.id.et_legal_person, "王五");
        type(activity, R.id.et_legal_person_id, "110101199001011234");
        // With only the legal person fields filled, the refusal is about the licence photo. With
        // the photo and the remaining text fields present, it moves on to the invoice limit.
        activity.findViewById(R.id.bt_submit).performClick();
        assertToast("请上传营业执照");
        takePhoto(activity, R.id.iv_front);
        type(activity, R.id.et_company_name, "王五建材店");
        type(activity, R.id.et_tax_code, "92110101MA00000000");
        type(activity, R.id.et_account, "6225880011112222");
        type(activity, R.id.et_account_bank, "招商银行");
        type(activity, R.id.et_address, "建设路1号");
        activity.findViewById(R.id.bt_submit).performClick();
        assertToast("请选择开票额度");
        activity.findViewById(R.id.et_limit).performClick();
        pick(activity, "100万元");

        activity.findViewById(R.id.bt_submit).performClick();
        // The activity finishes itself on success, so waiting for isFinishing waits for the reply.
        await(activity::isFinishing);
        assertToast("提交成功~");
        assertTrue(user.getBooleanValue("individualOwnedBizVerifyApplied"));
        // The stored application holds the picked limit and the same licence URL the activity
        // uploaded.
        assertEquals("100万元", application().getString("invoiceLimit"));
        assertEquals(activity.legalLicensePicUrl, application().getString("legalLicensePicUrl"));
        assertTrue(uploaded(activity.legalLicensePicUrl));
    }

    @Test
    public void agencyNeedsRealNameCertificationThenSubmitsWithTheCardPhoto() {
        // No realNameCertificated flag is set here, so the first complete submission is refused
        // with a toast and the form stays open.
        IndividualHouseHoldAgencyActivity activity =
                Robolectric.buildActivity(IndividualHouseHoldAgencyActivity.class).setup().get();
        type(activity, R.id.et_company_name, "王五建材店");
        type(activity, R.id.et_legal_person, "王五");
        type(activity, R.id.et_legal_person_id, "110101199001011234");
        type(activity, R.id.et_address, "建设路1号");
        type(activity, R.id.et_contact_name, "赵六");
        type(activity, R.id.et_contact_phone, "13900000001");
        takePhoto(activity, R.id.iv_front);
        type(activity, R.id.et_account_bank, "招商银行");
        type(activity, R.id.et_account, "6225880011112222");
        activity.findViewById(R.id.bt_submit).performClick();
        awaitReplies();
        assertToast("请先完成实名认证");
        assertFalse(activity.isFinishing());

        // After the flag is set on the user, the same click succeeds without re-entering anything,
        // so the form keeps its values across a refusal.
        user.put("realNameCertificated", true);
        activity.findViewById(R.id.bt_submit).performClick();
        await(activity::isFinishing);
        assertTrue(user.getBooleanValue("individualOwnedBizAgencyApplied"));
        assertEquals("赵六", application().getString("contactName"));
        assertEquals(activity.bankPicUrl.toString(), application().getString("bankPicUrl"));
    }

    @Test
    public void appliedDetailShowsTheRecordOrToastsTheRefusal() {
        // With no individualOwnedBiz row for the user, the detail screen toasts and leaves its
        // fields empty.
        AgencyCertDetailActivity none = Robolectric.buildActivity(AgencyCertDetailActivity.class).setup().get();
        awaitReplies();
        assertToast("暂无个体户信息");
        assertEquals("", text(none, R.id.et_company_name));

        JSONObject record = new JSONObject();
        record.put("userId", user.getString("userId"));
        record.put("companyName", "王五建材店");
        record.put("name", "王五");
        record.put("invoiceLimit", "50万元");
        // The row is added while holding the store's monitor, as seedCard in MyAccountTest does.
        synchronized (server().store()) {
            server().store().table("individualOwnedBiz").add(record);
        }
        AgencyCertDetailActivity detail = Robolectric.buildActivity(AgencyCertDetailActivity.class).setup().get();
        // The record loads after setup returns, so the test waits for the company name to appear
        // before reading the fields.
        await(() -> !text(detail, R.id.et_company_name).isEmpty());
        assertEquals("王五建材店", text(detail, R.id.et_company_name));
        assertEquals("王五", text(detail, R.id.et_legal_person));
        assertEquals("50万元", text(detail, R.id.et_limit));
    }
}
