/*
 * Builds the personal page fragment: initView inflates the layout and attaches a MineViewModel
 * that fills and drives it, and the base fragment's first-visible hook leads on to listener setup.
 */
package com.zalsabex.gateway.mine.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.zalsabex.gateway.R;
import com.zalsabex.gateway.databinding.FragmentMineBinding;
import com.zalsabex.gateway.mine.viewmodel.MineViewModel;
import com.valrarel.baselib.base.BaseFragment;

public class MineFragment extends BaseFragment {

    private Context mContext;

    public FragmentMineBinding binding;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // The binding is assigned before MineViewModel is created, because the view model's
        // constructor reads fragment.binding immediately.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        binding.setPerson(new MineViewModel(this));
        mContext = getActivity();
        return binding.getRoot();
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        // Runs from the base class's first-visibility hook rather than at view creation.
        initview();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 初始化UI等
     */
    private void initview() {
        initListener();
    }

    /**
     * 初始化监听
     */
    private void initListener(){
    }


}
