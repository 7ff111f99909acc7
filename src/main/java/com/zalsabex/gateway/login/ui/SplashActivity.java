/*
 * Launch screen that asks for privacy consent on first run, then routes to HomeActivity when a
 * user id is stored or to LoginActivity otherwise, finishing itself either way. Consent is
 * remembered in Hawk under "first_protocol". Agreeing also calls initBaidu on the application
 * before routing, and refusing finishes every activity.
 */
package com.zalsabex.gateway.login.ui;

import android.content.Intent;
import android.widget.TextView;

import com.zalsabex.gateway.R;
import com.zalsabex.gateway.home.HomeActivity;
import com.zalsabex.gateway.login.helper.UserDataHelper;
import com.zalsabex.gateway.webview.utils.PhoneModelUtils;
import com.orhanobut.hawk.Hawk;
import com.valrarel.baselib.base.AppManager;
import com.valrarel.baselib.base.BaseApplication;
import com.valrarel.baselib.common.widget.dialogfragment.CommonDialog;

public class SplashActivity extends BaseLoginActivity {


    private CommonDialog mDialog;

    @Override
    public void initView() {
        super.initView();
        // The flag defaults to false, so a fresh install, or one whose Hawk store was emptied
        // without the flag being written back, shows the dialog; clearUserData writes it back as
        // true.
        boolean first_protocol = Hawk.get("first_protocol", false);
        if (!first_protocol) {
            showProtocolDialog();
        } else {
            openNextPage();
        }
    }
    private void showProtocolDialog() {
        // Guards against building a second dialog if this runs again while mDialog is set.
        if (mDialog != null) {
            return;
        }
        mDialog = CommonDialog.newInstance();
        mDialog.setLayoutId(R.layout.dialog_confirm)
                .setConvertListener((holder, _mDialog) -> {
                    TextView tvLeft = holder.getView(R.id.tv_left);
                    TextView tv_title = holder.getView(R.id.tv_title);
                    TextView tv_content = holder.getView(R.id.tv_content);
                    TextView tvRight = holder.getView(R.id.tv_right);
                    tvLeft.setText("不同意");
                    tvRight.setText("我同意");
                    tv_title.setText("隐私政策");
                    tv_content.setText(getString(R.string.protocol_msg));
                    PhoneModelUtils.urlChangeColor(activity,tv_content,getString(R.string.protocol_msg),
                            getString(R.string.user_agreement),getString(R.string.privatezc));
                    tvRight.setOnClickListener(v -> {
                        _mDialog.dismiss();
                        // The flag is saved before initBaidu and routing, so consent is not asked
                        // again on later launches.
                        Hawk.put("first_protocol", true);
                        ((BaseApplication) getApplicationContext()).initBaidu();
                        openNextPage();
                    });
                    tvLeft.setOnClickListener(v -> {
                        _mDialog.dismiss();
                        // Refusing closes all activities known to AppManager and then this one, so
                        // the app does not continue.
                        AppManager.getInstance().finishAllActivity();
                        finish();
                    });
                })
                .setDimAmout(0.3f)
                .setAnimStyle(R.style.PopupWindow)
                .setMargin(35)
                .setShowBottom(false)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    private void openNextPage() {
        // isLogin only checks that a user id is stored; the token is not examined here.
        if (UserDataHelper.isLogin())
            startActivity(new Intent(this, HomeActivity.class));
        else
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }


}
