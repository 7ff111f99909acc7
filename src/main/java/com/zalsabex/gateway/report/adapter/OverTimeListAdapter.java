/*
 * Binds each OverTimeBean to a row of an application or review list. The int type decides which
 * bean fields fill the row: 1 for overtime, 2 for piece work, and any other value for re-sign
 * records. list_type decides whether the title is a person's name or the kind of record. Each row
 * also turns auditState into a coloured label and shows any refusal reason. A checkbox is shown
 * only for pending items the owner has marked visible; taps on it reach the owner as child clicks,
 * and the selection itself is kept in the bean's is_check.
 */
package com.zalsabex.gateway.report.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.report.bean.OverTimeBean;

public class OverTimeListAdapter extends BaseQuickAdapter<OverTimeBean, BaseViewHolder> {

    /**
     * Refreshed from getContext on every bind and used to resolve the colour resources.
     */
    Context context;
    private int type;
    private int list_type;

    public OverTimeListAdapter(int layoutResId, int type, int list_type) {
        super(layoutResId);
        this.type = type;
        this.list_type = list_type;

        // Registering iv_check sends taps on the checkbox to the owner's child-click listener.
        addChildClickViewIds(R.id.iv_check);
    }

    /**
     * Rows already on screen keep their old text until they are bound again.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, OverTimeBean item) {
        context = getContext();
        // type：1-加班，2-计件，3-补签
        String dateTitle = type==1 ? "加班" : type==2 ? "计件" : "补签";

        String title = "";
        if (list_type==1){
            // With list_type 1 the title is the person: retName for type 3, name otherwise. Any
            // other list_type shows the record kind: "加班", "计件" or "补签".
            title = type==3 ? item.retName : item.name;
        } else {
            title = dateTitle;
        }

        // For type 3 the money and duration slots show the shift and the punch time instead of an
        // amount and a length.
        helper.setText(R.id.tv_title, title)
                .setText(R.id.tv_date, dateTitle+"日期："+ (type==1 ? item.date : type==2 ? item.day : item.retDay))
                .setText(R.id.tv_money, type==3 ? "补签班次："+item.shift : dateTitle+"金额："+item.addMoney)
                .setText(R.id.tv_time_length, type==3 ? "补签时间：" +item.punchTime : dateTitle+(type==1 ? "时长："+item.hours : "数量："+item.piece))
                .setText(R.id.tv_state, item.auditState)
                .setText(R.id.tv_apply_time, item.orderTime);

        TextView tv_reason = (TextView)helper.getView(R.id.tv_reason);
        TextView tv_state = (TextView)helper.getView(R.id.tv_state);
        ImageView iv_check = (ImageView)helper.getView(R.id.iv_check);

        if (!TextUtils.isEmpty(item.refuseReason)){
            tv_reason.setVisibility(View.VISIBLE);
            tv_reason.setText("拒绝原因："+item.refuseReason);
        } else {
            tv_reason.setVisibility(View.GONE);
        }

        // The raw auditState set above is replaced here by one of three labels; any state other
        // than "同意" or "拒绝" is shown as pending.
        if (item.auditState.equals("同意")){
            tv_state.setText("审核通过");
            tv_state.setTextColor(Color.parseColor("#15AD31"));
            tv_state.setBackgroundColor(ContextCompat.getColor(context, R.color.color_edffed));
        } else if (item.auditState.equals("拒绝")){
            tv_state.setText("审核拒绝");
            tv_state.setTextColor(Color.parseColor("#E62412"));
            tv_state.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffeded));
        } else {
            tv_state.setText("审核中");
            tv_state.setTextColor(Color.parseColor("#FA8C15"));
            tv_state.setBackgroundColor(ContextCompat.getColor(context, R.color.color_fff7e6));
        }


        // The checkbox appears only when the owner set is_visible and the state is exactly "申请中".
        if (item.is_visible && item.auditState.equals("申请中")){
            iv_check.setVisibility(View.VISIBLE);
        } else {
            iv_check.setVisibility(View.GONE);
        }

        // The icon is set on every bind, even when hidden, so recycled rows never keep a stale
        // selection image.
        if (item.is_check){
            iv_check.setImageResource(R.mipmap.selected);
        } else {
            iv_check.setImageResource(R.mipmap.unselected);
        }
    }
}
