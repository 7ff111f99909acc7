/*
 * Binds one DailyAttendanceBean per row, showing punch time, address, state and punch type, and
 * loads the punch photo with Glide using rounded-corner options. The photo view is registered as a
 * child-click target, so the hosting activity can open an image viewer at that row's position.
 */
package com.zalsabex.gateway.attendance.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.attendance.bean.DailyAttendanceBean;
import com.valrarel.baselib.common.utils.GlideRoundTransform;

public class CheckRecordDetailListAdapter extends BaseQuickAdapter<DailyAttendanceBean, BaseViewHolder> {
    Context context;

    public CheckRecordDetailListAdapter(int layoutResId) {
        super(layoutResId);
        // Registering this id is what makes the activity's child-click listener fire when the
        // photo is tapped.
        addChildClickViewIds(R.id.img_picture_paizhao);
    }

    @Override
    protected void convert(BaseViewHolder holder, DailyAttendanceBean bean) {
        context = getContext();
        holder.setText(R.id.tv_print_record_time, bean.punchTime);
        holder.setText(R.id.tv_print_record_address, bean.punchAddress);
        holder.setText(R.id.tv_print_record_status, bean.state);
        // The punch type is shown with 打卡 appended, so a type of 外勤 displays as 外勤打卡.
        holder.setText(R.id.tv_print_record_pattern, bean.punchType + "打卡");
        ImageView imageView = holder.getView(R.id.img_picture_paizhao);

        Glide.with(context).load(bean.punchPicture).apply(GlideRoundTransform.getOptions(4)).into(imageView);
    }
}
