package com.zalsabex.gateway.certification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.zalsabex.gateway.AppTestBase;
import com.zalsabex.gateway.R;
import com.valrarel.baselib.common.widget.coustomview.MyProgressDialog;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A fresh signed-in user per test (the stand-in server keeps its state for the whole run). */
abstract class CertTestBase extends AppTestBase {
    JSONObject user;

    @Before
    public void signInNewUser() {
        String id = server().store().nextId();
        user = new JSONObject();
        user.put("userId", id);
        user.put("mobile", "139" + id);
        user.put("phone", "139" + id);
        user.put("password", "123456");
        user.put("username", "王五");
        user.put("name", "王五");
        user.put("role", "worker");
        user.put("projectId", "2001");
        user.put("tenantId", "1");
        user.put("tokenId", "token-" + id);
        user.put("openId", "open-" + id);
        synchronized (server().store()) {
            server().store().table("users").add(user);
        }
        signIn(id);
    }

    /** Waits until no request of the screen is still showing its loading dialog. */
    static void awaitReplies() {
        await(() -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(dialog -> dialog instanceof MyProgressDialog && dialog.isShowing()));
    }

    static void assertToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The bottom list picker showing, or null. */
    static DialogFragment picker(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    /** Taps the row with this text in the bottom list picker that is showing. */
    static void pick(FragmentActivity activity, String text) {
        await(() -> picker(activity) != null);
        RecyclerView list = picker(activity).requireView().findViewById(R.id.rv_dialog);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text.equals(((TextView) row.findViewById(R.id.tv_title)).getText().toString())) {
                row.performClick();
                await(() -> picker(activity) == null);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Taps the photo view, takes a photo through the chooser and hands the pick back to the screen. */
    static void takePhoto(Activity activity, int photoView) {
        choosePhoto(activity, photoView, R.id.tv_photo);
    }

    /** As takePhoto, from the chooser's camera (tv_photo) or album (tv_pic: its first picture). */
    static void choosePhoto(Activity activity, int photoView, int source) {
        activity.findViewById(photoView).performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(source).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PictureConfig.CHOOSE_REQUEST, request.requestCode);
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, request.intent).create().get();
        if (source == R.id.tv_pic) {
            ViewGroup album = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
            ((ViewGroup) album.getChildAt(0)).getChildAt(0).performClick();
        }
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        awaitReplies();
    }

    /** Hands the result the finished child screen set back to the screen that started it. */
    static void returnResult(Activity parent, Intent request, Activity child) {
        shadowOf(parent).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }
}
