/*
 * Runs a control panel for a Bluetooth LE music device: it scans for devices, connects over GATT,
 * and picks one characteristic by UUID that serves both for writing short command frames and for
 * receiving notifications. Button taps and seek bars change indexes, most of them held in static
 * fields. Each change patches a byte of the matching static command array, and the array is sent
 * through BlueToolApp. Dialog fragments and other classes reach the same statics through the
 * getters and setters here. An incoming status packet refreshes every on-screen value and starts a
 * download of favourite and recent id lists, which are written into per-device text files.
 * uploadParameters later reads those files back and posts them to the repository.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.v2;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.bean.ChatUserInfoBean;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.SelectFriendsRepository;
import com.evratix.thinksnsplus.modules.chat.select.DaggerSelectFriendsComponent;
import com.evratix.thinksnsplus.modules.chat.select.SelectFriendsContract;
import com.evratix.thinksnsplus.modules.chat.select.SelectFriendsPresenterModule;
import com.evratix.thinksnsplus.modules.wallet.coins.demonstrationmusic.DemonstrationMusicDialog;
import com.evratix.thinksnsplus.modules.wallet.coins.invited.InvitedUsersFragment;
import com.evratix.thinksnsplus.modules.wallet.coins.metronome.MetronomeDialogFragment;
import com.evratix.thinksnsplus.modules.wallet.coins.rule.CoinsObtainRuleActivity;
import com.evratix.thinksnsplus.modules.wallet.coins.test.FragmentTabHost2Activity;
import com.evratix.thinksnsplus.modules.wallet.coins.test.RhythmDiagFragment;
import com.evratix.thinksnsplus.modules.wallet.coins.transposition.TranspostioDialogFragment;
import com.evratix.thinksnsplus.widget.coordinatorlayout.CircleDetailBehavior;
import com.zycx.shortvideo.utils.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

import rx.Emitter;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The SelectFriendsContract.View methods are implemented with empty bodies or fixed return values.
 * The screen's real work is the Bluetooth flow, the click handler and the packet handling further
 * down.
 */
public class ControlFragment extends TSFragment<SelectFriendsContract.Presenter> implements SelectFriendsContract.View {
    /**
     * Argument key under which newInstance stores its boolean flag in the fragment's Bundle.
     */
    public static final String USE_BACK_IMAGE_KEY = "bundle_use_back_image";
    /**
     * Request code passed with the location permission request made in onCreate.
     */
    public static final int PERMISSION_REQUEST_CODE = 1;

    /**
     * Style index sent as byte 4 of shiboCommand. It is set from byte 9 of a status packet and by
     * setShiboValue. DataRunnable uses the same byte to pick the styleNames label.
     */
    public static int shiboValue;
    /**
     * Read by stopRefresh, which does nothing while this is null.
     */
    public CircleDetailBehavior behavior;
    /**
     * Mode rows whose backgrounds updateModeButtons swaps, so that exactly one of the three is
     * highlighted at a time.
     */
    public static LinearLayout jiezouLayout;
    public static LinearLayout jiepaiLayout;
    public static LinearLayout shifanLayout;

    /**
     * Returns the single shared metronome instance created below. The speed handlers in this class
     * push every new bpm value into it through setSeepdNumData.
     */
    public static MetronomeDialogFragment getMetronomeFragment() {
        return metronomeFragment;
    }

    /**
     * Created once when the class loads and shared by all instances of this fragment. The
     * mis_jiepai click shows a separately created MetronomeDialogFragment, while the speed updates
     * in this class go to this shared one.
     */
    public static MetronomeDialogFragment metronomeFragment = new MetronomeDialogFragment();

    /**
     * Track index sent as byte 4 of jieboCommand. It comes from byte 10 of a status packet or from
     * setJieboTone, and labels are looked up with it in trackNames or songNames.
     */
    public static int jieboTone;//dangqian jie bo yinse

    /**
     * Static view getters let dialog fragments write labels without holding this fragment. They
     * return null until initView has bound the views, and afterwards they return the views of the
     * most recently inflated layout.
     */
    public static TextView getYidiaoText() {
        return yidiaoText;
    }

    public static TextView getJzlistText() {
        return jzlistText;
    }

    public static TextView getSfquText() {
        return sfquText;
    }

    public static TextView getMeterText() {
        return meterText;
    }

    public static TextView getVolumeText() {
        return volumeText;
    }

    public static TextView getBpmText() {
        return bpmText;
    }

    public static TextView getOffsetText() {
        return offsetText;
    }

    public static TextView getYinseText() {
        return yinseText;
    }

    public static LinearLayout getBaduLayout() {
        return baduLayout;
    }

    public static BlueToolApp getBlueTool() {
        return blueTool;
    }

    /**
     * Static label views assigned in initView. Being static, they point at the views of whichever
     * ControlFragment instance was bound last.
     */
    public static TextView yidiaoText;
    public static TextView jzlistText;
    public static TextView sfquText;
    public static TextView meterText;

    public GestureDetector gestureDetector;
    /**
     * Set in onCreate. Used for the connectivity checks in loadDeviceParameters, uploadParameters
     * and readFileLines, so those methods fail if called before onCreate.
     */
    public static Context appContext;
    /**
     * Replaced with a new BlueToolApp on every onCreate and null before the first one. Command
     * sends go through it, and its connect state (1 connected, 0 after a disconnect) decides what
     * the dev_list button does.
     */
    public static BlueToolApp blueTool;
    /**
     * Eight-character code built from the device identification packet in parsePacket, and empty
     * again after a disconnect. It names the per-device folder under /DCIM/Camera/ and is sent
     * with deviceName to the repository.
     */
    public static String deviceCode = "";
    /**
     * Taken from BluetoothDevice.getName when a list entry is tapped and cleared on disconnect.
     * saveDevice passes it both as the name and as the version.
     */
    public static String deviceName = "";

    /**
     * Filled by loadDeviceParameters from the server response. Each array is the comma split of
     * one flattened JSON list. uploadParameters uses local arrays of the same names read from the
     * files, not these statics.
     */
    public static String[] toneCollectionIds;
    public static String[] toneRecentIds;
    public static String[] rhythmCollectionIds;
    public static String[] rhythmRecentIds;

    /**
     * After onServicesDiscovered both fields refer to the same characteristic, the one whose UUID
     * matches UUIDs[1]. notifyCharacteristic is null until then.
     */
    public BluetoothGattCharacteristic writeCharacteristic;
    public BluetoothGattCharacteristic notifyCharacteristic;

    public static String yinseName;//dangqian yinse
    public static String extraName;

    /**
     * Meter index sent as byte 4 of paiboCommand. It comes from byte 12 of a status packet or from
     * setPaiValue, and it indexes meterNames.
     */
    public static int paiTone;

    /**
     * The command getters return the static arrays themselves. A caller that changes a byte of the
     * returned array changes what every later send of that command carries.
     */
    public static byte[] getKeyCommand() {
        return keyCommand;
    }

    public static byte[] getPaiboCommand() {
        return paiboCommand;
    }

    public static byte[] getShiboCommand() {
        return shiboCommand;
    }

    // Command frames sent to the device: 0x04 0xf0 0x42 <command> <value> <state> 0xf7
    public static byte[] jieboCommand = {(byte) 0x04, (byte) 0xf0, (byte) 0x42, (byte) 0x25, 0x00, 0x01, (byte) 0xf7};

    /**
     * Byte 4 holds paiTone and byte 5 the on/off state derived from paiState's parity in the
     * shi_pai_bo click. The array starts with byte 5 set to 1.
     */
    public static byte[] paiboCommand = {(byte) 0x04, (byte) 0xf0, (byte) 0x42, (byte) 0x27, 0x00, 0x01, (byte) 0xf7};

    /**
     * Byte 4 holds yiIndex, which the left and right clicks keep within 0..12 so that it is a
     * valid keyNames position.
     */
    public static byte[] keyCommand = {(byte) 0x04, (byte) 0xf0, (byte) 0x42, (byte) 0x22, 0x00, 0x00, (byte) 0xf7};

    /**
     * Byte 4 holds shiboValue and byte 5 the on/off state taken from shiboState's parity.
     */
    public static byte[] shiboCommand = {(byte) 0x04, (byte) 0xf0, (byte) 0x42, (byte) 0x24, 0x00, 0x00, (byte) 0xf7};

    /**
     * Byte 4 is filled with offsetIndex by the ba_left and ba_right clicks, within 0..4, matching
     * the transposeNames positions.
     */
    public static byte[] meterCommand = {(byte) 0x04, (byte) 0xf0, (byte) 0x42, (byte) 0x23, 0x00, 0x00, (byte) 0xf7};

    /**
     * Tap counters. Each toggle click increments one of them and uses only its parity: an odd
     * count sends state byte 0, an even count sends 1. DataRunnable and the set*Value methods
     * reset them to 1.
     */
    public static int shiboState = 0;
    public static int paiState = 0;//拍
    public static int jieboState = 0;//节播

    /**
     * Each of these static setters stores its argument in the shared field and returns the same
     * value.
     */
    public static int setJieboState(int jieboState) {
        ControlFragment.jieboState = jieboState;
        return jieboState;
    }

    public static int setShiboState(int shiboState) {
        ControlFragment.shiboState = shiboState;
        return shiboState;
    }

    public static int setPaiState(int paiState) {
        ControlFragment.paiState = paiState;
        return paiState;
    }

    /**
     * Byte 4 holds yinseIndex. The shang and xia clicks keep that index within 0..127.
     */
    public static byte[] yinseCommand = {(byte) 0x04, (byte) 0xf0, (byte) 0x42, (byte) 0x21, 0x00, 0x00, (byte) 0xf7};
    /**
     * The speed seek bar's progress minus one. The bpm shown is 30 + 10 * speedIndex, so
     * speedIndex 3 means progress 4 and 60 bpm. The su_jia and su_jian buttons keep it within
     * 0..15, which is 30 to 180 bpm.
     */
    public int speedIndex;

