/*
 * List adapter over NormalBean items, each row inflated from the layout id given to the
 * constructor; convert sets no views.
 */
package com.zalsabex.gateway.project.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalsabex.gateway.home.bean.NormalBean;

/**
 * 项目列表adapter
 */
public class ProjectAdapter extends BaseQuickAdapter<NormalBean, BaseViewHolder> {

    public ProjectAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder holder, NormalBean bean) {
    }
}
