/*
 * Standalone screen with four project tabs over a ViewPager. titles and types are parallel arrays:
 * tab i shows titles[i], and its page is a ProjectIChildFragment given types[i]. initViewpager
 * builds the pages and gives them to ViewPagerFragmentAdapter. It then calls initMagicIndicator,
 * which builds a tab strip whose titles switch pages on click and binds it to the pager so both
 * stay in step.
 */
package com.zalsabex.gateway.project.ui;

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

public class ProjectActivity extends BaseActivity {
    public FragmentProjectBinding binding;
    /**
     * Must stay the same length as types: the page loop reads types with the same index and
     * getCount returns titles.length; for example, tab 2 "已完成" pairs with "完成".
     */
    private String[] titles = new String[]{"全部", "进行中", "已完成", "暂停中"};
    private String[] types = new String[]{"all", "进行", "完成", "暂停"};
    private ArrayList<BaseFragment> fragList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_project);
        binding.include.normalTitle.setText("项目");
        initViewpager();
    }

    private void initViewpager() {
        fragList = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // Each page gets the filter string at its own index, for example "进行" for tab 1.
            ProjectIChildFragment homeChildFragment = new ProjectIChildFragment(types[i]);
            fragList.add(homeChildFragment);
        }
        // The pages are held by the activity's own fragment manager.
        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragList);
        binding.viewPager.setAdapter(adapter);
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        MagicIndicator magicIndicator = binding.magicIndicator;
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView clipPagerTitleView = new SimplePagerTitleView(context);
                // Unselected titles are color_999999 and the selected one color_232324, all bold
                // at size 18 with 30dp padding on each side.
                clipPagerTitleView.setNormalColor(ContextCompat.getColor(activity, R.color.color_999999));
                clipPagerTitleView.setTextSize(18);
                clipPagerTitleView.setPadding(UIUtil.dip2px(context, 30), 0, UIUtil.dip2px(context, 30), 0);
                clipPagerTitleView.setSelectedColor(ContextCompat.getColor(activity, R.color.color_232324));
                clipPagerTitleView.setTypeface(null, Typeface.BOLD);
                clipPagerTitleView.setText(titles[index]);
                // A click only moves the pager; the bind below carries the change back to the
                // strip.
                clipPagerTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line under the selected title is as wide as the title text and 2dp high.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setColors(ContextCompat.getColor(activity, R.color.main_color));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and page changes to the strip; without it, swiping would
        // leave the strip on the old tab.
        ViewPagerHelper.bind(magicIndicator, binding.viewPager);
    }
}
