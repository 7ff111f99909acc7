/*
 * Sends real requests through HttpManager's Retrofit client, its converter and BaseDataSubscriber
 * to the in-process StubServer, and checks what reaches the screen. Bodies delivered to the
 * activity-bound subscriber land in data. RxJava's global error handler is pointed at undelivered,
 * so errors that reach no subscriber can be asserted; it is reset after each test. The cases cover
 * signing and the raw reply, binary bodies from UploadHttpManager, toasts and loading indicators
 * on server, routing, timeout and offline failures, BaseDataObserver with plain strings, and a
 * reply that is not JSON.
 */
package com.valrarel.baselib.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.hawk.Hawk;
import com.valrarel.baselib.base.BaseActivity;
import com.valrarel.baselib.common.utils.RxUtil;
import com.valrarel.baselib.common.utils.RxUtilTest;
import com.valrarel.baselib.common.utils.SpUtil;
import com.valrarel.baselib.common.widget.loading.LoadingUtil;
import com.zalsabex.gateway.AppTestBase;
import com.zalsabex.gateway.utils.Md5Utils;
import com.zalsabex.gateway.webview.utils.PhoneModelUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;
import stubserver.Reply;

/** Requests through HttpManager, the converter and BaseDataSubscriber to the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BaseDataSubscriberTest extends AppTestBase {

    interface TestApi {
        @POST
        Observable<String> post(@Url String path, @Body Map<String, Object> body, @HeaderMap Map<String, Object> headers);
    }

    private BaseActivity activity;
    private final AtomicReference<String> data = new AtomicReference<>();
    /**
     * Errors RxJava could not deliver to any observer.
     */
    private final AtomicReference<Throwable> undelivered = new AtomicReference<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The error is recorded here instead of going to RxJava's default handling, so the test
        // can assert on it.
        RxJavaPlugins.setErrorHandler(undelivered::set);
    }

    @After
    public void tearDown() {
        // The handler is global, so it is reset to leave other tests unaffected.
        RxJavaPlugins.reset();
    }

    private void send(Observable<String> request) {
        // This is the same chain the app's own calls use: lifecycle binding and schedulers, then
        // BaseDataSubscriber with the activity's error handler.
        request.compose(RxUtil.bindLifecycleAndApplySchedulers(activity))
                .subscribe(new BaseDataSubscriber<String>(activity.httpErrorHandlerImp) {
                    @Override
                    public void onDataNext(String body) {
                        data.set(body);
                    }
                });
    }

    private Observable<String> post(String path, Map<String, Object> body) {
        // getHeader derives the headers from the body, so the body must be complete before this is
        // called.
        return HttpManager.getInstance().getApi(TestApi.class).post(path, body, PhoneModelUtils.getHeader(body));
    }

    @Test
    public void signedJsonBodyReachesServerAndRawReplyComesBack() {
        // The token arrives as the accesstoken header and is asserted below. The openId arrives as
        // the openid header and is part of the signature.
        Hawk.put("openId", "open-1001");
        SpUtil.saveOrUpdate("token", "token-1001");
        AtomicReference<String> sent = new AtomicReference<>();
        AtomicReference<String> token = new AtomicReference<>();
        server().route("baselib/signed", r -> {
            token.set(r.headers.get("accesstoken"));
            // The route recomputes the signature as the MD5 of accesstoken + openid + body JSON +
            // timestamp and compares it ignoring case. A mismatch answers with 401, so a code of 0
            // below proves the client signed the same way.
            String signed = r.headers.get("accesstoken") + r.headers.get("openid")
                    + JSON.toJSONString(r.body) + r.headers.get("timestamp");
            JSONObject reply = Md5Utils.md5(signed).equalsIgnoreCase(r.headers.get("signature"))
                    ? Reply.ok(r.body) : Reply.fail(401, "bad signature");
            // The exact reply text, trailing newline included, is kept to prove the client hands
            // the body on unchanged.
            sent.set(JSON.toJSONString(reply) + "\n");
            return sent.get();
        });
        Map<String, Object> body = PhoneModelUtils.getMap(activity);
        // The count is added before the headers are built, so the signature covers it. Reply.ok
        // echoes the body back in data.
        body.put("count", 5);

        send(post("baselib/signed", body));
        await(() -> data.get() != null);

        assertEquals(sent.get(), data.get());
        assertEquals("token-1001", token.get());
        JSONObject reply = JSON.parseObject(data.get());
        assertEquals(0, (int) reply.getInteger("code"));
        // fastjson parses the echoed 5 as an Integer, so it equals the boxed literal.
        assertEquals(5, reply.getJSONObject("data").get("count"));
    }

    @Test
    public void responseBodyPassesThroughUnconverted() throws Exception {
        // These bytes are not valid UTF-8, so any text conversion on the way would change them.
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 0, 1};
        // An unknown uuid gets an empty body, so a match also proves the query parameter was sent.
        server().route("message/getCaptcha", r -> "u7".equals(r.param("uuid")) ? image : new byte[0]);

        ResponseBody body = UploadHttpManager.getInstance().getApi().getPicCode("u7").blockingFirst();

        assertArrayEquals(image, body.bytes());
    }

    @Test
    public void failuresEndInToastsAndCloseTheDialog() {
        // A route that throws makes the server answer HTTP 500, the status the toast must carry.
        server().route("baselib/fail", r -> {
            throw new IllegalStateException("broken");
        });
        // Both loading indicators are opened first: the activity's dialog, and the LoadingUtil
        // view added to the content and found by the page as its tag.
        activity.dialogHandlerImp.showDialog();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        RxUtilTest.PageFragment page = new RxUtilTest.PageFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        LoadingUtil.showLoading(page);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertNotNull(content.findViewWithTag(page));

        send(post("baselib/fail", PhoneModelUtils.getMap(activity)));
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The failure handler must toast a message starting with "请求异常" that carries the HTTP
        // status, close the dialog and remove the page's loading view.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("请求异常"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("HTTP 500"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(content.findViewWithTag(page));

        // An unknown route gets the same message as having no network.
        send(post("baselib/no-such-route", PhoneModelUtils.getMap(activity)));
        // shownToastCount counts every toast so far, so each case waits for one more.
        await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("请检查网络连接并重试", ShadowToast.getTextOfLatestToast());

        // A timeout that never reaches the server, while a network is active, gives the timeout
        // message.
        send(Observable.error(new SocketTimeoutException("timeout")));
        await(() -> ShadowToast.shownToastCount() == 3);
        assertEquals("请求超时", ShadowToast.getTextOfLatestToast());

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // With no active network, the same timeout gives the network message, so the connectivity
        // check comes before the error type.
        send(Observable.error(new SocketTimeoutException("timeout")));
        await(() -> ShadowToast.shownToastCount() == 4);
        assertEquals("请检查网络连接并重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void typedObserverHandsOnAnyStringAndEndsWithoutAHandler() {
        List<String> received = new ArrayList<>();
        // Without schedulers this runs synchronously. Both strings, one JSON array text and one
        // plain text, must reach onNextChat unchanged, and the error must end the stream even
        // though no error handler was given.
        Observable.just("[1,2]", "plain text").concatWith(Observable.error(new SocketTimeoutException("timeout")))
                .subscribe(new BaseDataObserver<String>() {
                    @Override
                    public void onNextChat(String data) {
                        received.add(data);
                    }
                });
        assertEquals(List.of("[1,2]", "plain text"), received);
    }

    @Test
    public void bodyThatIsNotJsonNeverReachesTheScreen() {
        // The route answers with text that is not JSON.
        server().route("baselib/text", r -> "<html>gateway error</html>");

        send(post("baselib/text", PhoneModelUtils.getMap(activity)));
        // The converter's parse failure never reaches the subscriber. It ends in RxJava's global
        // handler, with the JSONException as its cause.
        await(() -> undelivered.get() != null);

        assertEquals("JSONException", undelivered.get().getCause().getClass().getSimpleName());
        // data stays null, so onDataNext never ran.
        assertNull(data.get());
    }
}
