/*
 * In onCreate each screen binds a dialog handler and an HTTP error handler to itself, joins
 * AppManager, and then runs initView. In onDestroy it dismisses its dialog and leaves AppManager
 * before the framework teardown. initView and onClick are empty hooks for subclasses.
 */
package com.valrarel.baselib.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valrarel.baselib.handler.dialoghandler.DialogHandlerImp;
import com.valrarel.baselib.handler.httperrorhandler.HttpErrorHandlerImp;

/**
 * Base of every screen: sets up the dialog and error handlers, registers with AppManager, then
 * calls initView once.
 */
public class BaseActivity extends FragmentActivity implements View.OnClickListener {
    public BaseActivity activity;
    public DialogHandlerImp dialogHandlerImp;
    public HttpErrorHandlerImp<String> httpErrorHandlerImp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        dialogHandlerImp = new DialogHandlerImp(this);
        httpErrorHandlerImp = new HttpErrorHandlerImp<>(this);
        AppManager.getInstance().addActivity(this);
        // initView runs last, so overrides can already use activity, dialogHandlerImp and
        // httpErrorHandlerImp.
        initView();
    }

    public void initView() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy, so it is not left attached to a window
        // that is going away.
        dialogHandlerImp.dismissDialog();
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
