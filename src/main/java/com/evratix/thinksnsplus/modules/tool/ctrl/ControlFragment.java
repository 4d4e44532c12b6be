/*
 * Runs a Bluetooth LE control panel. It scans for and connects to devices, sends short byte frames
 * through BluetoothUtils, and mirrors the device's settings in seek bars, labels and toggle icons.
 * Clicks and seek-bar moves step counters for volume, speed, octave and several indexes into label
 * tables, write them into static frame arrays and send those arrays. Frames from the device come
 * in through dateChange and ReceiveDealData: an identification frame sets Device_snstr and
 * requests settings, and a settings frame updates every control through DataRunnable and then asks
 * the presenter for stored parameters. Those parameters are cached as one-value-per-line files in
 * a folder named after the serial, and SendSettingData reads them back and uploads them.
 */
package com.evratix.thinksnsplus.modules.tool.ctrl;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.google.gson.Gson;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.BluetoothUtils;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.SelecetePopup;
import com.evratix.thinksnsplus.modules.wallet.coins.demonstrationmusic.DemonstrationMusicDialog;
import com.evratix.thinksnsplus.modules.wallet.coins.metronome.MetronomeDialogFragment;
import com.evratix.thinksnsplus.modules.wallet.coins.rule.CoinsObtainRuleActivity;
import com.evratix.thinksnsplus.modules.wallet.coins.test.FragmentTabHost2Activity;
import com.evratix.thinksnsplus.modules.wallet.coins.test.RhythmDiagFragment;
import com.evratix.thinksnsplus.modules.wallet.coins.transposition.TranspostioDialogFragment;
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
import java.util.Map;
import java.util.Objects;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the contract view for presenter callbacks, the popup listener and the BluetoothUtils
 * listener, so frames and connection events from all three reach the same instance. Most counters,
 * frames and views below are static, so every instance shares them.
 */
public class ControlFragment extends TSFragment<ControlContract.Presenter> implements ControlContract.View, SelecetePopup.OnSelecetePopupListener, BluetoothUtils.OnBluetoothUtilsListener {
    /**
     * Index into yidiao_num, from 0 to 12. The left and right buttons keep it in that range, and
     * byte 7 of a settings frame overwrites it.
     */
    public static int yimData;
    /**
     * Index into metronStr. It is written into byte 4 of send_jiepai before that frame is sent.
     */
    public static int metData;
    /**
     * Index into jiezouv. It is written into byte 4 of send_jiezou before that frame is sent.
     */
    public static int mjiezouData;
    /**
     * Index into rssiStrong. It is written into byte 4 of send_badu1 before that frame is sent.
     */
    public static int datashis;
    /**
     * Index into yinsev2. The up and down buttons keep it between 0 and 127, and byte 6 of a
     * settings frame overwrites it.
     */
    public static int myinseData;
    public static String yinsenames;
    /**
     * Set in onCreate. SendSettingData, readFileData and the permission check in onViewClicked
     * read it, so they need onCreate to have run first.
     */
    public static Context context;
    /**
     * Eight-character serial built in ReceiveDealData from an identification frame. It names the
     * cache folder for the four list files and is sent with every parameter upload.
     */
    public static String Device_snstr = "";
    public static String Device_namestr = "";
    /**
     * These four arrays hold the raw comma-split strings from the last getDeviceParameter call.
     * That includes entries of 128 or more, which are not written to the files.
     */
    public static String[] mTone_Collection;
    public static String[] mTone_Recent;
    public static String[] mRhythm_Collection;
    public static String[] mRhythm_Recent;
    @BindView(R.id.back_iv)
    public ImageView back_iv;
    @BindView(R.id.se_volume)
    public SeekBar mVolume;
    @BindView(R.id.iv_ble)
    public ImageView mimgBle;
    @BindView(R.id.se_speed)
    public SeekBar mSpeed;
    public List<BleDevice> devicelist = new ArrayList<BleDevice>();
    /**
     * Frame used by the plus and minus volume buttons. Index 3 is set to 0x28 and index 4 to the
     * level before each send.
     */
    public byte[] send_buffers = new byte[]{(byte) 0x04, (byte) 0xf0, (byte) 0x42, (byte) 0x28, (byte) 0x00, (byte) 0x00, (byte) 0xf7};
    /**
     * Volume level shared by the volume buttons, the volume seek bar and DataRunnable. The buttons
     * keep it between 1 and 10.
     */
    public int send_flag = 0;
    /**
     * Speed step. Seek-bar progress is send_speed plus 1, and the shown tempo is send_speed times
     * 10 plus 30, so step 4 means progress 5 and 70bpm.
     */
    public int send_speed;

    /**
     * Last frame passed to dateChange. ReceiveDealData and the posted DataRunnable read this field
     * rather than a parameter.
     */
    public byte[] recBuffer;
    /**
     * Labels indexed by the value passed to setDatashi, shown in txt_mSFqu.
     */
    private String[] rssiStrong = {"Back To My Heart", "Dusty", "Ripples", "Adrift", "Water Steel", "Lead The Way", "Between Sea And Sky",
            "Ode To Dusk", "Thank You For The Flowers", "Afternoon Drive", "Cafe Unknown", "I'm With You", "Coco sland", "Rainy Colours"
            , "Rolling Thunder", "Jamais Vu", "Step It Up", "Blue", "Sky Lullaby", "In The Study",
            "Village Of The Sun", "Through The Ages", "Pink Cuan", "Time", "Iron Dragonfly", "Wind Tether", "Twilight Courtyard", "Spirals"
            , "My Song", "Your Song"};
    /**
     * Labels with the same content, used when a settings frame is applied. Byte 10 of the frame is
     * the index, and DataRunnable checks it against this array's length.
     */
    private String[] rssiStrongese = {"Back To My Heart", "Dusty", "Ripples", "Adrift", "Water Steel", "Lead The Way", "Between Sea And Sky",
            "Ode To Dusk", "Thank You For The Flowers", "Afternoon Drive", "Cafe Unknown", "I'm With You", "Coco sland", "Rainy Colours"
            , "Rolling Thunder", "Jamais Vu", "Step It Up", "Blue", "Sky Lullaby", "In The Study",
            "Village Of The Sun", "Through The Ages", "Pink Cuan", "Time", "Iron Dragonfly", "Wind Tether", "Twilight Courtyard", "Spirals"
            , "My Song", "Your Song"};
    /**
     * Device list dialog. showDeviceListDialog replaces it each time, and it is dismissed by the
     * cancel button or by any incoming frame.
     */
    private Dialog dialog;

