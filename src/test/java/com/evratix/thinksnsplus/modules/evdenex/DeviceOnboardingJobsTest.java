package com.evratix.thinksnsplus.modules.evdenex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.SaveBean;
import com.evratix.thinksnsplus.data.beans.UndeviceMessageBean;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.modules.evdenex.addfeedback.DeviceFeedBackActivity;
import com.evratix.thinksnsplus.modules.evdenex.deviceadd.DeviceAddActivity;
import com.evratix.thinksnsplus.modules.evdenex.install.DeviceInstallActivity;
import com.evratix.thinksnsplus.modules.evdenex.scandevice.ScanDeviceCodeActivity;
import com.evratix.thinksnsplus.modules.evdenex.scandevice.ScanDeviceCodeFragment;
import com.evratix.thinksnsplus.modules.evdenex.starttypechoose.StartChooseDeviceActivity;
import com.evratix.thinksnsplus.modules.evdenex.undevicehint.UnDeviceHintActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.BluetoothUtils;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Device onboarding (a device found by a BLE scan, connected, registered by the serial it answers (the radio is the BLE stand-in's);
 * a device by its scanned code, registered on the server, the scanner's result handed to the screen as the scanner
 * stand-in would; the instrument type picked when skipping; a device's help and the download of its manual).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class DeviceOnboardingJobsTest {
    private static final String MAC = "AA:BB:CC:00:00:05";

    @BeforeClass
    public static void start() throws Exception {
        ServerApp.startServer(null, CommonClient.class, UserInfoClient.class);
    }

    @AfterClass
    public static void stop() {
        ServerApp.server.stop();
    }

    @Before
    public void user() throws Exception {
        ServerApp.logIn("13800000405");
    }

    @Test
    public void aScannedCodeFindsItsDeviceAndConfirmingRegistersIt() throws Exception {
        FragmentActivity scan = Robolectric.buildActivity(ScanDeviceCodeActivity.class).setup().get();
        Jobs.find(scan.getSupportFragmentManager(), ScanDeviceCodeFragment.class).onScanQRCodeSuccess("MKC67A00123");
        Intent found = shadowOf(scan).getNextStartedActivity();
        assertEquals(DeviceFeedBackActivity.class.getName(), found.getComponent().getClassName());
        assertEquals(2, found.getIntExtra("type", 0));
        assertArrayEquals(new String[]{"MKC67A00123", "X6 Pro"}, found.getStringArrayExtra("snStr"));

        Activity confirm = Robolectric.buildActivity(DeviceFeedBackActivity.class, found).setup().get();
        assertEquals("设备：X6 Pro", ((TextView) confirm.findViewById(R.id.name_tv)).getText().toString());
        confirm.findViewById(R.id.tv_sure).performClick();
        ServerApp.waitForServer();
        String sent = ServerApp.get("api/v2/device").toString();
        assertTrue(sent, sent.contains("\"device_sn\":\"MKC67A00123\"") && sent.contains("\"device_name\":\"X6 Pro\""));

        Dialog change = ShadowDialog.getLatestDialog();
        assertEquals("是否切换到MIDI键盘面板", ((TextView) change.findViewById(R.id.tv)).getText().toString());
        change.findViewById(R.id.tv_sure).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        String saved = AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE).getString("midiplusdata", "");
        assertEquals(3, new Gson().fromJson(saved, SaveBean.class).getChooseDeviceType());
    }

    @Test
    public void aDeviceAlreadyOnMyListIsNotRegisteredAgain() throws Exception {
        ServerApp.call("POST", "api/v2/device_list", "{\"device_name\": \"X2 mini\", \"device_sn\": \"MKC02B0007\"}");
        Intent found = new Intent(AppApplication.getContext(), DeviceFeedBackActivity.class)
                .putExtra("type", 2).putExtra("snStr", new String[]{"MKC02B0007", "X2 mini"});
        Activity confirm = Robolectric.buildActivity(DeviceFeedBackActivity.class, found).setup().get();
        confirm.findViewById(R.id.tv_sure).performClick();
        ServerApp.waitForServer();
        assertEquals("该设备已存在，无需重复添加", ShadowToast.getTextOfLatestToast());
        assertFalse(ServerApp.get("api/v2/device").toString().contains("MKC02B0007"));
    }

    @Test
    public void aDevicesHelpLeadsToItsManualWhichIsDownloaded() {
        UndeviceMessageBean help = new Gson().fromJson("{\"title\": \"无法连接蓝牙\", \"attach_array\": {\"alias\": {\"title\": \"Vboard 49 说明书\"},"
                + " \"data\": [{\"title\": \"说明书\", \"origin_name\": \"vboard49.pdf\", \"icon\": {\"url\": \"\"},"
                + " \"link\": {\"url\": \"https://files.example.com/vboard49.pdf\"}}]}}", UndeviceMessageBean.class);
        Intent intent = new Intent(AppApplication.getContext(), UnDeviceHintActivity.class).putExtra("bean", help).putExtra("deviceName", "Vboard 49");
        Activity hint = Robolectric.buildActivity(UnDeviceHintActivity.class, intent).setup().get();
        assertEquals("Vboard 49 说明书", ((TextView) hint.findViewById(R.id.tv_user_manual)).getText().toString());
        hint.findViewById(R.id.tv_user_manual).performClick();
        Intent manual = shadowOf(hint).getNextStartedActivity();
        assertEquals(DeviceInstallActivity.class.getName(), manual.getComponent().getClassName());

        Activity files = Robolectric.buildActivity(DeviceInstallActivity.class, manual).setup().get();
        Jobs.row(files.findViewById(R.id.recycleview), 0).findViewById(R.id.tv_download).performClick();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) files.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        DownloadManager.Request request = null;
        for (long id = 0; request == null; id++) {
            request = downloads.getRequest(id);
        }
        assertEquals("https://files.example.com/vboard49.pdf", shadowOf(request).getUri().toString());
        assertTrue(shadowOf(request).getDestination().toString().endsWith("vboard49.pdf"));
    }

    @Test
    public void skippingTheDeviceTheInstrumentTypeChosenIsKeptForHome() {
        Activity first = Robolectric.buildActivity(StartChooseDeviceActivity.class).setup().get();
        first.findViewById(R.id.ll_band).performClick();
        first.findViewById(R.id.tv_sure).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        String saved = AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE).getString("midiplusdata", "");
        assertEquals(2, new Gson().fromJson(saved, SaveBean.class).getChooseDeviceType());
    }

    @Test
    public void aFoundWindIsConnectedAndItsSerialRegistersIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC);
        shadowOf(device).setName("Wind One");
        BleManager.getInstance().clearScanDevices();
        BleDevice wind = new BleDevice(device);
        BleManager.getInstance().addScanDevice(wind);

        Activity add = Robolectric.buildActivity(DeviceAddActivity.class).setup().get();
        ServerApp.waitForServer();
        View found = add.findViewById(R.id.recycle_scan);
        assertEquals(1, Jobs.laidOut(found).getAdapter().getItemCount());
        assertTrue(Jobs.shows(Jobs.row(found, 0), "设备:Wind One"));
        // what a tap on the row does, without the row's endless spinner (nineoldandroids frames keep Robolectric's looper busy)
        BluetoothUtils.connBluetooth(wind);
        ServerApp.waitForServer();
        List<byte[]> writes = BleManager.getInstance().getWrites();
        assertEquals((byte) 0x40, writes.get(writes.size() - 1)[3]);

        BleManager.getInstance().deviceSends(MAC, "\u0080\u0080\u00F0\u0004GC140001\u0000\u00F7".getBytes(StandardCharsets.ISO_8859_1));
        ServerApp.waitForServer();
        String sent = ServerApp.get("api/v2/device").toString();
        assertTrue(sent, sent.contains("\"device_sn\":\"GC140001\"") && sent.contains("\"device_name\":\"Wind One\"") && sent.contains("\"mac\":\"" + MAC + "\""));
    }
}
