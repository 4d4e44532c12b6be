/*
 * Hosts a device control page built on TSViewPagerFragment and acting as the
 * MineIntegrationContract view, with the control_panel layout as its body. When the view is set
 * up, it checks the two location permissions. If either is missing, it shows a hint dialog whose
 * confirm button requests both. It then creates a BlueToolApp. The class also holds widget
 * references, a few counters, seven-byte arrays and several string tables. The contract callbacks
 * either drive the base class's centre loading indicator or do nothing.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.v2;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.wallet.coins.invited.InvitedUsersFragment;
import com.evratix.thinksnsplus.modules.wallet.coins.metronome.MetronomeDialogFragment;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationContract;
import com.evratix.thinksnsplus.widget.coordinatorlayout.CircleDetailBehavior;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import com.evratix.thinksnsplus.data.source.repository.SelectFriendsRepository;
import javax.inject.Inject;

/**
 * The presenter type comes from the integration contract, so the view methods at the end must
 * exist even though most of them have empty bodies.
 */
public  class  DevicePanelFragment extends TSViewPagerFragment<MineIntegrationContract.Presenter> implements MineIntegrationContract.View {

    /**
     * This is the Bundle key that newInstance writes the boolean under; any reader of the argument
     * must use the same constant.
     */
    public static final String BUNDLE_IS_COME_FROM_HOME = "bundle_use_back_image";
    private           int           currentPage;
    private           InvitedUsersFragment mInvitedUsersFragment;
    private           CircleDetailBehavior myAppBarLayoutBehavoir;
    /**
     * This value is the request code passed with the permission request, so the activity's
     * permission result callback sees 1 for this request.
     */
    private static final int REQUEST_ENABLE_BT = 1;
    /**
     * It is filled in by dependency injection after construction, so it stays null until the
     * injector has run for this fragment.
     */
    @Inject
    public SelectFriendsRepository selectFriendsRepository;
    /**
     * Being static, these widget and state fields belong to the class rather than one fragment, so
     * every instance of the page reads and writes the same values.
     */
    private static     android.widget.ImageView miv_jie_bo;
    private static android.widget.ImageView miv_pai_bo;
    private static     android.widget.LinearLayout mjiepaise;
    private static     android.widget.LinearLayout mjiezouse;
    private static     android.widget.LinearLayout mshifanyuse;
    private static     android.widget.ImageView mshi_bo;
    private static     android.widget.TextView  yin_shuzhi;
    private static     android.widget.TextView  speed_shuzhi;
    private static     android.widget.TextView  mMis_shi;
    private static     android.widget.TextView  txt_mjiepai;
    private static     android.widget.TextView  txt_mSFqu;
    private static     android.widget.TextView  lv_yinse;
    private static     android.widget.TextView  lv_yidiao;
    /**
     * It is created once, when the class is first loaded, and the same dialog object is shared by
     * every instance of the fragment.
     */
    private static     MetronomeDialogFragment metronomeDialogFragment= new MetronomeDialogFragment();
    /**
     * Each of these arrays is seven bytes long and starts with the same three bytes and ends with
     * the same byte. They differ only in the fourth and sixth bytes, for example 0x25 and 0x01
     * here versus 0x22 and 0x00 in send_yi.
     */
    private static     byte[] send_badu1= new byte[] {4,(byte)(0xf0),(byte)(0x42),(byte)(0x025),(byte)(0x00),(byte)(0x01),(byte)(0xf7)};
    private static  byte[] send_jiepai= new byte[] {4,(byte)(0xf0),(byte)(0x42),(byte)(0x27),(byte)(0x00),(byte)(0x01),(byte)(0xf7)};
    private static  byte[] send_yi= new byte[] {4,(byte)(0xf0),(byte)(0x42),(byte)(0x22),(byte)(0x00),(byte)(0x00),(byte)(0xf7)};
    private static  byte[] send_jiezou= new byte[] {4,(byte)(0xf0),(byte)(0x42),(byte)(0x24),(byte)(0x00),(byte)(0x00),(byte)(0xf7)};
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Two UUID strings are held as text; nothing in the shown methods parses them into UUID
     * objects.
     */
    public  String UUIDDEVICE[] = {
            "03b80e5a-ede8-4b33-a751-6ce34ec4c700",
            "7772e5db-3868-4112-a1a9-f2669d106bf3"
    };
    /**
     * It is static, so the BlueToolApp created in initView replaces any earlier one for all
     * instances.
     */
    private static BlueToolApp myApp;
    /**
     * It starts empty and is public, so other code may add to it directly.
     */
    public List< BluetoothDevice> devicelist=new ArrayList< BluetoothDevice>();
    /**
     * This array has the same seven-byte layout as the static arrays above, with 0x28 in the
     * fourth position. Unlike them it is per instance and public, so changes to it affect only
     * this fragment.
     */
    public byte[] send_buffers=new byte[] {4,(byte)(0xf0),(byte)(0x42),(byte)(0x028),(byte)(0x00),(byte)(0x00),(byte)(0xf7)};
    public     int send_speed;
    /**
     * These counters start at zero and are static, so their values carry over between fragment
     * instances for the life of the process.
     */
    private static int zanbun = 0;
    private static int jiepainum = 0;
    /**
     * The array has two slots, both starting at 0, one per entry.
     */
    private int[]  seekBarTouchFlag = {0, 0};
    private BluetoothDevice bluetoothDevice;
    private static   int SFquplay = 0;
    private GestureDetector   myGestureDetector;
    public  int send_flag = 0;
    private BluetoothLeScanner mBluetoothLeScanner;
    private BluetoothGatt bluetoothGatt;
    private BluetoothGattCharacteristic notifyCharacteristic;
    private BluetoothGattCharacteristic controlCharacteristicl;
    public  int guding  = 0;
    /**
     * ButterKnife binds these by id, so the control_panel layout must contain iv_ble, se_volume
     * and se_speed, or binding fails.
     */
    @BindView(R.id.iv_ble)
    public ImageView mimgBle;
    @BindView(R.id.se_volume)
    public SeekBar mVolume;
    @BindView(R.id.se_speed)
    public SeekBar mSpeed;
    /**
     * The table holds thirty English titles; the same thirty entries, in the same order, appear
     * again in rssiStrongese.
     */
    private String[] rssiStrong={
            "Back To My Heart",
            "Dusty",
            "Ripples",
            "Adrift",
            "Water Steel",
            "Lead The Way",
            "Between Sea And Sky",
            "Ode To Dusk",
            "Thank You For The Flowers",
            "Afternoon Drive",
            "Cafe Unknown",
            "I'm With You",
            "Coco sland",
            "Rainy Colours",
            "Rolling Thunder",
            "Jamais Vu",
            "Step It Up",
            "Blue",
            "Sky Lullaby",
            "In The Study",
            "Village Of The Sun",
            "Through The Ages",
            "Pink Cuan",
            "Time",
            "Iron Dragonfly",
            "Wind Tether",
            "Twilight Courtyard",
            "Spirals",
            "My Song",
            "Your Song"
    };


