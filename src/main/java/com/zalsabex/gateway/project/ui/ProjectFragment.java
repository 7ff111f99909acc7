/*
 * Embedded version of the project tabs, with the same four titles and filter strings as
 * ProjectActivity but built lazily. initView only inflates the layout, hides the back button and
 * sets the title. The pager and tab strip are created in onFirstUserVisible. The pages are held by
 * an anonymous FragmentPagerAdapter on the child fragment manager, and the strip uses scaling
 * titles bound to the pager.
 */
package com.zalsabex.gateway.project.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalsabex.gateway.R;
import com.zalsabex.gateway.databinding.FragmentProjectBinding;
import com.valrarel.baselib.base.BaseFragment;
import com.valrarel.baselib.common.utils.ScaleTransitionPagerTitleView;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class ProjectFragment extends BaseFragment {
    public FragmentProjectBinding binding;
    private Context mContext;
    /**
     * Parallel to types: index i gives both the tab text and its page's filter string, so both
     * arrays must keep the same length.
     */
    private String[] titles = new String[]{"全部", "进行中", "已完成", "暂停中"};
    private String[] types = new String[]{"all", "进行", "完成", "暂停"};
    private ArrayList<BaseFragment> fragList;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_project, container, false);
        // The shared title bar's back button is hidden here, unlike in ProjectActivity.
        binding.include.normalTitleBack.setVisibility(View.GONE);
        binding.include.normalTitle.setText("项目");
        mContext = getActivity();
        return binding.getRoot();
    }

    /**
     * The pager and strip are built on first show only; before that the pager has no adapter.
     */
    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        initview();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initview() {
        initViewpager();
    }

    /**
     * Each call builds new page instances, so it is reached only through onFirstUserVisible.
     */
    private void initViewpager() {
        fragList = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            ProjectIChildFragment homeChildFragment = new ProjectIChildFragment(types[i]);
            fragList.add(homeChildFragment);
        }
        // Uses the child fragment manager because the pages live inside this fragment, not
        // directly in the activity.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragList.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns the instance held in fragList, so each position always maps to the page
                // built for types at the same index.
                return fragList.get(position);
            }
        };
        binding.viewPager.setAdapter(adapter);
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        MagicIndicator magicIndicator = binding.magicIndicator;
        // mContext is set in initView, which runs before this first-show setup.
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Scaling title from baselib, shrinking to 0.8 when not selected; grey #5F5F5F
                // when unselected and main_color when selected.
                ScaleTransitionPagerTitleView clipPagerTitleView = new ScaleTransitionPagerTitleView(context);
                clipPagerTitleView.setNormalColor(Color.parseColor("#5F5F5F"));
                clipPagerTitleView.setTextSize(18);
                clipPagerTitleView.setMinScale(0.8f);
                clipPagerTitleView.setPadding(UIUtil.dip2px(context, 30), 0, UIUtil.dip2px(context, 30), 0);
                clipPagerTitleView.setSelectedColor(ContextCompat.getColor(activity, R.color.main_color));
                clipPagerTitleView.setTypeface(null, Typeface.BOLD);
                clipPagerTitleView.setText(titles[index]);
                clipPagerTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                // Raised 6dp with the default line height, unlike ProjectActivity's 2dp line with
                // no offset.
                indicator.setYOffset(UIUtil.dip2px(context, 6));
                indicator.setColors(ContextCompat.getColor(activity, R.color.main_color));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Keeps the strip in step with swipes; clicks on titles move the pager directly.
        ViewPagerHelper.bind(magicIndicator, binding.viewPager);
    }
}
