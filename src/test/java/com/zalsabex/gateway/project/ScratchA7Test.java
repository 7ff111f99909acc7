package com.zalsabex.gateway.project;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalsabex.gateway.AppTestBase;
import com.zalsabex.gateway.project.ui.ProjectFragment;
import com.zalsabex.gateway.project.ui.ProjectIChildFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchA7Test extends AppTestBase {
    @Test
    public void fragmentForm() {
        signIn("1002");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProjectFragment fragment = new ProjectFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        await(() -> fragment.binding.viewPager.getAdapter() != null);
        ProjectIChildFragment all = (ProjectIChildFragment) ((FragmentPagerAdapter) fragment.binding.viewPager.getAdapter()).getItem(0);
        await(() -> all.binding != null && all.binding.rvList.getAdapter() != null && ((BaseQuickAdapter<?, ?>) all.binding.rvList.getAdapter()).getData().size() == 3);
    }
}
