/*
 * Backs the personal page fragment. The constructor writes the stored nickname and phone number
 * into the fragment's binding. click, bound from the layout, routes row taps by view id to account
 * settings, the account page, certification or the in-development screen. Parallel title and icon
 * arrays feed initProjectRecyclerview, which builds a project grid whose items all open the
 * in-development screen.
 */
package com.zalsabex.gateway.mine.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.home.adapter.CommonImageTextAdapter;
import com.zalsabex.gateway.home.bean.TakePhotoBean;
import com.zalsabex.gateway.mine.ui.AccountSettingActivity;
import com.zalsabex.gateway.mine.ui.MineFragment;
import com.zalsabex.gateway.webview.utils.IntentUtils;
import com.orhanobut.hawk.Hawk;
import com.valrarel.baselib.common.utils.SpUtil;

import java.util.ArrayList;

public class MineViewModel extends BaseObservable {

    private MineFragment fragment;

    private Context mContext;

    private String[] info_title = {"实名认证", "我的账户"};
    private int[] info_images = {R.mipmap.person_cet, R.mipmap.person_account};
    /**
     * project_title and project_images are read by the same index, so both must keep the same
     * length and order; a title added without an icon throws ArrayIndexOutOfBoundsException.
     */
    private String[] project_title = {"项目", "营销", "发包", "收支", "融资", "考勤", "购租"};
    private int[] project_images = {R.mipmap.person_project, R.mipmap.person_market, R.mipmap.person_fb,
            R.mipmap.person_sz, R.mipmap.person_rz, R.mipmap.person_attendance, R.mipmap.person_gz};

    private CommonImageTextAdapter infoAdapter, projectAdapter;

    private ArrayList<TakePhotoBean> informatioDatalist, projectDatalist;

    /**
     * Needs fragment.binding to be inflated already, since initData reads it during construction;
     * MineFragment assigns the binding first.
     */
    public MineViewModel(MineFragment fragment) {
        this.fragment = fragment;
        this.mContext = fragment.getContext();
        initData();
    }

    private void initData() {
        // The nickname comes from Hawk under USER_NICK and the phone number from SpUtil under
        // CURRENT_PHONE_NUM, the key the safe center also sends.
        fragment.binding.tvPersonName.setText((CharSequence) Hawk.get("USER_NICK"));
        fragment.binding.tvPersonPhone.setText(SpUtil.find("CURRENT_PHONE_NUM"));

    }

    private void initProjectRecyclerview() {
        // Four columns lay the seven project entries out as a full row of four and a second row of
        // three.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        fragment.binding.rvPersonProject.setLayoutManager(layoutManager);//创建布局管理
        projectDatalist = new ArrayList<>();
        for (int i = 0; i < project_title.length; i++) {
            TakePhotoBean bean = new TakePhotoBean();
            bean.tab = project_title[i];
            bean.img = project_images[i];
            bean.type = 1;
            projectDatalist.add(bean);
        }
        projectAdapter = new CommonImageTextAdapter(R.layout.item_common_center_list, 3);
        projectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                IntentUtils.startDevelope(mContext);
            }
        });
        fragment.binding.rvPersonProject.setAdapter(projectAdapter);
        // Data is supplied after the adapter is attached, and the click listener ignores position,
        // so every item leads to the same screen.
        projectAdapter.setList(projectDatalist);
    }


    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_person_set:
                fragment.startActivity(new Intent(mContext, AccountSettingActivity.class));
                break;
            case R.id.rl_person_account://我的账户
                IntentUtils.startMyAccount(mContext);
                break;
            //实名认证
            case R.id.rl_person_cert:
                IntentUtils.startCert(mContext);
                break;
            case R.id.rl_person_sign_record:

                IntentUtils.startDevelope(mContext);
                break;
        }
    }

}
