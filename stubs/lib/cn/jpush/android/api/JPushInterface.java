// Stand-in for the JPush client (cn.jpush.android.api.JPushInterface): no push service is reachable
// here. It keeps a registration id made once for this install and the stopped/resumed state in the
// app's preferences; deliverNotification does what the push service does when a notification
// arrives: it hands the message to the receivers the manifest declares for
// JPushMessageReceiver.ACTION_MESSAGE (nothing is delivered while stopped).
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import cn.jpush.android.service.JPushMessageReceiver;

import java.util.UUID;

public class JPushInterface {
    private static final String PREFERENCES = "jpush_stand_in";

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static synchronized String getRegistrationID(Context context) {
        SharedPreferences preferences = preferences(context);
        String id = preferences.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            preferences.edit().putString("registration_id", id).apply();
        }
        return id;
    }

    public static void stopPush(Context context) {
        preferences(context).edit().putBoolean("stopped", true).apply();
    }

    public static void resumePush(Context context) {
        preferences(context).edit().putBoolean("stopped", false).apply();
    }

    public static boolean isPushStopped(Context context) {
        return preferences(context).getBoolean("stopped", false);
    }

    /** A notification arrives: onNotifyMessageArrived of the app's receiver. Returns false while stopped. */
    public static boolean deliverNotification(Context context, NotificationMessage message) {
        if (isPushStopped(context)) {
            return false;
        }
        Intent intent = new Intent(JPushMessageReceiver.ACTION_MESSAGE)
                .setPackage(context.getPackageName())
                .addCategory(context.getPackageName())
                .putExtra("title", message.notificationTitle)
                .putExtra("content", message.notificationContent);
        context.sendBroadcast(intent);
        return true;
    }
}
