/*
 * Hosts three work-order list pages under a tab strip, inside a fragment. initView inflates the
 * shared fragment_project layout, hides the back button and blanks the title. The pager and tabs
 * are built only on the fragment's first visibility, through onFirstUserVisible. Each page is a
 * WorkOrderListFragment given a 1-based index matching its position in titles. The MagicIndicator
 * tabs are bound to the same ViewPager, so tapping a tab and swiping stay in step.
 */
package com.zalsabex.gateway.order.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalsabex.gateway.R;
import com.zalsabex.gateway.databinding.FragmentProjectBinding;
import com.valrarel.baselib.base.BaseFragment;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class OrderTabFragment extends BaseFragment {
    public FragmentProjectBinding binding;
    private Context mContext;
    private ArrayList<BaseFragment> fragList;

    /**
     * Tab labels; their count sets both how many pages are created and how many tabs are drawn,
     * and index i maps to the page built with i + 1.
     */
    private String[] titles={"我的工单","待接单","所有工单"}  ;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_project,container,false);
        mContext = getActivity();
        binding.include.normalTitleBack.setVisibility(View.GONE);
        binding.include.normalTitle.setText("");
        return binding.getRoot();
    }

    @Override
    protected void onFirstUserVisible() {
        // Pages are built here rather than in initView, so no list fragment is created until this
        // fragment first becomes visible.
        super.onFirstUserVisible();
        initViewpager();
    }

    private void initViewpager() {
        fragList = new ArrayList<>();
        for(int i=0;i<titles.length;i++){
            // Page indexes run 1, 2, 3 for titles 0, 1, 2.
            WorkOrderListFragment fragment = new WorkOrderListFragment(i+1);
            fragList.add(fragment);
        }
        // getChildFragmentManager is used because the pages are fragments nested inside this one;
        // getCount and getItem just read fragList.
        FragmentPagerAdapter mFragAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragList.get(position);
            }

        };
        binding.viewPager.setAdapter(mFragAdapter);
        // Called after the adapter is set, so the pager bound in initMagicIndicator already has
        // its pages.
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        MagicIndicator magicIndicator = binding.magicIndicator;
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 when titles is null, giving an empty tab strip.
                return titles == null ? 0 : titles.length;
            }
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView pagerTitleView = new SimplePagerTitleView(context);
                pagerTitleView.setNormalColor(ContextCompat.getColor(activity, R.color.color_999999));
                pagerTitleView.setTextSize(18);
                pagerTitleView.setPadding(UIUtil.dip2px(context, 35), 0, UIUtil.dip2px(context, 35), 0);
                pagerTitleView.setSelectedColor(ContextCompat.getColor(activity, R.color.color_232324));
                pagerTitleView.setTypeface(null, Typeface.BOLD);
                pagerTitleView.setText(titles[index]);
                // Tapping a tab moves the pager to the same index, which works because tab i and
                // page i share one position.
                pagerTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return pagerTitleView;
            }
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // The selected tab is marked by a 2 dp line in main_color, sized to the title text
                // by MODE_WRAP_CONTENT.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 2));
                linePagerIndicator.setColors(ContextCompat.getColor(activity, R.color.main_color));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards page scroll and selection from the pager to the indicator, so swiping
        // also moves the tab highlight.
        ViewPagerHelper.bind(magicIndicator, binding.viewPager);

    }


}
