/*
 * Binds TakePhotoBean items into cells, each with a name, an image and a count badge. convert runs
 * for every bound cell: it picks the image source, colours the name by item type, sets the badge
 * from count, then applies size changes chosen by the listType fixed at construction, where only 4
 * and 5 alter the layout.
 */
package com.zalsabex.gateway.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.home.bean.TakePhotoBean;
import com.valrarel.baselib.common.utils.GlideRoundTransform;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class CommonImageTextAdapter extends BaseQuickAdapter<TakePhotoBean, BaseViewHolder> {


    Context context;
    int listType;

    public CommonImageTextAdapter(int layoutResId, int type) {
        super(layoutResId);
        this.listType = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, TakePhotoBean item) {

        context = getContext();
        TextView tvMsg = holder.getView(R.id.tv_msg);
        ImageView ivPhoto = holder.getView(R.id.iv_photo);
        LinearLayout ll_group = holder.getView(R.id.ll_group);

        holder.setText(R.id.tv_name, item.tab);

        // A non-null path wins; otherwise img is loaded as an Integer, which Glide treats as a
        // resource id.
        Glide.with(context)
                .load(item.path == null ? Integer.valueOf(item.img) : item.path)
                .into(ivPhoto);

        // Type 0 gets white text, every other type black.
        if (item.type == 0) {
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.white));
        } else {
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.black));
        }

        if (item.type == 6) {
            holder.setVisible(R.id.tv_msg, true);
        } else {
            holder.setVisible(R.id.tv_msg, false);
        }

        // Runs after the type check on the same view, so count alone decides the badge: 3 shows
        // "3", while 0 or less hides it.
        if (item.count > 0) {
            tvMsg.setVisibility(View.VISIBLE);
            // Appending "" turns the number into text; setText with a bare int would look it up as
            // a string resource.
            tvMsg.setText(item.count + "");
        } else {
            tvMsg.setVisibility(View.GONE);
        }


        // List type 4 swaps in a 167dp square image with a top margin of 10 raw pixels and reloads
        // path with the rounded-corner options.
        if (listType == 4) {
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 10, 0, 0);
            params.width = UIUtil.dip2px(context, 167);
            params.height = UIUtil.dip2px(context, 167);

            ivPhoto.setLayoutParams(params);
            Glide.with(context).load(item.path).apply(GlideRoundTransform.getOptions(7)).into(ivPhoto);
        } else if (listType == 5) {
            // List type 5 shrinks the badge to 12sp, gives ll_group a 5dp left margin and sizes
            // the image to 50dp square.
            tvMsg.setTextSize(12);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = UIUtil.dip2px(context, 5);
            ll_group.setLayoutParams(params);

            ConstraintLayout.LayoutParams imgParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            imgParams.width = UIUtil.dip2px(context, 50);
            imgParams.height = UIUtil.dip2px(context, 50);
            ivPhoto.setLayoutParams(imgParams);
        }
    }
}
