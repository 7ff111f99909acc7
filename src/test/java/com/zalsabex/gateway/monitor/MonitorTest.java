/*
 * Tests the camera monitoring flow through the NetDEV SDK under Robolectric. It starts from the
 * project's camera list, goes into one camera's channel list, then to that channel's recorded
 * files by day, and on to playback and download. The SDK's own discovery and login screens are
 * tested too. openFirstChannel walks the first half of that path and returns the intent for the
 * file list, which two tests then build on. Other test classes supply clickItem and started, and
 * the base class supplies signIn and await. Some checks read static fields of NetDEVSDK and
 * PlaybackDetailActivity directly, because the screens keep their SDK state there.
 */
package com.zalsabex.gateway.monitor;

import static com.zalsabex.gateway.home.HomeTest.clickItem;
import static com.zalsabex.gateway.login.StartAndLoginTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.netsdk_demo.CDevDiscovery;
import com.example.netsdk_demo.CLocalDevLogin;
import com.example.netsdk_demo.CPlayView;
import com.sdk.NetDEVSDK;
import com.zalsabex.gateway.AppTestBase;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.home.bean.NormalBean;
import com.zalsabex.gateway.monitor.ui.MonitorVideoActivity;
import com.zalsabex.gateway.monitor.ui.MonitorVideoListActivity;
import com.zalsabex.gateway.monitor.ui.PlayBackListActivity;
import com.zalsabex.gateway.monitor.ui.PlaybackDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MonitorTest extends AppTestBase {

    @Test
    public void aCameraOfTheProjectSignsInAndOpensTodaysFilesOfAChannel() {
        signIn("1001");
        MonitorVideoListActivity cameras = Robolectric.buildActivity(MonitorVideoListActivity.class).setup().get();
        RecyclerView rows = cameras.findViewById(R.id.rv_list);
        // The list fills after a request returns, so the test waits for both cameras before
        // clicking the first row.
        await(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 2);
        clickItem(rows, 0);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("大门", ((TextView) row.findViewById(R.id.tv_monitor_name)).getText().toString());
        assertEquals("南门入口", ((TextView) row.findViewById(R.id.tv_monitor_description)).getText().toString());

        MonitorVideoActivity camera = Robolectric.buildActivity(MonitorVideoActivity.class,
                started(MonitorVideoActivity.class)).setup().get();
        ListView channels = camera.findViewById(R.id.lv_channel);
        assertEquals(2, channels.getAdapter().getCount());
        assertEquals("塔吊", channels.getAdapter().getItem(1));
        // A successful sign-in leaves the live view ready to draw frames.
        assertTrue(((CPlayView) camera.findViewById(R.id.liveview_view)).m_bCanDrawFrame);

        // Clicking position 0 opens that channel's files for today; the intent's channel ID is 1,
        // so positions map to IDs starting at 1.
        channels.performItemClick(null, 0, 0);
        Intent files = started(PlayBackListActivity.class);
        List<NormalBean> today = (List<NormalBean>) files.getSerializableExtra("dataList");
        assertEquals(2, today.size());
        assertEquals(1, files.getIntExtra("m_dwChannelID", 0));
        // The second listed file's name must equal the second entry of the SDK's static file
        // table, so the list follows that table's order.
        assertEquals(today.get(1).name, NetDEVSDK.m_astVodFile[1].szFileName);

        // This intent carries the right address but the password "x", so sign-in fails: a toast
        // appears and the channel list gets no adapter.
        Intent wrong = new Intent(RuntimeEnvironment.getApplication(), MonitorVideoActivity.class)
                .putExtra("ip", "127.0.1.64").putExtra("port", "80").putExtra("userName", "admin").putExtra("password", "x");
        MonitorVideoActivity refused = Robolectric.buildActivity(MonitorVideoActivity.class, wrong).setup().get();
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ((ListView) refused.findViewById(R.id.lv_channel)).getAdapter());
    }

    @Test
    public void aDayWithFilesListsThemAndOneWithoutToasts() {
        PlayBackListActivity files = Robolectric.buildActivity(PlayBackListActivity.class, openFirstChannel()).setup().get();
        RecyclerView rows = files.findViewById(R.id.rv_list);
        // The list opens on today, which has two files.
        assertEquals(2, names(rows).size());

        LocalDate yesterday = LocalDate.now().minusDays(1);
        pickDay(files, yesterday);
        // Right after the day is confirmed the old rows are still there, because the search runs
        // off the main thread. The test then waits for yesterday's single file.
        assertEquals("the search waits off the main thread", 2, names(rows).size());
        await(() -> names(rows).size() == 1);
        // The file name embeds the day with its dashes removed, followed by the time: for example
        // 2024-05-03 becomes "20240503_090000".
        assertTrue(names(rows).get(0).contains(yesterday.toString().replace("-", "") + "_090000"));

        pickDay(files, LocalDate.now().minusDays(7));
        // A week back has no recordings, so the search toasts its failure and leaves yesterday's
        // row in place. Clicking row 0 therefore opens yesterday's file.
        await(() -> "Find file failed".equals(ShadowToast.getTextOfLatestToast()));
        clickItem(rows, 0);
        Intent playback = started(PlaybackDetailActivity.class);
        // The begin extra is yesterday at 09:00 in the device's time zone, counted in epoch
        // seconds, matching the time in the file's name.
        assertEquals(yesterday.atTime(9, 0).atZone(ZoneId.systemDefault()).toEpochSecond(), playback.getLongExtra("begin", 0));
    }

    @Test
    public void playbackPlaysTheFileAndADownloadLeavesItOnDiskAndInTheAlbum() throws Exception {
        PlayBackListActivity files = Robolectric.buildActivity(PlayBackListActivity.class, openFirstChannel()).setup().get();
        clickItem(files.findViewById(R.id.rv_list), 0);
        Intent opened = started(PlaybackDetailActivity.class);
        // A copy of the intent is used, so the later changes to its begin and end do not reach
        // this activity.
        ActivityController<PlaybackDetailActivity> controller = Robolectric.buildActivity(PlaybackDetailActivity.class,
                new Intent(opened)).setup();
        PlaybackDetailActivity playback = controller.get();
        assertTrue(playback.m_oPlaybackPlayer.m_bCanDrawFrame);
        // The playback handle stored in the static array at the SDK's window index minus one must
        // be non-zero once playback starts.
        assertNotEquals(0, PlaybackDetailActivity.lpPlaybackPlayerHandle[NetDEVSDK.gdwWinIndex - 1]);

        // Downloads land in the app's external pictures folder under zalsabex/Camera.
        File folder = new File(playback.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "zalsabex/Camera");
        playback.findViewById(R.id.tv_download).performClick();
        await(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        // The saved file's text names the camera address and channel, and the download is also
        // added to the MediaStore video table. Afterwards the button text reads the same as
        // before.
        assertTrue(Files.readString(saved[0].toPath()).contains("127.0.1.64 channel 1"));
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                shadowOf(playback.getContentResolver()).getInsertStatements().get(0).getUri());
        assertEquals("下载", ((TextView) playback.findViewById(R.id.tv_download)).getText().toString());

        controller.destroy();
        // Destroying the activity stops the player from drawing frames.
        assertFalse(playback.m_oPlaybackPlayer.m_bCanDrawFrame);

        // a range with no recording downloads nothing
        opened.putExtra("begin", opened.getLongExtra("begin", 0) - 7 * 24 * 3600);
        opened.putExtra("end", opened.getLongExtra("end", 0) - 7 * 24 * 3600);
        PlaybackDetailActivity nothing = Robolectric.buildActivity(PlaybackDetailActivity.class, opened).setup().get();
        nothing.findViewById(R.id.tv_download).performClick();
        await(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
        // A failed download writes no file, so the folder still holds only the first one.
        assertEquals(1, folder.listFiles().length);
    }

    @Test
    public void discoveryFindsTheCamerasAndChangesAnAddressOnlyWithEveryField() {
        CDevDiscovery discovery = Robolectric.buildActivity(CDevDiscovery.class).setup().get();
        // The dialog title reports two devices. The device is picked by its IP text rather than by
        // position, so the order of the replies does not matter.
        AlertDialog devices = discover(discovery);
        assertEquals("Device Num:2", shadowOf(devices).getTitle().toString());
        int yard = indexOf(devices, "IP:127.0.1.65");
        shadowOf(devices).clickOnItem(yard);
        devices.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The form fills after the dialog closes, not during the click, so the test waits for the
        // address field to hold text.
        await(() -> field(discovery, com.example.netsdk_demo.R.id.discoveryIPAddr).length() > 0);
        assertEquals("127.0.1.65", field(discovery, com.example.netsdk_demo.R.id.discoveryIPAddr).getText().toString());
        assertEquals("00:1A:2B:3C:4D:02", field(discovery, com.example.netsdk_demo.R.id.discoveryMac).getText().toString());
        assertEquals("127.0.1.1", field(discovery, com.example.netsdk_demo.R.id.discoveryGateway).getText().toString());

        field(discovery, com.example.netsdk_demo.R.id.discoveryIPAddr).setText("127.0.1.80");
        field(discovery, com.example.netsdk_demo.R.id.discoverySubMask).setText("255.255.255.0");
        field(discovery, com.example.netsdk_demo.R.id.discoveryUsername).setText("admin");
        // Modifying without the password is rejected as invalid arguments. Once every field is set
        // it succeeds, and a new discovery lists the new address.
        discovery.findViewById(com.example.netsdk_demo.R.id.discoveryModifyIP).performClick();
        assertEquals("Invalid arguments", ShadowToast.getTextOfLatestToast());
        field(discovery, com.example.netsdk_demo.R.id.discoveryPassword).setText("admin123");
        discovery.findViewById(com.example.netsdk_demo.R.id.discoveryModifyIP).performClick();
        assertEquals("modify succeed", ShadowToast.getTextOfLatestToast());
        assertTrue(indexOf(discover(discovery), "IP:127.0.1.80") >= 0);

        // Sets the address back to the one discovered. The result of this click is not checked.
        field(discovery, com.example.netsdk_demo.R.id.discoveryIPAddr).setText("127.0.1.65");
        discovery.findViewById(com.example.netsdk_demo.R.id.discoveryModifyIP).performClick();
    }

    @Test
    public void discoverysUpSignsInThroughTheFormToACamerasChannels() {
        CDevDiscovery discovery = Robolectric.buildActivity(CDevDiscovery.class).setup().get();
        // The home item in the action bar leads from discovery to the SDK login screen.
        shadowOf(discovery).clickMenuItem(android.R.id.home);
        CLocalDevLogin login = Robolectric.buildActivity(CLocalDevLogin.class, started(CLocalDevLogin.class)).setup().get();
        ((EditText) login.findViewById(com.example.netsdk_demo.R.id.loginIPAddr)).setText("127.0.1.65");
        ((EditText) login.findViewById(com.example.netsdk_demo.R.id.loginPort)).setText("80");
        ((EditText) login.findViewById(com.example.netsdk_demo.R.id.loginUsername)).setText("admin");
        ((EditText) login.findViewById(com.example.netsdk_demo.R.id.loginPassword)).setText("admin123");
        login.findViewById(com.example.netsdk_demo.R.id.loginBtn).performClick();
        MonitorVideoActivity camera = Robolectric.buildActivity(MonitorVideoActivity.class,
                started(MonitorVideoActivity.class)).setup().get();
        ListView channels = camera.findViewById(R.id.lv_channel);
        assertEquals(1, channels.getAdapter().getCount());
        assertEquals("材料堆场", channels.getAdapter().getItem(0));
    }

    /** Opens the camera list, the first camera and its first channel: the recorded file list it starts. */
    private static Intent openFirstChannel() {
        // Mirrors the first test's path but checks nothing on the way, ending at the file list for
        // the first camera's first channel.
        signIn("1001");
        MonitorVideoListActivity cameras = Robolectric.buildActivity(MonitorVideoListActivity.class).setup().get();
        RecyclerView rows = cameras.findViewById(R.id.rv_list);
        await(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 2);
        clickItem(rows, 0);
        MonitorVideoActivity camera = Robolectric.buildActivity(MonitorVideoActivity.class,
                started(MonitorVideoActivity.class)).setup().get();
        ((ListView) camera.findViewById(R.id.lv_channel)).performItemClick(null, 0, 0);
        return started(PlayBackListActivity.class);
    }

    /**
     * Pulls the file names out of the rows' adapter data, cast to NormalBean.
     */
    private static List<String> names(RecyclerView rows) {
        List<String> names = new ArrayList<>();
        for (Object file : ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData()) {
            names.add(((NormalBean) file).name);
        }
        return names;
    }

    /** Opens the date picker from the date text, turns its wheels to the day and confirms. */
    private static void pickDay(PlayBackListActivity files, LocalDate day) {
        // The date text opens the picker dialog. Its wheels are found by walking the dialog's view
        // tree.
        files.findViewById(R.id.tv_date).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collectWheels(picker.getWindow().getDecorView(), wheels);
        // The wheels are taken in tree order as year, month and day; this test relies on that
        // order.
        wheels.get(0).setValue(day.getYear());
        wheels.get(1).setValue(day.getMonthValue());
        // The day wheel's maximum is raised to the month's length before setting the day.
        // Otherwise a day past the wheel's current range, such as the 31st, would not be accepted
        // as given.
        wheels.get(2).setMaxValue(day.lengthOfMonth());
        wheels.get(2).setValue(day.getDayOfMonth());
        // button1 is the dialog's positive button, which confirms the picked day.
        picker.findViewById(android.R.id.button1).performClick();
    }

    /**
     * Depth-first, in child order. A NumberPicker's own children are not searched, since the
     * branch stops at the picker.
     */
    private static void collectWheels(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWheels(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    /** Taps discovery: the screen stays free while the replies come in, the list shows after 3 s. */
    private static AlertDialog discover(CDevDiscovery discovery) {
        // The dialog showing before the tap is kept, to prove the tap opens nothing at once while
        // the replies are still arriving.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        discovery.findViewById(com.example.netsdk_demo.R.id.AutoDiscovery).performClick();
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
        // Advancing the main looper by 3 s runs the delayed step that shows the device list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Returns the index of the first item whose text contains the given text, or -1 if none does.
     */
    private static int indexOf(AlertDialog devices, String text) {
        CharSequence[] items = shadowOf(devices).getItems();
        for (int i = 0; i < items.length; i++) {
            if (items[i].toString().contains(text)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Looks up one of the discovery form's EditText fields by its ID from the SDK's resources.
     */
    private static EditText field(CDevDiscovery discovery, int id) {
        return discovery.findViewById(id);
    }
}
