/*
 * Home tab fragment: inflates the data-bound layout, subscribes to EventBus and, on first
 * visibility, builds a HomeViewModel that fills the layout's lists and title. Each resume makes
 * the status bar transparent with light text through ImmersionBar. A TagEvent with data 100802
 * writes the event content into the project title and asks the view model to reload permissions.
 * That handler needs homeViewModel, which is assigned only in initview, reached from
 * onFirstUserVisible.
 */
package com.zalsabex.gateway.home.ui.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.databinding.FragmentHomeBinding;
import com.zalsabex.gateway.home.bean.DataBean;
import com.zalsabex.gateway.home.viewmodel.HomeViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.valrarel.baselib.base.BaseFragment;
import com.valrarel.baselib.common.utils.GlideRoundTransform;
import com.valrarel.baselib.common.utils.TagEvent;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment {

    private Context mContext;
    private HomeViewModel homeViewModel;
    /**
     * Public because HomeViewModel reads and writes views through this binding directly.
     */
    public FragmentHomeBinding binding;
    private List<String> bannerList;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        // Registered here and unregistered in onDestroyView, so a rebuilt view registers again and
        // no event reaches a destroyed view.
        EventBus.getDefault().register(this);
        // Kept for initBanner, which builds the banner indicator from it.
        mContext = getActivity();
        return binding.getRoot();
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        initview();
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .transparentStatusBar()
                .init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Wraps urlList into DataBean items through DataBean.getTestData3; each bound page draws the
     * bundled banner1 image stretched with FIT_XY, whatever its data. The banner is tied to this
     * fragment's lifecycle through addBannerLifecycleObserver.
     */
    public void initBanner(Banner banner,List<String> urlList){
        banner.setAdapter(new BannerImageAdapter<DataBean>(DataBean.getTestData3(urlList)) {
            @Override
            public void onBindView(BannerImageHolder holder, DataBean data, int position, int size) {
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(holder.itemView)
                        .load(R.mipmap.banner1)
                        .apply(GlideRoundTransform.getOptions(0).fitCenter())
                        .into(holder.imageView);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(mContext));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TagEvent event) {
        if (event.getData()==100802){ //刷新权限
            // The event content replaces the shown project title before permissions are fetched
            // again.
            binding.imgZing.setText(event.getContent());
            homeViewModel.queryTracePermission();
        }
    }

    private void initview() {
        // Built only here, after the binding exists, because the view model's constructor writes
        // to binding views at once.
        homeViewModel = new HomeViewModel(HomeFragment.this);
        binding.setHomeViewModel(homeViewModel);

        initListener();
    }

    private void initData() {
        bannerList = new ArrayList<>();
        bannerList.add("");
        initBanner(binding.banner, bannerList);
    }

    private void initListener() {

    }
}
