/*
 * Lists the names of NormalBeans passed in the intent as a serialized list under "bean", with the
 * title taken from the "title" extra. What a tap does depends on the "type" extra, which defaults
 * to 1. Type 1 opens the punch-detail list and passes the tapped name as the date. Any other type
 * hands the tapped bean back to the caller with result code 102 and closes this screen.
 */
package com.zalsabex.gateway.attendance.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.databinding.ActivityNormalListBinding;
import com.zalsabex.gateway.home.bean.NormalBean;
import com.zalsabex.gateway.webview.utils.IntentUtils;
import com.zalsabex.gateway.widget.view.ListEmptyView;
import com.valrarel.baselib.base.BaseActivity;

import java.io.Serializable;
import java.util.List;

public class CheckRecordDetailDasActivity extends BaseActivity {
    private ActivityNormalListBinding binding;
    private List<NormalBean> dataList;
    private BaseQuickAdapter<NormalBean, BaseViewHolder> dataAdapter;
    private int type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_normal_list);
        binding.include.normalTitle.setText(getIntent().getStringExtra("title"));
        // Read before initRecyclerview because the item click listener checks it on every tap.
        type = getIntent().getIntExtra("type", 1);
        initRecyclerview();
    }

    private void initRecyclerview() {
        // Unchecked cast of the serialized extra; the list's items are the NormalBeans built by
        // the caller.
        dataList = (List<NormalBean>) getIntent().getSerializableExtra("bean");
        // 设置RecyclerView管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvList.setLayoutManager(layoutManager);

        dataAdapter = new BaseQuickAdapter<NormalBean, BaseViewHolder>(R.layout.item_text_left) {
            @Override
            protected void convert(BaseViewHolder holder, NormalBean data) {
                holder.setText(R.id.tv_title, data.name);
            }
        };

        dataAdapter.setOnItemClickListener((adapter, view, position) -> {
            // CheckinRecordActivity opens this screen with type 1, where each name is a day
            // string, so a tap drills down to that day's punches.
            if (type == 1) {
                IntentUtils.startCheckRecordStateList(activity, dataAdapter.getData().get(position).name, false);
            } else {
                Intent intent = new Intent();
                // The bean is passed back as Serializable, the same form in which the list
                // arrived.
                intent.putExtra("bean", (Serializable) dataAdapter.getData().get(position));
                setResult(102, intent);
                finish();
            }
        });
        // The empty view with blank text shows when the list has no items, for example a category
        // that had zero days.
        dataAdapter.setEmptyView(ListEmptyView.EmptyView(activity, ""));
        binding.rvList.setAdapter(dataAdapter);
        dataAdapter.setList(dataList);
    }

}
