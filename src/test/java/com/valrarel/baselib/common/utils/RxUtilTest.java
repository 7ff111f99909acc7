/*
 * Checks RxUtil.bindLifecycleAndApplySchedulers bound to an activity and to a fragment. Work must
 * run on an RxJava IO thread, results must come back on the main looper's thread, and the
 * subscription must end when the bound lifecycle ends. PublishSubjects that never emit play the
 * part of requests still running, and hasObservers shows whether the chain still holds them.
 */
package com.valrarel.baselib.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valrarel.baselib.base.BaseActivity;
import com.valrarel.baselib.base.BaseFragment;
import com.zalsabex.gateway.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

@RunWith(RobolectricTestRunner.class)
public class RxUtilTest extends AppTestBase {

    public static class PageFragment extends BaseFragment {
        @Override
        protected View initView(LayoutInflater inflater, ViewGroup container) {
            return new FrameLayout(inflater.getContext());
        }
    }

    @Test
    public void worksOnIoDeliversOnMainAndStopsWhenTheActivityIsDestroyed() {
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class).setup();
        AtomicReference<String> workThread = new AtomicReference<>();
        AtomicReference<Thread> deliveryThread = new AtomicReference<>();
        // fromCallable reports the name of the thread the callable ran on, which is the
        // subscribeOn thread.
        Observable.fromCallable(() -> Thread.currentThread().getName())
                .compose(RxUtil.bindLifecycleAndApplySchedulers(controller.get()))
                .subscribe(name -> {
                    workThread.set(name);
                    deliveryThread.set(Thread.currentThread());
                });
        await(() -> workThread.get() != null);
        // RxJava's IO scheduler names its threads RxCachedThreadScheduler-n. The name also serves
        // as the failure message.
        assertTrue(workThread.get(), workThread.get().startsWith("RxCachedThreadScheduler"));
        assertEquals(Looper.getMainLooper().getThread(), deliveryThread.get());

        PublishSubject<String> pending = PublishSubject.create();
        pending.compose(RxUtil.bindLifecycleAndApplySchedulers(controller.get())).subscribe();
        // Subscription to the subject happens on the IO thread, so the test waits until the
        // observer is attached before destroying.
        await(pending::hasObservers);
        // Destroying the activity must dispose the chain, which removes the observer from the
        // subject.
        controller.pause().stop().destroy();
        assertFalse(pending.hasObservers());

        PublishSubject<String> late = PublishSubject.create();
        // Binding to an activity that is already destroyed must end the chain at once, so nothing
        // stays subscribed after one looper pass.
        late.compose(RxUtil.bindLifecycleAndApplySchedulers(controller.get())).subscribe();
        await(() -> true);
        assertFalse(late.hasObservers());
    }

    @Test
    public void stopsWhenTheFragmentIsRemovedWhileItsActivityLives() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        PageFragment fragment = new PageFragment();
        // commitNow attaches the fragment synchronously, so its lifecycle has started before the
        // chain is bound to it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        PublishSubject<String> pending = PublishSubject.create();
        pending.compose(RxUtil.bindLifecycleAndApplySchedulers(fragment)).subscribe();
        await(pending::hasObservers);

        // Removing the fragment ends its lifecycle while the activity lives on. The binding must
        // follow the fragment, not the activity.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();

        assertFalse(pending.hasObservers());
        assertFalse(activity.isDestroyed());
    }
}
