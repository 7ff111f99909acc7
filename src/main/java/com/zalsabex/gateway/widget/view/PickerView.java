/*
 * One-column picker: a bottom list of the given strings; a tap hands the string to onSuccess and
 * closes the list, a tap on the title closes it without a choice.
 */
package com.zalsabex.gateway.widget.view;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.attendance.view.OnSuccess;
import com.valrarel.baselib.base.BaseActivity;
import com.valrarel.baselib.common.widget.dialogfragment.CommonDialog;

import java.util.List;

public class PickerView {

    /**
     * The dialog's content is built only when CommonDialog calls the convert listener. The dialog
     * then shows at the bottom with a 0.3 dim.
     */
    public static void pickerPop(BaseActivity context, List<String> list, OnSuccess onSuccess) {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_common_list)
                .setConvertListener((holder, dialog) -> {
                    TextView textView = holder.getView(R.id.tv_title);
                    textView.setText("请选择");
                    textView.setOnClickListener(v -> dialog.dismiss());
                    RecyclerView recyclerView = holder.getView(R.id.rv_dialog);
                    // Without a layout manager the RecyclerView lays out no rows, so it is set
                    // before rows are added.
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    BaseQuickAdapter<String, BaseViewHolder> quickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_text_left) {
                        @Override
                        protected void convert(BaseViewHolder helper, String item) {
                            helper.setText(R.id.tv_title, item);
                        }
                    };
                    // position indexes the same list the adapter shows, so list.get(position) is
                    // the tapped text. For example, with ["A", "B"] a tap on the second row gives
                    // position 1 and passes "B". The callback runs before the dialog closes.
                    quickAdapter.setOnItemClickListener((adapter, view, position) -> {
                        onSuccess.onSuccess(list.get(position));
                        dialog.dismiss();
                    });
                    recyclerView.setAdapter(quickAdapter);
                    // The click listener also reads this list object, so the rows and the lookups
                    // stay in step only while the caller leaves the list unchanged.
                    quickAdapter.setList(list);
                })
                .setDimAmout(0.3f)
                .setAnimStyle(R.style.PopupWindow)
                .setShowBottom(true)
                .setOutCancel(true)
                .show(context.getSupportFragmentManager());
    }
}
