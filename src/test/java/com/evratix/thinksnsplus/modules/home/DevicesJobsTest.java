package com.evratix.thinksnsplus.modules.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.modules.home.devicelist.DeviceListActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.apx2.DeviceApx2SettingActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;
import com.evratix.thinksnsplus.modules.home.devicelist.devicesetting.DeviceSettingActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.gc2h.DeviceGc2hActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.dw02.DeviceDW02Activity;
import com.evratix.thinksnsplus.modules.home.devicelist.gc2h.fn.FnActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.hint.DeviceHintActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.hint.pdf.DeviceHintPDFActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.gc2h.huxicurve.HuxiCurveActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.gc2h.recyclenum.RecycleNumActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.gc2h.glidespead.GlideSpeadActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.gc2h.glidespead.GlideSpeadFragment;
import com.evratix.thinksnsplus.modules.home.devicelist.gc2h.yinsesort.YinseSortListActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.other.DeviceOtherActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.restore.DeviceRestoreActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.BluetoothUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;


/**
 * Devices: the BLE instruments run against the FastBle stand-in; a test gives the device's replies.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class DevicesJobsTest extends HomeJobs {

    private static final String MAC = "AA:BB:CC:00:00:01";
    @BeforeClass
    public static void start() throws Exception {
        startServer(null, CommonClient.class);
    }

    @Before
    public void user() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BleManager.getInstance().clearScanDevices();
        BleManager.getInstance().getWrites().clear();
    }

    /** Search finds a GC2H, a tap connects it, its serial reply registers it on the server under the user. */
    @Test
    public void aFoundInstrumentConnectsAndIsAddedToTheUsersDevices() throws Exception {
        BleDevice flow = instrument("Flow");
        BleManager.getInstance().addScanDevice(flow);
        Activity list = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        ServerApp.waitForServer();
        list.findViewById(R.id.ll_add).performClick();
        ServerApp.waitForServer();
        RecyclerView found = list.findViewById(R.id.recycleview_device);
        layOut(found);
        assertEquals("the search found nothing", 1, found.getAdapter().getItemCount());
        row(found, 0).performClick();
        ServerApp.waitForServer();
        byte[] query = last(BleManager.getInstance().getWrites());
        assertEquals((byte) 0x40, query[3]);

        BleManager.getInstance().deviceSends(MAC, "\u0080\u0080\u00F0\u0004GC2H00000001\u0000\u00F7".getBytes(StandardCharsets.ISO_8859_1));
        ServerApp.waitForServer();
        String devices = get("api/v2/device");
        assertTrue(devices, devices.contains("\"device_sn\":\"GC2H00000001\"") && devices.contains("\"mac\":\"" + MAC + "\"")
                && devices.contains("\"device_name\":\"Flow\""));
    }

    /** The settings screen reads the instrument's preset, shows it and registers the device with the version it read. */
    @Test
    public void theSettingsScreenShowsThePresetAndRegistersTheVersionRead() throws Exception {
        BleDevice wind = instrument("Wind One");
        BleManager.getInstance().addScanDevice(wind);
        BluetoothUtils.connBluetooth(wind);
        ServerApp.waitForServer();
        DeviceListBean bean = new DeviceListBean();
        bean.setMac(MAC);
        bean.setDevice_name("Wind One");
        bean.setDevice_sn("WD010000000042");
        bean.setProject_name("wind");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DeviceSettingActivity.class).putExtra("currentOnClickDeviceBean", (android.os.Parcelable) bean);
        Activity settings = Robolectric.buildActivity(DeviceSettingActivity.class, open).setup().get();
        assertEquals((byte) 0x20, last(BleManager.getInstance().getWrites())[3]);

        BleManager.getInstance().deviceSends(MAC, new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xF0, 0x02, 0, 2, 1, 0, 12, 64, 0, 0, 0, 0, 0, 3, 1, (byte) 0xF7});
        ServerApp.waitForServer();
        assertEquals("笛子", ((TextView) settings.findViewById(R.id.tv_yinse_name)).getText().toString());
        String devices = get("api/v2/device");
        assertTrue(devices, devices.contains("\"device_sn\":\"WD010000000042\"") && devices.contains("\"model\":\"1.0.0.3\"")
                && devices.contains("\"project_name\":\"wind\"") && devices.contains("\"mac\":\"" + MAC + "\""));
    }

    /** A transpose picked on the GC2H's Fn screen goes out in the GC2H's next settings frame. */
    @Test
    public void theFnTransposeReachesTheGc2hSettingsFrame() throws Exception {
        BleDevice flow = instrument("Flow");
        BleManager.getInstance().addScanDevice(flow);
        BluetoothUtils.connBluetooth(flow);
        BluetoothGatt gatt = offerMidiService(flow);
        ServerApp.waitForServer();
        DeviceListBean bean = new DeviceListBean();
        bean.setMac(MAC);
        bean.setDevice_name("Flow");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DeviceGc2hActivity.class).putExtra("currentOnClickDeviceBean", (android.os.Parcelable) bean);
        Activity gc2h = Robolectric.buildActivity(DeviceGc2hActivity.class, open).setup().get();
        gc2h.findViewById(R.id.ll_fn).performClick();
        Intent fnIntent = shadowOf(gc2h).getNextStartedActivity();
        assertEquals(FnActivity.class.getName(), fnIntent.getComponent().getClassName());

        Activity fn = Robolectric.buildActivity(FnActivity.class, fnIntent).setup().get();
        fn.findViewById(R.id.tv_diao_name).performClick();
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.recycleview);
        row(rows, 4).findViewById(R.id.tv).performClick();
        fn.findViewById(com.jalsaren.mp.R.id.iv_back).performClick();
        ServerApp.waitForServer();

        byte[] settings = shadowOf(gatt).getLatestWrittenBytes();
        assertEquals(51, settings.length);
        assertEquals(11 - 4, settings[47]);
    }

    /** The instrument's BLE-MIDI service as its GATT offers it (the settings frames are written on it directly). */
    private static BluetoothGatt offerMidiService(BleDevice device) {
        BluetoothGatt gatt = shadowOf(device.getDevice()).getBluetoothGatts().get(0);
        BluetoothGattService midi = new BluetoothGattService(UUID.fromString("03B80E5A-EDE8-4B33-A751-6CE34EC4C700"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        midi.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString("7772E5DB-3868-4112-A1A9-F2669D106BF3"),
                BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE | BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_WRITE));
        shadowOf(gatt).addDiscoverableService(midi);
        gatt.discoverServices();
        return gatt;
    }

    /** The DW02 screen shows the preset the device sends; a MIDI channel picked on the number screen is sent. */
    @Test
    public void theDw02ShowsItsPresetAndSendsAPickedMidiChannel() throws Exception {
        BleDevice wind = instrument("Wind Pro");
        BleManager.getInstance().addScanDevice(wind);
        BluetoothUtils.connBluetooth(wind);
        BluetoothGatt gatt = offerMidiService(wind);
        ServerApp.waitForServer();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DeviceDW02Activity.class).putExtra("currentOnClickDeviceBean", (android.os.Parcelable) new DeviceListBean());
        Activity dw02 = Robolectric.buildActivity(DeviceDW02Activity.class, open).setup().get();
        BleManager.getInstance().deviceSends(MAC, new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xF0, 0x25, 0x35, 0x10, 1, 0, 0, 0,
                3, 0, 5, 64, 1, 0, 1, 2, 0, 1, 0, 0, 0, 0, 0, (byte) 0x80, (byte) 0xF7});
        assertEquals("曲笛", ((TextView) dw02.findViewById(R.id.tv_yinse_name)).getText().toString());
        assertEquals("3", ((TextView) dw02.findViewById(R.id.tv_midi)).getText().toString());

        dw02.findViewById(R.id.ll_midi).performClick();
        Activity numbers = Robolectric.buildActivity(RecycleNumActivity.class, shadowOf(dw02).getNextStartedActivity()).setup().get();
        row(numbers.findViewById(R.id.recyclerView), 9).findViewById(R.id.tv_content).performClick();
        numbers.findViewById(com.jalsaren.mp.R.id.iv_back).performClick();
        ServerApp.waitForServer();
        assertEquals("10", ((TextView) dw02.findViewById(R.id.tv_midi)).getText().toString());
        assertEquals(9, shadowOf(gatt).getLatestWrittenBytes()[17]);
    }

    /** A breath curve picked for the DW02 is shown and goes out in its settings frame. */
    @Test
    public void theDw02SendsAPickedBreathCurve() throws Exception {
        BleDevice wind = instrument("Wind Pro");
        BleManager.getInstance().addScanDevice(wind);
        BluetoothUtils.connBluetooth(wind);
        BluetoothGatt gatt = offerMidiService(wind);
        ServerApp.waitForServer();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DeviceDW02Activity.class).putExtra("currentOnClickDeviceBean", (android.os.Parcelable) new DeviceListBean());
        Activity dw02 = Robolectric.buildActivity(DeviceDW02Activity.class, open).setup().get();
        dw02.findViewById(R.id.ll_huxi_curve).performClick();
        Intent next = shadowOf(dw02).getNextStartedActivity();
        assertEquals(HuxiCurveActivity.class.getName(), next.getComponent().getClassName());
        Activity curves = Robolectric.buildActivity(HuxiCurveActivity.class, next).setup().get();
        curves.findViewById(R.id.ll_curve3).performClick();
        curves.findViewById(com.jalsaren.mp.R.id.iv_back).performClick();
        ServerApp.waitForServer();

        assertTrue(curves.isFinishing());
        assertEquals("3", ((TextView) dw02.findViewById(R.id.tv_huxicurve)).getText().toString());
        assertEquals(2, shadowOf(gatt).getLatestWrittenBytes()[18]);
    }

    /** The DW02's tone row opens its tone list; the tone picked there comes back by EventBus, is shown and sent. */
    @Test
    public void theDw02SendsATonePickedFromTheList() throws Exception {
        BluetoothGatt gatt = openDw02();
        Activity dw02 = Robolectric.buildActivity(DeviceDW02Activity.class, dw02Intent()).setup().get();
        dw02.findViewById(R.id.ll_yinse).performClick();
        Intent next = shadowOf(dw02).getNextStartedActivity();
        assertEquals(YinseSortListActivity.class.getName(), next.getComponent().getClassName());
        Activity tones = Robolectric.buildActivity(YinseSortListActivity.class, next).setup().get();
        RecyclerView list = tones.findViewById(R.id.recyclerView);
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals("二胡", ((TextView) row(list, 4).findViewById(R.id.tv_yinse_name)).getText().toString());
        row(list, 4).findViewById(com.jalsaren.mp.R.id.ll_all).performClick();
        tones.findViewById(com.jalsaren.mp.R.id.iv_back).performClick();
        ServerApp.waitForServer();

        assertTrue(tones.isFinishing());
        assertEquals("二胡", ((TextView) dw02.findViewById(R.id.tv_yinse_name)).getText().toString());
        assertEquals(4, shadowOf(gatt).getLatestWrittenBytes()[10]);
    }

    /** A custom glide speed set with the DW02's speed control's + button comes back by EventBus and is sent. */
    @Test
    public void theDw02SendsACustomGlideSpeed() throws Exception {
        BluetoothGatt gatt = openDw02();
        Activity dw02 = Robolectric.buildActivity(DeviceDW02Activity.class, dw02Intent()).setup().get();
        dw02.findViewById(R.id.ll_glidespean).performClick();
        Intent next = shadowOf(dw02).getNextStartedActivity();
        assertEquals(GlideSpeadActivity.class.getName(), next.getComponent().getClassName());
        Activity speeds = Robolectric.buildActivity(GlideSpeadActivity.class, next).setup().get();
        RecyclerView list = speeds.findViewById(R.id.recyclerView);
        row(list, 3).findViewById(com.jalsaren.mp.R.id.ll_all).performClick();
        GlideSpeadFragment control = (GlideSpeadFragment) ((GlideSpeadActivity) speeds).getSupportFragmentManager().getFragments().get(0);
        control.iv_add.performClick();
        ServerApp.tapAgain(control.iv_add);
        control.iv_back.performClick();
        ServerApp.waitForServer();

        assertTrue(speeds.isFinishing());
        byte[] settings = shadowOf(gatt).getLatestWrittenBytes();
        assertEquals(3, settings[21]);
        assertEquals(2, settings[24]);
        assertEquals("3自定义", ((TextView) dw02.findViewById(R.id.tv_glidespead)).getText().toString());
    }

    /** A preset read on opening the DW02 with its own bend speed keeps the device's bend range and custom glide speed in the frame. */
    @Test
    public void theDw02KeepsTheReadCustomGlideSpeed() throws Exception {
        BluetoothGatt gatt = openDw02();
        Activity dw02 = Robolectric.buildActivity(DeviceDW02Activity.class, dw02Intent()).setup().get();
        BleManager.getInstance().deviceSends(MAC, new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xF0, 0x25, 0x35, 0x10, 1, 0, 0, 0,
                3, 0, 5, 64, 1, 0, 1, 2, 0, 1, 0, 3, 2, 5, 4, (byte) 0x80, (byte) 0xF7});

        assertEquals("5自定义", ((TextView) dw02.findViewById(R.id.tv_glidespead)).getText().toString());
        byte[] settings = shadowOf(gatt).getLatestWrittenBytes();
        assertEquals(2, settings[22]);
        assertEquals(5, settings[23]);
        assertEquals(4, settings[24]);
    }

    /** A DW02 connected, its BLE-MIDI service offered. */
    private static BluetoothGatt openDw02() throws Exception {
        BleDevice wind = instrument("Wind Pro");
        BleManager.getInstance().addScanDevice(wind);
        BluetoothUtils.connBluetooth(wind);
        BluetoothGatt gatt = offerMidiService(wind);
        ServerApp.waitForServer();
        return gatt;
    }

    private static Intent dw02Intent() {
        return new Intent(RuntimeEnvironment.getApplication(), DeviceDW02Activity.class).putExtra("currentOnClickDeviceBean", (android.os.Parcelable) new DeviceListBean());
    }

    /** The usage guide lists the videos of the device's product and opens its manual. */
    @Test
    public void theGuideListsTheProductsVideosAndOpensItsManual() throws Exception {
        ServerApp.call("PUT", "api/v2/product_list", "{\"data\": [{\"id\": \"1\", \"title_en\": \"Wind One\", \"video\": [{\"title\": \"Hold\"}]},"
                + " {\"id\": \"2\", \"title_en\": \"Flow\", \"manual_book\": {\"url\": \"http://127.0.0.1/flow.pdf\"},"
                + " \"video\": [{\"title\": \"Connect\"}, {\"title\": \"Play\"}]}]}");
        DeviceListBean bean = new DeviceListBean();
        bean.setDevice_name("Flow");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DeviceHintActivity.class).putExtra("deviceListBean", (android.os.Parcelable) bean);
        Activity guide = Robolectric.buildActivity(DeviceHintActivity.class, open).setup().get();
        ServerApp.waitForServer();
        assertEquals(2, ((RecyclerView) guide.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        guide.findViewById(R.id.tv_user_manual).performClick();
        assertEquals(DeviceHintPDFActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The Band's settings read all its presets on entry, and take a note-off for a key held as they opened; the General
     * tab's instrument sound switch is sent.
     */
    @Test
    public void theBandReadsItsPresetsAndSendsTheSoundSwitch() throws Exception {
        BleDevice band = instrument("Band");
        BleManager.getInstance().addScanDevice(band);
        BluetoothUtils.connBluetooth(band);
        ServerApp.waitForServer();
        DeviceListBean bean = new DeviceListBean();
        bean.setMac(MAC);
        bean.setDevice_name("Band");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DeviceApx2SettingActivity.class).putExtra("currentOnClickDeviceBean", (android.os.Parcelable) bean);
        Activity settings = Robolectric.buildActivity(DeviceApx2SettingActivity.class, open).setup().get();
        ServerApp.waitForServer();
        assertTrue(BleManager.getInstance().getWrites().stream().anyMatch(w -> hex(w).equals("80 80 F0 37 35 00 01 00 00 00 80 F7")));
        // channel 2's note-off (81), before any note-on there; the screen reads the status after its header
        BleManager.getInstance().deviceSends(MAC, new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0x80, (byte) 0x81, 60, 0, (byte) 0xF7});
        assertFalse(settings.isFinishing());

        settings.findViewById(R.id.iv_yueqi).performClick();
        ServerApp.waitForServer();
        assertEquals("80 80 F0 37 35 00 02 0D 01 00 00 80 F7", hex(last(BleManager.getInstance().getWrites())));
    }

    /** Removing the device on its info screen unbinds it on the server, through the device list. */
    @Test
    public void removingADeviceUnbindsItOnTheServer() throws Exception {
        ServerApp.call("POST", "api/v2/device", "{\"user_device_id\": \"9\", \"mac\": \"" + MAC + "\"}");
        Robolectric.buildActivity(DeviceListActivity.class).setup();
        ServerApp.waitForServer();
        DeviceListBean bean = new DeviceListBean();
        bean.setUser_device_id("9");
        bean.setDevice_sn("GC2H00000001");
        bean.setMac(MAC);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DeviceOtherActivity.class).putExtra("bean", (android.os.Parcelable) bean);
        Activity other = Robolectric.buildActivity(DeviceOtherActivity.class, open).setup().get();
        other.findViewById(R.id.tv_remove).performClick();
        ServerApp.waitForServer();

        assertTrue(other.isFinishing());
        assertTrue(!get("api/v2/device").contains("\"user_device_id\":\"9\""));
    }

    /** Restore from the device's info screen sends the GC2H restore frame; the device's answer is reported; without a device it says so. */
    @Test
    public void aGc2hIsRestoredFromItsInfoScreen() throws Exception {
        Intent alone = new Intent(RuntimeEnvironment.getApplication(), DeviceRestoreActivity.class).putExtra("cnStr", "GC2H00000001");
        Robolectric.buildActivity(DeviceRestoreActivity.class, alone).setup();
        assertEquals("蓝牙已断开", ShadowToast.getTextOfLatestToast());

        BleDevice flow = instrument("Flow");
        BleManager.getInstance().addScanDevice(flow);
        BluetoothUtils.connBluetooth(flow);
        ServerApp.waitForServer();
        DeviceListBean bean = new DeviceListBean();
        bean.setDevice_sn("GC2H00000001");
        bean.setMac(MAC);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DeviceOtherActivity.class).putExtra("bean", (android.os.Parcelable) bean);
        Activity other = Robolectric.buildActivity(DeviceOtherActivity.class, open).setup().get();
        other.findViewById(R.id.ll_restore).performClick();
        Intent next = shadowOf(other).getNextStartedActivity();
        assertEquals("GC2H00000001", next.getStringExtra("cnStr"));
        Activity restore = Robolectric.buildActivity(DeviceRestoreActivity.class, next).setup().get();
        restore.findViewById(R.id.tv_restore).performClick();
        ServerApp.waitForServer();
        assertEquals("80 80 F0 06 35 00 04 00 00 00 80 F7", hex(last(BleManager.getInstance().getWrites())));

        BleManager.getInstance().deviceSends(MAC, new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xF0, 0x06, 0x35, 0x10, 0x04, 0x00, (byte) 0xF7});
        ServerApp.waitForServer();
        assertEquals("恢复出厂成功", ShadowToast.getTextOfLatestToast());
    }

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append(out.length() == 0 ? "" : " ").append(String.format("%02X", b));
        }
        return out.toString();
    }

    private static BleDevice instrument(String name) {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC);
        shadowOf(device).setName(name);
        return new BleDevice(device);
    }

    private static byte[] last(List<byte[]> writes) {
        assertTrue("nothing written to the device", writes.size() > 0);
        return writes.get(writes.size() - 1);
    }

}
