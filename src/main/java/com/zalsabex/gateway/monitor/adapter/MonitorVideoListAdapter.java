/*
 * Binds each camera record to one list row: the name and location go into two text views, and
 * Glide loads the cover photo URL into the image view with rounded corners.
 */
package com.zalsabex.gateway.monitor.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.monitor.bean.VideoListBean;
import com.valrarel.baselib.common.utils.GlideRoundTransform;

public class MonitorVideoListAdapter extends BaseQuickAdapter<VideoListBean.DataListBean, BaseViewHolder> {
    Context context;
    public MonitorVideoListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoListBean.DataListBean dataListBean) {
        // The adapter's own context is read on every bind, so the Glide request is tied to the
        // screen that hosts the list.
        context = getContext();
        holder.setText(R.id.tv_monitor_name,dataListBean.getName());
        holder.setText(R.id.tv_monitor_description,dataListBean.camera_location);
        ImageView ivCover = holder.getView(R.id.iv_photo);
        Glide.with(context).load(dataListBean.getCoverPhoto()).apply(GlideRoundTransform.getOptions(2)).into(ivCover);

    }
}
