/*
 * Binds each OrderBean to a row of the layout given to the constructor, filling in its order name
 * and status.
 */
package com.zalsabex.gateway.order.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.order.bean.OrderBean;

public class WorkOrderListAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {
   Context context;

    public WorkOrderListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderBean orderBean) {
        context=getContext();
        // tv_content and tv_state must exist in the constructor's layout, since every row sets
        // both.
        baseViewHolder.setText(R.id.tv_content, orderBean.orderName);
        baseViewHolder.setText(R.id.tv_state, orderBean.status);
    }
}
