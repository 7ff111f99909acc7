/*
 * Builds a four-tab list screen for timed or piece-count detail records. It reads "type" and
 * "date" from the launching intent, creates one OverTimeDetailListFragment per tab and places them
 * in a ViewPager. A MagicIndicator tab strip is then built from the same titles array and bound to
 * the pager, so tapping a title and swiping the pager stay in step. onCreate must set the binding
 * before initViewpager runs, because both that method and initMagicIndicator read views from it.
 */
package com.zalsabex.gateway.report.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.zalsabex.gateway.R;
import com.zalsabex.gateway.databinding.FragmentProjectBinding;
import com.zalsabex.gateway.home.adapter.ViewPagerFragmentAdapter;
import com.zalsabex.gateway.report.ui.fragment.OverTimeDetailListFragment;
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

public class OverTimeDetailListActivity extends BaseActivity {
    public FragmentProjectBinding binding;
    /**
     * Tab labels; index i is paired with types[i], so both arrays must keep the same length and
     * order.
     */
    private String[] titles = {"全部", "审核中", "审核通过", "审核拒绝"};
    /**
     * Audit-state filter handed to each tab's fragment; the first tab gets an empty string rather
     * than a state.
     */
    private String[] types = {"", "申请中", "同意", "拒绝"};
    private ArrayList<BaseFragment> fragList;
    private int type;
    private String date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_project);
        // Defaults to 1 when the intent has no "type" extra; 1 selects the timed title and any
        // other value selects the piece title.
        type = getIntent().getIntExtra("type", 1);
        binding.include.normalTitle.setText(type == 1 ? "计时明细" : "计件明细");

        initViewpager();
    }

     //初始化viewpager
    private void initViewpager() {
        date = getIntent().getStringExtra("date");
        fragList = new ArrayList<>();

        for (int i = 0; i < titles.length; i++) {
            // Each fragment gets its own filter but shares the same date and type, so tab i lists
            // records for types[i].
            OverTimeDetailListFragment fragment = new OverTimeDetailListFragment(types[i], date, type);
            fragList.add(fragment);
        }

        // Fragments are added in tab order, so pager position i matches title index i.
        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(this.getSupportFragmentManager(), fragList);

        binding.viewPager.setAdapter(adapter);

        initMagicIndicator();
    }

    private void initMagicIndicator() {
        MagicIndicator magicIndicator = binding.magicIndicator;
        CommonNavigator commonNavigator = new CommonNavigator(activity);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Counting from titles keeps the strip the same size as fragList, which was built
                // from the same array.
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(activity,R.color.color_999999));
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setPadding(UIUtil.dip2px(context, 25), 0, UIUtil.dip2px(context, 25), 0);
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(activity,R.color.color_232324));
                simplePagerTitleView.setTypeface(null, Typeface.BOLD);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tab index maps straight to a pager page because both lists come from
                        // titles in the same order.
                        binding.viewPager.setCurrentItem(index);
                    }
                });

                return simplePagerTitleView;
            }

            /**
             * 下方的指示器
             */
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT sizes the underline to the title text width rather than the
                // whole tab; the line is 2dp high.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 2));
                linePagerIndicator.setColors(ContextCompat.getColor(activity,R.color.main_color));
                return linePagerIndicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Binding makes the indicator follow pager scrolls and page changes; without it the
        // underline would not move on swipe.
        ViewPagerHelper.bind(magicIndicator, binding.viewPager);
    }
}