    /**
     * Labels for myinseData and for byte 6 of a settings frame. The up and down buttons show the
     * entry at the new index.
     */
    private String[] yinsev2 = {"\u539f\u58f0\u5927\u94a2\u7434", "\u660e\u4eae\u94a2\u7434",
            "\u7535\u5b50\u5927\u94a2\u7434", "\u9152\u5427\u94a2\u7434", "\u67d4\u548c\u7535\u94a2\u7434",
            "\u5408\u5531\u6548\u679c\u7535\u94a2\u7434", "\u7fbd\u7ba1\u952e\u7434",
            "\u79d1\u62c9\u7ef4\u79d1\u7279\u7434", "\u94a2\u7247\u7434", "\u949f\u7434", "\u516b\u97f3\u76d2",
            "\u98a4\u97f3\u7434", "\u2ee2\u6797\u5df4\u7434", "\u6728\u7434", "\u7ba1\u949f", "\u5927\u626c\u7434",
            "\u51fb\u6746\u2edb\u7434", "\u6253\u51fb\u5f0f\u2edb\u7434", "\u6447\u6eda\u2edb\u7434",
            "\u6559\u5802\u2edb\u7434", "\u7c27\u7ba1\u2edb\u7434", "\u624b\u2edb\u7434", "\u53e3\u7434",
            "\u63a2\u6208\u624b\u2edb\u7434", "\u5c3c\u2ef0\u5f26\u5409\u4ed6", "\u94a2\u5f26\u5409\u4ed6",
            "\u7235\u58eb\u7535\u5409\u4ed6", "\u6e05\u97f3\u7535\u5409\u4ed6", "\u95f7\u97f3\u7535\u5409\u4ed6",
            "\u8fc7\u8f7d\u7535\u5409\u4ed6", "\u5931\u771f\u7535\u5409\u4ed6", "\u5409\u4ed6\u6cdb\u97f3",
            "\u539f\u58f0\u2ec9\u53f8", "\u6307\u5f39\u7535\u2ec9\u53f8", "\u62e8\u7247\u7535\u2ec9\u53f8",
            "\u65e0\u54c1\u2ec9\u53f8", "\u51fb\u5f26\u2ec9\u53f81", "\u51fb\u5f26\u2ec9\u53f82",
            "\u5408\u6210\u2ec9\u53f81", "\u5408\u6210\u2ec9\u53f82", "\u5c0f\u63d0\u7434", "\u4e2d\u63d0\u7434",
            "\u5927\u63d0\u7434", "\u4f4e\u97f3\u5927\u63d0\u7434", "\u5f26\u4e50\u7fa4\u98a4\u97f3",
            "\u5f26\u4e50\u7fa4\u62e8\u5f26", "\u7ad6\u7434", "\u5b9a\u97f3\u9f13", "\u5f26\u4e50\u5408\u594f1",
            "\u5f26\u4e50\u5408\u594f2", "\u5408\u6210\u5f26\u4e50\u5408\u594f1",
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
     * Labels for mjiezouData and for byte 9 of a settings frame. DataRunnable checks that byte
     * against this array's length before using it.
     */
    private String[] jiezouv = {"50\u5e74\u4ee3\u6d41\u884c", "\u9177\u6d41\u884c", "\u5e38\u89c4\u6d41\u884c",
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
     * Labels for yimData 0 to 12. The middle entry, index 6, is "0", with three-character flat
     * labels below it and sharp labels above it.
     */
    public String[] yidiao_num = {"b6", "b5", "b4", "b3", "b2", "b1", "0", "#1", "#2", "#3", "#4", "#5", "#6"};

    /**
     * Labels for metData and for byte 12 of a settings frame.
     */
    private String[] metronStr = {"1/4", "2/4", "3/4", "4/4", "5/8", "6/8"};
    /**
     * Created without a looper argument, so posted runnables run on the looper of the thread that
     * built the fragment. Posted UI updates and posted sends go through it.
     */
    public Handler handler = new Handler();
    /**
     * Touch markers, index 0 for the volume bar and index 1 for the speed bar.
     * onStartTrackingTouch sets an entry to 1 and onProgressChanged resets it to 0.
     */
    private int[] seekBarTouchFlag = {0, 0};
    /**
     * Labels for octave 0 to 4, so octave 0 shows -2 and octave 2 shows 0.
     */
    private String[] octavenum = {"-2", "-1", "0", "1", "2"};
    private SelecetePopup selecetePopup;
    /**
     * Octave index kept between 0 and 4 by ba_left and ba_right. Byte 8 of a settings frame
     * replaces it.
     */
    private int octave = 0;
    /**
     * Signal strengths kept parallel to devicelist. Both lists are appended together in onScanning
     * and cleared together in scanDevice, so position i refers to the same device in each.
     */
    private List<Integer> rssiStronge = new ArrayList<Integer>();
    /**
     * Handles only message 513. ReceiveDealData sends 0x201, which equals 513, when the serial
     * prefix matches neither known pair. Any other code returns false and is left unhandled.
     */
    private Handler handlerToast = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            switch (message.what) {
                case 513:
                    ToastUtils.showLong("当前设备可能不支持使用！");
                    return true;
            }

            return false;
        }
    });


    /**
     * Feeds the scan list in the device dialog. getView reads devicelist and rssiStronge at the
     * same position, so both lists must keep equal length for each row to render.
     */
    private BaseAdapter adapter = new BaseAdapter() {

        @Override
        public int getCount() {
            return devicelist.size();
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
            ViewHolder holder;
            // A row is inflated only when no recycled view is passed in. Its holder is stored in
            // the view's tag, so reused rows skip the findViewById lookup.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_scan,
                        null);
                holder = new ViewHolder();
                holder.tv_device = (TextView) convertView.findViewById(R.id.tv_device);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Row text is the device name, a line break, then the MAC and the RSSI separated by
            // one space. An RSSI of -60 appears as -60 after the MAC.
            holder.tv_device.setText(devicelist.get(position).getName() + "\r\n"
                    + devicelist.get(position).getMac() + " "
                    + rssiStronge.get(position));

            holder.tv_device.setTextColor(Color.WHITE);

            return convertView;
        }

        public class ViewHolder {
            public TextView tv_device;
        }
    };


    /**
     * These views are static and assigned in initView, so setters called on any instance update
     * the most recently bound layout. They stay null until initView has run.
     */
    private static ImageView mshi_bo;
    private static LinearLayout mjiezouse;
    private static LinearLayout mjiepaise;
    private static LinearLayout mshifanyuse;
    private static ImageView miv_jie_bo;
    private static LinearLayout mllbadu;
    private static ImageView miv_pai_bo;
    private static TextView mMis_shi;
    private static TextView lv_yidiao;
    private static TextView lv_yinse;
    private static TextView yin_shuzhi;
    private static TextView txt_mSFqu;
    private static TextView txt_mjiepai;
    private static TextView speed_shuzhi;
    private static TextView txt_octace;
    /**
     * Single shared metronome dialog that receives tempo values from the speed logic here. It is a
     * different object from the new MetronomeDialogFragment shown on a mis_jiepai click.
     */
    private static MetronomeDialogFragment metronomeDialogFragment = new MetronomeDialogFragment();


    /**
     * Static frames reused on every send. onViewClicked and the setters overwrite byte 4 with an
     * index and, for toggled frames, byte 5 with 0 or 1, then send the same array.
     */
    private static byte[] send_badu1 = new byte[]{(byte) 0x04, (byte) 0xf0, (byte) 0x42, (byte) 0x25, (byte) 0x00, (byte) 0x01, (byte) 0xf7};
    private static byte[] send_jiepai = new byte[]{(byte) 0x04, (byte) 0xf0, (byte) 0x42, (byte) 0x27, (byte) 0x00, (byte) 0x01, (byte) 0xf7};
    private static byte[] send_yi = new byte[]{(byte) 0x04, (byte) 0xf0, (byte) 0x42, (byte) 0x22, (byte) 0x00, (byte) 0x00, (byte) 0xf7};
    private static byte[] send_jiezou = new byte[]{(byte) 0x04, (byte) 0xf0, (byte) 0x42, (byte) 0x24, (byte) 0x00, (byte) 0x00, (byte) 0xf7};
    private static byte[] by_oc = new byte[]{(byte) 0x04, (byte) 0xf0, (byte) 0x42, (byte) 0x23, (byte) 0x00, (byte) 0x00, (byte) 0xf7};
    /**
     * Click counters whose parity picks both the icon and byte 5. An odd count shows ico_zan and
     * sends 1; an even count shows the list icon and sends 0.
     */
    private static int zanbun = 0;
    private static int jiepainum = 0;
    private static int SFquplay = 0;
    private static byte[] send_yinse = new byte[]{(byte) 0x04, (byte) 0xf0, (byte) 0x42, (byte) 0x21, (byte) 0x00, (byte) 0x00, (byte) 0xf7};

    /**
     * Creates the fragment with no arguments. All setup happens in the lifecycle callbacks below.
     */
    public static ControlFragment newInstance() {
        ControlFragment fragment = new ControlFragment();
        return fragment;
    }

    // 蓝牙初始化
    private void BlueToothInit() {
        // Without BLE support it returns after the toast and leaves the icon unchanged.
        if (!BleManager.getInstance().isSupportBle()) {
            ToastUtils.showLong("当前设备不支持ble蓝牙");
            return;
        } else {
            // Acts only when BluetoothUtils already holds a device. If cruuentCtrl is set the icon
            // shows as on; otherwise the disconnected icon and a toast appear, and after 3000 ms a
            // single query frame is sent.
            if (BluetoothUtils.bleDevice != null) {
                if (BluetoothUtils.cruuentCtrl == true) {
                    mimgBle.setBackgroundResource(R.mipmap.ble_on);
                } else {
                    handler.postDelayed(() -> startHeartbeatCheck(), 3000);
                    mimgBle.setImageResource(R.mipmap.ble_dis);
                    ToastUtils.showLong("当前设备可能不支持使用！");
                }
            }

        }
    }

    private void ReadSettingData() {
        // Asks the presenter for parameters stored under the current name and serial. It runs only
        // after ReceiveDealData accepts a settings frame.
        mPresenter.getDeviceParameter(Device_namestr, Device_snstr);
    }

    @Override
    public void getDeviceParameter(Object object) {
        // Paths are built from Device_snstr, so they match the files SendSettingData reads only
        // while the serial is the same.
        String rythmlately = FileUtils.getFilePath("/DCIM/Camera/" + Device_snstr + "/", "rythmlately.txt");
        String rythmshouc = FileUtils.getFilePath("/DCIM/Camera/" + Device_snstr + "/", "rythmshouc.txt");
        String shouc = FileUtils.getFilePath("/DCIM/Camera/" + Device_snstr + "/", "shouc.txt");
        String lately = FileUtils.getFilePath("/DCIM/Camera/" + Device_snstr + "/", "lately.txt");
        try {
            Gson gson = new Gson();
            if (object.toString() != null) {
                // A missing key makes getJSONArray throw before any file is written, and the catch
                // at the end handles it.
                JSONObject parameters = new JSONObject(gson.toJson(object));
                JSONArray Tone_Collection = parameters.getJSONArray("Tone_Collection");
                JSONArray Tone_Recent = parameters.getJSONArray("Tone_Recent");
                JSONArray Rhythm_Collection = parameters.getJSONArray("Rhythm_Collection");
                JSONArray Rhythm_Recent = parameters.getJSONArray("Rhythm_Recent");
                String rhythm_collection = Rhythm_Collection.toString();
                String rhythm_recent = Rhythm_Recent.toString();
                String tone_collection = Tone_Collection.toString();
                String tone_recent = Tone_Recent.toString();
                String rhythm_collection1 = rhythm_collection.replace("[", "").replace("]", "").replace("\"", "");
                String rhythm_recent1 = rhythm_recent.replace("[", "").replace("]", "").replace("\"", "");
                String tone_collection1 = tone_collection.replace("[", "").replace("]", "").replace("\"", "");
                String tone_recent1 = tone_recent.replace("[", "").replace("]", "").replace("\"", "");
                // An empty array strips to an empty string, so its file and its static array are
                // left as they were.
                if (!rhythm_collection1.isEmpty()) {
                    mRhythm_Collection = rhythm_collection1.split(",");
                    for (int i = 0; i < mRhythm_Collection.length; i++) {
                        // A non-numeric entry throws NumberFormatException. That jumps to the
                        // outer catch and skips this list's remaining entries and every later
                        // list.
                        if (Integer.parseInt(mRhythm_Collection[i]) < 128) {
                            if (i == 0) {
                                saveToSDCard(rythmshouc, mRhythm_Collection[i], false, true);
                            } else {
                                saveToSDCard(rythmshouc, mRhythm_Collection[i], true, true);
                            }
                        }
                    }

                }
                if (!rhythm_recent1.isEmpty()) {
                    mRhythm_Recent = rhythm_recent1.split(",");
                    for (int i = 0; i < mRhythm_Recent.length; i++) {
                        if (Integer.parseInt(mRhythm_Recent[i]) < 128) {
                            if (i == 0) {
                                saveToSDCard(rythmlately, mRhythm_Recent[i], false, true);
                            } else {
                                saveToSDCard(rythmlately, mRhythm_Recent[i], true, true);
                            }
                        }
                    }

                }
                if (!tone_collection1.isEmpty()) {
                    mTone_Collection = tone_collection1.split(",");
                    for (int i = 0; i < mTone_Collection.length; i++) {
                        if (Integer.parseInt(mTone_Collection[i]) < 128) {
                            if (i == 0) {
                                saveToSDCard(shouc, mTone_Collection[i], false, true);
                            } else {
                                saveToSDCard(shouc, mTone_Collection[i], true, true);
                            }
                        }
                    }
                }
                if (!tone_recent1.isEmpty()) {
                    mTone_Recent = tone_recent1.split(",");
                    for (int i = 0; i < mTone_Recent.length; i++) {
                        if (Integer.parseInt(mTone_Recent[i]) < 128) {
                            if (i == 0) {
                                saveToSDCard(lately, mTone_Recent[i], false, true);
                            } else {
                                saveToSDCard(lately, mTone_Recent[i], true, true);
                            }
                        }
                    }
                }

            }
        } catch (Exception e) {
            // Failures are only logged. Files already written keep what was saved before the
            // failure.
            e.printStackTrace();
        }

    }

    @Override
    public void disconnect() {
        // The null check covers a disconnect callback that arrives before the icon view is bound.
        if (mimgBle != null) {
            mimgBle.setBackgroundResource(R.mipmap.ble_dis);
        }
    }

    /**
     * Sorts the frame in recBuffer by bytes 2 to 4 and an end marker. A 0x30 frame with 0xf7 at
     * index 14 is applied as settings; a 0x01 frame with 0xf7 at index 16 is read as
     * identification; anything else is ignored. Each length check comes first, so the index reads
     * cannot run past the array.
     */
    private void ReceiveDealData() {
        // Any incoming frame closes the device list dialog, including null or unrecognised ones,
        // because this runs before the checks.
        if (dialog != null) {
            dialog.dismiss();
        }
        // Six-byte request with 0x31 at index 3. It is sent after an identification frame with a
        // recognised prefix.
        byte[] read_isepc = new byte[]{(byte) 0x04, (byte) 0xf0, (byte) 0x42, (byte) 0x31, (byte) 0x00, (byte) 0xf7};
        if (recBuffer == null) {
            return;
        }
        // The settings test runs first, so a longer frame with 0x30 at byte 4 never reaches the
        // identification branch. The UI update is posted to handler, while the parameter request
        // starts at once.
        if (recBuffer.length > 14 && recBuffer[2] == (byte) (0xf0) && recBuffer[3] == (byte) (0x42) && recBuffer[4] == (byte) (0x30) && recBuffer[14] == (byte) (0xf7)) {
            handler.post(new DataRunnable());
            ReadSettingData();
        } else if (recBuffer.length > 16 && recBuffer[2] == (byte) (0xf0) && recBuffer[3] == (byte) (0x42) && recBuffer[4] == (byte) (0x01) && recBuffer[16] == (byte) (0xf7)) {
            // The serial is eight characters taken from bytes 6, 7, 8, 10, 11, 12, 14 and 15,
            // skipping bytes 9 and 13. Each byte becomes one char by a plain cast.
            Device_snstr = new StringBuffer().append((char) recBuffer[6]).append((char) recBuffer[7])
                    .append((char) recBuffer[8]).append((char) recBuffer[10])
                    .append((char) recBuffer[11]).append((char) recBuffer[12])
                    .append((char) recBuffer[14]).append((char) recBuffer[15]).toString();
            // The first two serial bytes select one of two recognised pairs. Both mark control as
            // available and send the settings request; the first shows the ll_badu row and the
            // second hides it. The visibility changes are posted so they run through handler.
            if (recBuffer[6] == (byte) (0x34) && recBuffer[7] == (byte) (0x39)) {
                BluetoothUtils.cruuentCtrl = true;
                handler.post(new MyCheckmllbadu());
                BluetoothUtils.sendMessageOnControl(read_isepc);
            } else if (recBuffer[6] == (byte) (0x38) && recBuffer[7] == (byte) (0x38)) {
                BluetoothUtils.cruuentCtrl = true;
                handler.post(new MyCheckmllbadufa());
                BluetoothUtils.sendMessageOnControl(read_isepc);
            } else {
                // An unrecognised pair marks control unavailable, shows the disconnected icon and
                // sends message 513 for the toast.
                BluetoothUtils.cruuentCtrl = false;
                mimgBle.setBackgroundResource(R.mipmap.ble_dis);
                handlerToast.sendEmptyMessage(0x201);
            }
            // The device is registered with the presenter whatever the prefix, with the name
            // passed as both title and content.
            addDevice(Device_snstr, Device_namestr, Device_namestr);
        }
    }


    @Override
    public void connectError() {

    }

    @Override
    public void connectSuccess(BleDevice bleDate) {
        Device_namestr = bleDate.getName();
        handler.postDelayed(() -> resumeHeartbeatCheck(), 3000);

    }

    private void startHeartbeatCheck() {
        handler.post(new MyCheckTimerTask());
    }

    /**
     * Extends TimerTask but is only posted to handler in this class, so run executes once per
     * post. It sends a six-byte frame with 0x10 at index 3.
     */
    public class MyCheckTimerTask extends TimerTask {
        @Override
        public void run() {
            byte[] command = new byte[]{(byte) 0x04, (byte) 0xf0, (byte) 0x42, (byte) 0x10, (byte) 0x00, (byte) 0xf7};
            BluetoothUtils.sendMessage(command);
        }
    }

    /**
     * Posted from ReceiveDealData so the visibility change runs through handler rather than inside
     * the frame callback.
     */
    public class MyCheckmllbadu implements Runnable {
        @Override
        public void run() {
            mllbadu.setVisibility(View.VISIBLE);
        }
    }

    public class MyCheckmllbadufa implements Runnable {
        @Override
        public void run() {
            mllbadu.setVisibility(View.GONE);
        }
    }
    /**
     * 恢复定时任务
     */
    private void resumeHeartbeatCheck() {
        // Same single post as startHeartbeatCheck. connectSuccess calls it after its 3000 ms
        // delay.
        handler.post(new MyCheckTimerTask());
    }

    @Override
    public void dateChange(byte[] bytes) {
        // The frame is stored before parsing because ReceiveDealData and the posted DataRunnable
        // read the field, not a parameter.
        recBuffer = bytes;
        ReceiveDealData();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.control_panel;
    }

    @Override
    public void onConvert() {
        scanDevice();//扫描蓝牙设备
        showDeviceListDialog();//显示蓝牙列表

    }

    //控制dialog关闭
    private void dismissDialog(View view) {
        // Acts on whichever dialog showDeviceListDialog created last.
        dialog.dismiss();
    }

    /**
     * Any exception while building or starting the intent is caught and shown as the
     * data_too_large message.
     */
    private void jumpActivity(Bundle bundle, Class<?> clazz) {
        try {
            Intent intent = new Intent(mActivity, clazz);
            intent.putExtras(bundle);
            startActivity(intent);
        } catch (Exception e) {
            showSnackErrorMessage(getString(R.string.data_too_large));
        }
    }

    /**
     * 跳转到钱包规则界面
     *
     */
    private void jumpWalletRuleActivity() {
        CoinsObtainRuleActivity.startCoinsObtainRuleActivity(mActivity, null);
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        BlueToothInit();
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        mVolume = (SeekBar) view.findViewById(R.id.se_volume);
        mSpeed = (SeekBar) view.findViewById(R.id.se_speed);
        lv_yidiao = (TextView) view.findViewById(R.id.yidiao);
        lv_yinse = (TextView) view.findViewById(R.id.txt_yinse);
        yin_shuzhi = (TextView) view.findViewById(R.id.shuzhi);
        mMis_shi = (TextView) view.findViewById(R.id.mis_jzlist);
        mshi_bo = (ImageView) view.findViewById(R.id.iv_shi_bo);
        miv_jie_bo = (ImageView) view.findViewById(R.id.iv_jie_bo);
        txt_mSFqu = (TextView) view.findViewById(R.id.mis_sfqu);
        txt_mjiepai = (TextView) view.findViewById(R.id.mis_jiepai);
        speed_shuzhi = (TextView) view.findViewById(R.id.su_bmp);
        miv_pai_bo = (ImageView) view.findViewById(R.id.iv_pai_bo);
        txt_octace = (TextView) view.findViewById(R.id.badu);
        mjiezouse = (LinearLayout) view.findViewById(R.id.jiezou);
        mjiepaise = (LinearLayout) view.findViewById(R.id.jiepai);
        mshifanyuse = (LinearLayout) view.findViewById(R.id.shifan);
        mllbadu = (LinearLayout) view.findViewById(R.id.ll_badu);
        mVolume.setOnSeekBarChangeListener(new MyOnSeekBarChangeListener());
        mSpeed.setOnSeekBarChangeListener(new MyOnSeekBarChangeListener());
        selecetePopup = new SelecetePopup(getActivity(), this);
        BluetoothUtils.setOnBluetoothUtilsListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.c_535351));
        BarUtils.setStatusBarLightMode(getActivity(), false);
        context = getContext();
    }

    @OnClick({2131361959, 2131362359, 2131363974, 2131364739, 2131366330, 2131366561, 2131364067, 2131364068,
            2131364763, 2131364764, 2131364071, 2131363390, 2131364447, 2131366537, 2131363349, 2131363348, 2131363068,
            2131364863, 2131364862, 2131361956, 2131361957})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.back_iv:
                getActivity().finish();
                break;
            case R.id.mis_jiepai://跳转节拍页面
                DialogFragment rhythmDiagFragment2 = new MetronomeDialogFragment();
                rhythmDiagFragment2.show(getFragmentManager(), "MetronomeDialogFragment");
                // Opens a new metronome dialog and highlights tab 2.
                updateTabText(2);
                break;
            case R.id.txt_yinse:
                DialogFragment rhythmDiagFragment3 = new FragmentTabHost2Activity();
                // Uploads the cached lists before the tab dialog is shown.
                SendSettingData();
                rhythmDiagFragment3.show(getFragmentManager(), "FragmentTabHost2Activity");
                break;
            case R.id.jia://音量加
                // Volume steps between 1 and 10. At 10 a plus click gives 11, fails the check and
                // is reset to 10 with nothing sent.
                send_flag = send_flag + 1;
                if (send_flag < 11) {
                    // When the value changes, setProgress also triggers the seek-bar listener,
                    // which sends the same level in its own frame.
                    mVolume.setProgress(send_flag);
                    yin_shuzhi.setText(Integer.toString(send_flag));
                    send_buffers[3] = (byte) (0x28);
                    send_buffers[4] = (byte) (send_flag & 0xff);
                    BluetoothUtils.sendMessageOnControl(send_buffers);
                } else {
                    send_flag = 10;
                }
                break;
            case R.id.jian://音量减
                // At 1 a minus click gives 0 and is reset to 1, so the buttons never send a level
                // below 1.
                send_flag = send_flag - 1;
                if (send_flag >= 1) {
                    mVolume.setProgress(send_flag);
                    yin_shuzhi.setText(Integer.toString(send_flag));
                    send_buffers[3] = (byte) (0x28);
                    send_buffers[4] = (byte) (send_flag & 0xff);
                    BluetoothUtils.sendMessageOnControl(send_buffers);
                } else {
                    send_flag = 1;
                }
                break;
            //间隔+
            case R.id.su_jia:
                // The speed buttons only move the seek bar, and onProgressChanged sends the frame.
                // send_speed stays between 0 and 15, so progress runs from 1 to 16 and the shown
                // tempo from 30 to 180bpm.
                send_speed = send_speed + 1;
                if (send_speed < 16) {
                    mSpeed.setProgress(send_speed + 1);

                } else {
                    send_speed = 15;
                }
                break;

            //间隔-
            case R.id.su_jian:
                // At 0 a minus click gives -1 and is reset to 0 without moving the bar.
                send_speed = send_speed - 1;
                if (send_speed >= 0) {
                    mSpeed.setProgress(send_speed + 1);

                } else {
                    send_speed = 0;
                }
                break;
            case R.id.mis_jzlist:
                // Rhythm list dialog. SendSettingData runs before it is shown, and tab 0 is
                // highlighted afterwards.
                DialogFragment rhythmDiagFragment = new RhythmDiagFragment();
                SendSettingData();
                rhythmDiagFragment.show(getFragmentManager(), "rhythmDiagFragment");
                updateTabText(0);
                break;
            case R.id.iv_jie_bo:
                // Toggles the demo frame. The count's parity sets the icon and byte 5, and byte 4
                // takes datashis. Starting at 0, the first click makes the count 1, shows ico_zan
                // and sends 1.
                SFquplay = SFquplay + 1;
                // updateTabText resets all three icons, so the clicked icon has to be set after
                // it, or the parity icon would be overwritten.
                updateTabText(1);
                miv_jie_bo.setImageResource(SFquplay % 2 == 0 ? R.mipmap.ico_video_play_list : R.mipmap.ico_zan);
                send_badu1[4] = (byte) datashis;
                send_badu1[5] = SFquplay % 2 != 0 ? (byte) 1 : 0;
                BluetoothUtils.sendMessageOnControl(send_badu1);
                break;
            case R.id.mis_sfqu:
                DialogFragment demonstrationMusicDialog = new DemonstrationMusicDialog();
                demonstrationMusicDialog.show(getFragmentManager(), "DemonstrationMusicDialog");
                updateTabText(1);
                break;
            case R.id.shi_pai_bo:
                // Same toggle pattern for the metronome frame: byte 4 is metData and byte 5
                // follows the parity of jiepainum.
                jiepainum = jiepainum + 1;
                updateTabText(2);
                miv_pai_bo.setImageResource(jiepainum % 2 == 0 ? R.mipmap.ico_video_play_list : R.mipmap.ico_zan);
                send_jiepai[4] = (byte) metData;
                send_jiepai[5] = jiepainum % 2 != 0 ? (byte) 1 : 0;
                BluetoothUtils.sendMessageOnControl(send_jiepai);
                break;
            case R.id.shi_bo:
                // Same toggle pattern for the rhythm frame: byte 4 is mjiezouData and byte 5
                // follows the parity of zanbun.
                zanbun = zanbun + 1;
                updateTabText(0);
                mshi_bo.setImageResource(zanbun % 2 == 0 ? R.mipmap.ico_video_play_list : R.mipmap.ico_zan);
                send_jiezou[4] = (byte) mjiezouData;
                send_jiezou[5] = zanbun % 2 != 0 ? (byte) 1 : 0;
                BluetoothUtils.sendMessageOnControl(send_jiezou);
                break;

            case R.id.ba_left://八度
                // Octave moves between 0 and 4. Byte 4 gets the index, not the label, so octave 1
                // sends 1 and shows -1.
                octave = octave - 1;
                if (octave >= 0) {
                    by_oc[4] = (byte) octave;
                    txt_octace.setText(octavenum[octave]);
                    BluetoothUtils.sendMessageOnControl(by_oc);
                } else {
                    octave = 0;
                }
                break;
            case R.id.ba_right:
                octave = octave + 1;
                if (octave <= 4) {
                    by_oc[4] = (byte) octave;
                    txt_octace.setText(octavenum[octave]);
                    BluetoothUtils.sendMessageOnControl(by_oc);

                } else {
                    octave = 4;
                }
                break;
            //异调+
            case R.id.right:
                // yimData moves between 0 and 12. From 6, which shows 0, a right click sends 7 and
                // shows #1.
                yimData = yimData + 1;
                if (yimData < 13) {
                    send_yi[4] = (byte) (yimData & 0xff);
                    lv_yidiao.setText(yidiao_num[yimData]);
                    BluetoothUtils.sendMessageOnControl(send_yi);
                } else {
                    yimData = 12;
                }
                break;

            //异调-
            case R.id.left:
                yimData = yimData - 1;
                if (yimData >= 0) {
                    send_yi[4] = (byte) (yimData & 0xff);
                    lv_yidiao.setText(yidiao_num[yimData]);
                    BluetoothUtils.sendMessageOnControl(send_yi);
                } else {
                    yimData = 0;
                }
                break;
            //音色上一个
            case R.id.shang:
                // myinseData moves between 0 and 127. The new index goes in byte 4 and its yinsev2
                // label is shown.
                myinseData = myinseData + 1;
                if (myinseData < 128) {
                    send_yinse[4] = (byte) (myinseData & 0xff);
                    lv_yinse.setText(yinsev2[myinseData]);
                    BluetoothUtils.sendMessageOnControl(send_yinse);
                } else {
                    myinseData = 127;
                }
                break;
            //音色下一个
            case R.id.xia:
                myinseData = myinseData - 1;
                if (myinseData >= 0) {
                    send_yinse[4] = (byte) (myinseData & 0xff);
                    lv_yinse.setText(yinsev2[myinseData]);
                    BluetoothUtils.sendMessageOnControl(send_yinse);
                } else {
                    myinseData = 0;
                }
                break;
            case R.id.yidiao:
                new TranspostioDialogFragment().show(getFragmentManager(), "TranspostioDialogFragment");
                break;
            // Both location permissions are required. Without them a HintDialog explains why, and
            // confirming it requests them with request code 1. With permission, a disabled adapter
            // only gets enabled, an existing device opens the popup, and otherwise a scan starts
            // together with the list dialog.
            case R.id.dev_list:

                // 需要判断是否有定位权限情况，需要动态请求。否则定位开启后无搜索结果。
                if (ContextCompat.checkSelfPermission(context,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context,
                        Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // 权限已经申请并通过，具体的业务逻辑代码，可以直接放在这里。
                    if (!BleManager.getInstance().isBlueEnable()) {
                        // This click does nothing more. A second click once Bluetooth is on is
                        // needed to scan or open the popup.
                        BleManager.getInstance().enableBluetooth();
                    } else {
                        if (BluetoothUtils.bleDevice != null) {
                            selecetePopup.show();
                        } else {
                            scanDevice();
                            showDeviceListDialog();
                        }
                    }
                } else {
                    // 需要请求权限
                    // 先弹出说明框，提醒用户需要权限的原因
                    HintDialog hintDialog = new HintDialog(getActivity());
                    hintDialog.setData("蓝牙权限说明", "用于连接蓝牙设备、检测设备位置等场景");
                    hintDialog.setHintOnclick(new HintDialog.HintOnclick() {
                        @Override
                        public void sureClick() {
                            ActivityCompat.requestPermissions(Objects.requireNonNull(getActivity()), new String[]{
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                            }, 1);
                        }
                    });
                    hintDialog.show();
                }
                break;
        }
    }


    public void addDevice(String ac_code, String deviceTitle, String deviceContent) {
        // Forwards the serial as the code, and the name as both title and content, to the
        // presenter.
        mPresenter.addDevice(ac_code, deviceTitle, deviceContent);
    }

    @Override
    public void onDisBle() {
        // Disconnects and resets the icon. Device_snstr and the cached indexes are left unchanged.
        BluetoothUtils.disconnectBluetooth();
        mimgBle.setBackgroundResource(R.mipmap.ble_dis);


    }

    // 高亮选中的标签：0 节奏，1 示范曲，2 节拍
    private void updateTabText(int index) {

        // Highlights one of three containers and resets the three toggle icons: the chosen tab's
        // icon becomes ico_zan and the other two the list icon. Any other index changes nothing.
        switch (index) {
            case 2:
                mjiezouse.setBackgroundResource(R.drawable.shape_mis_zanti);
                mshifanyuse.setBackgroundResource(R.drawable.shape_mis_zanti);
                mjiepaise.setBackgroundResource(R.drawable.shape_mis_shifanqu);
                miv_jie_bo.setImageResource(R.mipmap.ico_video_play_list);
                mshi_bo.setImageResource(R.mipmap.ico_video_play_list);
                miv_pai_bo.setImageResource(R.mipmap.ico_zan);
                break;

            case 1:
                mjiezouse.setBackgroundResource(R.drawable.shape_mis_zanti);
                mshifanyuse.setBackgroundResource(R.drawable.shape_mis_shifanqu);
                mjiepaise.setBackgroundResource(R.drawable.shape_mis_zanti);
                miv_jie_bo.setImageResource(R.mipmap.ico_zan);
                mshi_bo.setImageResource(R.mipmap.ico_video_play_list);
                miv_pai_bo.setImageResource(R.mipmap.ico_video_play_list);
                break;
            case 0:
                mjiezouse.setBackgroundResource(R.drawable.shape_mis_shifanqu);
                mshifanyuse.setBackgroundResource(R.drawable.shape_mis_zanti);
                mjiepaise.setBackgroundResource(R.drawable.shape_mis_zanti);
                miv_jie_bo.setImageResource(R.mipmap.ico_video_play_list);
                mshi_bo.setImageResource(R.mipmap.ico_zan);
                miv_pai_bo.setImageResource(R.mipmap.ico_video_play_list);
                break;
        }

    }

    public void setYinseName(String yinsename) {
        // Shows the given name as passed and refreshes the yidiao label from yimData.
        yinsenames = yinsename;
        lv_yinse.setText(yinsenames);
        lv_yidiao.setText(yidiao_num[yimData]);
    }

    public void setDatashi(int data) {
        // Selects a demo and starts it at once. Byte 5 is forced to 1 and SFquplay to 1, so the
        // next iv_jie_bo click makes the count 2, even, and sends 0.
        datashis = data;
        SFquplay = 1;
        // data must be a valid index into rssiStrong, or this line throws before the frame is
        // changed or sent.
        txt_mSFqu.setText(rssiStrong[data]);
        send_badu1[4] = (byte) datashis;
        send_badu1[5] = (byte) 1;
        BluetoothUtils.sendMessageOnControl(send_badu1);
    }

    public void setMetData(int data) {
        // Sets the metronome index and sets the toggle count to 1 so the icon and parity agree. It
        // then updates the label and posts the frame send to handler.
        metData = data;
        jiepainum = 1;
        miv_pai_bo.setImageResource(R.mipmap.ico_zan);
        send_jiepai[4] = (byte) metData;
        txt_mjiepai.setText(metronStr[metData]);
        handler.post(new JPaiRunnable());

    }

    public void setyiData(int data) {
        // Stores the index, writes byte 4 and the label, and posts send_yi. data must be from 0 to
        // 12 for the label lookup to succeed.
        yimData = data;
        send_yi[4] = (byte) data;
        lv_yidiao.setText(yidiao_num[data]);
        handler.post(new YiRunnable());
    }

    public void setYinseData(int data) {
        // Stores the index and posts send_yinse. The tone label itself is set through
        // setYinseName.
        myinseData = data;
        send_yinse[4] = (byte) data;
        lv_yidiao.setText(yidiao_num[yimData]);
        handler.post(new YinseRunble());
    }

    public void setJiezouData(int data) {
        // Works like setDatashi for the rhythm frame. It forces zanbun and byte 5 to 1 and sends
        // straight away instead of posting.
        mjiezouData = data;
        zanbun = 1;
        mshi_bo.setImageResource(R.mipmap.ico_zan);
        send_jiezou[4] = (byte) mjiezouData;
        send_jiezou[5] = (byte) 1;
        BluetoothUtils.sendMessageOnControl(send_jiezou);
    }

    public void setJiezouName(String jiezouname) {
        mMis_shi.setText(jiezouname);
    }

    /**
     * Reads the four cached lists for the current serial and uploads them as one JSON map. Its
     * keys match the ones getDeviceParameter reads, so a later fetch rebuilds the same files.
     * Without an available network it does nothing; a missing file gives an empty array for its
     * key.
     */
    public void SendSettingData() {
        Map<String, Object> map = new HashMap<>();
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isAvailable() && Device_snstr != "") {
            String rythmlately = FileUtils.getFilePath("/DCIM/Camera/" + Device_snstr + "/", "rythmlately.txt");
            String rythmshouc = FileUtils.getFilePath("/DCIM/Camera/" + Device_snstr + "/", "rythmshouc.txt");
            String shouc = FileUtils.getFilePath("/DCIM/Camera/" + Device_snstr + "/", "shouc.txt");
            String lately = FileUtils.getFilePath("/DCIM/Camera/" + Device_snstr + "/", "lately.txt");
            String[] Tone_Collection = readFileData(shouc);
            String[] Tone_Recent = readFileData(lately);
            String[] Rhythm_Collection = readFileData(rythmshouc);
            String[] Rhythm_Recent = readFileData(rythmlately);

            map.put("Tone_Collection", Tone_Collection);
            map.put("Tone_Recent", Tone_Recent);
            map.put("Rhythm_Collection", Rhythm_Collection);
            map.put("Rhythm_Recent", Rhythm_Recent);
            String device_snBean = new Gson().toJson(map);
            // Checked only after the files are read, so without a presenter the JSON is built and
            // then dropped.
            if (mPresenter == null) {
                return;
            }
            mPresenter.addDeviceParameter(Device_snstr, Device_namestr, "", device_snBean);
        }

    }

    private String[] readFileData(String path) {
        // Returns the file's lines in order. With no network, or when opening or reading fails, it
        // returns the empty array. Lines go into a list first because their count is known only at
        // end of file.
        String[] mylines = new String[0];
        List<String> lineslist = new ArrayList<String>();
        //判断当前有无网络连接
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isAvailable() && Device_snstr != "") {
            try {
                FileInputStream stream = new FileInputStream(path);
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
                String str = null;
                while ((str = reader.readLine()) != null) {
                    lineslist.add(str);
                }
                int count = lineslist.size();
                mylines = new String[count];
                for (int i = 0; i < count; i++) {
                    mylines[i] = lineslist.get(i);
                }
                stream.close();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        return mylines;
    }

    public static void saveToSDCard(String path, String src, boolean append, boolean newline) {
        // Writes only when external storage is mounted; otherwise it returns quietly. With append
        // it adds src at the end, plus a newline when newline is set. Without append it replaces
        // the file with src and a newline whatever newline is.
        File destFile = null;
        FileOutputStream fos = null;
        RandomAccessFile raFile = null;

        try {
            String status = Environment.getExternalStorageState();
            if (status.equals(Environment.MEDIA_MOUNTED)) {
                destFile = new File(path);
                if (append)// 如果需要追加内容
                {
                    raFile = new RandomAccessFile(destFile, "rw");
                    // Seeking to the current length turns the write into an append, because rw
                    // mode opens at position 0.
                    raFile.seek(destFile.length());
                    raFile.write(src.getBytes());
                    if (newline)// 如果需要换行
                    {
                        String newLine = "\n";
                        raFile.write(newLine.getBytes());
                        raFile.close();
                    }
                } else {
                    fos = new FileOutputStream(destFile);
                    fos.write(src.getBytes());
                    fos.write("\n".getBytes());
                    fos.flush();
                }
            }

        } catch (IOException e) {
            e.printStackTrace();

        } finally {
            // Closes whichever handle the chosen branch opened. A close failure is only logged.
            try {
                if (raFile != null)
                    raFile.close();
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a new bottom-aligned dialog each time and replaces the dialog field. dismissDialog
     * and ReceiveDealData act on this latest one.
     */
    private void showDeviceListDialog() {
        Context context = getContext();
        // dialog参数设置
        LayoutInflater inflater = LayoutInflater.from(context);

        View dialog_Scan = inflater.inflate(R.layout.device_list, null);

        dialog = new Dialog(context,
                R.style.MyDialog); // 创建自定义样式dialog

        dialog.setContentView(dialog_Scan);
        dialog.setCancelable(false);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        // 获取屏幕宽高
        android.view.WindowManager wm = (android.view.WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        android.view.WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Width and height both come from the display width, giving a square. A display 1080
        // pixels wide yields 972 by 972.
        lp.width = (int) (display.getWidth() * 0.9); // 宽度占据屏幕90%
        lp.height = (int) (display.getWidth() * 0.9);
        dialog.getWindow().setAttributes(lp);
        // Coming after setCancelable(false), this makes the dialog cancelable again, so an outside
        // tap or back closes it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        Button btn_dialog_scan_cancle = (Button) dialog_Scan.findViewById(R.id.btn_dialog_scan_cancle);
        ListView listview_device = (ListView) dialog_Scan.findViewById(R.id.listview_device);
        TextView textView1 = (TextView) dialog_Scan.findViewById(R.id.textView1);
        listview_device.setAdapter(adapter);
        // Connects to the tapped device and sets the shared metronome dialog to 30, the tempo for
        // speed step 0. The dialog stays open until a frame arrives and ReceiveDealData closes it.
        listview_device.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                textView1.setText("正在连接.....");
                BluetoothUtils.connBluetooth(devicelist.get(i)); // 连接蓝牙
                metronomeDialogFragment.setSeepdNumData(30);
            }
        });

        btn_dialog_scan_cancle.setOnClickListener(v -> dismissDialog(v));
    }

    /**
     * 扫描设备
     */
    public void scanDevice() {

        // Both lists are cleared together so adapter positions stay aligned. The scan rule sets a
        // 500 ms timeout before scanning starts.
        devicelist.clear();
        rssiStronge.clear();

        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setScanTimeOut(500)     // 扫描超时时间
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);


        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {

            }

            @Override
            public void onScanning(BleDevice result) {
                // Results with no name, or an empty name, are skipped and never reach either list.
                if (result.getName() == null || result.getName().isEmpty()) {
                    return;

                }
                devicelist.add(result);
                rssiStronge.add(result.getRssi());

                // Notifying after each add keeps the open dialog's list current while the scan
                // runs.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {

            }

            @Override
            public void onLeScan(BleDevice bleDevice) {

            }
        });

    }

    /**
     * Applies a settings frame only when it is exactly 15 bytes and every index byte fits its
     * label table; otherwise nothing changes. ReceiveDealData accepts longer frames, but those are
     * not applied here. The three toggle counters are zeroed, so the next toggle click on any tab
     * sends 1.
     */
    public class DataRunnable implements Runnable {
        @Override
        public void run() {
            if (recBuffer.length == 15
                    && isIndexOf(recBuffer[6], yinsev2)
                    && isIndexOf(recBuffer[7], yidiao_num)
                    && isIndexOf(recBuffer[8], octavenum)
                    && isIndexOf(recBuffer[9], jiezouv)
                    && isIndexOf(recBuffer[10], rssiStrongese)
                    && isIndexOf(recBuffer[12], metronStr)) {
                if (mimgBle != null) {
                    mimgBle.setBackgroundResource(R.mipmap.ble_on);
                }
                // Indexes come from bytes 6 to 10 and 12; the range checks above make every label
                // lookup below safe from out-of-bounds errors.
                yimData = recBuffer[7];
                zanbun = 0;
                SFquplay = 0;
                jiepainum = 0;
                octave = recBuffer[8];
                metData = recBuffer[12];
                datashis = recBuffer[10];
                mjiezouData = recBuffer[9];
                myinseData = recBuffer[6];
                txt_octace.setText(octavenum[octave]);
                lv_yinse.setText(yinsev2[recBuffer[6]]);
                lv_yidiao.setText(yidiao_num[recBuffer[7]]);
                mMis_shi.setText(jiezouv[recBuffer[9]]);
                txt_mSFqu.setText(rssiStrongese[recBuffer[10]]);
                txt_mjiepai.setText(metronStr[recBuffer[12]]);
                // Byte 13 is the volume level, and byte 11 is seek-bar progress for speed. A byte
                // 11 of 5 gives send_speed 4 and 70bpm.
                send_flag = recBuffer[13];
                mVolume.setProgress(send_flag);
                yin_shuzhi.setText(Integer.toString(send_flag));
                send_speed = recBuffer[11] - 1;
                metronomeDialogFragment.setSeepdNumData(send_speed * 10 + 30);
                // If the progress changes, this triggers onProgressChanged, which recomputes the
                // same values and sends a speed frame.
                mSpeed.setProgress(send_speed + 1);
                speed_shuzhi.setText(Integer.toString(send_speed * 10 + 30) + "bpm");
            }
        }
    }

    private static boolean isIndexOf(byte value, String[] array) {
        // Bytes are signed, so values 0x80 to 0xff read as negative and fail, as do values at or
        // past the array length.
        return value >= 0 && value < array.length;
    }

    /**
     * One instance per seek bar. Each progress change, from a drag or from setProgress, builds a
     * new frame and sends it.
     */
    public class MyOnSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
        public byte send_buffer[] = null;

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // A new frame on each call. Only the two known bars change bytes 3 and 4; any other
            // bar sends the defaults.
            send_buffer = new byte[]{(byte) 0x04, (byte) 0xf0, (byte) 0x42, (byte) 0x28, (byte) 0x00, (byte) 0x00, (byte) 0xf7};
            switch (seekBar.getId()) {
                case R.id.se_volume:
                    send_flag = progress;
                    seekBarTouchFlag[0] = 0;
                    send_buffer[3] = (byte) (0x28);
                    yin_shuzhi.setText(Integer.toString(send_flag));
                    send_buffer[4] = (byte) (send_flag & 0xff);
                    break;
                case R.id.se_speed:
                    // Progress 0 gives send_speed -1, shows 20bpm and puts 0xff in byte 4.
                    // Progress 16 gives 15 and 180bpm.
                    send_speed = progress - 1;
                    seekBarTouchFlag[1] = 0;
                    // 间隔
                    send_buffer[3] = (byte) (0x26);
                    speed_shuzhi.setText(Integer.toString(send_speed * 10 + 30) + "bpm");
                    metronomeDialogFragment.setSeepdNumData(send_speed * 10 + 30);
                    send_buffer[4] = (byte) (send_speed & 0xff);
                    break;
            }

            try {
                // A send failure is swallowed, leaving the labels updated and the frame unsent.
                BluetoothUtils.sendMessageOnControl(send_buffer);
            } catch (Exception e) {
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Only marks the bar as touched. The mark is cleared on the next progress change.
            switch (seekBar.getId()) {
                case R.id.se_volume:
                    if (seekBarTouchFlag[0] == 0) {
                        seekBarTouchFlag[0] = 1;
                    }
                    break;
                case R.id.se_speed:
                    if (seekBarTouchFlag[1] == 0) {
                        seekBarTouchFlag[1] = 1;
                    }
                    break;
            }

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {


        }

    }

    /**
     * Posted by setMetData so the send runs through handler.
     */
    public class JPaiRunnable implements Runnable {
        @Override
        public void run() {
            BluetoothUtils.sendMessageOnControl(send_jiepai);
        }
    }

    /**
     * Posted by setYinseData so the send runs through handler.
     */
    public class YinseRunble implements Runnable {
        @Override
        public void run() {
            BluetoothUtils.sendMessageOnControl(send_yinse);
        }
    }

    public class JiezouRunnable implements Runnable {
        @Override
        public void run() {
            BluetoothUtils.sendMessageOnControl(send_jiezou);
        }
    }

    /**
     * Posted by setyiData so the send runs through handler.
     */
    public class YiRunnable implements Runnable {
        @Override
        public void run() {
            BluetoothUtils.sendMessageOnControl(send_yi);
        }
    }

    public interface RefreshListener {
        void onRefresh();

    }

    @Override
    public void setPresenter(ControlContract.Presenter presenter) {
        // Stores the presenter that ReadSettingData, addDevice and SendSettingData call.
        this.mPresenter = presenter;
    }

    @Override
    public boolean setUseStatusView() {
        return true;
    }

    @Override
    public boolean setUseShadowView() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers again on each resume so this fragment receives BluetoothUtils callbacks, even
        // if another listener was set while it was paused.
        BluetoothUtils.setOnBluetoothUtilsListener(this);
    }
}
