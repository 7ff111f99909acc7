/*
 * Turns Android layout resource ids and root-view tags into the concrete ViewDataBinding classes
 * for this module's 39 layouts. INTERNAL_LAYOUT_ID_LOOKUP maps an R.layout id to a local code from
 * 1 to 39. getDataBinder switches on that code, checks that the view's tag equals
 * "layout/<name>_0", and then builds the matching binding. getLayoutId works the other way, from a
 * tag string to an R.layout id, through InnerLayoutIdLookup. convertBrIdToString maps a binding
 * variable id to its name through InnerBrLookup, and collectDependencies names the three other
 * mappers that cover layouts outside this table. A null result from either getDataBinder tells the
 * caller this mapper has no binding to offer.
 */
package com.zalsabex.gateway;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsabex.gateway.databinding.ActivityAccountSettingBindingImpl;
import com.zalsabex.gateway.databinding.ActivityAddBankCardBindingImpl;
import com.zalsabex.gateway.databinding.ActivityApplyWorkedBindingImpl;
import com.zalsabex.gateway.databinding.ActivityAttendanceBindingImpl;
import com.zalsabex.gateway.databinding.ActivityAuditBindingImpl;
import com.zalsabex.gateway.databinding.ActivityAuditChooseTypeBindingImpl;
import com.zalsabex.gateway.databinding.ActivityBankCardDetailBindingImpl;
import com.zalsabex.gateway.databinding.ActivityBindAlipayBindingImpl;
import com.zalsabex.gateway.databinding.ActivityCertificationBindingImpl;
import com.zalsabex.gateway.databinding.ActivityCheckRecordStateListBindingImpl;
import com.zalsabex.gateway.databinding.ActivityCheckinRecordBindingImpl;
import com.zalsabex.gateway.databinding.ActivityDevelopeBindingImpl;
import com.zalsabex.gateway.databinding.ActivityFaceRecognitionBindingImpl;
import com.zalsabex.gateway.databinding.ActivityFeedBackBindingImpl;
import com.zalsabex.gateway.databinding.ActivityHomeBindingImpl;
import com.zalsabex.gateway.databinding.ActivityHouseholdAgencyBindingImpl;
import com.zalsabex.gateway.databinding.ActivityHouseholdAgencyDetailBindingImpl;
import com.zalsabex.gateway.databinding.ActivityHouseholdCertificationBindingImpl;
import com.zalsabex.gateway.databinding.ActivityIndividualHouseholdBindingImpl;
import com.zalsabex.gateway.databinding.ActivityLoginBindingImpl;
import com.zalsabex.gateway.databinding.ActivityMyAccountBindingImpl;
import com.zalsabex.gateway.databinding.ActivityNormalListBindingImpl;
import com.zalsabex.gateway.databinding.ActivityOvertimeDetailBindingImpl;
import com.zalsabex.gateway.databinding.ActivityPlaybackDetailBindingImpl;
import com.zalsabex.gateway.databinding.ActivityProjectDetailBindingImpl;
import com.zalsabex.gateway.databinding.ActivityQueryTraceBindingImpl;
import com.zalsabex.gateway.databinding.ActivityRecheckBindingImpl;
import com.zalsabex.gateway.databinding.ActivityReportEarningsBindingImpl;
import com.zalsabex.gateway.databinding.ActivityTakeUtils2BindingImpl;
import com.zalsabex.gateway.databinding.ActivityTraceBindingImpl;
import com.zalsabex.gateway.databinding.ActivityWebviewBindingImpl;
import com.zalsabex.gateway.databinding.ActivityWorkOrderDetailBindingImpl;
import com.zalsabex.gateway.databinding.FragmentHomeBindingImpl;
import com.zalsabex.gateway.databinding.FragmentMineBindingImpl;
import com.zalsabex.gateway.databinding.FragmentProjectBindingImpl;
import com.zalsabex.gateway.databinding.ItemBankListBindingImpl;
import com.zalsabex.gateway.databinding.ItemCommonCenterListBindingImpl;
import com.zalsabex.gateway.databinding.LayoutNormalListBindingImpl;
import com.zalsabex.gateway.databinding.NormalLayoutTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table is static and filled once when its class is initialized, so
 * any number of instances share the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes run from 1 to 39 without gaps. They must stay positive because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0 as "not one of this
   * module's layouts".
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSETTING = 1;

  private static final int LAYOUT_ACTIVITYADDBANKCARD = 2;

  private static final int LAYOUT_ACTIVITYAPPLYWORKED = 3;

  private static final int LAYOUT_ACTIVITYATTENDANCE = 4;

  private static final int LAYOUT_ACTIVITYAUDIT = 5;

  private static final int LAYOUT_ACTIVITYAUDITCHOOSETYPE = 6;

  private static final int LAYOUT_ACTIVITYBANKCARDDETAIL = 7;

  private static final int LAYOUT_ACTIVITYBINDALIPAY = 8;

  private static final int LAYOUT_ACTIVITYCERTIFICATION = 9;

  private static final int LAYOUT_ACTIVITYCHECKRECORDSTATELIST = 10;

  private static final int LAYOUT_ACTIVITYCHECKINRECORD = 11;

  private static final int LAYOUT_ACTIVITYDEVELOPE = 12;

  private static final int LAYOUT_ACTIVITYFACERECOGNITION = 13;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 14;

  private static final int LAYOUT_ACTIVITYHOME = 15;

  private static final int LAYOUT_ACTIVITYHOUSEHOLDAGENCY = 16;

  private static final int LAYOUT_ACTIVITYHOUSEHOLDAGENCYDETAIL = 17;

  private static final int LAYOUT_ACTIVITYHOUSEHOLDCERTIFICATION = 18;

  private static final int LAYOUT_ACTIVITYINDIVIDUALHOUSEHOLD = 19;

  private static final int LAYOUT_ACTIVITYLOGIN = 20;

  private static final int LAYOUT_ACTIVITYMYACCOUNT = 21;

  private static final int LAYOUT_ACTIVITYNORMALLIST = 22;

  private static final int LAYOUT_ACTIVITYOVERTIMEDETAIL = 23;

  private static final int LAYOUT_ACTIVITYPLAYBACKDETAIL = 24;

  private static final int LAYOUT_ACTIVITYPROJECTDETAIL = 25;

  private static final int LAYOUT_ACTIVITYQUERYTRACE = 26;

  private static final int LAYOUT_ACTIVITYRECHECK = 27;

  private static final int LAYOUT_ACTIVITYREPORTEARNINGS = 28;

  private static final int LAYOUT_ACTIVITYTAKEUTILS2 = 29;

  private static final int LAYOUT_ACTIVITYTRACE = 30;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 31;

  private static final int LAYOUT_ACTIVITYWORKORDERDETAIL = 32;

  /**
   * Codes 33 to 39 cover fragment, list item and shared sub-layouts. They pass through the same
   * tag check as the activity layouts, so each one needs its own "layout/<name>_0" tag on its root
   * view.
   */
  private static final int LAYOUT_FRAGMENTHOME = 33;

  private static final int LAYOUT_FRAGMENTMINE = 34;

  private static final int LAYOUT_FRAGMENTPROJECT = 35;

  private static final int LAYOUT_ITEMBANKLIST = 36;

  private static final int LAYOUT_ITEMCOMMONCENTERLIST = 37;

  private static final int LAYOUT_LAYOUTNORMALLIST = 38;

  /**
   * The highest code, 39, equals the number of layouts and the initial capacity given to both
   * lookup tables.
   */
  private static final int LAYOUT_NORMALLAYOUTTITLE = 39;

  /**
   * Keys are R.layout resource ids and values are the local codes above. Sizing it to 39 lets the
   * table be filled without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Each put pairs one layout resource with one local code. To add a layout, add a constant, a
    // put here, a case in getDataBinder and a tag entry in InnerLayoutIdLookup. If any of these is
    // missing, the layout either resolves to null or throws on its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_setting, LAYOUT_ACTIVITYACCOUNTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_bank_card, LAYOUT_ACTIVITYADDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_worked, LAYOUT_ACTIVITYAPPLYWORKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attendance, LAYOUT_ACTIVITYATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audit, LAYOUT_ACTIVITYAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audit_choose_type, LAYOUT_ACTIVITYAUDITCHOOSETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_card_detail, LAYOUT_ACTIVITYBANKCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_alipay, LAYOUT_ACTIVITYBINDALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certification, LAYOUT_ACTIVITYCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_record_state_list, LAYOUT_ACTIVITYCHECKRECORDSTATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkin_record, LAYOUT_ACTIVITYCHECKINRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_develope, LAYOUT_ACTIVITYDEVELOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_recognition, LAYOUT_ACTIVITYFACERECOGNITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_household_agency, LAYOUT_ACTIVITYHOUSEHOLDAGENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_household_agency_detail, LAYOUT_ACTIVITYHOUSEHOLDAGENCYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_household_certification, LAYOUT_ACTIVITYHOUSEHOLDCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_individual_household, LAYOUT_ACTIVITYINDIVIDUALHOUSEHOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_account, LAYOUT_ACTIVITYMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_normal_list, LAYOUT_ACTIVITYNORMALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_overtime_detail, LAYOUT_ACTIVITYOVERTIMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playback_detail, LAYOUT_ACTIVITYPLAYBACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_detail, LAYOUT_ACTIVITYPROJECTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_query_trace, LAYOUT_ACTIVITYQUERYTRACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recheck, LAYOUT_ACTIVITYRECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_earnings, LAYOUT_ACTIVITYREPORTEARNINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_take_utils2, LAYOUT_ACTIVITYTAKEUTILS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trace, LAYOUT_ACTIVITYTRACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_order_detail, LAYOUT_ACTIVITYWORKORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project, LAYOUT_FRAGMENTPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_list, LAYOUT_ITEMBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_center_list, LAYOUT_ITEMCOMMONCENTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_normal_list, LAYOUT_LAYOUTNORMALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.normal_layout_title, LAYOUT_NORMALLAYOUTTITLE);
  }

  /**
   * Resolves a single-root layout. Example: for layoutId R.layout.activity_login, the lookup gives
   * 20, the switch reaches LAYOUT_ACTIVITYLOGIN, the tag "layout/activity_login_0" matches, and an
   * ActivityLoginBindingImpl is returned for the view. The same layoutId with the tag
   * "layout/activity_home_0" throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table yields 0. This skips the whole block and returns null, so the
    // caller can try another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of layouts this
      // mapper does not handle are never checked for a tag.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding, so this fails at once
      // rather than returning null, which would look like "unknown layout".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Every code the table can produce, 1 to 39, has its own case,
      // and each case either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTSETTING: {
          // equals is called on the string literal, so a tag that is not a String fails the
          // comparison and reaches the IllegalArgumentException below instead of raising a cast
          // error.
          if ("layout/activity_account_setting_0".equals(tag)) {
            return new ActivityAccountSettingBindingImpl(component, view);
          }
          // The message includes the tag that was actually found, so a mismatch between the layout
          // id and the view's tag shows both sides.
          throw new IllegalArgumentException("The tag for activity_account_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDBANKCARD: {
          if ("layout/activity_add_bank_card_0".equals(tag)) {
            return new ActivityAddBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYWORKED: {
          if ("layout/activity_apply_worked_0".equals(tag)) {
            return new ActivityApplyWorkedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_worked is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENDANCE: {
          if ("layout/activity_attendance_0".equals(tag)) {
            return new ActivityAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIT: {
          if ("layout/activity_audit_0".equals(tag)) {
            return new ActivityAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDITCHOOSETYPE: {
          if ("layout/activity_audit_choose_type_0".equals(tag)) {
            return new ActivityAuditChooseTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audit_choose_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKCARDDETAIL: {
          if ("layout/activity_bank_card_detail_0".equals(tag)) {
            return new ActivityBankCardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_card_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDALIPAY: {
          if ("layout/activity_bind_alipay_0".equals(tag)) {
            return new ActivityBindAlipayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_alipay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATION: {
          if ("layout/activity_certification_0".equals(tag)) {
            return new ActivityCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certification is invalid. Received: " + tag);
        }
        // activity_check_record_state_list and activity_checkin_record (next case) are separate
        // layouts with separate codes, 10 and 11, and separate tags. Only an exact string match
        // selects either one.
        case  LAYOUT_ACTIVITYCHECKRECORDSTATELIST: {
          if ("layout/activity_check_record_state_list_0".equals(tag)) {
            return new ActivityCheckRecordStateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_record_state_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKINRECORD: {
          if ("layout/activity_checkin_record_0".equals(tag)) {
            return new ActivityCheckinRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkin_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVELOPE: {
          if ("layout/activity_develope_0".equals(tag)) {
            return new ActivityDevelopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_develope is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACERECOGNITION: {
          if ("layout/activity_face_recognition_0".equals(tag)) {
            return new ActivityFaceRecognitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_recognition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOUSEHOLDAGENCY: {
          if ("layout/activity_household_agency_0".equals(tag)) {
            return new ActivityHouseholdAgencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_household_agency is invalid. Received: " + tag);
        }
        // The agency detail case sits next to the plain agency case. Their tags differ only by the
        // "_detail" part, and the exact equals comparison keeps them apart.
        case  LAYOUT_ACTIVITYHOUSEHOLDAGENCYDETAIL: {
          if ("layout/activity_household_agency_detail_0".equals(tag)) {
            return new ActivityHouseholdAgencyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_household_agency_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOUSEHOLDCERTIFICATION: {
          if ("layout/activity_household_certification_0".equals(tag)) {
            return new ActivityHouseholdCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_household_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINDIVIDUALHOUSEHOLD: {
          if ("layout/activity_individual_household_0".equals(tag)) {
            return new ActivityIndividualHouseholdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_individual_household is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYACCOUNT: {
          if ("layout/activity_my_account_0".equals(tag)) {
            return new ActivityMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNORMALLIST: {
          if ("layout/activity_normal_list_0".equals(tag)) {
            return new ActivityNormalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_normal_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOVERTIMEDETAIL: {
          if ("layout/activity_overtime_detail_0".equals(tag)) {
            return new ActivityOvertimeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_overtime_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYBACKDETAIL: {
          if ("layout/activity_playback_detail_0".equals(tag)) {
            return new ActivityPlaybackDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_playback_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTDETAIL: {
          if ("layout/activity_project_detail_0".equals(tag)) {
            return new ActivityProjectDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUERYTRACE: {
          if ("layout/activity_query_trace_0".equals(tag)) {
            return new ActivityQueryTraceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_query_trace is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHECK: {
          if ("layout/activity_recheck_0".equals(tag)) {
            return new ActivityRecheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recheck is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTEARNINGS: {
          if ("layout/activity_report_earnings_0".equals(tag)) {
            return new ActivityReportEarningsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_earnings is invalid. Received: " + tag);
        }
        // The layout name contains a digit, and the tag carries it unchanged as
        // "layout/activity_take_utils2_0".
        case  LAYOUT_ACTIVITYTAKEUTILS2: {
          if ("layout/activity_take_utils2_0".equals(tag)) {
            return new ActivityTakeUtils2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_take_utils2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRACE: {
          if ("layout/activity_trace_0".equals(tag)) {
            return new ActivityTraceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trace is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKORDERDETAIL: {
          if ("layout/activity_work_order_detail_0".equals(tag)) {
            return new ActivityWorkOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_order_detail is invalid. Received: " + tag);
        }
        // fragment_home has its own code, 33, distinct from activity_home's 15, so a fragment root
        // view must carry the fragment tag.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROJECT: {
          if ("layout/fragment_project_0".equals(tag)) {
            return new FragmentProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_project is invalid. Received: " + tag);
        }
        // item_bank_list and item_common_center_list (next case) are resolved the same way as
        // whole screens. Each inflated item view is checked against its tag before a binding is
        // created.
        case  LAYOUT_ITEMBANKLIST: {
          if ("layout/item_bank_list_0".equals(tag)) {
            return new ItemBankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONCENTERLIST: {
          if ("layout/item_common_center_list_0".equals(tag)) {
            return new ItemCommonCenterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_center_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNORMALLIST: {
          if ("layout/layout_normal_list_0".equals(tag)) {
            return new LayoutNormalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_normal_list is invalid. Received: " + tag);
        }
        // The last case, code 39, closes the range. A new layout needs a new case after this one
        // with the next unused code.
        case  LAYOUT_NORMALLAYOUTTITLE: {
          if ("layout/normal_layout_title_0".equals(tag)) {
            return new NormalLayoutTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for normal_layout_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, meaning the layout id is not in this module's
    // table.
    return null;
  }

  /**
   * Multi-root variant, which takes an array of root views. It returns null for a null or empty
   * array and for any layout id outside the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // None of this module's layouts has a multi-root binding, so for a known layout this method
    // either throws on a missing tag or falls through to return null.
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is inspected. The other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag back to its R.layout id. Example: "layout/fragment_mine_0" gives
   * R.layout.fragment_mine, while null or an unrecognised tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early on a null tag so the lookup is never run with a null key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields a null Integer. It is turned into 0 here instead of being unboxed,
    // which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name. For example, 4 gives "homeViewModel" and 0 gives
   * "_all". SparseArray.get returns null for an id outside 0 to 7, so null is passed straight back
   * to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding three mappers: the androidx base adapters mapper, the
   * com.chad.library mapper and the com.valrarel.baselib mapper. Layouts and variables defined in
   * those libraries are resolved through them, not through the tables in this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.valrarel.baselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class. Java initializes it, and fills its table, only when sKeys is first
   * accessed, so the names are not loaded until convertBrIdToString runs.
   */
  private static class InnerBrLookup {
    /**
     * Keys are binding variable ids from 0 to 7, each mapped to the variable name used in the
     * layouts.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 maps to "_all", the entry that stands for every variable together. The remaining ids
      // name single variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountSet");
      sKeys.put(2, "attendance");
      sKeys.put(3, "cert");
      sKeys.put(4, "homeViewModel");
      sKeys.put(5, "person");
      sKeys.put(6, "recheck");
      sKeys.put(7, "report");
    }
  }

  /**
   * Holds the inverse of the tag checks in getDataBinder. Its keys must be exactly the string
   * literals compared there, so that a tag passed to getLayoutId gives an id which, through
   * INTERNAL_LAYOUT_ID_LOOKUP, leads back to the case that accepts the same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap created with capacity 39 rounds its table up to 64 slots with a resize threshold
     * of 48, so all 39 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Each tag is the layout file name placed between "layout/" and "_0", matching the literal
      // checked for the same layout in getDataBinder.
      sKeys.put("layout/activity_account_setting_0", R.layout.activity_account_setting);
      sKeys.put("layout/activity_add_bank_card_0", R.layout.activity_add_bank_card);
      sKeys.put("layout/activity_apply_worked_0", R.layout.activity_apply_worked);
      sKeys.put("layout/activity_attendance_0", R.layout.activity_attendance);
      sKeys.put("layout/activity_audit_0", R.layout.activity_audit);
      sKeys.put("layout/activity_audit_choose_type_0", R.layout.activity_audit_choose_type);
      sKeys.put("layout/activity_bank_card_detail_0", R.layout.activity_bank_card_detail);
      sKeys.put("layout/activity_bind_alipay_0", R.layout.activity_bind_alipay);
      sKeys.put("layout/activity_certification_0", R.layout.activity_certification);
      sKeys.put("layout/activity_check_record_state_list_0", R.layout.activity_check_record_state_list);
      sKeys.put("layout/activity_checkin_record_0", R.layout.activity_checkin_record);
      sKeys.put("layout/activity_develope_0", R.layout.activity_develope);
      sKeys.put("layout/activity_face_recognition_0", R.layout.activity_face_recognition);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_household_agency_0", R.layout.activity_household_agency);
      sKeys.put("layout/activity_household_agency_detail_0", R.layout.activity_household_agency_detail);
      sKeys.put("layout/activity_household_certification_0", R.layout.activity_household_certification);
      sKeys.put("layout/activity_individual_household_0", R.layout.activity_individual_household);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_my_account_0", R.layout.activity_my_account);
      sKeys.put("layout/activity_normal_list_0", R.layout.activity_normal_list);
      sKeys.put("layout/activity_overtime_detail_0", R.layout.activity_overtime_detail);
      sKeys.put("layout/activity_playback_detail_0", R.layout.activity_playback_detail);
      sKeys.put("layout/activity_project_detail_0", R.layout.activity_project_detail);
      sKeys.put("layout/activity_query_trace_0", R.layout.activity_query_trace);
      sKeys.put("layout/activity_recheck_0", R.layout.activity_recheck);
      sKeys.put("layout/activity_report_earnings_0", R.layout.activity_report_earnings);
      sKeys.put("layout/activity_take_utils2_0", R.layout.activity_take_utils2);
      sKeys.put("layout/activity_trace_0", R.layout.activity_trace);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_work_order_detail_0", R.layout.activity_work_order_detail);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_project_0", R.layout.fragment_project);
      sKeys.put("layout/item_bank_list_0", R.layout.item_bank_list);
      sKeys.put("layout/item_common_center_list_0", R.layout.item_common_center_list);
      sKeys.put("layout/layout_normal_list_0", R.layout.layout_normal_list);
      // The last of the 39 tags. Its layout, normal_layout_title, is also the last entry in
      // INTERNAL_LAYOUT_ID_LOOKUP, which keeps the two tables in the same order.
      sKeys.put("layout/normal_layout_title_0", R.layout.normal_layout_title);
    }
  }
}