    /**
     * Only the entry at index 1 is compared, in onServicesDiscovered, to choose the write/notify
     * characteristic.
     */
    public String[] UUIDs = new String[]
            {"03b80e5a-ede8-4b33-a751-6ce34ec4c700", "7772e5db-3868-4112-a1a9-f2669d106bf3"};
    /**
     * Built anew by each showDeviceDialog call. parsePacket dismisses it when a status report
     * arrives, which is how the dialog closes after a successful connection.
     */
    public Dialog deviceDialog;
    /**
     * Parallel to rssiValues by index: entry i of devices was seen with signal strength
     * rssiValues[i]. deviceCount counts both and is reset with the list before each scan.
     */
    public List<BluetoothDevice> devices = new ArrayList<>();
    /**
     * Byte 3 is set to 0x28 again before each send, and byte 4 carries volumeLevel, which the jian
     * and jia buttons keep within 1..10.
     */
    public byte[] volumeCommand = {(byte) 0x04, (byte) 0xf0, (byte) 0x42, (byte) 0x28, 0x00, 0x00, (byte) 0xf7};

    /**
     * The jian and jia buttons keep it within 1..10. The seek bar listener and DataRunnable assign
     * it directly from the bar's progress or from status byte 13.
     */
    public int volumeLevel = 0;
    /**
     * Tone index. It is static so dialogs and setYinseIndex can share it with the shang and xia
     * clicks.
     */
    public static int yinseIndex;
    public int jieDuIndex;
    public int beatIndex = 0;

    /**
     * Used by setJieboTone to label the chosen track. It holds the same titles in the same order
     * as trackNames, which DataRunnable uses.
     */
    public String[] songNames = {
            "Back To My Heart", "Dusty", "Ripples", "Adrift", "Water Steel",
            "Lead The Way", "Between Sea And Sky", "Ode To Dusk", "Thank You For The Flowers",
            "Afternoon Drive", "Cafe Unknown", "I'm With You", "Coco sland", "Rainy Colours",
            "Rolling Thunder", "Jamais Vu", "Step It Up", "Blue", "Sky Lullaby", "In The Study",
            "Village Of The Sun", "Through The Ages", "Pink Cuan", "Time", "Iron Dragonfly",
            "Wind Tether", "Twilight Courtyard", "Spirals", "My Song", "Your Song"
    };

