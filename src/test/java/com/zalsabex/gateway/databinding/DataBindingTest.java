/*
 * Exercises the generated binding for activity_certification and the app's DataBinderMapperImpl
 * directly. A WebViewActivity serves only as the context for the LayoutInflater. The tests check
 * that inflation fills id, tagged and include fields and clears the layout tags. Click callbacks
 * appear only after the pending bindings run on the main looper. The mapper rejects a missing or
 * mismatched tag, returns null for layouts it does not bind, and resolves layout ids only from
 * full "layout/..._0" tags.
 */
package com.zalsabex.gateway.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.zalsabex.gateway.DataBinderMapperImpl;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.certification.viewmodel.CertificationViewModel;
import com.zalsabex.gateway.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    /**
     * JUnit creates a new test instance per test method, so each test gets its own host activity
     * and inflater.
     */
    private final Activity host = Robolectric.buildActivity(WebViewActivity.class).setup().get();
    private final LayoutInflater inflater = LayoutInflater.from(host);

    @Test
    public void inflateFillsTaggedIdAndIncludedSlots() {
        // Inflated without a parent and without attaching, so the binding's root is the layout's
        // own top view.
        ActivityCertificationBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_certification, null, false);
        View root = binding.getRoot();

        // binding_N tags, a nested view listed by id, and the include's own binding
        assertSame(root.findViewById(R.id.tv_sex), binding.tvSex);
        assertSame(root.findViewById(R.id.bt_next), binding.btNext);
        assertSame(root.findViewById(R.id.et_id_num), binding.etIdNum);
        assertSame(root.findViewById(R.id.include), binding.include.getRoot());
        assertSame(root.findViewById(R.id.normal_title), binding.include.normalTitle);
        // The include binding's own include field refers to its root view.
        assertSame(binding.include.include, binding.include.getRoot());
        // the layout tags are spent once bound
        assertNull(root.getTag());
        assertNull(binding.tvSex.getTag());
        assertNull(binding.include.getRoot().getTag());
    }

    @Test
    public void aRebindWiresTheClickCallbacks() {
        ActivityCertificationBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_certification, null, false);
        List<Integer> clicked = new ArrayList<>();
        // An anonymous subclass records the id of each clicked view instead of running the real
        // click handling.
        binding.setCert(new CertificationViewModel(null) {
            @Override
            public void click(View view) {
                clicked.add(view.getId());
            }
        });
        // Setting the variable only schedules a rebind, so no listener is attached yet.
        assertFalse(binding.tvSex.hasOnClickListeners());

        // Idling the main looper runs the pending rebind, which attaches the click callbacks.
        shadowOf(Looper.getMainLooper()).idle();
        binding.tvSex.performClick();
        binding.btNext.performClick();

        // The two clicks arrive in the order they were performed.
        assertEquals(List.of(R.id.tv_sex, R.id.bt_next), clicked);
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void theMapperRejectsAMissingOrForeignTag() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View untagged = new FrameLayout(host);
        // An untagged view fails with the mapper's "view must have a tag" RuntimeException.
        RuntimeException missing = assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, untagged, R.layout.activity_normal_list));
        assertEquals("view must have a tag", missing.getMessage());

        View foreign = new FrameLayout(host);
        foreign.setTag("layout/activity_webview_0");
        // A tag naming another layout fails with IllegalArgumentException, whose message ends with
        // the tag it received.
        IllegalArgumentException wrong = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, foreign, R.layout.activity_normal_list));
        assertTrue(wrong.getMessage().endsWith("Received: layout/activity_webview_0"));

        // a layout the app does not bind gives no binding, through the runtime as well
        assertNull(mapper.getDataBinder(null, foreign, R.layout.item_text_left));
        assertNull(DataBindingUtil.inflate(inflater, R.layout.item_text_left, null, false));
        assertEquals(R.layout.activity_webview, mapper.getLayoutId("layout/activity_webview_0"));
        // Only the full tag form with the "layout/" prefix resolves; without it the lookup returns
        // 0.
        assertEquals(0, mapper.getLayoutId("activity_webview_0"));
    }
}
