/*
 * Checks that BaseFragment calls onFirstUserVisible once per pager page, at the moment the page is
 * first selected, even when it was created earlier as a neighbour. Three pages with an offscreen
 * limit of 2 are all created together. PageFragment counts its calls in shown, and walk selects
 * pages in turn and compares the counts. The middle page builds its own pager when first shown, so
 * the test also checks that pages nested inside a page follow the same rule.
 */
package com.valrarel.baselib.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.zalsabex.gateway.AppTestBase;
import com.zalsabex.gateway.home.adapter.ViewPagerFragmentAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** onFirstUserVisible in pagers: once per page, when that page is first shown. */
@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest extends AppTestBase {

    public static class PageFragment extends BaseFragment {
        /**
         * Number of onFirstUserVisible calls this page has received.
         */
        int shown;

        @Override
        protected View initView(LayoutInflater inflater, ViewGroup container) {
            return new FrameLayout(inflater.getContext());
        }

        @Override
        protected void onFirstUserVisible() {
            super.onFirstUserVisible();
            shown++;
        }
    }

    /** Builds its own pager of two pages when first shown, as the orders tab does. */
    public static class HostFragment extends PageFragment {
        final ArrayList<BaseFragment> children = new ArrayList<>();

        @Override
        protected void onFirstUserVisible() {
            super.onFirstUserVisible();
            children.add(new PageFragment());
            children.add(new PageFragment());
            ViewPager pager = new ViewPager(activity);
            // A pager holding fragments needs a view id. generateViewId gives the nested pager one
            // that differs from the outer pager's.
            pager.setId(View.generateViewId());
            ((ViewGroup) getView()).addView(pager);
            // The child fragment manager keeps the nested pages under this page rather than under
            // the activity.
            pager.setAdapter(new ViewPagerFragmentAdapter(getChildFragmentManager(), children));
        }
    }

    private static ArrayList<BaseFragment> pages() {
        ArrayList<BaseFragment> pages = new ArrayList<>();
        pages.add(new PageFragment());
        pages.add(new HostFragment());
        pages.add(new PageFragment());
        return pages;
    }

    private static ViewPager pager(BaseActivity activity) {
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        // A limit of 2 keeps every page of the three alive, so only selection, not creation, can
        // make a page count as shown.
        pager.setOffscreenPageLimit(2);
        activity.setContentView(pager);
        return pager;
    }

    private static int[] shown(ArrayList<BaseFragment> pages) {
        int[] shown = new int[pages.size()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = ((PageFragment) pages.get(i)).shown;
        }
        return shown;
    }

    private static void walk(ViewPager pager, ArrayList<BaseFragment> pages) {
        // Page 0 is shown as soon as the adapter is set. The other two already exist but must stay
        // at zero.
        await(() -> shown(pages)[0] == 1);
        assertArrayEquals(new int[]{1, 0, 0}, shown(pages));
        pager.setCurrentItem(2);
        await(() -> shown(pages)[2] == 1);
        // Going back to 0 and again to 2 must not raise either count, since the call comes once
        // per page.
        pager.setCurrentItem(0);
        pager.setCurrentItem(2);
        // A condition that holds at once just runs the main looper one pass, so the page changes
        // settle before the counts are read.
        await(() -> true);
        assertArrayEquals(new int[]{1, 0, 1}, shown(pages));
        ArrayList<BaseFragment> children = ((HostFragment) pages.get(1)).children;
        // The host was created as a neighbour but never selected, so it has not built its nested
        // pager yet.
        assertEquals(0, children.size());
        pager.setCurrentItem(1);
        // Selecting the host builds its two children. Its first child is the nested pager's
        // current page and gets counted; the second stays at zero.
        await(() -> children.size() == 2 && shown(children)[0] == 1);
        assertArrayEquals(new int[]{1, 1, 1}, shown(pages));
        assertArrayEquals(new int[]{1, 0}, shown(children));
    }

    @Test
    public void visibilityHintPager() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ViewPager pager = pager(activity);
        ArrayList<BaseFragment> pages = pages();
        pager.setAdapter(new ViewPagerFragmentAdapter(activity.getSupportFragmentManager(), pages));
        walk(pager, pages);
    }
}