    /**
     * Tone labels indexed by yinseIndex in the shang and xia clicks and by status byte 6 in
     * DataRunnable.
     */
    public String[] instrumentNames = {"\u539f\u58f0\u5927\u94a2\u7434", "\u660e\u4eae\u94a2\u7434", "\u7535\u5b50\u5927\u94a2\u7434",
            "\u9152\u5427\u94a2\u7434", "\u67d4\u548c\u7535\u94a2\u7434", "\u5408\u5531\u6548\u679c\u7535\u94a2\u7434",
            "\u7fbd\u7ba1\u952e\u7434", "\u79d1\u62c9\u7ef4\u79d1\u7279\u7434", "\u94a2\u7247\u7434", "\u949f\u7434",
            "\u516b\u97f3\u76d2", "\u98a4\u97f3\u7434", "\u2ee2\u6797\u5df4\u7434", "\u6728\u7434", "\u7ba1\u949f",
            "\u5927\u626c\u7434", "\u51fb\u6746\u2edb\u7434", "\u6253\u51fb\u5f0f\u2edb\u7434",
            "\u6447\u6eda\u2edb\u7434", "\u6559\u5802\u2edb\u7434", "\u7c27\u7ba1\u2edb\u7434", "\u624b\u2edb\u7434",
            "\u53e3\u7434", "\u63a2\u6208\u624b\u2edb\u7434", "\u5c3c\u2ef0\u5f26\u5409\u4ed6",
            "\u94a2\u5f26\u5409\u4ed6", "\u7235\u58eb\u7535\u5409\u4ed6", "\u6e05\u97f3\u7535\u5409\u4ed6",
            "\u95f7\u97f3\u7535\u5409\u4ed6", "\u8fc7\u8f7d\u7535\u5409\u4ed6", "\u5931\u771f\u7535\u5409\u4ed6",
            "\u5409\u4ed6\u6cdb\u97f3", "\u539f\u58f0\u2ec9\u53f8", "\u6307\u5f39\u7535\u2ec9\u53f8",
            "\u62e8\u7247\u7535\u2ec9\u53f8", "\u65e0\u54c1\u2ec9\u53f8", "\u51fb\u5f26\u2ec9\u53f81",
            "\u51fb\u5f26\u2ec9\u53f82", "\u5408\u6210\u2ec9\u53f81", "\u5408\u6210\u2ec9\u53f82", "\u5c0f\u63d0\u7434",
            "\u4e2d\u63d0\u7434", "\u5927\u63d0\u7434", "\u4f4e\u97f3\u5927\u63d0\u7434",
            "\u5f26\u4e50\u7fa4\u98a4\u97f3", "\u5f26\u4e50\u7fa4\u62e8\u5f26", "\u7ad6\u7434", "\u5b9a\u97f3\u9f13",
            "\u5f26\u4e50\u5408\u594f1", "\u5f26\u4e50\u5408\u594f2", "\u5408\u6210\u5f26\u4e50\u5408\u594f1",
            "\u5408\u6210\u5f26\u4e50\u5408\u594f2", "\u5408\u5531\u201c\u554a\u201d\u97f3",
            "\u4eba\u58f0\u201c\u561f\u201d\u97f3", "\u5408\u6210\u4eba\u58f0",
            "\u7ba1\u5f26\u4e50\u6572\u51fb\u2eec\u594f", "\u5c0f\u53f7", "\u2ed3\u53f7", "\u5927\u53f7",
            "\u5f31\u97f3\u5c0f\u53f7", "\u5706\u53f7", "\u94dc\u7ba1\u7ec4\u5408\u594f",
            "\u5408\u6210\u94dc\u7ba1\u97f3\u82721", "\u5408\u6210\u94dc\u7ba1\u97f3\u82722",
            "\u9ad8\u97f3\u8428\u514b\u65af\u2edb", "\u6b21\u4e2d\u97f3\u8428\u514b\u65af\u2edb",
            "\u4e2d\u97f3\u8428\u514b\u65af\u2edb", "\u4f4e\u97f3\u8428\u514b\u65af\u2edb", "\u53cc\u7c27\u7ba1",
            "\u82f1\u56fd\u7ba1", "\u5927\u7ba1", "\u5355\u7c27\u7ba1", "\u77ed\u7b1b", "\u2ed3\u7b1b", "\u7ad6\u7b1b",
            "\u6392\u7bab", "\u5439\u74f6\u53e3", "\u5c3a\u516b", "\u53e3\u54e8\u58f0", "\u5965\u5361\u96f7\u90a3",
            "\u5408\u6210\u4e3b\u97f31(\u65b9\u6ce2)", "\u5408\u6210\u4e3b\u97f32(\u952f\u2eee\u6ce2)",
            "\u5408\u6210\u4e3b\u97f33(\u6c7d\u7b1b\u2edb\u7434)", "\u5408\u6210\u4e3b\u97f34(\u5439\u7ba1)",
            "\u5408\u6210\u4e3b\u97f35(\u5409\u4ed6)", "\u5408\u6210\u4e3b\u97f36(\u4eba\u58f0)",
            "\u5408\u6210\u4e3b\u97f37(\u5e73\u884c\u4e94\u5ea6)",
            "\u5408\u6210\u4e3b\u97f38(\u2ec9\u65af\u52a0\u4e3b\u97f3)",
            "\u5408\u6210\u97f3\u82721(\u65b0\u4e16\u7eaa)", "\u5408\u6210\u97f3\u82722(\u6e29\u6696)",
            "\u5408\u6210\u97f3\u82723(\u590d\u97f3\u5408\u6210)", "\u5408\u6210\u97f3\u82724(\u5408\u5531)",
            "\u5408\u6210\u97f3\u82725(\u5f13\u5f26)", "\u5408\u6210\u97f3\u82726(\u91d1\u5c5e\u58f0)",
            "\u5408\u6210\u97f3\u82727(\u5149\u73af)", "\u5408\u6210\u97f3\u82728(\u626b\u5f26)",
            "\u5408\u6210\u6548\u679c1(\u96e8\u58f0)", "\u5408\u6210\u6548\u679c2(\u97f3\u8f68)",
            "\u5408\u6210\u6548\u679c3(\u6c34\u6676)", "\u5408\u6210\u6548\u679c4(\u5927\u6c14)",
            "\u5408\u6210\u6548\u679c5(\u660e\u4eae)", "\u5408\u6210\u6548\u679c6(\u2ee4\u602a)",
            "\u5408\u6210\u6548\u679c7(\u56de\u58f0)", "\u5408\u6210\u6548\u679c8(\u79d1\u5e7b)",
            "\u897f\u5854\u5c14(\u5370\u5ea6)", "\u73ed\u5353\u7434(\u7f8e\u6d32)", "\u4e09\u6627\u7ebf(\u65e5\u672c)",
            "\u5341\u4e09\u5f26\u7b5d(\u65e5\u672c)", "\u5361\u6797\u5df4", "\u2edb\u7b1b", "\u2ea0\u65cf\u63d0\u7434",
            "\u5c71\u5948", "\u53ee\u5f53\u94c3", "Agogo", "\u94a2\u9f13", "\u6728\u2ee5", "\u592a\u9f13",
            "\u901a\u901a\u9f13", "\u5408\u6210\u9f13", "\u94dc\u94b9", "\u5409\u4ed6\u6362\u628a\u6742\u97f3",
            "\u547c\u5438\u58f0", "\u6d77\u6d6a\u58f0", "\u2ee6\u9e23", "\u7535\u8bdd\u94c3", "\u76f4\u5347\u673a",
            "\u9f13\u638c\u58f0", "\u67aa\u58f0"};
    /**
     * Style labels indexed by status byte 9 in DataRunnable and shown in jzlistText.
     */
    public String[] styleNames = {"50\u5e74\u4ee3\u6d41\u884c", "\u9177\u6d41\u884c", "\u5e38\u89c4\u6d41\u884c",
            "60\u5e74\u4ee3\u590d\u53e4\u5409\u4ed6\u6d41\u884c", "80\u5e74\u4ee3\u6d41\u884c",
            "\u9976\u820c\u6d41\u884c", "\u6d41\u884c\u6447\u6eda", "60\u5e74\u4ee3\u7075\u9b42\u4e50",
            "70\u5e74\u4ee3\u7075\u9b42\u4e50", "\u653e\u514b", "16\u62cd\u5b50\u6ed1\u6b65", "\u626d\u626d\u821e",
            "\u82f1\u5f0f\u6d41\u884c1", "\u82f1\u5f0f\u6d41\u884c2", "\u786c\u5f0f\u6447\u6eda1",
            "\u786c\u5f0f\u6447\u6eda2", "\u878d\u5408\u7235\u58eb1", "\u878d\u5408\u7235\u58eb2",
            "\u653e\u514b\u6ed1\u6b651", "\u653e\u514b\u6ed1\u6b652", "\u878d\u5408\u6ed1\u6b651",
            "\u878d\u5408\u6ed1\u6b652", "\u4ff1\u4e50\u90e8\u6d41\u884c\u4e501",
            "\u4ff1\u4e50\u90e8\u6d41\u884c\u4e502", "16\u62cd\u5b50\u6d41\u884c\u4e501",
            "16\u62cd\u5b50\u6d41\u884c\u4e502", "8\u62cd\u5b50\u6d41\u884c\u4e501", "8\u62cd\u5b50\u6d41\u884c\u4e502",
            "8\u62cd\u5b50\u7075\u9b42\u4e501", "8\u62cd\u5b50\u7075\u9b42\u4e502", "8\u62cd\u5b50\u6447\u6eda1",
            "8\u62cd\u5b50\u6447\u6eda2", "\u53e4\u51788\u62cd\u5b50", "\u590d\u53e4\u5409\u4ed6\u6d41\u884c\u4e50",
            "\u610f\u5927\u5229\u66f2\u2edb", "60\u5e74\u4ee3\u6447\u6eda", "\u6807\u51c6\u6447\u6eda",
            "\u82f1\u4f26\u6447\u6eda\u6d41\u884c", "60\u5e74\u4ee3\u590d\u53e4\u6447\u6eda",
            "\u6392\u884c\u699c\u6447\u6eda\u62d6\u62cd", "60\u5e74\u4ee3\u6d41\u884c\u6447\u6eda",
            "\u6447\u6eda\u6bd4\u8389", "\u6447\u6eda\u5e03\u57fa", "\u6447\u6eda\u6070\u6070",
            "\u6447\u6eda\u53e4\u5178", "\u6447\u6eda\u6ed1\u6b65", "\u6447\u6eda\u6d41\u884c\u4e50",
            "\u8f7b\u5feb\u6447\u6eda1", "\u8f7b\u5feb\u6447\u6eda2", "\u6b63\u7edf\u6447\u6eda",
            "\u7235\u58eb\u6447\u6eda", "\u5feb\u7684\u798f\u97f3\u97f3\u4e50", "\u6ce2\u5361\u6447\u6eda",
            "\u566a\u97f3\u7235\u58eb\u4e50", "\u653e\u514b\u6d41\u884c\u6447\u6eda\u4e50",
            "\u5f53\u4ee3\u6447\u6eda\u4e50", "\u539f\u58f0\u6447\u6eda\u4e50", "\u6d41\u884c\u66fc\u6ce2",
            "\u62c9\u4e01\u6d3e\u5bf9\u6d41\u884c", "\u6606\u6bd4\u4e9a\u821e", "\u5e15\u6717\u8fbe\u97f3\u4e50",
            "\u5609\u5e74\u534e", "\u6ce2\u8428\u8bfa\u74e6", "\u66fc\u6ce21", "\u66fc\u6ce22", "\u6ce2\u5217\u7f57",
            "\u5b54\u6bd4\u4e9a\u821e\u66f2", "\u62c9\u4e01\u6447\u6eda", "\u8fea\u65af\u79d1\u62c9\u4e01\u66f2",
            "\u8482\u534e\u7eb3", "\u96f7\u2ee4", "\u8428\u5c14\u8428\u821e\u66f2",
            "\u5370\u5ea6\u5373\u5174\u2edb\u683c", "\u54e5\u5fb7\u6d1b\u666e\u5c9b\u821e\u66f2",
            "\u96f7\u2ee412\u62cd\u5b50", "\u96f7\u2ee416\u62cd\u5b50", "70\u5e74\u4ee3\u6392\u884c\u699c\u60c5\u6b4c",
            "\u7f57\u66fc\u8482\u514b\u60c5\u6b4c", "90\u5e74\u4ee3\u9177\u60c5\u6b4c",
            "\u963f\u5c14\u5351\u65af\u60c5\u6b4c1", "\u963f\u5c14\u5351\u65af\u60c5\u6b4c2",
            "\u96c4\u58ee\u7684\u6d41\u884c\u4e50", "\u4e0d\u63d2\u7535", "\u6d41\u884c\u60c5\u6b4c",
            "\u6d41\u884c\u65b0\u4e16\u7eaa", "\u73b0\u4ee38\u62cd\u5b50", "\u4e61\u6751\u6b4c\u8c23", "\u60c5\u6b4c",
            "\u73b0\u4ee3\u4e61\u6751\u6d41\u884c\u4e50", "\u7535\u5b50\u6d41\u884c\u4e50", "\u539f\u58f0\u2ea0\u8c23",
            "\u94a2\u7434\u2ea0\u8c23", "\u8282\u594f\u5e03\u9c81\u65af\u2ea0\u8c23", "\u6447\u6eda\u2ea0\u8c23",
            "\u6162\u4e0e\u8f7b\u5feb\u7684", "\u6a21\u62df\u2ea0\u8c23", "\u6162\u6447\u6eda1", "\u6162\u6447\u6eda2",
            "\u6162\u6447\u6eda3", "\u6162\u7075\u9b42\u4e50", "8\u62cd\u5b50\u963f\u5fb7\u91cc\u4e9a",
            "\u53e4\u5178\u94a2\u7434", "80\u5e74\u4ee3\u7535\u94a2\u7434\u2ea0\u8c23",
            "80\u5e74\u4ee3\u7537\u5b69\u4e50\u56e2", "70\u5e74\u4ee3\u8fea\u65af\u79d11",
            "70\u5e74\u4ee3\u8fea\u65af\u79d12", "\u653e\u514b\u8fea\u65af\u79d1",
            "\u661f\u671f\u516d\u591c\u665a\u66f2", "\u4ff1\u4e50\u90e8\u62c9\u4e01\u66f2",
            "\u8fea\u65af\u79d1\u5de7\u514b\u529b", "\u8fea\u65af\u79d1\u72d0\u6b65", "\u8fea\u65af\u79d1\u653e\u514b",
            "\u8fea\u65af\u79d1\u652f\u914d\u66f2", "\u8fea\u65af\u79d1\u821e\u6703",
            "\u8fea\u65af\u79d1\u68ee\u5df4\u821e", "\u82f1\u5f0f\u6d41\u884c\u4e50", "\u4ff1\u4e50\u90e8\u821e\u66f2",
            "\u73b0\u4ee3\u8282\u594f\u5e03\u9c81\u65af", "\u5fe7\u90c1\u72d0\u6b65\u66f2",
            "\u67e5\u5c14\u65af\u987f\u821e", "\u8fea\u65af\u79d1\u6d41\u884c\u4e50",
            "\u8fea\u65af\u79d1\u7075\u9b42\u4e50", "\u8fea\u65af\u79d1\u2edb\u683c", "\u6b27\u6d32\u62cd\u5b50",
            "\u9976\u820c\u4e50", "\u72c2\u821e", "\u52a8\u611f\u66f21", "\u52a8\u611f\u66f22"};
    /**
     * Track labels indexed by status byte 10 in DataRunnable and shown in sfquText.
     */
    public String[] trackNames = {
            "Back To My Heart", "Dusty", "Ripples", "Adrift", "Water Steel",
            "Lead The Way", "Between Sea And Sky", "Ode To Dusk", "Thank You For The Flowers",
            "Afternoon Drive", "Cafe Unknown", "I'm With You", "Coco sland", "Rainy Colours",
            "Rolling Thunder", "Jamais Vu", "Step It Up", "Blue", "Sky Lullaby", "In The Study",
            "Village Of The Sun", "Through The Ages", "Pink Cuan", "Time", "Iron Dragonfly",
            "Wind Tether", "Twilight Courtyard", "Spirals", "My Song", "Your Song"
    };

    /**
     * Meter labels indexed by paiTone, both from status byte 12 and from setPaiValue.
     */
    public String[] meterNames = {"1/4", "2/4", "3/4", "4/4", "5/8", "6/8"};
    /**
     * Key labels indexed by yiIndex in 0..12. For example, yiIndex 6 shows "0", and yiIndex 7
     * shows "#1".
     */
    public String[] keyNames = {"b6", "b5", "b4", "b3", "b2", "b1", "0", "#1", "#2", "#3", "#4", "#5", "#6"};
    /**
     * Key index shared through setYiIndex and the left and right clicks.
     */
    public static int yiIndex;

    /**
     * Created with no Looper argument, so it runs posted work on the looper of the thread that
     * constructs the fragment. parsePacket and onServicesDiscovered post Runnables here instead of
     * touching views or sending from the GATT callback thread.
     */
    public Handler handler = new Handler();

    /**
     * Value of the latest notification from the device. parsePacket reads it right away, and
     * DataRunnable reads it again when the handler runs it.
     */
    public byte[] receivedData;

