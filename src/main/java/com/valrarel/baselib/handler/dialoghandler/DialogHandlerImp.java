/*
 * Shows a progress dialog for a given context, building it on first use and reusing it until a
 * dismiss clears the reference, so every dismiss followed by a show creates a fresh dialog.
 */
package com.valrarel.baselib.handler.dialoghandler;

import android.content.Context;

import com.valrarel.baselib.common.widget.coustomview.MyProgressDialog;

public class DialogHandlerImp implements DialogHandler {
    private Context context;
    private MyProgressDialog mDialog;
    private String message;

    public DialogHandlerImp(Context context){
        this.context = context;
    }

    @Override
    public void showDialog() {
        if (mDialog == null) {
            try {
                mDialog = new MyProgressDialog(context);
                mDialog.setCanceledOnTouchOutside(false);
                // The back key can cancel it but outside taps cannot; a cancelled dialog stays
                // referenced but hidden, so dismissDialog skips it and the next showDialog reshows
                // that same instance.
                mDialog.setCancelable(true);
                mDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            mDialog.show();
        }
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void dismissDialog() {
        if (null != mDialog && mDialog.isShowing()) {
            try {
                mDialog.dismiss();
                mDialog = null;
            } catch (Exception e) {
                mDialog = null;
                e.printStackTrace();
            }
        }
    }
}
