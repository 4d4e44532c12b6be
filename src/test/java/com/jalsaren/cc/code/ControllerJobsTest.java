/*
 * Runs the controller's screens under Robolectric against a local ApiServer started once by
 * ServerApp, whose data file lists a forced app update. Before each test the controller's cache
 * points its base URL at that server. Each activity is built through open, so leaveScreens can
 * pause, stop and destroy it afterwards. The FV-49 and FV-25 screens take their BLE device from
 * static fields set before they are built. Keyboard connects a BleDevice through BleManager,
 * replies to the frames a screen wrote each time answer is called, and copies written settings
 * into its own array. Data-bound views are clicked by callback id through clickBound.
 */
package com.jalsaren.cc.code;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.source.local.db.ACache;
import com.jalsaren.cc.code.module.fv_25.app.Fv25ConfigBean;
import com.jalsaren.cc.code.module.fv_25.app.cv_ouputs.pitch_out.PitchOutFragment;
import com.jalsaren.cc.code.module.fv_25.app.main.FV25MainActivity;
import com.jalsaren.cc.code.module.fv_25.app.touch_sliders.TouchSlidersContanerFragment;
import com.jalsaren.cc.code.module.fv_25.app.touch_sliders.content.TouchSlidersContentFragment;
import com.jalsaren.cc.code.module.fv_25.app.utils.Fv25DataUtils;
import com.jalsaren.cc.code.module.fv_49.app.ConfigBean;
import com.jalsaren.cc.code.module.fv_49.app.Fv49ConfigBean;
import com.jalsaren.cc.code.module.fv_49.app.main.MainActivity;
import com.jalsaren.cc.code.module.fv_49.app.xypad.XYPadFragment;
import com.jalsaren.cc.code.module.fv_49.app.selece_type.SelectTypeActivity;
import com.jalsaren.cc.code.module.fv_49.app.splash.activity.SplashActivity;
import com.jalsaren.cc.code.module.fv_49.app.webview.WebViewActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.UUID;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The controller's jobs from its own screens: choose the model, read an agreement, the FV-49 screen
 * reading and sending the keyboard's settings, saving a preset on the server, the FV-25 screen,
 * handing an unbound device back to the host, language and app version. The keyboard is
 * {@link Keyboard}: it answers the SysEx requests over the BLE stand-in and keeps what is sent to it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class ControllerJobsTest {

    /**
     * Shared by every test in the class; started in start and stopped in stop.
     */
    private static ApiServer server;
    private Application app;
    /**
     * Every controller built by open, in the order built; JUnit makes a new test instance per
     * test, so each test starts with an empty list.
     */
    private final java.util.List<ActivityController<?>> opened = new java.util.ArrayList<>();

    @BeforeClass
    public static void start() throws Exception {
        // the app versions the FV-25 screen checks on resume: a forced update
        java.io.File data = java.io.File.createTempFile("controller", ".json");
        // The temporary file is deleted when the JVM exits.
        data.deleteOnExit();
        // The updateLog text is what fv25OffersTheForcedUpdateTheServerLists expects to find in
        // the update dialog.
        java.nio.file.Files.write(data.toPath(), ("{\"api/v2/plus-appversion\": [{\"id\": 1, \"type\": \"android\","
                + " \"app_name\": \"jalsaren_control_center\", \"forceUpdate\": 999, \"fileSize\": 1,"
                + " \"updateLog\": \"Faster pads\"}]}").getBytes());
        server = ServerApp.startServer(data);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Before
    public void pointAtServer() {
        app = RuntimeEnvironment.getApplication();
        // the controller's HTTP setting: its base URL follows DEBUG_URL when set
        ACache.get(app).put("DEBUG_URL", server.url());
    }

    /** Leaves each screen the test opened (its page fragments are kept in statics for the next screen). */
    @After
    public void leaveScreens() {
        for (ActivityController<?> screen : opened) {
            // Each screen runs the rest of its lifecycle in order, in the order it was opened.
            screen.pause().stop().destroy();
        }
    }

    private <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        // setup takes the activity through create, start, post-create, resume and visible before
        // it is returned.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    @Test
    public void choosingTheFv25OpensItsScreenAndIsKeptForTheNextStart() {
        SelectTypeActivity select = open(SelectTypeActivity.class, null);
        // The spinner offers two models.
        assertEquals(2, select.binding.spinner.getAdapter().getCount());
        // Page index 1 selects the second model, and the container's third child confirms the
        // choice.
        select.binding.viewPager.setCurrentItem(1);
        ((ViewGroup) select.binding.container).getChildAt(2).performClick();

        assertEquals(FV25MainActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
        assertTrue(select.isFinishing());
        // The chosen page index is cached as the string "1", which is what the next start reads.
        assertEquals("1", ACache.get(app).getAsString("key_device_position"));

        // the next start skips the agreement and the choice
        SplashActivity splash = open(SplashActivity.class, null);
        // navigateToMain is called directly, so the splash timer need not fire.
        splash.navigateToMain();
        assertEquals(FV25MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyAgreementLoadsFromTheServerAndShowsAFailedLoad() {
        WebViewActivity page = open(WebViewActivity.class,
                new Intent(app, WebViewActivity.class).putExtra("type", WebViewActivity.PRIVACY));
        WebView web = page.binding.webView;
        // The loaded URL is the server base followed by the agreement path, with the privacy type
        // and the language suffix in its query.
        assertEquals(server.url() + "api/v2/agreement?type=privacy_agreement_mp_cc_zh", shadowOf(web).getLastLoadedUrl());
        assertEquals(page.getString(R.string.privater_webview), page.binding.titleView.getText().toString());
        // The frame is the web view's grandparent; its second child holds the state view, told
        // apart by its data-binding class.
        ViewGroup frame = (ViewGroup) ((ViewGroup) web.getParent()).getParent();
        assertTrue(androidx.databinding.DataBindingUtil.getBinding(frame.getChildAt(1)) instanceof com.jalsaren.cc.code.databinding.ViewLoadingBinding);
        // the page fails to load: the empty state replaces the loading one
        android.webkit.WebResourceRequest request = new android.webkit.WebResourceRequest() {
            @Override public android.net.Uri getUrl() { return android.net.Uri.parse(shadowOf(web).getLastLoadedUrl()); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        };
        // The screen's WebViewClient is called directly, since the web view loads no real page
        // here.
        shadowOf(web).getWebViewClient().onReceivedError(web, request, new android.webkit.WebResourceError() {
            @Override public int getErrorCode() { return android.webkit.WebViewClient.ERROR_HOST_LOOKUP; }
            @Override public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        });
        // The frame still has two children, so the empty state took the loading view's place
        // rather than being added beside it.
        assertEquals(2, frame.getChildCount());
        assertTrue(androidx.databinding.DataBindingUtil.getBinding(frame.getChildAt(1)) instanceof com.jalsaren.cc.code.databinding.ViewNoDataBinding);
        ((ViewGroup) web.getParent()).getChildAt(0).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void fv49ReadsTheKeyboardSettingsAndSendsThemBack() throws Exception {
        // Model 0x03 gives a settings array of 0x2C bytes and an FV49 serial.
        Keyboard keyboard = new Keyboard(0x03);
        MainActivity main = fv49(keyboard);
        // The serial is 30 characters padded to 32 bytes with zeros by Arrays.copyOf. trim drops
        // the two NUL characters, since it removes every character up to U+0020.
        assertEquals("FV49-SN-0000000000000000000001", ACache.get(app).getAsString("key_device_sn").trim());

        keyboard.settings[0] = 4;   // the device's scale
        clickBound(main.binding.getRoot(), 9);   // read
        keyboard.answer();
        // The first settings byte that the keyboard returned, 4, becomes the scale index.
        assertEquals(4, ConfigBean.getInstance().getKeyboard().getScaleIndex());
        assertEquals(main.getString(R.string.read_success), popupText(R.id.hint_tv));

        ConfigBean.getInstance().getKeyboard().setScaleIndex(6);
        clickBound(main.binding.getRoot(), 10);   // send
        // The config frame's reply copies the written bytes from frame index 14 onward into
        // settings, so index 0 then holds the 6 set above.
        keyboard.answer();   // the config frame, then the commit
        keyboard.answer();
        assertEquals(6, keyboard.settings[0]);
        assertTrue(keyboard.committed);
    }

    @Test
    public void fv49XyPadPageShowsTheReadSwitchAndSendsItsChange() throws Exception {
        Keyboard keyboard = new Keyboard(0x03);
        keyboard.settings[19] = 1;   // XY pad on
        MainActivity main = fv49(keyboard);
        clickBound(main.binding.getRoot(), 9);   // read
        keyboard.answer();
        clickBound(main.binding.getRoot(), 5);   // the XY pad tab
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The XY pad page is reached through its static instance; its switch is the first child of
        // the bound root.
        android.widget.Switch xy = (android.widget.Switch) ((ViewGroup) XYPadFragment.getInstance().binding.getRoot()).getChildAt(0);
        assertTrue(xy.isChecked());

        // The click turns the switch off, and the send that follows writes byte 19 as 0.
        xy.performClick();
        clickBound(main.binding.getRoot(), 10);   // send
        keyboard.answer();
        keyboard.answer();
        assertEquals(0, keyboard.settings[19]);
    }

    @Test
    public void fv49WithNoKeyboardRefusesToReadAndToOpenPresets() throws Exception {
        // These statics outlive a test, so both are cleared to open the screen with no keyboard
        // connected.
        MainActivity.savedDevice = null;
        MainActivity.savedGatt = null;
        MainActivity main = open(MainActivity.class, null);
        // Advancing the main looper by three seconds lets the screen's delayed start-up work run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        clickBound(main.binding.getRoot(), 9);   // read
        assertEquals(main.getString(R.string.read_error), popupText(R.id.hint_tv));

        // ivAdd opens the menu popup, whose preset entry is then clicked.
        main.binding.ivAdd.performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.preset_ll).performClick();
        assertEquals(main.getString(R.string.plase_bluetooth_device), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fv49LanguageChoiceIsKeptAndApplied() throws Exception {
        MainActivity main = fv49(new Keyboard(0x03));
        main.binding.ivAdd.performClick();
        // Each menu entry opens another popup; the latest one holds the language list.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.langunge_ll).performClick();
        android.view.View languages = shadowOf(app).getLatestPopupWindow().getContentView();
        languages.findViewById(R.id.japanese_ll).performClick();
        languages.findViewById(R.id.ok_tv).performClick();
        assertEquals("ja", ACache.get(app).getAsString("langunge"));
        // The screen applies the language to its own configuration and then finishes.
        assertEquals("ja", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(main.isFinishing());
    }

    @Test
    public void fv49SavesThePresetOnTheServer() throws Exception {
        MainActivity main = fv49(new Keyboard(0x03));
        // Scale index 2 is expected to appear in the stored preset as paramLowerA 2.
        ConfigBean.getInstance().getKeyboard().setScaleIndex(2);
        main.binding.ivAdd.performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.savea_ll).performClick();
        android.view.View name = shadowOf(app).getLatestPopupWindow().getContentView();
        ((TextView) name.findViewById(R.id.name_et)).setText("Stage");
        name.findViewById(R.id.ok_tv).performClick();
        ServerApp.waitForServer();

        // The stored data is compared as compact JSON text with contains, so key order does not
        // matter but spacing does.
        String stored = ServerApp.get("api/v2/device/config").toString();
        assertTrue(stored, stored.contains("\"type\":\"Stage\"") && stored.contains("\"path\":\"FV49\"")
                && stored.contains("\"paramLowerA\":2"));
    }

    @Test
    public void fv49UnbindReturnsTheDeviceToTheHostWith10012() throws Exception {
        MainActivity main = fv49(new Keyboard(0x03));
        main.binding.ivAdd.performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.devicemessage_ll).performClick();
        // The unbind screen is named by a string, because the intent started for a result points
        // at a class in the host app.
        Intent unbind = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("com.evratix.thinksnsplus.modules.evdenex.undevice.UnDeviceActivity", unbind.getComponent().getClassName());

        // The unbind screen answers 10013 with a device JSON; the controller passes the same extra
        // on to its own caller with 10012 and finishes.
        shadowOf(main).receiveResult(unbind, 10013, new Intent().putExtra("deviceListBean", "{\"id\":7}"));
        assertEquals(10012, shadowOf(main).getResultCode());
        assertEquals("{\"id\":7}", shadowOf(main).getResultIntent().getStringExtra("deviceListBean"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void fv25ReadsTheKeyboardOnConnectAndSendsItsSettings() throws Exception {
        Keyboard keyboard = new Keyboard(0x04);
        keyboard.settings[1] = 9;   // the keyboard's MIDI channel
        // The FV-25 screen takes its device from its own pending statics rather than
        // MainActivity's.
        FV25MainActivity.pendingDevice = keyboard.device;
        FV25MainActivity.pendingGatt = keyboard.gatt;
        FV25MainActivity fv25 = open(FV25MainActivity.class, null);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        keyboard.answer();   // the serial; the screen then asks for the settings
        keyboard.answer();
        assertEquals("FV25-SN-0000000000000000000001", ACache.get(app).getAsString("fv_25_key_device_sn").trim());
        // Settings index 1, set to 9 before the screen opened, is read back as the keyboard
        // channel.
        assertEquals(9, Fv25DataUtils.getCurrentConfig().getKeyboardChannel());
        assertEquals(fv25.getString(R.string.read_success), popupText(R.id.hint_tv));

        Fv25DataUtils.getCurrentConfig().setKeyboardChannel(3);
        clickBound(fv25.binding.getRoot(), 13);   // send
        // One answer here: the FV-25 send is a single settings write with no commit.
        keyboard.answer();
        // The write reply copies from frame index 14, so the channel lands in settings index 1.
        assertEquals(3, keyboard.settings[1]);
    }

    @Test
    public void fv25OffersTheForcedUpdateTheServerLists() throws Exception {
        // With no device connected, the screen's remaining start-up work is the app-version check
        // against the server.
        FV25MainActivity.pendingDevice = null;
        FV25MainActivity.pendingGatt = null;
        open(FV25MainActivity.class, null);
        ServerApp.waitForServer();
        android.app.Dialog update = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Faster pads", ((TextView) update.findViewById(R.id.content_tv)).getText().toString());
        assertTrue(update.isShowing());
        // For a forced update the dialog keeps its cancel control invisible.
        assertEquals(android.view.View.INVISIBLE, update.findViewById(R.id.versionchecklib_version_dialog_cancel).getVisibility());
    }

    @Test
    public void fv25PitchSliderTurnedOffShowsOffWhenTheScreenOpensAgain() throws Exception {
        clickBound(fv25PitchSliderPage(), 2);   // off
        // leaveScreens destroys the first screen now, and clearing the list keeps the After method
        // from destroying it a second time.
        leaveScreens();
        opened.clear();
        // the page's settings show only while the slider is off
        assertEquals(android.view.View.VISIBLE, ((ViewGroup) fv25PitchSliderPage()).getChildAt(3).getVisibility());
    }

    @Test
    public void fv25PitchOutKnobsShowTheirTurnsWhenTheScreenOpensAgain() throws Exception {
        PitchOutFragment page = fv25PitchOutPage();
        // the second knob first, as the first knob's turn lowers its maximum
        for (com.jalsaren.cc.code.wiegt.croller.CrollerView knob : new com.jalsaren.cc.code.wiegt.croller.CrollerView[] {
                page.binding.pitchOvCrollerView2, page.binding.pitchOvCrollerView1, page.binding.pitchOutCrollerView}) {
            // a touch left of the knob's centre: a fifth of its arc, 25 of 127
            knob.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN,
                    knob.getWidth() / 2f - 10, knob.getHeight() / 2f, 0));
        }
        leaveScreens();
        opened.clear();
        PitchOutFragment reopened = fv25PitchOutPage();
        // All three knobs read back 25 from the reopened page's view model.
        assertEquals(Integer.valueOf(25), reopened.getViewModel().upperValue.getValue());
        assertEquals(Integer.valueOf(25), reopened.getViewModel().lowerValue.getValue());
        assertEquals(Integer.valueOf(25), reopened.getViewModel().rangeStartValue.getValue());
    }

    @Test
    public void fv25VelocityCurveShowsTheStoredCurveSelected() {
        Fv25ConfigBean.getInstance().getVelocity().saveCurveType(2);   // hard
        // The config objects are singletons shared by every test, so the stored curve is reset in
        // finally even when an assertion fails.
        try {
            com.jalsaren.cc.code.module.fv_25.app.velocity_curve.VelocityCurveViewModel curve =
                    new com.jalsaren.cc.code.module.fv_25.app.velocity_curve.VelocityCurveViewModel(app);
            // Only the stored curve's icon is the selected variant; the other curves keep their
            // plain icons.
            assertEquals(R.mipmap.icon_velocity_hard_selece, curve.getHardIcon());
            assertEquals(R.mipmap.icon_velocity_linear, curve.getLinearIcon());
        } finally {
            Fv25ConfigBean.getInstance().getVelocity().saveCurveType(0);
        }
    }

    @Test
    public void fv49VelocityCurveShowsTheStoredCurveSelected() {
        Fv49ConfigBean.getInstance().getVelocity().setCurveType(2);   // hard
        try {
            com.jalsaren.cc.code.module.fv_49.app.velocity_curve.VelocityCurveViewModel curve =
                    new com.jalsaren.cc.code.module.fv_49.app.velocity_curve.VelocityCurveViewModel(app);
            // The FV-49 model picks its own resource for the selected hard curve.
            assertEquals(R.mipmap.icon_velocity_hard_selece_zh_blue_prc, curve.getHardIcon());
            assertEquals(R.mipmap.icon_velocity_linear, curve.getLinearIcon());
        } finally {
            Fv49ConfigBean.getInstance().getVelocity().setCurveType(0);
        }
    }

    private PitchOutFragment fv25PitchOutPage() {
        // Clearing the pending device opens the screen without a keyboard, so only its pages are
        // built.
        FV25MainActivity.pendingDevice = null;
        FV25MainActivity.pendingGatt = null;
        FV25MainActivity fv25 = open(FV25MainActivity.class, null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The first PitchOutFragment among the fragment manager's fragments is returned.
        for (androidx.fragment.app.Fragment page : fv25.getSupportFragmentManager().getFragments()) {
            if (page instanceof PitchOutFragment) {
                return (PitchOutFragment) page;
            }
        }
        throw new AssertionError("no pitch-out page");
    }

    private android.view.View fv25PitchSliderPage() {
        FV25MainActivity.pendingDevice = null;
        FV25MainActivity.pendingGatt = null;
        FV25MainActivity fv25 = open(FV25MainActivity.class, null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (androidx.fragment.app.Fragment page : fv25.getSupportFragmentManager().getFragments()) {
            if (page instanceof TouchSlidersContanerFragment) {
                // The container keeps its pages in a list; PITCH_PAGE picks the pitch slider's
                // content page, and its bound root is returned.
                return ((TouchSlidersContentFragment) ((TouchSlidersContanerFragment) page).fragments.get(TouchSlidersContanerFragment.PITCH_PAGE)).binding.getRoot();
            }
        }
        throw new AssertionError("no touch-slider page");
    }

    /** Clicks the view whose data-bound click is callback id (the layouts give those views no ids). */
    private static void clickBound(android.view.View view, int id) {
        // Data binding sets a generated listener on each bound view; its callbackId is the id the
        // layout gave that click.
        android.view.View.OnClickListener click = shadowOf(view).getOnClickListener();
        if (click instanceof com.jalsaren.cc.code.generated.callback.OnClickListener
                && ((com.jalsaren.cc.code.generated.callback.OnClickListener) click).callbackId == id) {
            // A match returns only from this call, so the caller's loop goes on: every view bound
            // to that id is clicked, and nothing happens when none is.
            view.performClick();
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickBound(((ViewGroup) view).getChildAt(i), id);
            }
        }
    }

    /** The FV-49 screen as the host's device list opens it: with the keyboard already connected. */
    private MainActivity fv49(Keyboard keyboard) {
        // MainActivity reads these statics while it is created, so they must be set before it is
        // built.
        MainActivity.savedDevice = keyboard.device;
        MainActivity.savedGatt = keyboard.gatt;
        MainActivity main = open(MainActivity.class, null);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));   // notify, then the info request
        // The first answer replies to the info request with the serial.
        keyboard.answer();
        return main;
    }

    private static String popupText(int id) {
        // The popup is the latest one shown in the application, whichever screen showed it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return ((TextView) popup.getContentView().findViewById(id)).getText().toString();
    }

    /**
     * The BLE-MIDI keyboard: answers the SysEx frames written to it (80 80 F0 00 00 74 model 4E 43 01 00 cmd ...
     * 80 F7) with the replies the screens parse, and keeps the settings sent to it.
     */
    static class Keyboard {
        static final UUID SERVICE = UUID.fromString("03B80E5A-EDE8-4B33-A751-6CE34EC4C700");
        static final UUID MIDI = UUID.fromString("7772E5DB-3868-4112-A1A9-F2669D106BF3");
        final int model;
        /**
         * The settings size depends on the model: 0x2C, or 44 bytes, for 0x03 and 0x6E, or 110
         * bytes, for any other model.
         */
        final byte[] settings;
        final BleDevice device;
        BluetoothGatt gatt;
        boolean committed;
        /**
         * Index into BleManager's write list. It starts at the count already there when this
         * keyboard was made, so frames written for earlier keyboards get no reply.
         */
        private int seen;
        /**
         * The last directly written array that was answered, compared by identity, so the same
         * array is never answered twice.
         */
        private byte[] lastGattWrite;

        Keyboard(int model) {
            this.model = model;
            settings = new byte[model == 0x03 ? 0x2C : 0x6E];
            // The MAC ends in the model digit: C0:FF:EE:00:00:03 for model 3 and C0:FF:EE:00:00:04
            // for model 4.
            device = new BleDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("C0:FF:EE:00:00:0" + model));
            BleManager ble = BleManager.getInstance();
            ble.init(RuntimeEnvironment.getApplication());
            // The scan list is cleared first, so this device is the only one BleManager knows.
            ble.clearScanDevices();
            ble.addScanDevice(device);
            seen = ble.getWrites().size();
            // gatt is used right after connect returns, so this constructor needs onConnectSuccess
            // to run during connect.
            ble.connect(device, new BleGattCallback() {
                @Override public void onStartConnect() { }
                @Override public void onConnectFail(BleDevice d, BleException e) { }
                @Override public void onConnectSuccess(BleDevice d, BluetoothGatt g, int status) { gatt = g; }
                @Override public void onDisConnected(boolean active, BleDevice d, BluetoothGatt g, int status) { }
            });
            // The device offers one primary service holding one characteristic that allows write
            // without response and notify.
            BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            service.addCharacteristic(new BluetoothGattCharacteristic(MIDI,
                    BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE | BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0));
            shadowOf(gatt).addDiscoverableService(service);
            gatt.discoverServices();
        }

        /** Answers each frame written since the last call (through BleManager or straight to the GATT). */
        void answer() {
            java.util.List<byte[]> writes = BleManager.getInstance().getWrites();
            // Frames are answered in the order they were written.
            while (seen < writes.size()) {
                reply(writes.get(seen++));
            }
            // Writes made straight to the GATT bypass BleManager's list, and only the latest is
            // visible, so two such writes between calls get one reply.
            byte[] raw = shadowOf(gatt).getLatestWrittenBytes();
            if (raw != null && raw != lastGattWrite) {
                lastGattWrite = raw;
                reply(raw);
            }
            // Idling runs what the screen posted on receiving the replies.
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }

        private void reply(byte[] frame) {
            // In send's layout, index 11 is the command and the arguments start at 12, so
            // frame[14] is the third argument byte.
            int cmd = frame[11];
            // Both command-0x05 branches are told apart by frame[14]; any other command, or any
            // other value there, gets no reply.
            if (cmd == 0x05 && frame[14] == 0x09) {          // device info: the serial, 32 bytes
                send(0x05, new byte[]{0x01, 0x00, 0x09}, Arrays.copyOf(("FV" + (model == 3 ? 49 : 25) + "-SN-0000000000000000000001").getBytes(), 32));
            } else if (cmd == 0x02) {                          // read the settings
                // The reply's first argument byte carries the settings length, 44 or 110, which
                // both fit in a byte.
                send(0x42, new byte[]{(byte) settings.length, 0x00}, settings);
            } else if (cmd == 0x01) {                          // write the settings
                // The data lies between the 14 leading bytes and the 2 closing ones, hence length
                // minus 16. For FV-49 a 60-byte frame gives 44 bytes and fills settings exactly; a
                // longer frame is cut at the settings length.
                System.arraycopy(frame, 14, settings, 0, Math.min(settings.length, frame.length - 16));
                send(0x41, new byte[]{0x00, 0x00}, new byte[0]);
            } else if (cmd == 0x05 && frame[14] == 0x01) {   // commit
                committed = true;
                send(0x45, new byte[]{0x01, 0x00, 0x01}, new byte[0]);
            }
        }

        private void send(int cmd, byte[] args, byte[] data) {
            byte[] head = {(byte) 0x80, (byte) 0x80, (byte) 0xF0, 0x00, 0x00, 0x74, (byte) model, 0x4E, 0x43, 0x01, 0x00, (byte) cmd};
            // The reply length is 12 header bytes, plus the arguments, plus the data, plus 2
            // closing bytes; the serial reply is 12 + 3 + 32 + 2 = 49 bytes.
            byte[] out = new byte[head.length + args.length + data.length + 2];
            System.arraycopy(head, 0, out, 0, head.length);
            System.arraycopy(args, 0, out, head.length, args.length);
            System.arraycopy(data, 0, out, head.length + args.length, data.length);
            out[out.length - 2] = (byte) 0x80;
            out[out.length - 1] = (byte) 0xF7;
            // The frame is delivered through BleManager as coming from this device's MAC.
            BleManager.getInstance().deviceSends(device.getMac(), out);
        }
    }
}
