package com.zalsabex.gateway.trace.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zalsabex.gateway.R;
import com.zalsabex.gateway.databinding.ActivityTraceBinding;
import com.zalsabex.gateway.home.bean.NormalBean;
import com.zalsabex.gateway.trace.view.TraceGatherState;
import com.zalsabex.gateway.trace.view.TraceManager;
import com.valrarel.baselib.base.BaseActivity;

/**
 * The trace map. Type 2 (轨迹查询) asks QueryTraceActivity for a worker and a time range and draws
 * that worker's track; type 1 (轨迹追踪) starts and stops the tracking service, gathering and the
 * project's fence.
 */
public class TraceActivity extends BaseActivity {
    private ActivityTraceBinding binding;
    private TraceManager traceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trace);
        traceManager = new TraceManager();
        if (getIntent().getIntExtra("type", 1) == 2) {
            binding.include.normalTitle.setText("轨迹查询");
            startActivityForResult(new Intent(this, QueryTraceActivity.class), 2);
        } else {
            binding.include.normalTitle.setText("轨迹追踪");
            binding.tvTrace.setVisibility(View.VISIBLE);
            binding.tvTrace.setText(TraceGatherState.isStartService ? "停止追踪" : "开始追踪");
            binding.tvTrace.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_trace) {
            if (TraceGatherState.isStartService) {
                traceManager.stopCollect();
                traceManager.stopTrace();
                binding.tvTrace.setText("开始追踪");
            } else {
                traceManager.startTrace();
                traceManager.startCollect();
                traceManager.onFenceOutInListener();
                binding.tvTrace.setText("停止追踪");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 102) {
            // QueryTraceActivity packs the entity in idStr, the range in name and type (ms), the
            // worker's name in date.
            NormalBean bean = (NormalBean) data.getSerializableExtra("bean");
            binding.include.normalTitle.setText(bean.date);
            traceManager.queryTrace(binding.mapView.getMap(), bean.idStr, bean.name, bean.type);
        }
    }
}
