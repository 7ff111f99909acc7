/*
 * Shows the same three work-order pages and tabs as OrderTabFragment, but as a standalone activity
 * with its own title. onCreate sets the fragment_project layout and the title, then builds the
 * pager at once rather than waiting for first visibility. Each page is a WorkOrderListFragment
 * given a 1-based index and served by ViewPagerFragmentAdapter from the support fragment manager.
 * A MagicIndicator tab strip is bound to the same ViewPager.
 */
package com.zalsabex.gateway.order.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.zalsabex.gateway.R;
import com.zalsabex.gateway.databinding.FragmentProjectBinding;
import com.zalsabex.gateway.home.adapter.ViewPagerFragmentAdapter;
import com.valrarel.baselib.base.BaseActivity;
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

public class WorkOrderListActivity extends BaseActivity {
    public FragmentProjectBinding binding;

    private ArrayList<BaseFragment> fragList;

    /**
     * Labels for the three tabs; the array length fixes how many pages are created and how many
     * tabs are drawn.
     */
    private String[] titles={"我的工单","待接单","所有工单"}  ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_project);

        binding.include.normalTitle.setText("工单");
        // The pager is filled in onCreate, so the pages exist as soon as the activity is shown.
        initViewpager();
    }

    private void initViewpager() {
        fragList = new ArrayList<>();
        for(int i=0;i<titles.length;i++){
            // Position i gets index i + 1, so page 0 gets 1 and page 2 gets 3.
            WorkOrderListFragment fragment = new WorkOrderListFragment(i+1);
            fragList.add(fragment);
        }

        // The support fragment manager is used because the pages belong directly to this activity;
        // the adapter receives fragList in title order.
        ViewPagerFragmentAdapter mFragAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragList);
        binding.viewPager.setAdapter(mFragAdapter);
        // Run after the adapter is set so the bound pager already holds its pages.
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        MagicIndicator magicIndicator = binding.magicIndicator;
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null titles array yields no tabs.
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
                // Tab index equals page index, so a tap selects the matching page.
                pagerTitleView.setText(titles[index]);
                pagerTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return pagerTitleView;
            }
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // A 2 dp line in main_color marks the selected tab, sized to the title text.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 2));
                linePagerIndicator.setColors(ContextCompat.getColor(activity, R.color.main_color));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Keeps the tab highlight in step with swipes on the pager.
        ViewPagerHelper.bind(magicIndicator, binding.viewPager);

    }
}
