/*
 * Fills each project row with name, start time, location and status text, and styles the status
 * label by words its text contains.
 */
package com.zalsabex.gateway.project.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.project.bean.ProjectListBean;

public class ProjectChildListAdapter extends BaseQuickAdapter<ProjectListBean, BaseViewHolder> {

    Context context;
    public ProjectChildListAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProjectListBean bean) {
        // Taken from the adapter on each bind and used to resolve the colour resources below.
        context = getContext();
        holder.setText(R.id.tv_project_name, bean.name);
        holder.setText(R.id.tv_project_time, bean.start_time);
        holder.setText(R.id.tv_project_address, bean.project_location);
        holder.setText(R.id.tv_project_status, bean.project_status);
        TextView tvStatus = (TextView) holder.getView(R.id.tv_project_status);
        // Text colour checks 完成 first: it gives color_15ad31, else 进行 gives main_color, else
        // color_999999; for example "进行中" gets main_color.
        tvStatus.setTextColor(bean.project_status.contains("完成")?
                ContextCompat.getColor(context, R.color.color_15ad31)
                :(bean.project_status.contains("进行")? ContextCompat.getColor(context, R.color.main_color):ContextCompat.getColor(context, R.color.color_999999)));
        // Background checks 进行 first, then 完成; any other status, such as "暂停中", gets
        // text_f7f8fa_bg.
        tvStatus.setBackgroundResource(bean.project_status.contains("进行") ? R.drawable.text_blue_bg : (bean.project_status.contains("完成") ? R.drawable.order_green_bg : R.drawable.text_f7f8fa_bg));
    }
}
