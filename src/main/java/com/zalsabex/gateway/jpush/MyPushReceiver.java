/*
 * Receives JPush callbacks and logs at error level when a notification arrives and when an in-app
 * message is clicked, each time after the default handling in JPushMessageReceiver has run.
 */
package com.zalsabex.gateway.jpush;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public class MyPushReceiver extends JPushMessageReceiver {


    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        super.onNotifyMessageArrived(context, message);
        Log.e("receiver","messageReceive==");
    }

    @Override
    public void onInAppMessageClick(Context context, NotificationMessage message) {
        super.onInAppMessageClick(context, message);
        Log.e("receiver","messageReceiveClick==");
    }
}
