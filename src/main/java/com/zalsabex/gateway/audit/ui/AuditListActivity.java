/*
 * Shows audit requests of one kind in four ViewPager tabs filtered by status. The intent's type
 * extra picks the kind: 1 timed work, 2 piece work, anything else make-up punches. A
 * MagicIndicator tab strip is bound to the pager. Batch approval runs over EventBus: changeState
 * posts tag 100804 to switch edit mode, the selected ids arrive as tag 100805, and a successful
 * applyAudit posts 100803. The batch controls appear only on the 审核中 tab, and approval sends every
 * selected id in one request to the endpoint matching the type.
 */
package com.zalsabex.gateway.audit.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.databinding.ActivityAuditBinding;
import com.zalsabex.gateway.home.adapter.ViewPagerFragmentAdapter;
import com.zalsabex.gateway.report.ReportHttpClientApi;
import com.zalsabex.gateway.webview.utils.PhoneModelUtils;
import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.valrarel.baselib.base.BaseActivity;
import com.valrarel.baselib.base.BaseFragment;
import com.valrarel.baselib.common.utils.RxUtil;
import com.valrarel.baselib.common.utils.TagEvent;
import com.valrarel.baselib.net.BaseDataSubscriber;
import com.valrarel.baselib.net.HttpManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 审核列表页面
 */

public class AuditListActivity extends BaseActivity {
    private ActivityAuditBinding binding;

    /**
     * Parallel to types: tab i shows titles[i], and its fragment filters by types[i], with an
     * empty filter for the 全部 tab. Both arrays must keep the same length and order.
     */
    private String[] titles = {"全部", "审核中", "审核通过", "审核拒绝"};

    private String[] types = {"", "申请中", "同意", "拒绝"};

    /**
     * 1 selects timed-work audit, 2 piece-work audit, and any other value make-up punch audit. It
     * picks the title, each fragment's mode and the approval endpoint.
     */
    private int type = 1;
    /**
     * Ids to approve in one batch. Each 100805 event replaces the list wholesale rather than
     * merging into it.
     */
    private List<String> applyIdList = new ArrayList<>();

    private ArrayList<BaseFragment> fragList;