    /**
     * Labels for offsetIndex, which the ba_left and ba_right clicks keep within 0..4.
     */
    public String[] transposeNames = {"-2", "-1", "0", "1", "2"};
    public int offsetIndex = 0;
    /**
     * These three fields are also reassigned by findViewById in initView, so they hold views even
     * if binding has not run.
     */
    @BindView(R.id.iv_ble)
    public ImageView mimgBle;
    @BindView(R.id.se_volume)
    public SeekBar mVolume;
    @BindView(R.id.se_speed)
    public SeekBar mSpeed;
    public BluetoothLeScanner leScanner;
    /**
     * Set by checkBluetooth during onCreate. The dev_list click starts scans with it, and the
     * device dialog stops them.
     */
    public BluetoothAdapter bluetoothAdapter;

    /**
     * gatt is replaced each time a list entry is tapped, and the previous connection is closed
     * first. blueTool receives the same device and gatt objects.
     */
    public BluetoothDevice device;
    public BluetoothGatt gatt;
    /**
     * Signal strength per entry in devices. Its length of 100 also caps how many devices one scan
     * can list.
     */
    public int[] rssiValues = new int[100];

    /**
     * Filled by the Dagger injection that initPresenter runs on a background thread, so it stays
     * null until that work completes.
     */
    @Inject
    public SelectFriendsRepository repository;

    /**
     * Number of entries stored in devices and rssiValues during the current scan.
     */
    public int deviceCount = 0;

    public showBottonDialog bottomDialog;
    public InvitedUsersFragment invitedUsersFragment;

    /**
     * Moves to the UI thread before changing the list, because deviceAdapter and its ListView must
     * only be changed there. A device already in the list is ignored; BluetoothDevice equality
     * compares addresses, so repeated advertisements do not add rows.
     */
    public BluetoothAdapter.LeScanCallback scanCallback = (bluetoothDevice, rssi, scanRecord) -> {
        Log.e("", "name:" + bluetoothDevice.getName() + "mac" + bluetoothDevice.getAddress());

        // The list, the RSSI array and the counter change together inside this one UI-thread
        // block, so getView never sees a device without its matching signal value.
        mActivity.runOnUiThread(() -> {
            //将当前的信号强度值和设备保存到集合中
            if (!devices.contains(bluetoothDevice) && deviceCount < rssiValues.length) {
                devices.add(bluetoothDevice);
                rssiValues[deviceCount] = rssi;
                deviceCount++;
                ControlFragment.this.deviceAdapter.notifyDataSetChanged();
            }
        });
    };

    public Timer timer = null;

