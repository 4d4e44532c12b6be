/*
 * Robolectric tests that drive wallet screens against an API server started once for the class
 * from a JSON data file, plus the Bluetooth control panel and audio recording and playback, which
 * rely on Robolectric shadows rather than the server. Server-backed tests log in a phone number,
 * build the activity, wait for its requests with ServerApp.waitForServer, then read the views or
 * query the server to check what it stored. Lists are read through the row helper, which lays out
 * the RecyclerView so its rows exist. The Bluetooth and media tests call the fragment's callbacks
 * and fields directly to play the device's part.
 */
package com.evratix.thinksnsplus.modules.wallet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean;
import com.evratix.thinksnsplus.data.source.remote.CircleClient;
import com.evratix.thinksnsplus.data.source.remote.WalletClient;
import com.evratix.thinksnsplus.modules.wallet.bill.BillActivity;
import com.evratix.thinksnsplus.modules.wallet.bill_detail.BillDetailActivity;
import com.evratix.thinksnsplus.modules.wallet.coins.recording.PlaybackDialogFragment;
import com.evratix.thinksnsplus.modules.wallet.coins.recording.RecordingItem;
import com.evratix.thinksnsplus.modules.wallet.coins.recording.RecordingService;
import com.evratix.thinksnsplus.modules.wallet.coins.v2.ControlFragment;
import com.evratix.thinksnsplus.modules.wallet.reward.RewardActivity;
import com.evratix.thinksnsplus.modules.wallet.reward.RewardFragment;
import com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail.WithdrawalsDetailActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.UUID;

import apiserver.ApiServer;

