/*
 * Shows one overtime, piece-count or make-up punch record passed in the intent and, when opened
 * for auditing, lets the user approve or reject it. initData fills the views from the bean,
 * picking fields by "type" (1, 2, otherwise punch) and the heading by "activity_type". Approving
 * or rejecting sets personAuditType, and rejecting also takes refuseReason from a dialog.
 * auditApplyType then wraps the record id in a list, and applyAudit posts it to the endpoint
 * matching type. auditSucFinish reads the reply's code and either closes the screen and posts an
 * event, or shows the server message.
 */
package com.zalsabex.gateway.report.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.databinding.ActivityOvertimeDetailBinding;
import com.zalsabex.gateway.report.ReportHttpClientApi;
import com.zalsabex.gateway.report.bean.OverTimeBean;
import com.zalsabex.gateway.webview.utils.PhoneModelUtils;
import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.valrarel.baselib.base.BaseActivity;
import com.valrarel.baselib.common.utils.RxUtil;
import com.valrarel.baselib.common.utils.TagEvent;
import com.valrarel.baselib.common.widget.dialog.GeneralDialog;
import com.valrarel.baselib.net.BaseDataSubscriber;
import com.valrarel.baselib.net.HttpManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OvertimeDetailActivity extends BaseActivity {
    private ActivityOvertimeDetailBinding binding;

    private OverTimeBean bean;
    private int type;
    private int activity_type;
    private String typeTitle;

    /**
     * Sent with every audit; it stays empty on approve because only the reject dialog assigns it.
     */
    private String refuseReason = "";
    /**
     * Must be set before auditApplyType runs, since applyAudit copies it into the request.
     */
    private String personAuditType;//人员审核状态

    private List<String> applyIdList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_overtime_detail);

        initData();
    }

    private void initData() {
        bean = (OverTimeBean) getIntent().getSerializableExtra("bean");
        type = getIntent().getIntExtra("type", 1);
        activity_type = getIntent().getIntExtra("activity_type", 0);
        binding.include.normalTitle.setText("详情");
        typeTitle = type == 1 ? "加班" : type == 2 ? "计件" : "补签";
        // activity_type 0 shows only the kind, e.g. "加班"; any other value prefixes the submitter,
        // taking retName for type 3 and name otherwise.
        binding.tvTitle.setText(activity_type == 0 ? typeTitle : (type == 3 ? bean.retName : bean.name) + "提交的" + typeTitle);
        binding.tvState.setText(bean.auditState);
        // The date field differs by kind: date for type 1, day for type 2, retDay for anything
        // else.
        binding.tvDate.setText(typeTitle + "日期：" + (type == 1 ? bean.date : type == 2 ? bean.day : bean.retDay));
        binding.tvTimeLength.setText(type == 3 ? "补签时间：" + bean.punchTime : typeTitle + (type == 1 ? "时长：" + bean.hours : "数量：" + bean.piece));
        binding.tvMoney.setText(type == 3 ? "补签班次：" + bean.shift : typeTitle + "金额：" + bean.addMoney);
        if (!TextUtils.isEmpty(bean.refuseReason)) {
            binding.tvReason.setVisibility(View.VISIBLE);
            binding.tvReason.setText("拒绝原因：" + bean.refuseReason);
        } else {
            binding.tvReason.setVisibility(View.GONE);
        }

        // Only the exact states "同意" and "拒绝" get their own icons; any other state, including
        // "申请中", falls through to the in-review icon.
        if (bean.auditState.equals("同意")) {
            binding.ivState.setImageResource(R.mipmap.audit_suc);
        } else if (bean.auditState.equals("拒绝")) {
            binding.ivState.setImageResource(R.mipmap.audit_refuse);
        } else {
            binding.ivState.setImageResource(R.mipmap.auditing);
        }

        //只有审核界面状态才有修改，否则只有展示
        if (activity_type == 1 && bean.auditState.equals("申请中")) {
            binding.llEdit.setVisibility(View.VISIBLE);
            binding.tvRefuse.setOnClickListener(v -> {
                showDialog();
            });
            binding.tvPass.setOnClickListener(v -> {
                personAuditType = "同意";
                auditApplyType();
            });
        }
    }

    private void showDialog() {
        GeneralDialog dialog = new GeneralDialog(activity, R.style.CustomDialog,
                R.layout.dailog_input_msg);
        EditText et = dialog.getView().findViewById(R.id.et_content);
        TextView tvLeft = dialog.getView().findViewById(R.id.tv_left);
        TextView tvRight = dialog.getView().findViewById(R.id.tv_right);
        tvLeft.setOnClickListener(v -> {
            dialog.dismiss();
        });

        tvRight.setOnClickListener(v -> {
            refuseReason = et.getText().toString();
            // An empty reason leaves the dialog open with a toast, so a rejection is never sent
            // without text.
            if (TextUtils.isEmpty(refuseReason)) {
                ToastUtils.show("请输入拒绝原因");
            } else {
                dialog.dismiss();
                personAuditType = "拒绝";
                auditApplyType();
            }
        });
        dialog.show();
        dialog.setLocation(30, Gravity.CENTER);
    }

    private void auditApplyType() {
        applyIdList = new ArrayList<>();
        // The single id is wrapped because the request sends "applyId" as a list; the list is
        // rebuilt on each call so repeated taps do not pile up ids.
        applyIdList.add(bean.applyId);
        applyAudit();
    }

    //人员审核
    private void applyAudit() {
        dialogHandlerImp.showDialog();
        // Starts from the shared parameter map, drops userId and adds the audit fields; foremanId
        // falls back to an empty string when Hawk has none stored. The endpoint is then chosen as
        // for the labels: 1 for work time, 2 for piece count, anything else for the punch audit.
        Map map = PhoneModelUtils.getMap(activity);
        map.put("applyId", applyIdList);
        map.remove("userId");
        map.put("auditState", personAuditType);
        map.put("refuseReason", refuseReason);
        map.put("foremanId", Hawk.get("foremanId", ""));


        (type == 1 ? HttpManager.getInstance().getApi(ReportHttpClientApi.class).auditWorkTime(map) :
                type == 2 ? HttpManager.getInstance().getApi(ReportHttpClientApi.class).auditWorkNum(map) :
                        HttpManager.getInstance().getApi(ReportHttpClientApi.class).auditAddAttence(map))
                .compose(RxUtil.bindLifecycleAndApplySchedulers(activity))
                .subscribe(new BaseDataSubscriber<String>(super.httpErrorHandlerImp) {

                    @Override
                    public void onDataNext(String data) {
                        Log.i("report", "audittime==" + data);
                        // The loading dialog shown at the start of applyAudit is dismissed inside
                        // auditSucFinish on this data path.
                        auditSucFinish(data);
                    }
                });
    }

    private void auditSucFinish(String data) {
        dialogHandlerImp.dismissDialog();
        JSONObject object = (JSONObject) JSON.parse(data);
        // The code is compared as the string "0"; on success the screen closes and TagEvent 100803
        // is posted on the default EventBus, otherwise the server message is shown and the screen
        // stays open for another attempt.
        if (object.getString("code").equals("0")) {
            ToastUtils.show("审核成功~");
            finish();
            EventBus.getDefault().post(new TagEvent(100803));
        } else {
            ToastUtils.show(object.getString("message"));
        }
    }

}
