/*
 * Binds each BankCardBean to one row of a BaseQuickAdapter list: the bank name and account go into
 * text views, Glide loads the icon URL into the background image, and the bean's flag shows or
 * hides the default marker.
 */
package com.zalsabex.gateway.certification.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.certification.bean.BankCardBean;
import com.valrarel.baselib.common.utils.GlideRoundTransform;

public class BankListAdapter extends BaseQuickAdapter<BankCardBean, BaseViewHolder> {

    Context context;

    public BankListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BankCardBean bean) {
        // Taken again from the adapter on every bind, so the Glide request below uses the
        // adapter's current context.
        context = getContext();
        baseViewHolder.setText(R.id.tv_bank_name,bean.bankName);
        baseViewHolder.setText(R.id.tv_bank_card_num,bean.bankAccount);

        ImageView bankBg = baseViewHolder.getView(R.id.iv_bank_bg);
        ImageView ivDefault = baseViewHolder.getView(R.id.iv_default);

        Glide.with(context).load(bean.iconUrl)
                .apply(GlideRoundTransform.getOptions(0)
                        .fitCenter())
                .into(bankBg);

        // Both branches set visibility because rows are recycled: a view that showed the marker
        // for a default card must hide it again when it is reused for another card.
        if (bean.isDefaultCard){
            ivDefault.setVisibility(View.VISIBLE);
        }else {
            ivDefault.setVisibility(View.GONE);
        }
    }


}