    /**
     * The entries are readable labels, so any lookup by position must stay within the array
     * length.
     */
    private String[] yinsev2={
            "原声大钢琴",
            "明亮钢琴",
            "电子大钢琴",
            "酒吧钢琴",
            "柔和电钢琴",
            "合唱效果电钢琴",
            "羽管键琴",
            "科拉维科特琴",
            "钢片琴",
            "钟琴",
            "八音盒",
            "颤音琴",
            "\u2ee2林巴琴",
            "木琴",
            "管钟",
            "大扬琴",
            "击杆\u2edb琴",
            "打击式\u2edb琴",
            "摇滚\u2edb琴",
            "教堂\u2edb琴",
            "簧管\u2edb琴",
            "手\u2edb琴",
            "口琴",
            "探戈手\u2edb琴",
            "尼\u2ef0弦吉他",
            "钢弦吉他",
            "爵士电吉他",
            "清音电吉他",
            "闷音电吉他",
            "过载电吉他",
            "失真电吉他",
            "吉他泛音",
            "原声\u2ec9司",
            "指弹电\u2ec9司",
            "拨片电\u2ec9司",
            "无品\u2ec9司",
            "击弦\u2ec9司1",
            "击弦\u2ec9司2",
            "合成\u2ec9司1",
            "合成\u2ec9司2",
            "小提琴",
            "中提琴",
            "大提琴",
            "低音大提琴",
            "弦乐群颤音",
            "弦乐群拨弦",
            "竖琴",
            "定音鼓",
            "弦乐合奏1",
            "弦乐合奏2",
            "合成弦乐合奏1",
            "合成弦乐合奏2",
            "合唱“啊”音",
            "人声“嘟”音",
            "合成人声",
            "管弦乐敲击\u2eec奏",
            "小号",
            "\u2ed3号",
            "大号",
            "弱音小号",
            "圆号",
            "铜管组合奏",
            "合成铜管音色1",
            "合成铜管音色2",
            "高音萨克斯\u2edb",
            "次中音萨克斯\u2edb",
            "中音萨克斯\u2edb",
            "低音萨克斯\u2edb",
            "双簧管",
            "英国管",
            "大管",
            "单簧管",
            "短笛",
            "\u2ed3笛",
            "竖笛",
            "排箫",
            "吹瓶口",
            "尺八",
            "口哨声",
            "奥卡雷那",
            "合成主音1(方波)",
            "合成主音2(锯\u2eee波)",
            "合成主音3(汽笛\u2edb琴)",
            "合成主音4(吹管)",
            "合成主音5(吉他)",
            "合成主音6(人声)",
            "合成主音7(平行五度)",
            "合成主音8(\u2ec9斯加主音)",
            "合成音色1(新世纪)",
            "合成音色2(温暖)",
            "合成音色3(复音合成)",
            "合成音色4(合唱)",
            "合成音色5(弓弦)",
            "合成音色6(金属声)",
            "合成音色7(光环)",
            "合成音色8(扫弦)",
            "合成效果1(雨声)",
            "合成效果2(音轨)",
            "合成效果3(水晶)",
            "合成效果4(大气)",
            "合成效果5(明亮)",
            "合成效果6(\u2ee4怪)",
            "合成效果7(回声)",
            "合成效果8(科幻)",
            "西塔尔(印度)",
            "班卓琴(美洲)",
            "三昧线(日本)",
            "十三弦筝(日本)",
            "卡林巴",
            "\u2edb笛",
            "\u2ea0族提琴",
            "山奈",
            "叮当铃",
            "Agogo",
            "钢鼓",
            "木\u2ee5",
            "太鼓",
            "通通鼓",
            "合成鼓",
            "铜钹",
            "吉他换把杂音",
            "呼吸声",
            "海浪声",
            "\u2ee6鸣",
            "电话铃",
            "直升机",
            "鼓掌声",
            "枪声"
    };
    /**
     * The index into this table must likewise stay below its length.
     */
    private String[] jiezouv={
            "50年代流行",
            "酷流行",
            "常规流行",
            "60年代复古吉他流行",
            "80年代流行",
            "饶舌流行",
            "流行摇滚",
            "60年代灵魂乐",
            "70年代灵魂乐",
            "放克",
            "16拍子滑步",
            "扭扭舞",
            "英式流行1",
            "英式流行2",
            "硬式摇滚1",
            "硬式摇滚2",
            "融合爵士1",
            "融合爵士2",
            "放克滑步1",
            "放克滑步2",
            "融合滑步1",
            "融合滑步2",
            "俱乐部流行乐1",
            "俱乐部流行乐2",
            "16拍子流行乐1",
            "16拍子流行乐2",
            "8拍子流行乐1",
            "8拍子流行乐2",
            "8拍子灵魂乐1",
            "8拍子灵魂乐2",
            "8拍子摇滚1",
            "8拍子摇滚2",
            "古典8拍子",
            "复古吉他流行乐",
            "意大利曲\u2edb",
            "60年代摇滚",
            "标准摇滚",
            "英伦摇滚流行",
            "60年代复古摇滚",
            "排行榜摇滚拖拍",
            "60年代流行摇滚",
            "摇滚比莉",
            "摇滚布基",
            "摇滚恰恰",
            "摇滚古典",
            "摇滚滑步",
            "摇滚流行乐",
            "轻快摇滚1",
            "轻快摇滚2",
            "正统摇滚",
            "爵士摇滚",
            "快的福音音乐",
            "波卡摇滚",
            "噪音爵士乐",
            "放克流行摇滚乐",
            "当代摇滚乐",
            "原声摇滚乐",
            "流行曼波",
            "拉丁派对流行",
            "昆比亚舞",
            "帕朗达音乐",
            "嘉年华",
            "波萨诺瓦",
            "曼波1",
            "曼波2",
            "波列罗",
            "孔比亚舞曲",
            "拉丁摇滚",
            "迪斯科拉丁曲",
            "蒂华纳",
            "雷\u2ee4",
            "萨尔萨舞曲",
            "印度即兴\u2edb格",
            "哥德洛普岛舞曲",
            "雷\u2ee412拍子",
            "雷\u2ee416拍子",
            "70年代排行榜情歌",
            "罗曼蒂克情歌",
            "90年代酷情歌",
            "阿尔卑斯情歌1",
            "阿尔卑斯情歌2",
            "雄壮的流行乐",
            "不插电",
            "流行情歌",
            "流行新世纪",
            "现代8拍子",
            "乡村歌谣",
            "情歌",
            "现代乡村流行乐",
            "电子流行乐",
            "原声\u2ea0谣",
            "钢琴\u2ea0谣",
            "节奏布鲁斯\u2ea0谣",
            "摇滚\u2ea0谣",
            "慢与轻快的",
            "模拟\u2ea0谣",
            "慢摇滚1",
            "慢摇滚2",
            "慢摇滚3",
            "慢灵魂乐",
            "8拍子阿德里亚",
            "古典钢琴",
            "80年代电钢琴\u2ea0谣",
            "80年代男孩乐团",
            "70年代迪斯科1",
            "70年代迪斯科2",
            "放克迪斯科",
            "星期六夜晚曲",
            "俱乐部拉丁曲",
            "迪斯科巧克力",
            "迪斯科狐步",
            "迪斯科放克",
            "迪斯科支配曲",
            "迪斯科舞會",
            "迪斯科森巴舞",
            "英式流行乐",
            "俱乐部舞曲",
            "现代节奏布鲁斯",
            "忧郁狐步曲",
            "查尔斯顿舞",
            "迪斯科流行乐",
            "迪斯科灵魂乐",
            "迪斯科\u2edb格",
            "欧洲拍子",
            "饶舌乐",
            "狂舞",
            "动感曲1",
            "动感曲2"
    };
    private String[] rssiStrongese={
            "Back To My Heart",
            "Dusty",
            "Ripples",
            "Adrift",
            "Water Steel",
            "Lead The Way",
            "Between Sea And Sky",
            "Ode To Dusk",
            "Thank You For The Flowers",
            "Afternoon Drive",
            "Cafe Unknown",
            "I'm With You",
            "Coco sland",
            "Rainy Colours",
            "Rolling Thunder",
            "Jamais Vu",
            "Step It Up",
            "Blue",
            "Sky Lullaby",
            "In The Study",
            "Village Of The Sun",
            "Through The Ages",
            "Pink Cuan",
            "Time",
            "Iron Dragonfly",
            "Wind Tether",
            "Twilight Courtyard",
            "Spirals",
            "My Song",
            "Your Song"
    };