    /**
     * Toggled only by changeState. Its value is broadcast to listeners as 1 or 0.
     */
    private boolean isEdit; //是否是编辑状态

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_audit);

        EventBus.getDefault().register(this); //注册

        // Read before building the pages, because each fragment is constructed with it.
        type = getIntent().getIntExtra("type", 1);

        binding.include.normalTitle.setText(type == 1 ? "计时审核" :
                type == 2 ? "计件审核" : "补签审核");

        initListener();

        initViewpager();
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //注解
    public void onEvent(TagEvent tagEvent) {
        // Only tag 100805 is handled; its content is a JSON array of ids. For example, content
        // ["a","b"] replaces the selection and labels the button 全部通过（2).
        switch (tagEvent.getData()) {
            case 100805:  //全选
                applyIdList = JSON.parseArray(tagEvent.getContent(), String.class);
                binding.tvSelectAll.setText("全部通过" + "（" + applyIdList.size() + ")");
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//取消注册
    }

    private void initListener() {
        binding.tvEditAll.setOnClickListener(this);
        binding.tvSelectAll.setOnClickListener(this);
    }

    private void initViewpager() {
        fragList = new ArrayList<>();

        for (int i = 0; i < titles.length; i++) {
            AuditListFragment fragment = new AuditListFragment(types[i], type);
            fragList.add(fragment);
        }

        ViewPagerFragmentAdapter adaper = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragList);
        // With four pages, a limit of 3 keeps every page within reach of the current one. No tab's
        // fragment is torn down when switching.
        binding.viewPager.setOffscreenPageLimit(3); //预加载页面
        binding.viewPager.setAdapter(adaper);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Batch editing is offered only on index 1 (审核中). Leaving that tab hides the bar
                // but keeps isEdit, and isEdit decides whether the bar reappears on return.
                if (position == 1) {
                    binding.tvEditAll.setVisibility(View.VISIBLE);
                    if (isEdit) {
                        binding.llEdit.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.tvEditAll.setVisibility(View.GONE);
                    binding.llEdit.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        initMagicIndicator();
    }


    private void initMagicIndicator() {
        MagicIndicator magicIndicator = binding.magicIndicator;

        // The adapter below builds one title per entry in titles, and tapping a title moves the
        // pager. ViewPagerHelper.bind makes the strip follow swipes.
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(activity, R.color.color_999999));
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setPadding(UIUtil.dip2px(context, 25), 0, UIUtil.dip2px(context, 25), 0);
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(activity, R.color.color_232324));
                simplePagerTitleView.setTypeface(null, Typeface.BOLD);

                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setOnClickListener(view -> binding.viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The indicator line spans only the title's text width and is 2dp high in the main
                // colour.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setColors(ContextCompat.getColor(activity, R.color.main_color));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, binding.viewPager);
    }


    /**
     * 统一审核
     */
    private void applyAudit() {
        dialogHandlerImp.showDialog();
        // The body starts from the common map. userId is dropped, and foremanId comes from Hawk
        // with an empty-string fallback.
        Map<String, Object> map = PhoneModelUtils.getMap(activity);
        map.put("applyId", applyIdList);
        map.remove("userId");
        // The state is fixed to 同意, so this path can only approve.
        map.put("auditState", "同意");
        map.put("foremanId", Hawk.get("foremanId", ""));

        // The endpoint follows the same type mapping as the title: 1 uses auditWorkTime, 2 uses
        // auditWorkNum, and anything else uses auditAddAttence.
        ReportHttpClientApi httpManager = HttpManager.getInstance().getApi(ReportHttpClientApi.class);
        (type == 1 ? httpManager.auditWorkTime(map) //计时
                : type == 2 ? httpManager.auditWorkNum(map) //计件
                : httpManager.auditAddAttence(map)) //补签
                .compose(RxUtil.bindLifecycleAndApplySchedulers(activity))
                .subscribe(new BaseDataSubscriber(httpErrorHandlerImp) {
                    @Override
                    public void onDataNext(String data) {
                        Log.i("report", "audit==" + data);
                        dialogHandlerImp.dismissDialog();
                        JSONObject json = (JSONObject) JSON.parse(data);
                        // Any code other than "0" leaves the selection in place and shows the
                        // server's message.
                        if (json.getString("code").equals("0")) {
                            ToastUtils.show("审核成功~");
                            // The reload posted next unchecks every row, so the selection and its
                            // count are cleared with it.
                            applyIdList = new ArrayList<>();
                            binding.tvSelectAll.setText("全部通过" + "（" + applyIdList.size() + ")");
                            EventBus.getDefault().post(new TagEvent(100803));
                        } else {
                            ToastUtils.show(json.getString("message"));
                        }
                    }

                });

    }


    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.tv_edit_all: //批量
                changeState();
                break;

            case R.id.tv_select_all: //全部通过
                // Blocks an empty batch request. The list is filled only by 100805 events, so
                // nothing can be approved before a selection is reported.
                if (applyIdList.size() == 0) {
                    ToastUtils.show("请选择审批人");
                    return;
                }
                auditApplyType();

                break;
        }


    }

    private void changeState() {

        if (isEdit) {
            isEdit = false;
            binding.tvEditAll.setText("批量");
            binding.llEdit.setVisibility(View.GONE);

        } else {
            isEdit = true; //cancel
            binding.tvEditAll.setText("取消");

            binding.llEdit.setVisibility(View.VISIBLE);
        }
        // Carries the audit type as text and the new edit flag as 1 (on) or 0 (off).
        EventBus.getDefault().post(new TagEvent(100804, "" + type, isEdit ? 1 : 0));

    }


    /**
     * Delegates straight to applyAudit, where the endpoint is chosen by type.
     */
    private void auditApplyType() {
        applyAudit();
    }

}
