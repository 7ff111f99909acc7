/*
 * Runs the main screen: a three-page ViewPager of home, order and mine fragments kept in step with
 * a bottom radio group, so checking a tab moves the pager and swiping checks the tab. initView
 * sets the binding, registers with EventBus and builds the pager, and onDestroy unregisters. Each
 * onResume asks the server for the latest version and may show an update dialog. A new intent can
 * pick a tab, and two quick back presses close every activity.
 */
package com.zalsabex.gateway.home;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.databinding.ActivityHomeBinding;
import com.zalsabex.gateway.home.adapter.ViewPagerFragmentAdapter;
import com.zalsabex.gateway.home.ui.base.BaseUserInfoActivity;
import com.zalsabex.gateway.home.ui.fragment.HomeFragment;
import com.zalsabex.gateway.mine.ui.MineFragment;
import com.zalsabex.gateway.order.ui.OrderTabFragment;
import com.zalsabex.gateway.webview.utils.PhoneModelUtils;
import com.zalsabex.gateway.widget.dialog.update.UpdateDialog;
import com.hjq.toast.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.valrarel.baselib.base.AppManager;
import com.valrarel.baselib.base.BaseFragment;
import com.valrarel.baselib.common.utils.RxUtil;
import com.valrarel.baselib.common.utils.SpUtil;
import com.valrarel.baselib.common.utils.TagEvent;
import com.valrarel.baselib.net.BaseDataSubscriber;
import com.valrarel.baselib.net.HttpManager;

import io.sentry.Sentry;
import io.sentry.protocol.User;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BaseUserInfoActivity implements ViewPager.OnPageChangeListener {

    public ActivityHomeBinding binding;
    private boolean isForceUpdate;

    @Override
    public void initView() {
        super.initView();
        // The binding must exist before initViewpager, which reaches the pager and bottom bar
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        // Paired with the unregister in onDestroy; while registered, TagEvent posts reach onEvent
        // on the main thread.
        EventBus.getDefault().register(this);

        initViewpager();
        getJumpData();
    }


    private void getJumpData() {
        // Tags Sentry reports with the phone number stored under CURRENT_PHONE_NUM; the catch
        // keeps any failure here from aborting initView.
        try {
            User user = new User();
            user.setUsername(SpUtil.find("CURRENT_PHONE_NUM"));
            Sentry.setUser(user);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String stringExtra = getIntent().getStringExtra("content");
        if (null != stringExtra) {
            if (stringExtra.contains("jumpType")) {
            }
        }
    }


    private void initViewpager() {

        binding.viewPager.addOnPageChangeListener(this);
        // With three pages, a limit of 2 keeps both non-visible fragments alive, so switching tabs
        // does not rebuild their views.
        binding.viewPager.setOffscreenPageLimit(2);

        binding.rgBottomBar.check(R.id.rb_bar_home);

        // Button ids map to pager indices 0, 1 and 2, matching the order of fragList;
        // onPageSelected maps them back.
        binding.rgBottomBar.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_bar_home:
                    binding.viewPager.setCurrentItem(0);
                    break;
                case R.id.rb_bar_cart:
                    binding.viewPager.setCurrentItem(1);
                    break;
                case R.id.rb_bar_mine:
                    binding.viewPager.setCurrentItem(2);
                    break;

            }
        });

        // The add order fixes each fragment's index, which both switch statements in this class
        // rely on.
        fragList = new ArrayList<>();
        HomeFragment homeFragment = new HomeFragment();
        OrderTabFragment orderTabFragment = new OrderTabFragment();
        MineFragment mineFragment = new MineFragment();

        fragList.add(homeFragment);
        fragList.add(orderTabFragment);
        fragList.add(mineFragment);
        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragList);
        binding.viewPager.setAdapter(adapter);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                binding.rgBottomBar.check(R.id.rb_bar_home);
                break;
            case 1:
                binding.rgBottomBar.check(R.id.rb_bar_cart);
                break;
            case 2:
                binding.rgBottomBar.check(R.id.rb_bar_mine);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onNewIntent(Intent i) {
        super.onNewIntent(i);
        // Matched by substring in the order cart, home, mine, so a value containing both cart and
        // home selects cart; a null or unmatched extra keeps the current tab.
        String stringExtra = i.getStringExtra("content");
        if (null != stringExtra && stringExtra.contains("cart")) {
            binding.rgBottomBar.check(R.id.rb_bar_cart);
        } else if (null != stringExtra && stringExtra.contains("home")) {
            binding.rgBottomBar.check(R.id.rb_bar_home);
        } else if (null != stringExtra && stringExtra.contains("mine")) {
            binding.rgBottomBar.check(R.id.rb_bar_mine);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkUpdate();
    }

    private void checkUpdate() {
        Map<String, Object> map = PhoneModelUtils.getMap(activity);
        map.put("application", "工路");
        map.put("platform", "android");
        HttpManager.getInstance().getApi(HomeHttpClientApi.class)
                .checkUpdate(map)
                .compose(RxUtil.bindLifecycleAndApplySchedulers(activity))
                .subscribe(new BaseDataSubscriber(httpErrorHandlerImp) {
                    @Override
                    public void onDataNext(String t) {
                        Log.i("home", "update==" + t);
                        JSONObject jsonObject = (JSONObject) JSON.parse(t);
                        // Only a response with code "0" is examined; for example a
                        // data.versionCode of 12 against an installed 10 shows the dialog, while
                        // 10 or less does nothing.
                        if (jsonObject.getString("code").equals("0")) {
                            jsonObject = jsonObject.getJSONObject("data");
                            Integer versionCode = jsonObject.getInteger("versionCode");

                            if (versionCode > UpdateDialog.getAppVersionCode(activity)) {
                                showUpdateDialog(jsonObject);
                                boolean forced = jsonObject.getBoolean("forced");
                                if (forced) {
                                    // Set after the dialog is shown and never cleared, so from the
                                    // next resume on showUpdateDialog may build the dialog again.
                                    isForceUpdate = true;
                                }
                            }
                        }
                    }
                });
    }

    private UpdateDialog dialog;

    private void showUpdateDialog(JSONObject t) {
        // A non-forced update is shown at most once per activity instance; a forced one is rebuilt
        // on later checks unless the previous dialog is still on screen.
        if (dialog != null && !isForceUpdate) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        dialog = new UpdateDialog(activity, R.style.Theme_dialog, t);
        dialog.show();
    }


    private ArrayList<BaseFragment> fragList;

    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always exceed 2000 ms.
     */
    private long mExitTime;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TagEvent event) {
        // Only the value 63010000 is handled, with a toast asking the user to log in; other values
        // are ignored.
        switch (event.getData()) {
            case 63010000:
                ToastUtils.show("请登录");
                break;
        }
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A press more than 2000 ms after the recorded one shows the hint; presses at 5000 and
            // 6500 ms are 1500 apart, so the second exits.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                ToastUtils.show("再按一次退出程序~");
                mExitTime = System.currentTimeMillis();
            } else {
                MobclickAgent.onKillProcess(this);
                AppManager.getInstance().finishAllActivity();
                finish();
            }
            // Consuming the back key keeps the default handling from closing the activity on the
            // first press.
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