    /**
     * The six entries run from "1/4" to "6/8" in a fixed order, so an index from 0 to 5 selects
     * one.
     */
    private String[] metronStr={
            "1/4","2/4","3/4","4/4","5/8","6/8"
    };

    /**
     * The factory stores the flag in the arguments rather than a field, so the value survives the
     * fragment being recreated from its saved arguments.
     */
    public static DevicePanelFragment newInstance( boolean useBackImage) {
        Bundle args = new Bundle();
        DevicePanelFragment fragment = new DevicePanelFragment();
        args.putBoolean(BUNDLE_IS_COME_FROM_HOME, useBackImage);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Returns a colour resource id, not a colour value, for the toolbar background.
     */
    @Override
    public int setToolBarBackgroud() {
        return R.color.white;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    /**
     * Order matters here: super.initView runs first so the base class finishes its setup before
     * the permission check runs.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // getContext is only non-null while the fragment is attached, which holds during initView.
        Context myActivity = getContext();
        int fineLocationCheck = ContextCompat.checkSelfPermission(myActivity, android.Manifest.permission.ACCESS_FINE_LOCATION);
        int coarseLocationCheck = ContextCompat.checkSelfPermission(myActivity, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // One missing permission is enough to show the dialog. For example, fine denied and coarse
        // granted still shows it; the dialog is skipped only when both checks return
        // PERMISSION_GRANTED.
        if (fineLocationCheck != PackageManager.PERMISSION_GRANTED||coarseLocationCheck != PackageManager.PERMISSION_GRANTED) {
            // The dialog title and message explain that the permission serves connecting Bluetooth
            // devices and detecting device location.
            final HintDialog hintDialog = new HintDialog(getActivity());
            hintDialog.setData("权限说明", "用于连接蓝牙设备、检测设备位置等场景");
            // The permission request starts only from the confirm click. Dismissing the dialog any
            // other way requests nothing.
            hintDialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {
                    FragmentActivity activity = getActivity();
                    // If the fragment has been detached by the time the user confirms, getActivity
                    // returns null and this throws a NullPointerException instead of making the
                    // request.
                    Objects.requireNonNull(activity);
                    // Both permissions are requested together under code 1, so a single result
                    // callback reports the outcome for each of them.
                    ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_ENABLE_BT);
                }
            });
            hintDialog.show();

        }

        // This runs whether or not the dialog was shown and does not wait for the user's answer,
        // so BlueToolApp is created before any permission result arrives.
        myApp = new BlueToolApp();
    }

    /**
     * The config and position are ignored; this page does nothing with integration configuration.
     */
    @Override
    public void integrationConfigCallBack(@NotNull SystemConfigBean.IntegrationConfigBean config, int position) {

    }

    /**
     * This only delegates to the superclass, so any saved state handling comes from the base
     * fragment.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public int getBodyLayoutId() {
        return R.layout.control_panel;
    }


    /**
     * The base pager receives null instead of a list of child pages.
     */
    @Override
    public List<Fragment> initFragments() {
        return null;
    }

    /**
     * The titles are null as well, matching the absent child page list.
     */
    @Override
    public List<String> initTitles() {
        return null;
    }

    /**
     * Despite the method name, the indicator appears through the base class's centre loading, with
     * the mine_integration_loading string as its text.
     */
    @Override
    public void showLeftTopLoading() {
        showCenterLoading(getString(R.string.mine_integration_loading));
    }

    /**
     * This pairs with showLeftTopLoading by hiding the same centre loading indicator.
     */
    @Override
    public void hideLeftTopLoading() {
        hideCenterLoading();
    }

    /**
     * The isLoading flag is ignored, so presenter calls here change nothing on screen.
     */
    @Override
    public void handleLoading(boolean isLoading) {

    }

    /**
     * The new balance is discarded; no widget on this page shows it.
     */
    @Override
    public void updateBalance(long newBalance) {

    }


}
