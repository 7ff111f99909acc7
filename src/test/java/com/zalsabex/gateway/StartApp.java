/*
 * Brings the launcher screen up under Robolectric with native graphics, then works on two views:
 * the activity's decor view and, if a dialog is still showing, that dialog's decor view. Both
 * views go through printTexts first and are then painted onto one shared 1080x1920 canvas. The
 * screen is painted at full size, then dimmed. The dialog is measured to its own height and
 * painted on top, inset and centred.
 */
package com.zalsabex.gateway;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalsabex.gateway.login.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * The app's start, not a test: the README's start command runs it alone (the normal test run leaves
 * it out). It brings up the server stand-in, launches the launcher activity in Robolectric, prints
 * the texts of the first screen and saves a PNG of it (system property start.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("server stand-in: " + AppTestBase.server().baseUrl());
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppTestBase.await(() -> true);
        View screen = activity.getWindow().getDecorView();
        // getLatestDialog can return null or a dialog that was already dismissed, so only one that
        // is still showing is captured.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View top = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        System.out.println("first screen: " + activity.getClass().getSimpleName());
        printTexts(screen);
        if (top != null) {
            printTexts(top);
        }
        // draw centres vertically against a literal 1920, so changing the height here alone would
        // shift the dialog off centre.
        int width = 1080;
        int height = 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(screen, canvas, width, height, 0);
        if (top != null) {
            // Black at alpha 77 of 255, about 30%, dims the whole screen image before the dialog
            // is painted over it.
            canvas.drawARGB(77, 0, 0, 0);
            // The dialog gets a 105 px margin on each side (1080 - 210 = 870 px) and its own
            // wanted height, capped at 1920.
            int topHeight = measure(top, width - 2 * 105, height);
            draw(top, canvas, width - 2 * 105, topHeight, 105);
        }
        // FileOutputStream throws if the folder of this path does not exist.
        String file = System.getProperty("start.png", "target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }

    /**
     * AT_MOST lets the view choose a height up to the limit; the result is then passed to draw,
     * which lays the view out at exactly that size.
     */
    private static int measure(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        return view.getMeasuredHeight();
    }

    private static void draw(View view, Canvas canvas, int width, int height, int left) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        // Centres vertically: a full 1920 px screen gets offset 0, and a dialog measured at 600 px
        // gets (1920 - 600) / 2 = 660.
        int top = (1920 - height) / 2;
        // save/restore stops this translation from carrying over to the next view drawn on the
        // same canvas.
        canvas.save();
        canvas.translate(left, top);
        view.draw(canvas);
        canvas.restore();
    }

    /**
     * Depth-first in child order; a view that is not VISIBLE is skipped together with its whole
     * subtree, and buttons print too since they are TextViews.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