/** Wallet screens nothing starts or hosts, against the server (src/test/resources/wallet/bills.json) and the device stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class WalletScreensJobsTest {

    /**
     * Shared by every test in the class: one server starts before the first test and stops after
     * the last, so data a test writes stays on it for the tests that follow.
     */
    private static ApiServer server;

    @BeforeClass
    public static void start() throws Exception {
        // Seeds the server from the bills data file and serves the wallet and circle client
        // interfaces; the handle is kept so the server can be stopped.
        server = ServerApp.startServer(new File("src/test/resources/wallet/bills.json"), WalletClient.class, CircleClient.class);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /** The withdrawal records (nothing starts them) list the user's withdrawals on the server, the amount in yuan and its state. */
    @Test
    public void withdrawalRecordsListTheServersWithdrawals() throws Exception {
        // Each test here logs in its own phone number, and the count of one below depends on the
        // server holding no other withdrawal for this user.
        ServerApp.logIn("13800000161");
        // The withdrawal is posted straight to the server before the screen opens, so the list's
        // first request returns it; its value of 2000 is checked below as 20.0 in the money
        // format, that is, divided by 100.
        ServerApp.call("POST", "api/v2/withdraw", "{\"value\": 2000, \"cost_password\": \"pw1234\", \"channel\": \"alipay\"}");
        AppCompatActivity records = Robolectric.buildActivity(WithdrawalsDetailActivity.class).setup().get();
        // Setup only sends the list request; waiting lets the response reach the adapter before
        // the item count is read.
        ServerApp.waitForServer();
        RecyclerView list = records.findViewById(R.id.swipe_target);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = row(list, 0);
        // text1 carries the amount, and text2 carries the state, which only has to begin with the
        // in-progress text.
        assertEquals(records.getString(R.string.money_format, 20.0), ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        assertTrue(((TextView) row.findViewById(android.R.id.text2)).getText().toString().startsWith(records.getString(R.string.withdraw_doing)));
    }

    /** The bills (nothing starts them) list the server's bills; a bill opens its detail, which shows it. */
    @Test
    public void billsListTheServersBillsAndOneOpensItsDetail() throws Exception {
        ServerApp.logIn("13800000162");
        AppCompatActivity bills = Robolectric.buildActivity(BillActivity.class).setup().get();
        ServerApp.waitForServer();
        RecyclerView list = bills.findViewById(R.id.swipe_target);
        // Both bills come from the seeded data file for this user.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("打赏", ((TextView) row(list, 0).findViewById(android.R.id.text1)).getText().toString());
        row(list, 0).performClick();
        // Robolectric records the started activity instead of launching it, so the test builds the
        // detail itself from the same intent and the extras the list put in it.
        Intent detail = shadowOf(bills).getNextStartedActivity();
        assertEquals(BillDetailActivity.class.getName(), detail.getComponent().getClassName());

        AppCompatActivity bill = Robolectric.buildActivity(BillDetailActivity.class, detail).setup().get();
        assertEquals(bill.getString(R.string.transaction_success), ((TextView) bill.findViewById(R.id.bill_status)).getText().toString());
        assertEquals(bill.getString(R.string.money_format, 5.0), ((TextView) bill.findViewById(R.id.tv_mine_money)).getText().toString());
        assertEquals("小提琴手", ((TextView) bill.findViewById(R.id.bill_user)).getText().toString());
        assertEquals("打赏了你的动态", ((TextView) bill.findViewById(R.id.bill_desc)).getText().toString());
        assertEquals(View.GONE, bill.findViewById(R.id.bill_account_container).getVisibility());
    }

    /** On the tip screen (nothing starts it), a chosen tip beyond the user's points is refused on the phone; a typed one within them reaches the server. */
    @Test
    public void tipBeyondThePointsIsRefusedAndOneWithinThemIsSent() throws Exception {
        // The points balance is overwritten locally to 3 and saved back through the auth
        // repository, so the screen measures tips against 3 whatever the login returned.
        AuthBean auth = ServerApp.logIn("13800000163");
        IntegrationBean points = new IntegrationBean();
        points.setSum(3);
        auth.getUser().setCurrency(points);
        AppApplication.getContext().getAuthRepository().saveAuthBean(auth);
        // Reward type feeds and source id 5 make a tip land at api/v2/feeds/5/rewards, the path
        // read back below.
        Intent intent = new Intent().putExtra(RewardFragment.REWARD_TYPE, "feeds").putExtra(RewardFragment.SOURCE_ID, 5L);
        AppCompatActivity reward = Robolectric.buildActivity(RewardActivity.class, intent).setup().get();

        ((RadioButton) reward.findViewById(R.id.rb_two)).setChecked(true); // 5 points
        // A tip of 5 exceeds the 3 points, so the click must be refused on the phone: the reward
        // path then yields no JSON array, and the screen stays open.
        reward.findViewById(R.id.bt_top).performClick();
        ServerApp.waitForServer();
        assertFalse(ServerApp.get("api/v2/feeds/5/rewards").isJsonArray()); // nothing kept there
        assertFalse(reward.isFinishing());

        ((EditText) reward.findViewById(R.id.et_input)).setText("2");
        reward.findViewById(R.id.bt_top).performClick();
        ServerApp.waitForServer();
        assertEquals(2, ServerApp.get("api/v2/feeds/5/rewards").getAsJsonArray().get(0).getAsJsonObject().get("amount").getAsInt());
        assertTrue(reward.isFinishing());
    }

    /**
     * The Bluetooth control panel (nothing hosts it) connects to the instrument it finds and writes a transposition
     * step to it. As far as the code goes: the instrument is Robolectric's BLE stand-in (a GATT with the panel's service).
     */
    @Test
    public void controlPanelWritesATranspositionToTheInstrument() {
        // Location and Bluetooth scan and connect permissions are granted before the fragment is
        // added, because scanning and connecting start from its clicks.
        shadowOf(AppApplication.getContext()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        // A bare activity hosts the panel; commitNow attaches it synchronously, so getView works
        // on the following lines.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ControlFragment panel = ControlFragment.newInstance(false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, panel).commitNow();

        panel.getView().findViewById(R.id.dev_list).performClick(); // scans and lists what it finds
        BluetoothDevice instrument = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        // Nothing reports real scan results, so the test calls the panel's scan callback itself
        // with one device, a signal of -40 and an empty scan record.
        panel.scanCallback.onLeScan(instrument, -40, new byte[0]);
        // Running the queued main-thread work lets the found device reach the device-list dialog's
        // adapter.
        shadowOf(Looper.getMainLooper()).idle();
        ListView found = ShadowDialog.getLatestDialog().findViewById(R.id.listview_device);
        assertEquals(1, found.getAdapter().getCount());
        // Picking the entry makes the panel connect, which is what sets panel.gatt for the steps
        // that follow.
        found.performItemClick(null, 0, 0);

        // The service and its write-and-notify characteristic use the panel's own UUIDs, entries 0
        // and 1, so the panel's discovery finds the characteristic it writes to.
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(panel.UUIDs[0]), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(panel.UUIDs[1]),
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_WRITE));
        ShadowBluetoothGatt gatt = shadowOf(panel.gatt);
        // The service is registered as discoverable, so service discovery on this GATT returns it
        // once connected.
        gatt.addDiscoverableService(service);
        // The connection result is delivered by calling the GATT callback directly; idling then
        // runs the work it posted before the connect state is checked.
        panel.gattCallback.onConnectionStateChange(panel.gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ControlFragment.getBlueTool().getConnectState());

        // The expected key is read from the static yiIndex before the click, which moves it one
        // step right; for example, from 0 the label becomes keyNames[1] and 1 is the fifth byte
        // written.
        int key = ControlFragment.yiIndex + 1;
        panel.getView().findViewById(R.id.right).performClick();
        assertEquals(panel.keyNames[key], ((TextView) panel.getView().findViewById(R.id.yidiao)).getText().toString());
        // Only the fifth byte depends on the key; the rest of the written message is fixed as
        // listed.
        assertArrayEquals(new byte[]{0x04, (byte) 0xf0, 0x42, 0x22, (byte) key, 0x00, (byte) 0xf7}, gatt.getLatestWrittenBytes());
    }

    /**
     * The recording service and the playback dialog (nothing starts them): the service records the microphone to a file
     * and keeps its path and length; the dialog shows that recording and plays it. As far as the code goes:
     * MediaRecorder and MediaPlayer are Robolectric's stand-ins; the record dialog's own record button does nothing
     * (its onRecord is empty in the code).
     */
    @Test
    public void recordingIsKeptAndPlayedBack() {
        // create and startCommand run the service's start path, with flags 0 and start id 1, and
        // the recorder it sets up is read next.
        ServiceController<RecordingService> recording = Robolectric.buildService(RecordingService.class).create().startCommand(0, 1);
        MediaRecorder recorder = recording.get().recorder;
        assertEquals(MediaRecorder.AudioSource.MIC, shadowOf(recorder).getAudioSource());
        // The output path is read before destroy; destroying the service is what leaves it under
        // audio_path in the sp_name_audio preferences.
        String file = recording.get().filePath;
        recording.destroy();
        assertEquals(file, AppApplication.getContext().getSharedPreferences("sp_name_audio", Context.MODE_PRIVATE).getString("audio_path", null));

        // The media player shadow only prepares sources it knows; this registers the file with a
        // duration of 75000 ms and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file), new ShadowMediaPlayer.MediaInfo(75000, 0));
        // The parcel is written in the order RecordingItem's CREATOR reads it: name, path, then
        // length in milliseconds; rewinding to position 0 before reading is required.
        Parcel parcel = Parcel.obtain();
        parcel.writeString("My Recording");
        parcel.writeString(file);
        parcel.writeLong(75000);
        parcel.setDataPosition(0);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PlaybackDialogFragment playback = PlaybackDialogFragment.newInstance(RecordingItem.CREATOR.createFromParcel(parcel));
        playback.showNow(host.getSupportFragmentManager(), "playback");
        Dialog dialog = playback.getDialog();
        assertEquals("My Recording", ((TextView) dialog.findViewById(R.id.file_name_text_view)).getText().toString());
        // 75000 ms is 75 seconds, shown as minutes and seconds: 01:15.
        assertEquals("01:15", ((TextView) dialog.findViewById(R.id.file_length_text_view)).getText().toString());

        dialog.findViewById(R.id.fab_play).performClick();
        // Play sets the seek bar's range to the player's duration of 75000.
        assertEquals(75000, ((SeekBar) dialog.findViewById(R.id.seekbar)).getMax());
        assertTrue(playback.isPlaying);
        assertEquals(DataSource.toDataSource(file), shadowOf(playback.mediaPlayer).getDataSource());
    }

    /** Playback paused and the screen left (which lets the player go): back on it, play plays the recording again. */
    @Test
    public void playAfterPausingAndLeavingPlaysAgain() {
        // Only the media info registered for this path is needed for the player shadow to prepare
        // it.
        String file = "/sdcard/DCIM/Camera/My Recording_1.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file), new ShadowMediaPlayer.MediaInfo(75000, 0));
        Parcel parcel = Parcel.obtain();
        parcel.writeString("My Recording");
        parcel.writeString(file);
        parcel.writeLong(75000);
        parcel.setDataPosition(0);
        // The controller is kept, not just the activity, so the host can be paused and resumed
        // later.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        PlaybackDialogFragment playback = PlaybackDialogFragment.newInstance(RecordingItem.CREATOR.createFromParcel(parcel));
        playback.showNow(host.get().getSupportFragmentManager(), "playback");
        View play = playback.getDialog().findViewById(R.id.fab_play);
        play.performClick(); // plays
        play.performClick(); // pauses
        // Pausing and resuming the host stands for leaving and returning; the next play must then
        // set up a player again, and the data-source check confirms it points at the same file.
        host.pause().resume();

        play.performClick();
        assertTrue(playback.isPlaying);
        assertEquals(DataSource.toDataSource(file), shadowOf(playback.mediaPlayer).getDataSource());
    }

    /** The row at the position, laid out (the list is measured first). */
    private static View row(RecyclerView list, int position) {
        // Exact 1080x1920 specs and a layout pass make the RecyclerView bind its visible rows;
        // without them findViewHolderForAdapterPosition returns null and reading itemView throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
