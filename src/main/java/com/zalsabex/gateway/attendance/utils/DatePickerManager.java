/*
 * Builds the two bottom pickers used by attendance screens: a date/time wheel and a project list
 * dialog. Both hand their result to a view.OnSuccess callback as an Object, so callers cast it.
 * The wheel passes a java.util.Date and the list passes a boxed Integer position. getTimeDialog is
 * static and shows at once. showChooseProjectDialog needs an instance and a BaseActivity, because
 * the list dialog is shown as a fragment through that activity's support fragment manager.
 */
package com.zalsabex.gateway.attendance.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.attendance.view.OnSuccess;
import com.zalsabex.gateway.home.HomeActivity;
import com.zalsabex.gateway.project.bean.ProjectListBean;
import com.valrarel.baselib.base.BaseActivity;
import com.valrarel.baselib.common.widget.dialogfragment.BaseDialogFragment;
import com.valrarel.baselib.common.widget.dialogfragment.CommonDialog;

import java.util.Calendar;
import java.util.List;

public class DatePickerManager {


    /**
     * 时间选择
     *
     * @param type 标题文字
     * @param isYM 是否显示年、月
     * @param isH  是否显示时、分
     * @param isM  是否显示日
     */
    public static void getTimeDialog(Context context, String type, boolean isYM, boolean isH, boolean isM, OnSuccess onSuccess) {
        // selectedDate is both the wheel's starting position and the source of today's date for
        // endDate. The wheel opens on the current moment and can't be scrolled past today or
        // before the first day of 2020.
        final Calendar selectedDate = Calendar.getInstance();
        final Calendar startDate = Calendar.getInstance();
        final Calendar endDate = Calendar.getInstance();
        //起始时间
        startDate.set(2020, 0, 1);
        //结束时间
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));


        // The setType flags map to year, month, day, hour, minute and second. isYM toggles both
        // year and month, isM the day, and isH both hour and minute; seconds are never shown. For
        // example, isYM=true, isM=true, isH=false gives a year-month-day wheel, and the chosen
        // Date is passed straight to onSuccess.
        TimePickerView build = new TimePickerBuilder(context, (date, v) -> {
            onSuccess.onSuccess(date);

        })
                .setType(new boolean[]{isYM, isYM, isM, isH, isH, false})
                .setTitleSize(18)
                .setContentTextSize(18)
                .setItemVisibleCount(13)
                .setTitleText(type)
                .setOutSideCancelable(true)
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(ContextCompat.getColor(context, R.color.main_color))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(context, R.color.color_999999))//取消按钮文字颜色
                .setTitleBgColor(ContextCompat.getColor(context, R.color.white))//标题背景颜色
                .setBgColor(ContextCompat.getColor(context, R.color.white))//滚轮背景颜色
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)//是否显示为对话框样式
                .build();

        Dialog mDialog = build.getDialog();
        // Only when the picker provides a dialog is its container stretched to full width and
        // pinned to the bottom, with the slide animation and a 30% dim behind it.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            build.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        build.show();
    }


    /**
     * The title text doubles as a close button, and tapping outside also cancels. Either way the
     * dialog closes without calling onSuccess.
     */
    public void showChooseProjectDialog(BaseActivity context, String type, List<ProjectListBean> list, OnSuccess onSuccess) {
        CommonDialog commonDialog = CommonDialog.newInstance();
        commonDialog.setLayoutId(R.layout.dialog_common_list)
                .setConvertListener((holder, dialog) -> {
                    RecyclerView recyclerView = holder.getView(R.id.rv_dialog);
                    TextView textView = holder.getView(R.id.tv_title);
                    textView.setText(type);
                    initRecyclerview(context, recyclerView, list, dialog, onSuccess);
                    textView.setOnClickListener(v -> {
                        dialog.dismiss();
                    });
                })
                .setDimAmout(0.3f)
                .setAnimStyle(R.style.PopupWindow)
                .setShowBottom(true)
                .setOutCancel(true)
                .show(context.getSupportFragmentManager());
    }

    private void initRecyclerview(BaseActivity context, RecyclerView recyclerView, List<ProjectListBean> list, BaseDialogFragment dialog, OnSuccess onSuccess) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter<ProjectListBean, BaseViewHolder> quickAdapter = new BaseQuickAdapter<ProjectListBean, BaseViewHolder>(R.layout.item_text_left) {
            @Override
            protected void convert(BaseViewHolder helper, ProjectListBean bean) {
                TextView tvTitle = helper.getView(R.id.tv_title);
                tvTitle.setTextSize(17);
                // Only when opened from HomeActivity does each row get the leading icon; in any
                // other activity all compound drawables are cleared.
                if (context instanceof HomeActivity)
                    tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.no_corner_order, 0, 0, 0);
                else
                    tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                helper.setText(R.id.tv_title, bean.name);
            }
        };
        // The position is an index into list, so the caller looks up the chosen ProjectListBean
        // there. The dialog is dismissed only after the callback returns.
        quickAdapter.setOnItemClickListener((adapter, view, position) -> {
            onSuccess.onSuccess(position);
            dialog.dismiss();
        });
        recyclerView.setAdapter(quickAdapter);
        // The rows are filled after the adapter is attached. An empty list shows only the title.
        quickAdapter.setList(list);
    }
}