    /**
     * Backs the ListView in the device dialog. getItem returns null and every id is 0, so the item
     * click handler reads devices by position instead.
     */
    public BaseAdapter deviceAdapter = new BaseAdapter() {

        @Override
        public int getCount() {

            return devices.size();
        }

        @Override
        public Object getItem(int position) {

            return null;
        }

        @Override
        public long getItemId(int position) {

            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row through the ViewHolder in its tag and inflates a new row only
            // when convertView is null.
            ViewHolder vh = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_scan, null);
                vh = new ViewHolder();

                vh.deviceText = convertView.findViewById(R.id.tv_device);


                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }
            // Shows the device name, a line break, the address and the RSSI recorded at the same
            // position.
            vh.deviceText.setText(devices.get(position).getName() + "\r\n" + devices.get(position).getAddress() + " " + rssiValues[position]);
            vh.deviceText.setTextColor(Color.WHITE);
            return convertView;
        }

        class ViewHolder {
            private TextView deviceText;

        }
    };

    /**
     * Only onCharacteristicChanged, onConnectionStateChange and onServicesDiscovered do work; the
     * other overrides just call the base class.
     */
    public BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            // Compares UUID strings so that only notifications from the characteristic chosen
            // during service discovery are parsed.
            if (characteristic.getUuid().toString().equals(notifyCharacteristic.getUuid().toString())) {
                MessageEvent messageEvent = new MessageEvent(2);
                messageEvent.SetMessage(characteristic.getValue());
                // Stores the payload in the shared field before parsePacket, because parsePacket
                // and the DataRunnable it posts both read receivedData rather than taking a
                // parameter.
                receivedData = characteristic.getValue();

                parsePacket();
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
        }

        // Connection changes arrive on a binder thread. The whole reaction is posted to the UI
        // thread because the disconnect branch changes the Bluetooth icon.
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            mActivity.runOnUiThread(() -> {
                switch (newState) {
                    // After a connection, services are discovered; the result comes back in
                    // onServicesDiscovered, which sets up the characteristic.
                    case BluetoothProfile.STATE_CONNECTED: {
                        //发现服务
                        ControlFragment.this.gatt.discoverServices();
                    }
                    break;
                    // On disconnect the connect state goes back to 0, so the next dev_list tap
                    // starts a scan. deviceCode and deviceName are cleared, which makes
                    // uploadParameters and readFileLines skip their work until a new
                    // identification packet arrives.
                    case BluetoothProfile.STATE_DISCONNECTED: {
                        if (blueTool != null) {
                            blueTool.setConnectState(0);

                            // Clears a flag kept on RhythmDiagFragment together with the local
                            // connection state.
                            RhythmDiagFragment.local_bol = false;
                            deviceCode = "";
                            deviceName = "";
                            mimgBle.setBackgroundResource(R.mipmap.ble_dis);
                        }
                    }
                }
            });
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorRead(gatt, descriptor, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
        }

        @Override
        public void onPhyRead(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
            super.onPhyRead(gatt, txPhy, rxPhy, status);
        }

        @Override
        public void onPhyUpdate(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
            super.onPhyUpdate(gatt, txPhy, rxPhy, status);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            super.onReadRemoteRssi(gatt, rssi, status);
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
            super.onReliableWriteCompleted(gatt, status);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            // Walks every characteristic of every service and acts on the one matching UUIDs[1].
            // Notifications are turned on for it by writing the standard client characteristic
            // configuration descriptor.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                for (BluetoothGattService service : ControlFragment.this.gatt.getServices()) {
                    Log.e("", " server:" + service.getUuid().toString());
                    for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                        Log.e("", " charac:" + characteristic.getUuid().toString());
                        if (characteristic.getUuid().toString().equals(UUIDs[1])) {
                            writeCharacteristic = characteristic;
                            notifyCharacteristic = characteristic;
                            setNotificationEnabled(true, notifyCharacteristic, "00002902-0000-1000-8000-00805f9b34fb");

                            if (blueTool != null) {
                                blueTool.setCharacteristic(writeCharacteristic);
                                blueTool.setConnectState(1);
                                // About three seconds after the characteristic is set up,
                                // MyCheckTimerTask is posted to the handler. It sends the query
                                // frame with command byte 0x10 once.
                                handler.postDelayed(() -> {
                                        handler.post(new MyCheckTimerTask());
                                }, 3000);
                            }
                        }
                    }
                }
            }
        }


        // Turns notifications on or off in two steps: first locally with
        // setCharacteristicNotification, then on the device by writing the configuration
        // descriptor. It returns false at the first step that fails. A true result from
        // writeDescriptor only means the write was started; the outcome arrives in
        // onDescriptorWrite.
        private boolean setNotificationEnabled(boolean enabled, BluetoothGattCharacteristic characteristic,
                                               String descriptorUuid) {
            // Uses the enclosing fragment's gatt field, since this method has no gatt parameter.
            if (gatt == null || characteristic == null) {
                return false;
            }
            if (!gatt.setCharacteristicNotification(characteristic, enabled)) {
                return false;
            }
            // Finds the configuration descriptor by the standard UUID passed in. A characteristic
            // without that descriptor cannot be switched to notifications, so the method returns
            // false.
            BluetoothGattDescriptor clientConfig = characteristic.getDescriptor(UUID.fromString(descriptorUuid));
            if (clientConfig == null) {
                return false;
            }

            if (enabled) {
                clientConfig.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            } else {
                clientConfig.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            }
            return gatt.writeDescriptor(clientConfig);
        }


    };

    /**
     * The contract callbacks from here to setPaginate do nothing or return null, false or 0, so no
     * presenter result changes this screen through them.
     */
    @Override
    public void createConversionResult(List<ChatUserInfoBean> list, EMConversation.EMConversationType conversationType,
            int chatType, String id) {

    }

    @Override
    public void dealGroupMemberResult() {

    }

    @Override
    public void getFriendsListByKeyResult(List<UserInfoBean> data) {

    }


    @Override
    public List<UserInfoBean> getListDatas() {
        return null;
    }

    @Override
    public void refreshData(int position) {

    }

    @Override
    public void notifyItemRangeInserted(int startPos, int itemCount) {

    }

    @Override
    public void hideStickyMessage() {

    }

    @Override
    public void showStickyMessage(String msg) {

    }

    @Override
    public void showStickyHtmlMessage(@NotNull String html_msg) {

    }

    @Override
    public void refreshData(List<UserInfoBean> lists) {

    }

    @Override
    public void refreshRangeData(int begin, int range) {

    }

    @Override
    public void refreshData() {

    }

    @Override
    public void startRefrsh() {

    }

    @Override
    public boolean getIsDeleteMember() {
        return false;
    }

    @Override
    public ChatGroupBean getGroupData() {
        return null;
    }

    @Override
    public String getSearchKeyWord() {
        return null;
    }

    @Override
    public void onCacheResponseSuccess(List<UserInfoBean> data, boolean isLoadMore) {

    }

    @Override
    public void onNetResponseSuccess(List<UserInfoBean> data, boolean isLoadMore) {

    }

    @Override
    public void hideRefreshState(boolean isShowNoMore, boolean isClearListData) {

    }

    @Override
    public void onResponseError(@Nullable Throwable throwable, boolean isLoadMore) {

    }

    @Override
    public int getPage() {
        return 0;
    }

    @Override
    public void setPage(int i) {

    }

    public interface RefreshListener {
        void onRefresh();
    }

    /**
     * Shows the offset row. parsePacket posts this to the handler so the view change does not run
     * on the GATT callback thread.
     */
    public class MyCheckmllbadu implements Runnable {
        @Override
        public void run() {
            baduLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Hides the offset row; parsePacket posts it for the other recognised device code.
     */
    public class MyCheckmllbadufa implements Runnable {
        @Override
        public void run() {
            baduLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Sends the current shiboCommand array as it stands when run. blueTool is checked first
     * because it is null before onCreate.
     */
    public class JiezouRunnable implements Runnable {
        @Override
        public void run() {
            if (blueTool != null) {
                blueTool.sendCommand(getShiboCommand());
            }
        }
    }

    /**
     * Static views assigned in initView and shared with the dialog fragments and runnables in this
     * class.
     */
    public static LinearLayout baduLayout;
    public static TextView offsetText;
    public static TextView yinseText;
    public static TextView volumeText;
    public static ImageView jieboImage;
    public static ImageView paiboImage;
    public static TextView bpmText;
    public static ImageView shiboImage;

    /**
     * Stores useBackImage in the arguments Bundle under USE_BACK_IMAGE_KEY before returning the
     * new fragment.
     */
    public static ControlFragment newInstance(boolean useBackImage) {
        Bundle bundle = new Bundle();
        ControlFragment fragment = new ControlFragment();
        bundle.putBoolean(USE_BACK_IMAGE_KEY, useBackImage);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Binds every view by id, including the static ones, and gives each seek bar its own listener
     * instance. This has to finish before any click, runnable or packet handler writes to these
     * views.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        initData();

        mimgBle = rootView.findViewById(R.id.iv_ble);
        mVolume = rootView.findViewById(R.id.se_volume);
        mSpeed = rootView.findViewById(R.id.se_speed);
        yidiaoText = rootView.findViewById(R.id.yidiao);
        yinseText = rootView.findViewById(R.id.txt_yinse);
        volumeText = rootView.findViewById(R.id.shuzhi);
        jzlistText = rootView.findViewById(R.id.mis_jzlist);
        shiboImage = rootView.findViewById(R.id.iv_shi_bo);
        jieboImage = rootView.findViewById(R.id.iv_jie_bo);
        sfquText = rootView.findViewById(R.id.mis_sfqu);
        meterText = rootView.findViewById(R.id.mis_jiepai);
        bpmText = rootView.findViewById(R.id.su_bmp);
        paiboImage = rootView.findViewById(R.id.iv_pai_bo);
        offsetText = rootView.findViewById(R.id.badu);
        jiezouLayout = rootView.findViewById(R.id.jiezou);
        jiepaiLayout = rootView.findViewById(R.id.jiepai);
        shifanLayout = rootView.findViewById(R.id.shifan);
        baduLayout = rootView.findViewById(R.id.ll_badu);

        mVolume.setOnSeekBarChangeListener(new MyOnSeekBarChangeListener());
        mSpeed.setOnSeekBarChangeListener(new MyOnSeekBarChangeListener());
    }


    /**
     * initPresenter starts the injection in the background and returns at once. The location
     * permission request is not awaited, because Android needs location permission before BLE
     * scans return results. The BlueToolApp instance and the Bluetooth adapter are set up
     * regardless of the answer.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
        appContext = getContext();
        if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(Objects.requireNonNull(getActivity()),
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_CODE);
        }

        // A new BlueToolApp replaces any earlier static instance, so a connection made through a
        // previous fragment instance is no longer referenced here.
        blueTool = new BlueToolApp();
        checkBluetooth();
    }



    /**
     * One handler serves every button; the view id picks the branch.
     */
    @OnClick({R.id.dev_list, R.id.shi_bo, R.id.shi_pai_bo, R.id.iv_jie_bo, R.id.su_jian, R.id.ba_left, R.id.ba_right,
            R.id.txt_yinse, R.id.su_jia, R.id.shang, R.id.xia, R.id.jian,
            R.id.jia, R.id.left, R.id.yidiao, R.id.right, R.id.mis_sfqu, R.id.mis_jiepai, R.id.mis_jzlist, 2131297504})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        DialogFragment rhythmFragment;
        switch (view.getId()) {
            // When connected, a confirmation dialog uploads the saved lists first and then
            // disconnects; the disconnect callback resets the state. Otherwise the previous
            // results are cleared, an LE scan starts, and the device dialog opens. The scan keeps
            // running until an entry is tapped or the dialog's cancel button is pressed.
            case R.id.dev_list:
                if (blueTool != null) {
                    if (blueTool.getConnectState() == 1) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.MyDialog);
                        builder.setMessage("确定断开蓝牙连接吗？");
                        builder.setTitle("提示");
                        builder.setPositiveButton("确定", (dialogInterface, i) -> {
                            uploadParameters();
                            gatt.disconnect();
                            dialogInterface.dismiss();
                        });
                        builder.setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss());
                        builder.show();
                    } else {
                        devices.clear();
                        deviceCount = 0;
                        bluetoothAdapter.startLeScan(scanCallback);
                        showDeviceDialog();
                    }
                }
                break;

            case R.id.txt_yinse: {
                DialogFragment tabHostFragment =
                        new FragmentTabHost2Activity();
                uploadParameters();
                tabHostFragment.show(getFragmentManager(), "FragmentTabHost2Activity");
            }

            break;

            // Raises speedIndex up to 15. setProgress fires MyOnSeekBarChangeListener, which
            // recomputes speedIndex as progress minus one and sends the speed frame. For example,
            // 14 becomes 15, the bar is set to 16, and 180 bpm is shown. At 15 the increment is
            // undone and nothing is sent.
            case R.id.su_jia:
                speedIndex++;
                if (speedIndex < 16) {
                    mSpeed.setProgress(speedIndex + 1);
                } else {
                    speedIndex = 15;
                }
                break;

            // updateModeButtons(2) runs first and sets all three icons; the line after it then
            // replaces the pai icon according to paiState's parity. Going from paiState 0 to 1
            // makes it odd, so state byte 0 is sent; the next tap makes it 2 and sends 1.
            case R.id.shi_pai_bo:
                paiState++;
                updateModeButtons(2);
                paiboImage.setImageResource(paiState % 2 != 0 ? R.mipmap.ico_video_play_list : R.mipmap.ico_zan);
                paiboCommand[4] = (byte) paiTone;
                paiboCommand[5] = paiState % 2 != 0 ? (byte) 0 : (byte) 1;//dangqian 拍博状态
                blueTool.sendCommand(paiboCommand);
                break;

            // Same toggle pattern as the pai button, for mode 0, using shiboValue in byte 4.
            case R.id.shi_bo://史伯按钮事件
                shiboState++;
                updateModeButtons(0);
                shiboImage.setImageResource(shiboState % 2 != 0 ? R.mipmap.ico_video_play_list : R.mipmap.ico_zan);
                shiboCommand[4] = (byte) shiboValue;
                shiboCommand[5] = shiboState % 2 == 0 ? (byte) 1 : (byte) 0;//dangqian shi bo状态

                blueTool.sendCommand(shiboCommand);

                break;

            // Same toggle pattern for mode 1, using jieboTone in byte 4.
            case R.id.iv_jie_bo://节博按钮
                jieboState++;
                updateModeButtons(1);
                jieboImage.setImageResource(jieboState % 2 != 0 ? R.mipmap.ico_video_play_list : R.mipmap.ico_zan);
                jieboCommand[4] = (byte) jieboTone;//dangqian jie bo yinse
                jieboCommand[5] = jieboState % 2 == 0 ? (byte) 1 : (byte) 0;//dangqian jie bo状态
                blueTool.sendCommand(jieboCommand);
                break;

            // Steps offsetIndex down. The frame is sent only while the index is still 0 or more;
            // going from 0 to -1 restores 0 and sends nothing.
            case R.id.ba_left:
                offsetIndex--;
                if (offsetIndex >= 0) {
                    meterCommand[4] = (byte) offsetIndex;
                    offsetText.setText(transposeNames[offsetIndex]);
                    blueTool.sendCommand(meterCommand);
                } else {
                    offsetIndex = 0;
                }
                break;
            // Steps offsetIndex up. The frame is sent only while the index is 4 or less; going
            // from 4 to 5 restores 4.
            case R.id.ba_right:
                offsetIndex++;
                if (offsetIndex <= 4) {
                    meterCommand[4] = (byte) offsetIndex;
                    offsetText.setText(transposeNames[offsetIndex]);
                    blueTool.sendCommand(meterCommand);
                } else {
                    offsetIndex = 4;
                }

                break;
            // Lowers the volume to no less than 1; going from 1 to 0 restores 1 and sends nothing.
            // The setProgress call also fires the seek bar listener when the bar value changes,
            // and the listener builds and sends a volume frame of its own.
            case R.id.jian:
                volumeLevel--;
                if (volumeLevel < 1) {
                    volumeLevel = 1;
                } else {
                    mVolume.setProgress(volumeLevel);
                    volumeText.setText(Integer.toString(volumeLevel));
                    volumeCommand[3] = (byte) 0x28;
                    volumeCommand[4] = (byte) volumeLevel;
                    blueTool.sendCommand(volumeCommand);
                }
                break;
            // Raises the volume to no more than 10; going from 10 to 11 restores 10 without a
            // send. As with jian, setProgress also fires the seek bar listener.
            case R.id.jia:
                volumeLevel++;
                if (volumeLevel < 11) {
                    mVolume.setProgress(volumeLevel);
                    volumeText.setText(Integer.toString(volumeLevel));
                    volumeCommand[3] = (byte) 0x28;
                    volumeCommand[4] = (byte) volumeLevel;
                    blueTool.sendCommand(volumeCommand);
                } else {
                    volumeLevel = 10;
                }
                break;

            case R.id.su_jian:
                speedIndex--;
                if (speedIndex >= 0) {
                    mSpeed.setProgress(speedIndex + 1);
                } else {
                    speedIndex = 0;
                }
                break;

            // Steps the tone up within 0..127, updating the label from instrumentNames before the
            // send.
            case R.id.shang:
                yinseIndex++;
                if (yinseIndex < 128) {
                    yinseCommand[4] = (byte) yinseIndex;
                    yinseText.setText(instrumentNames[yinseIndex]);
                    blueTool.sendCommand(yinseCommand);
                } else {
                    yinseIndex = 127;
                }
                break;

            // Steps the key down within 0..12; going from 0 to -1 restores 0.
            case R.id.left:
                yiIndex--;
                if (yiIndex >= 0) {
                    keyCommand[4] = (byte) yiIndex;
                    yidiaoText.setText(keyNames[yiIndex]);
                    blueTool.sendCommand(keyCommand);
                } else {
                    yiIndex = 0;
                }
                break;
            // Steps the key up; going from 12 to 13 restores 12, so keyNames is never indexed past
            // its last key.
            case R.id.right:
                yiIndex++;
                if (yiIndex < 13) {
                    keyCommand[4] = (byte) yiIndex;
                    yidiaoText.setText(keyNames[yiIndex]);
                    blueTool.sendCommand(keyCommand);
                } else {
                    yiIndex = 12;
                }
                break;

            case R.id.xia:
                yinseIndex--;
                if (yinseIndex >= 0) {
                    yinseCommand[4] = (byte) yinseIndex;
                    yinseText.setText(instrumentNames[yinseIndex]);
                    blueTool.sendCommand(yinseCommand);
                } else {
                    yinseIndex = 0;
                }
                break;
            // Opens the transposition dialog; it sends nothing here.
            case R.id.yidiao:
                DialogFragment yiDianFragment = new TranspostioDialogFragment();

                yiDianFragment.show(getFragmentManager(), "TranspostioDialogFragment");
                break;
            // The mis_sfqu, mis_jiepai and mis_jzlist branches each open a dialog and highlight
            // the matching mode row. Only the rhythm list uploads the saved parameters first.
            case R.id.mis_sfqu:
                rhythmFragment = new DemonstrationMusicDialog();
                rhythmFragment.show(getFragmentManager(), "DemonstrationMusicDialog");
                updateModeButtons(1);
                break;
            case R.id.mis_jiepai:
                DialogFragment metronomeFragment = new MetronomeDialogFragment();
                metronomeFragment.show(getFragmentManager(), "MetronomeDialogFragment");
                updateModeButtons(2);
                break;
            case R.id.mis_jzlist:
                rhythmFragment = new RhythmDiagFragment();
                uploadParameters();
                rhythmFragment.show(getFragmentManager(), "rhythmDiagFragment");
                updateModeButtons(0);
                break;
            default:
                break;
        }
    }

    /**
     * Mode 0 highlights the jiezou row, 1 the shifan row and 2 the jiepai row. The matching image
     * gets the ico_zan icon and the other two get the play-list icon. Callers set the toggled
     * image afterwards, so their parity-based icon wins for the button that was tapped.
     */
    private void updateModeButtons(int pendingMode) {
        switch (pendingMode) {
            case 0:
                jiezouLayout.setBackgroundResource(R.drawable.shape_mis_shifanqu);
                shifanLayout.setBackgroundResource(R.drawable.shape_mis_zanti);
                jiepaiLayout.setBackgroundResource(R.drawable.shape_mis_zanti);
                jieboImage.setImageResource(R.mipmap.ico_video_play_list);
                shiboImage.setImageResource(R.mipmap.ico_zan);
                paiboImage.setImageResource(R.mipmap.ico_video_play_list);
                break;

            case 1:
                jiezouLayout.setBackgroundResource(R.drawable.shape_mis_zanti);
                shifanLayout.setBackgroundResource(R.drawable.shape_mis_shifanqu);
                jiepaiLayout.setBackgroundResource(R.drawable.shape_mis_zanti);
                jieboImage.setImageResource(R.mipmap.ico_zan);
                shiboImage.setImageResource(R.mipmap.ico_video_play_list);
                paiboImage.setImageResource(R.mipmap.ico_video_play_list);
                break;
            case 2:
                jiezouLayout.setBackgroundResource(R.drawable.shape_mis_zanti);
                shifanLayout.setBackgroundResource(R.drawable.shape_mis_zanti);
                jiepaiLayout.setBackgroundResource(R.drawable.shape_mis_shifanqu);
                jieboImage.setImageResource(R.mipmap.ico_video_play_list);
                shiboImage.setImageResource(R.mipmap.ico_video_play_list);
                paiboImage.setImageResource(R.mipmap.ico_zan);
                break;
            default:
                break;
        }
    }


    /**
     * Empty hook that initView calls before binding the views.
     */
    public void initData() {

    }

    /**
     * Reads the adapter from the system BluetoothManager. requireNonNull throws if the service
     * itself is missing.
     */
    private void checkBluetooth() {
        final BluetoothManager bluetoothManager = (BluetoothManager) mActivity.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = Objects.requireNonNull(bluetoothManager).getAdapter();
        // bluetooth check
        if (bluetoothAdapter == null) {
            // Without a Bluetooth adapter the activity is finished and the whole process is
            // killed.
            mActivity.finish();
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /**
     * Builds a bottom dialog listing scan results through deviceAdapter. The dialog is rebuilt on
     * every call, and deviceDialog keeps the newest one for parsePacket to dismiss.
     */
    private void showDeviceDialog() {
        final Context context = getContext();
        View deviceView = LayoutInflater.from(context).inflate(R.layout.device_list, null);
        deviceDialog = new Dialog(context, R.style.MyDialog);
        deviceDialog.setContentView(deviceView);
        deviceDialog.setCancelable(false);
        Window window = deviceDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = deviceDialog.getWindow().getAttributes();

        // Width and height are both 90% of the display width, so the dialog is square; a
        // 1080-pixel-wide display gives 972 by 972.
        lp.width = (int) (0.9 * display.getWidth());
        lp.height = (int) (0.9 * display.getWidth());

        deviceDialog.getWindow().setAttributes(lp);
        deviceDialog.setCanceledOnTouchOutside(true);
        deviceDialog.show();

        Button cancel = deviceView.findViewById(R.id.btn_dialog_scan_cancle);
        ListView listView = deviceView.findViewById(R.id.listview_device);
        final TextView txt_message = deviceView.findViewById(R.id.textView1);
        listView.setAdapter(deviceAdapter);
        // Tapping an entry stops the scan before connecting. The dialog stays open with a
        // connecting message until parsePacket dismisses it on the first status report.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                bluetoothAdapter.stopLeScan(scanCallback);
                device = devices.get(position);
                txt_message.setText("正在连接.....");
                blueTool.setDevice(device);
                if (device != null) {
                    // Closes the previous GATT client before opening a new one, so at most one
                    // connection object is held in gatt.
                    if (gatt != null) {
                        gatt.close();
                    }
                    // autoConnect true lets Android connect whenever the device becomes available
                    // instead of making one direct attempt; the callbacks go to gattCallback.
                    gatt = device.connectGatt(context, true, gattCallback);
                    blueTool.setGatt(gatt);
                    deviceName = device.getName();
                    // Resets the shared metronome to 30 bpm, the value that speedIndex 0 gives.
                    getMetronomeFragment().setSeepdNumData(30);
                } else {
                    Toast.makeText(context, "Connect " + device.getName() + " failed", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // Cancelling stops the scan and closes the dialog without touching any connection.
        cancel.setOnClickListener(v1 -> {
            bluetoothAdapter.stopLeScan(scanCallback);
            deviceDialog.dismiss();
        });
    }

    /**
     * Runs on the GATT callback thread. It recognises two packet forms by length, by fixed bytes 2
     * to 4, and by 0xf7 at index 14 or 16. Whatever the packet, it ends by calling saveDevice with
     * the current deviceCode.
     */
    private void parsePacket() {

        // status report from the device
        if (receivedData.length > 14 && receivedData[2] == (byte) 0xf0 && receivedData[3] == (byte) 0x42 && receivedData[4] == 0x30
                && receivedData[14] == (byte) 0xf7) {
            // Status report: the dialog is closed, the values are applied to the views through
            // DataRunnable on the handler, and the saved lists are downloaded for the current
            // deviceCode.
            deviceDialog.dismiss();
            handler.post(new DataRunnable());
            loadDeviceParameters();
        }
        // device identification packet
        else if (receivedData.length > 16 && receivedData[2] == (byte) 0xf0 && receivedData[3] == (byte) 0x42 && receivedData[4] == 1 && receivedData[16] == (byte) 0xf7) {
            // Identification packet: the code is read from it, the offset row is shown or hidden,
            // and this six-byte frame with command byte 0x31 is sent back.
            byte[] stopCommand = {4, (byte) 0xf0, (byte) 0x42, 0x31, 0, (byte) 0xf7};
            // Takes bytes 6 to 8, 10 to 12 and 14 to 15, each cast to one char, so bytes 9 and 13
            // are skipped and the code has eight characters.
            deviceCode = new StringBuffer().append((char) receivedData[6]).append((char) receivedData[7]).append((char) receivedData[8]
            ).append((char) receivedData[10]).append((char) receivedData[11]).append((char) receivedData[12]
            ).append((char) receivedData[14]).append((char) receivedData[15]).toString();

            // One pair of values in bytes 6 and 7 shows the offset row, another pair hides it, and
            // any other pair leaves it as it is.
            if (receivedData[6] == 52 && receivedData[7] == 57) {
                handler.post(new MyCheckmllbadu());
            } else if (receivedData[6] == 56 && receivedData[7] == 56) {
                handler.post(new MyCheckmllbadufa());
            }
            if (blueTool != null) {
                blueTool.sendCommand(stopCommand);
            }

        }
        // Runs for every notification that reaches parsePacket, including ones matching neither
        // form, and deviceName is passed as both name and version.
        saveDevice(deviceCode, deviceName, deviceName);
    }

    /**
     * Downloads four id lists for the device and writes each to its own file under
     * /DCIM/Camera/<deviceCode>/. The same file names are read back by uploadParameters. It
     * returns at once unless deviceCode is a single path segment.
     */
    private void loadDeviceParameters() {
        if (!isSingleFolderName(deviceCode)) {
            return;
        }
        String rhythmLatelyfileName = "rythmlately.txt";//节拍最近
        String rhythmCollectionfileName = "rythmshouc.txt";//节拍收藏
        String toneCollectionfileName = "shouc.txt";//音色
        String toneRecentfileName = "lately.txt";//音色最近
        String rhythmLatelyPath = FileUtils
                .getFilePath("/DCIM/Camera/" + deviceCode + "/", rhythmLatelyfileName);
        String rhythmCollectionPath = FileUtils
                .getFilePath("/DCIM/Camera/" + deviceCode + "/", rhythmCollectionfileName);
        String toneCollectionPath = FileUtils
                .getFilePath("/DCIM/Camera/" + deviceCode + "/", toneCollectionfileName);
        String toneRecentPath = FileUtils.getFilePath("/DCIM/Camera/" + deviceCode + "/", toneRecentfileName);

        // Asks the server only when a network is reported available; otherwise the existing files
        // stay as they are.
        ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();

        if (activeNetInfo != null && activeNetInfo.isAvailable() && deviceCode != "") {
            repository.getDeviceParameter(deviceName, deviceCode).subscribe(new BaseSubscribeForV2<Object>() {
                @Override
                public void onSuccess(Object o) {
                    try {
                        Gson gson = new Gson();
                        if (o.toString() != null) {
                            // The untyped response is turned back into JSON text with Gson so that
                            // org.json can read the four named arrays. A missing key throws inside
                            // the try, so nothing further is written.
                            JSONObject jsonObject = new JSONObject(gson.toJson(o));

                            JSONArray toneCollectionArray = jsonObject.getJSONArray("Tone_Collection");
                            JSONArray toneRecentArray = jsonObject.getJSONArray("Tone_Recent");
                            JSONArray rhythmCollectionArray = jsonObject.getJSONArray("Rhythm_Collection");
                            JSONArray rhythmRecentArray = jsonObject.getJSONArray("Rhythm_Recent");
                            String rhythmCollection = rhythmCollectionArray.toString();
                            String rhythmRecent = rhythmRecentArray.toString();
                            String toneCollection = toneCollectionArray.toString();
                            String toneRecent = toneRecentArray.toString();
                            // Flattens each JSON array to comma-separated text by removing
                            // brackets and quotes. For example, ["3","200","7"] becomes 3,200,7.
                            String rhythmcollection = rhythmCollection.replace("[", "").replace("]", "").replace("\"", "");
                            String rhythmrecent = rhythmRecent.replace("[", "").replace("]", "").replace("\"", "");
                            String tonecollection = toneCollection.replace("[", "").replace("]", "").replace("\"", "");
                            String tonerecent = toneRecent.replace("[", "").replace("]", "").replace("\"", "");

                            // An empty list leaves its file untouched. Otherwise ids below 128 are
                            // written one per line: the first element truncates the file and later
                            // ones append. In the example, the file ends up as 3 and 7 on separate
                            // lines. If the first id is 128 or more, no truncating write happens
                            // and the rest are appended after the old content.
                            if (!rhythmcollection.isEmpty()) {
                                rhythmCollectionIds = rhythmcollection.split(",");
                                for (int i = 0; i < rhythmCollectionIds.length; i++) {
                                    // A non-numeric id makes parseInt throw, which jumps to the
                                    // catch below and skips every list not yet written.
                                    if (Integer.parseInt(rhythmCollectionIds[i]) < 128) {
                                        if (i == 0) {
                                            appendToFile(rhythmCollectionPath, rhythmCollectionIds[i],
                                                    false, true);
                                        } else {
                                            appendToFile(rhythmCollectionPath, rhythmCollectionIds[i],
                                                    true, true);
                                        }
                                    }
                                }
                            }

                            if (!rhythmrecent.isEmpty()) {
                                rhythmRecentIds = rhythmrecent.split(",");

                                for (int i = 0; i < rhythmRecentIds.length; i++) {
                                    if (Integer.parseInt(rhythmRecentIds[i]) < 128) {
                                        if (i == 0) {
                                            appendToFile(rhythmLatelyPath, rhythmRecentIds[i],
                                                    false, true);
                                        } else {
                                            appendToFile(rhythmLatelyPath, rhythmRecentIds[i],
                                                    true, true);
                                        }
                                    }
                                }
                            }
                            if (!tonecollection.isEmpty()) {
                                toneCollectionIds = tonecollection.split(",");
                                for (int i = 0; i < toneCollectionIds.length; i++) {
                                    if (Integer.parseInt(toneCollectionIds[i]) < 128) {
                                        if (i == 0) {
                                            appendToFile(toneCollectionPath, toneCollectionIds[i],
                                                    false, true);
                                        } else {
                                            appendToFile(toneCollectionPath, toneCollectionIds[i],
                                                    true, true);
                                        }
                                    }
                                }
                            }
                            if (!tonerecent.isEmpty()) {
                                toneRecentIds = tonerecent.split(",");
                                for (int i = 0; i < toneRecentIds.length; i++) {
                                    if (Integer.parseInt(toneRecentIds[i]) < 128) {
                                        if (i == 0) {
                                            appendToFile(toneRecentPath, toneRecentIds[i], false,
                                                    true);
                                        } else {
                                            appendToFile(toneRecentPath, toneRecentIds[i], true,
                                                    true);
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any parsing or file error is only printed, so the files may be partly
                        // updated.
                        e.printStackTrace();
                    }


                }

                @Override
                public void onCompleted() {
                    super.onCompleted();
                }


                @Override
                public void onFailure(String message, int code) {
                    super.onFailure(message, code);

                }

                @Override
                public void onException(Throwable throwable) {
                    super.onException(throwable);

                }
            });
        }

    }

    /**
     * Applies a status report to the views and shared indexes on the handler thread. It does this
     * only when the stored packet is exactly 15 bytes.
     */
    public class DataRunnable implements Runnable {

        @Override
        public void run() {
            // Byte layout: 6 tone, 7 key, 8 offset, 9 style, 10 track, 11 speed counted from 1, 12
            // meter, 13 volume. Each byte is used directly as an array index.
            if (receivedData.length == 15) {
                mimgBle.setBackgroundResource(R.mipmap.ble_on);
                // All three toggle counters become 1 (odd), so the next tap on any toggle makes
                // its count even and sends state byte 1.
                setShiboState(1);
                setJieboState(1);
                setPaiState(1);
                paiTone = receivedData[12];
                jieboTone = receivedData[10];
                shiboValue = receivedData[9];
                yinseIndex = receivedData[6];
                yiIndex = receivedData[7];
                offsetIndex = receivedData[8];
                offsetText.setText(transposeNames[offsetIndex]);
                yinseText.setText(instrumentNames[receivedData[6]]);
                yidiaoText.setText(keyNames[receivedData[7]]);
                jzlistText.setText(styleNames[receivedData[9]]);
                sfquText.setText(trackNames[receivedData[10]]);
                meterText.setText(meterNames[receivedData[12]]);
                // setProgress fires MyOnSeekBarChangeListener when the bar value changes, which
                // sends the volume back to the device; the speed bar below does the same.
                volumeLevel = receivedData[13];//dangqian volume
                mVolume.setProgress(volumeLevel);
                volumeText.setText(Integer.toString(volumeLevel));
                // Speed byte 4 gives speedIndex 3, 60 bpm and bar progress 4.
                speedIndex = receivedData[11] - 1;
                getMetronomeFragment().setSeepdNumData(30 + 10 * speedIndex);
                mSpeed.setProgress(speedIndex + 1);
                bpmText.setText(Integer.toString(30 + 10 * speedIndex) + "bpm");
            }
        }
    }

    /**
     * Extends TimerTask but is only posted to the handler as a plain Runnable. It sends the
     * six-byte frame with command byte 0x10.
     */
    public class MyCheckTimerTask extends TimerTask {
        @Override
        public void run() {
            byte[] command = {(byte) 0x04, (byte) 0xf0, (byte) 0x42, 0x10, 0x00, (byte) 0xf7};

            if (blueTool != null) {
                blueTool.sendCommand(command);
            }
        }
    }

    public int[] progressValues = {0, 0};

    /**
     * Builds a fresh frame on every progress change, whether the user moved the bar or code called
     * setProgress, and sends it. Any exception from the send is swallowed, so a change made before
     * blueTool is connected is dropped.
     */
    public class MyOnSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

        public byte[] command = null, command2 = null;

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            command = new byte[]{0x04, (byte) 0xf0, (byte) 0x42, 0x28, 0x00, (byte) 0, (byte) 0xf7};
            switch (seekBar.getId()) {
                case R.id.se_volume:
                    // Volume uses command byte 0x28 with the raw progress as the value.
                    volumeLevel = progress;
                    progressValues[0] = 0;//初始值
                    {
                        command[3] = 0x28;
                        volumeText.setText(Integer.toString(volumeLevel));
                        command[4] = (byte) volumeLevel;//dangqian volume
                    }
                    break;
                case R.id.se_speed:
                    // Speed uses command byte 0x26 with progress minus one. Progress 4 sends 3 and
                    // shows 60 bpm; progress 0 would give -1, sent as 0xff, and show 20 bpm.
                    speedIndex = progress - 1;
                    progressValues[1] = 0;//初始值
                    {
                        command[3] = 0x26;
                        bpmText.setText(Integer.toString(30 + 10 * speedIndex) + "bpm");
                        getMetronomeFragment().setSeepdNumData(30 + 10 * speedIndex);
                        command[4] = (byte) speedIndex;//dangqian bpm
                    }
                    break;
                default:
                    break;
            }
            try {
                blueTool.sendCommand(command);
            } catch (Exception e) {
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

            switch (seekBar.getId()) {
                case R.id.se_volume:
                    if (progressValues[0] == 0) {
                        progressValues[0] = 1;
                    }
                    break;
                case R.id.se_speed:
                    if (progressValues[1] == 0) {
                        progressValues[1] = 1;
                    }
                    break;
                default:
                    break;
            }

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * Stores the meter index and sets paiState to 1, leaving byte 5 of paiboCommand as it was. The
     * send is posted to the handler rather than made on the calling thread.
     */
    public void setPaiValue(int index) {
        paiTone = index;
        paiState = 1;

        paiboImage.setImageResource(R.mipmap.ico_zan);
        paiboCommand[4] = (byte) index;
        meterText.setText(meterNames[paiTone]);
        handler.post(new JPaiRunnable());
    }

    /**
     * Sends paiboCommand as it stands when the handler runs this.
     */
    public class JPaiRunnable implements Runnable {
        @Override
        public void run() {
            if (blueTool != null) {
                blueTool.sendCommand(getPaiboCommand());
            }
        }
    }

    /**
     * Patches byte 4 of the tone frame and posts its send. It refreshes the key label from
     * yiIndex; the tone label is set separately by setYinseName.
     */
    public void setYinseIndex(int index) {
        yinseIndex = index;
        yinseCommand[4] = (byte) index;
        yidiaoText.setText(keyNames[yiIndex]);
        handler.post(new YinseRunble());
    }

    /**
     * Sends yinseCommand as it stands when the handler runs this.
     */
    public class YinseRunble implements Runnable {
        @Override
        public void run() {
            if (blueTool != null) {
                blueTool.sendCommand(getYinseCommand());
            }
        }
    }

    public static byte[] getYinseCommand() {
        return yinseCommand;
    }

    /**
     * Stores the tone name in the static field and shows it, and also redraws the key label from
     * yiIndex.
     */
    public void setYinseName(String Name) {
        yinseName = Name;
        yinseText.setText(Name);
        yidiaoText.setText(keyNames[yiIndex]);
    }

    /**
     * Reads the four per-device id files and posts them as JSON under the same four keys
     * loadDeviceParameters reads. For example, {"Tone_Collection":["3","7"], ...}. It is called
     * before a disconnect and before the tone and rhythm dialogs open; the server's answer is
     * ignored.
     */
    public void uploadParameters() {
        HashMap<String, String[]> ids = new HashMap<>();
        ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null && activeNetInfo.isAvailable()) {
            if (deviceCode != "" && isSingleFolderName(deviceCode)) {
                String rhythmLatelyfileName = "rythmlately.txt";//节拍最近
                String rhythmCollectionfileName = "rythmshouc.txt";//节拍收藏
                String toneCollectionfileName = "shouc.txt";//音色
                String toneRecentfileName = "lately.txt";//音色最近
                String rhythmLatelyPath = FileUtils
                        .getFilePath("/DCIM/Camera/" + deviceCode + "/", rhythmLatelyfileName);
                String rhythmCollectionPath = FileUtils
                        .getFilePath("/DCIM/Camera/" + deviceCode + "/", rhythmCollectionfileName);
                String toneCollectionPath = FileUtils
                        .getFilePath("/DCIM/Camera/" + deviceCode + "/", toneCollectionfileName);
                String toneRecentPath = FileUtils.getFilePath("/DCIM/Camera/" + deviceCode + "/", toneRecentfileName);
                // readFileLines returns an empty array for a missing or unreadable file, so that
                // list is sent as [].
                String[] toneCollectionIds = readFileLines(toneCollectionPath);
                String[] toneRecentIds = readFileLines(toneRecentPath);
                String[] rhythmCollectionIds = readFileLines(rhythmCollectionPath);
                String[] rhythmRecentIds = readFileLines(rhythmLatelyPath);
                ids.put("Tone_Collection", toneCollectionIds);
                ids.put("Tone_Recent", toneRecentIds);
                ids.put("Rhythm_Collection", rhythmCollectionIds);
                ids.put("Rhythm_Recent", rhythmRecentIds);
                Gson gson = new Gson();
                String json = gson.toJson(ids);
                repository.addDeviceParameter(deviceCode, deviceName, "", json).subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                    }

                    @Override
                    public void onSuccess(Object o) {

                    }
                });
            }
        }
    }

    /**
     * Does nothing until behavior has been set; otherwise it stops the behavior's refresh and its
     * animation and hides the refresh image.
     */
    public void stopRefresh() {
        CircleDetailBehavior behavior = this.behavior;
        if (behavior != null) {
            behavior.stopRefreshing();
            ((AnimationDrawable) mIvRefresh.getDrawable()).stop();
            mIvRefresh.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns the file's lines, or an empty array when no network is available, deviceCode is
     * empty, or opening or reading the file throws.
     */
    private String[] readFileLines(String path) {
        String[] result = new String[]{};

        List<String> lines = new ArrayList<>();
        ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null && activeNetInfo.isAvailable()) {
            if (deviceCode != "") {
                try {
                    FileInputStream stream = new FileInputStream(path);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
                    String temp = "";
                    while ((temp = reader.readLine()) != null) {
                        lines.add(temp);
                    }
                    result = new String[lines.size()];
                    for (int i = 0; i < result.length; i++) {
                        result[i] = lines.get(i);
                    }
                    stream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        // Holds the empty array unless the whole file was read without an exception.
        return result;
    }

    /**
     * Accepts only a non-null name without '/', '\\' or NUL that is neither "." nor "..". This
     * keeps deviceCode one folder below /DCIM/Camera/: "AB12CD34" passes, "../x" does not.
     */
    private static boolean isSingleFolderName(String name) {
        return name != null
                && name.indexOf('/') < 0
                && name.indexOf('\\') < 0
                && name.indexOf('\0') < 0
                && !name.equals(".")
                && !name.equals("..");
    }

    /**
     * Posts the device record to the repository; the success callback does nothing with the
     * result.
     */
    public void saveDevice(String id, String name, String version) {
        repository.addDevive(id, name, version).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object o) {
            }
        });
    }

    /**
     * Writes only while external storage is mounted. With append true it seeks to the end of the
     * file and adds msg, plus a newline when isNewLine is set. With append false the file is
     * truncated and msg is written with a newline whatever isNewLine says. I/O errors are printed
     * and not thrown.
     */
    public static void appendToFile(String path, String msg, boolean append, boolean isNewLine) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File txtFile = new File(path);
            if (append) {
                RandomAccessFile raf = null;
                try {
                    raf = new RandomAccessFile(txtFile, "rw");
                    // Seeking to the current length makes the write land after the existing
                    // content, since RandomAccessFile in "rw" mode starts at position 0.
                    raf.seek(txtFile.length());
                    raf.write(msg.getBytes());
                    if (isNewLine) {
                        raf.write("\n".getBytes());
                        raf.close();
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                } finally {
                    try {
                        if (raf != null) {
                            raf.close();
                        }
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            } else {
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(txtFile);
                    fos.write(msg.getBytes());
                    fos.write("\n".getBytes());
                    fos.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            }

        }
    }

    /**
     * Updates the shared key index, the frame byte and the label, then posts the send. An index
     * outside 0..12 throws at the keyNames lookup, after byte 4 has already been changed.
     */
    public void setYiIndex(int yiIndex) {
        ControlFragment.yiIndex = yiIndex;
        keyCommand[4] = (byte) yiIndex;
        yidiaoText.setText(keyNames[yiIndex]);
        handler.post(new YiRunnable());
    }

    public class YiRunnable implements Runnable {
        @Override
        public void run() {
            if (blueTool != null) {
                blueTool.sendCommand(getKeyCommand());
            }
        }
    }

    /**
     * Sets the style label text directly without sending anything.
     */
    public void setJzlistText(String listName) {
        jzlistText.setText(listName);
    }


    /**
     * Turns a comma-separated list of decimal char codes into text; "72,105" becomes "Hi". Any
     * empty or non-numeric element, including the single element of an empty input, makes parseInt
     * throw.
     */
    public String decodeCharCodes(String charCodeString) {
        StringBuffer decodedBuffer = new StringBuffer();
        String[] charCodes = charCodeString.split(",");
        for (int i = 0; i < charCodes.length; i++) {
            decodedBuffer.append((char) Integer.parseInt(charCodes[i]));
        }
        return decodedBuffer.toString();

    }

    /**
     * Sets the track, marks the state as 1 in both the counter and byte 5, and sends at once on
     * the calling thread.
     */
    public void setJieboTone(int toneIndex) {
        jieboTone = toneIndex;
        jieboState = 1;
        sfquText.setText(songNames[toneIndex]);
        jieboCommand[4] = (byte) jieboTone;//dangqian jie bo yinse
        jieboCommand[5] = (byte) 1;//dangqian jie bo状态
        blueTool.sendCommand(jieboCommand);
    }

    /**
     * Same pattern for the style value. The style label is left unchanged; setJzlistText sets it
     * separately.
     */
    public void setShiboValue(int value) {
        shiboValue = value;
        shiboState = 1;
        shiboImage.setImageResource(R.mipmap.ico_zan);
        shiboCommand[4] = (byte) shiboValue;
        shiboCommand[5] = 1;
        blueTool.sendCommand(shiboCommand);
    }

    /**
     * Layout inflated as the fragment body, which initView then binds.
     */
    @Override
    public int getBodyLayoutId() {
        return R.layout.control_panel;
    }

    @Override
    public String setCenterTitle() {
        return " ";
    }

    private void openRuleActivity() {

        CoinsObtainRuleActivity.startCoinsObtainRuleActivity(mActivity, null);
    }

    private void launchActivity(Bundle bundle, Class<?> activityClass) {
        try {
            Intent intent = new Intent(mActivity, activityClass);
            intent.putExtras(bundle);
            startActivity(intent);
        } catch (Exception e) {
            showSnackErrorMessage(getString(R.string.data_too_large));
        }
    }

    @Override
    public int setToolBarBackgroud() {
        return R.color.white;
    }

    @Override
    public int setLeftImg() {
        return 0;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    /**
     * Builds the Dagger component and injects this fragment on the computation scheduler, then
     * completes on the main thread. Fields such as repository stay null until the injection runs,
     * and an injection error is only printed.
     */
    private void initPresenter() {
        Observable.create((emitter) -> {
                    DaggerSelectFriendsComponent
                            .builder()
                            .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                            .selectFriendsPresenterModule(new SelectFriendsPresenterModule(ControlFragment.this))
                            .build()
                            .inject(ControlFragment.this);
                    // Nothing is emitted, so the LATEST backpressure mode has no effect;
                    // completion just ends the stream.
                    emitter.onCompleted();
                }, Emitter.BackpressureMode.LATEST)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Object o) {
                    }
                });
    }
}
