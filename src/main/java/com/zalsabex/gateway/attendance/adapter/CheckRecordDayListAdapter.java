/*
 * Binds each NormalBean to one summary row, showing its name as the label and its date string as
 * the value. That value is a count such as "3天", built by CheckinRecordActivity, not a calendar
 * date.
 */
package com.zalsabex.gateway.attendance.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.home.bean.NormalBean;

public class CheckRecordDayListAdapter extends BaseQuickAdapter<NormalBean, BaseViewHolder> {
    Context context;

    public CheckRecordDayListAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder holder, NormalBean bean) {
        context = getContext();
        holder.setText(R.id.tv_record_days, bean.name);
        holder.setText(R.id.tv_checking_day, bean.date);
    }
}
