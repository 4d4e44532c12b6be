/*
 * Shows a keyboard settings panel with an octave grid, a transposition picker, a tone picker and a
 * sustain toggle, and forwards each change to the parent fragment that hosts it. pagetType picks
 * that parent, and every path casts getParentFragment to the matching class, so the host must
 * agree with it. initView must run first: it registers with EventBus, reads the page type from the
 * arguments, builds the grid adapter and creates the dialogs that the click handlers and
 * setInitData use. Device packets come in through setInitData and fill the local tone-group state
 * and labels. A REFRESH event resets that state to defaults and pushes the defaults to the parent.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.keyboard;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.devicelist.adapter.Apx2KeyBoardEightAdapter;
import com.evratix.thinksnsplus.modules.home.devicelist.apx2.DeviceApx2SettingFragment;
import com.evratix.thinksnsplus.modules.home.devicelist.view.Apx2ChordYinSeDialog;
import com.evratix.thinksnsplus.modules.home.devicelist.view.DeviceYiDiaoDialog;
import com.evratix.thinksnsplus.modules.tango.make.moretrack.TangoMoreTrackFragment;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.OriginalityArrangerFragment;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class Apx2KeyBoardFragment extends TSFragment<Apx2KeyBoardContract.Presenter> implements Apx2KeyBoardContract.View {

    /**
     * Filled by Apx2KeyBoardComponent.inject; the fragment itself is typed on the contract
     * presenter.
     */
    @Inject
    public Apx2KeyBoardPresenter musicScorePresenter;
    @BindView(R.id.ll_yidiao)
    public LinearLayout ll_yidiao;
    @BindView(R.id.ll_yinse)
    public LinearLayout ll_yinse;
    @BindView(R.id.iv_show)
    public ImageView iv_show;
    @BindView(R.id.ll_tongyong)
    public LinearLayout ll_tongyong;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.iv_yanyin)
    public ImageView iv_yanyin;
    @BindView(R.id.tv_yidiao_name)
    public TextView tv_yidiao_name;
    @BindView(R.id.tv_yinse_name)
    public TextView tv_yinse_name;
    /**
     * Last packet received by setInitData for types 1, 2 and 3 respectively; they are stored as
     * given.
     */
    private  byte[] dataOne,dataTwo,dataThree;
    private Apx2KeyBoardEightAdapter adapter;


    private DeviceYiDiaoDialog deviceYiDiaoDialog;
    private Apx2ChordYinSeDialog apx2ChordYinSeDialog;
    private String yindiaoNmae;

    // Transposition offsets by dialog position; the value kept is offset + 12
    private int[] yidiaoNumZhi = new int[]{0, 1, 2, 3, 4, 5, 6, -5, -4, -3, -2, -1};
    /**
     * Derived from the table above, so it spans 7 (offset -5) to 18 (offset 6); the parent is sent
     * the dialog index, not this value.
     */
    private int yiDiaoNum;


    /**
     * Display names indexed by the tone numbers held in the six group fields; setInitData type 3
     * looks a name up with the current group's number, so each stored number must be a valid index
     * here.
     */
    private String[] yinsev2 = new String[]{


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
            "枪声",};


    /**
     * Starts as on, but a REFRESH event or a type 3 packet whose sustain byte is 0 turns it off.
     */
    private boolean isHasYanyin = true;
    private String yinseName = "";
    private int yinseNums = 0;
    private int[] yinseArray = new int[]{0, 0, 0, 0, 0, 0, 0};
    /**
     * Which of the six group fields below is current: 0 piano, 1 xian, 2 guan, 3 guitar, 4
     * hecheng, 5 other, matching the switches in the dialog listener and setInitData.
     */
    private int currentYInse = 0;
    private int yinseTypePostion;


    /**
     * Labels for the twelve transposition positions; they share positions with yidiaoNumZhi and
     * are indexed by the same byte the device sends in a type 1 packet.
     */
    private String[] contentStr = new String[]{"C", "C♯", "D", "E♭", "E", "F", "F♯", "G", "G♯", "A", "B♭", "B"};
    /**
     * Tone number last chosen for each group; the dialog receives all six so it can show the
     * choice per group.
     */
    private int pianoYinse = 0;
    private int xianYinse = 0;
    private int guanYinse = 0;
    private int guitarYinse = 0;
    private int hechengYinse = 0;
    private int otherYinse = 0;


    // 2: hosted by OriginalityArrangerFragment, 3: by TangoMoreTrackFragment, otherwise by DeviceApx2SettingFragment
    private int pagetType = 0;


    /**
     * Only the arranger host has this action; setPageType makes ll_tongyong visible only for page
     * type 2.
     */
    private void showTongyongView(Void aVoid) {
        if (pagetType == 2) {
            OriginalityArrangerFragment originalityArrangerFragment = (OriginalityArrangerFragment) getParentFragment();
            originalityArrangerFragment.tongyongView();
        }
    }

    /**
     * Preselects the dialog with the label currently shown, then replaces the listener on each
     * open so the callback sees the current pagetType.
     */
    private void showYiDiaoDialog(Void aVoid) {
        deviceYiDiaoDialog.setYinse(tv_yidiao_name.getText().toString().trim());
        deviceYiDiaoDialog.setDeviceYinSeClick(new DeviceYiDiaoDialog.DeviceYinSeClick() {
            @Override
            public void click(String name, int index) {
                yindiaoNmae = name;
                // Example: picking index 7 gives -5 + 12 = 7, while index 3 gives 3 + 12 = 15.
                yiDiaoNum = yidiaoNumZhi[index] + 12;
                tv_yidiao_name.setText(name);
                // Every host receives the dialog index (0 to 11), not the shifted value.
                if (pagetType == 3) {
                    TangoMoreTrackFragment tangoMoreTrackFragment = (TangoMoreTrackFragment) getParentFragment();
                    tangoMoreTrackFragment.setYidiao(index);
                } else if (pagetType == 2) {

                    OriginalityArrangerFragment originalityArrangerFragment = (OriginalityArrangerFragment) getParentFragment();
                    originalityArrangerFragment.setYidiao(index);
                } else {

                    DeviceApx2SettingFragment deviceApx2SettingFragment = (DeviceApx2SettingFragment) getParentFragment();
                    deviceApx2SettingFragment.setYidiao(index);
                }


            }
        });
        deviceYiDiaoDialog.show();
    }

    /**
     * Reuses the single dialog created in initlistiner, reloading it with the current group values
     * and current group before each show.
     */
    private void showChordYinSeDialog(Void aVoid) {

        apx2ChordYinSeDialog.setType(0);
        apx2ChordYinSeDialog.setPageType(3);
        apx2ChordYinSeDialog.setYinseArray(pianoYinse, xianYinse, guanYinse, guitarYinse, hechengYinse, otherYinse);
        apx2ChordYinSeDialog.setCurrenYinse(currentYInse);
        apx2ChordYinSeDialog.setApx2ChordYinseChooseListner(new Apx2ChordYinSeDialog.Apx2ChordYinseChooseListner() {

            @Override
            public void chooseCurrentYinse(int i) {
                // The switch in chooseYinse uses whatever group this last stored, so a group
                // change in the dialog decides which field a later tone pick lands in.
                currentYInse = i;
            }

            @Override
            public void chooseYinse(int i, String s, int k, int t) {
                yinseTypePostion = i;
                yinseName = s;
                yinseNums = k;
                tv_yinse_name.setText(yinseName);

                // A group outside 0 to 5 stores nothing locally, but the tone number is still
                // forwarded below.
                switch (currentYInse) {
                    case 0:
                        pianoYinse = k;
                        break;
                    case 1:
                        xianYinse = k;
                        break;
                    case 2:
                        guanYinse = k;
                        break;
                    case 3:
                        guitarYinse = k;
                        break;
                    case 4:
                        hechengYinse = k;
                        break;
                    case 5:
                        otherYinse = k;
                        break;
                    default:
                        break;

                }


                // Only the device settings host is told the group along with the tone number; the
                // other two hosts get the number alone.
                if (pagetType == 3) {
                    TangoMoreTrackFragment tangoMoreTrackFragment = (TangoMoreTrackFragment) getParentFragment();
                    tangoMoreTrackFragment.setKeybordYinse(yinseNums);
                } else if (pagetType == 2) {

                    OriginalityArrangerFragment originalityArrangerFragment = (OriginalityArrangerFragment) getParentFragment();
                    originalityArrangerFragment.setKeybordYinse(yinseNums);
                } else {
                    DeviceApx2SettingFragment deviceApx2SettingFragment = (DeviceApx2SettingFragment) getParentFragment();
                    deviceApx2SettingFragment.setKeybordYinse(currentYInse, yinseNums);
                }


            }

        });
        apx2ChordYinSeDialog.show();
    }

    /**
     * Flips the flag and its icon first, so the host always receives the new state.
     */
    private void toggleYanyin(Void aVoid) {
        if (isHasYanyin) {
            iv_yanyin.setImageResource(R.mipmap.btn_close);
            isHasYanyin = false;
        } else {
            iv_yanyin.setImageResource(R.mipmap.btn_open);
            isHasYanyin = true;
        }

        if (pagetType == 3) {
            TangoMoreTrackFragment tangoMoreTrackFragment = (TangoMoreTrackFragment) getParentFragment();
            tangoMoreTrackFragment.setChordYanyin(isHasYanyin);
        } else if (pagetType == 2) {

            OriginalityArrangerFragment originalityArrangerFragment = (OriginalityArrangerFragment) getParentFragment();
            originalityArrangerFragment.setChordYanyin(isHasYanyin);
        } else {
            DeviceApx2SettingFragment deviceApx2SettingFragment = (DeviceApx2SettingFragment) getParentFragment();
            deviceApx2SettingFragment.setKeyBoardYanyin(isHasYanyin);
        }
    }

    /**
     * The dialogs are built once here and reused by every click. throttleFirst with 1 ms only
     * drops clicks arriving within a millisecond of the last accepted one.
     */
    private void initlistiner() {

        deviceYiDiaoDialog = new DeviceYiDiaoDialog(getActivity());
        apx2ChordYinSeDialog = new Apx2ChordYinSeDialog(getActivity());
        RxView.clicks(ll_tongyong)
                .throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> showTongyongView(aVoid));
        RxView.clicks(ll_yidiao)
                .throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> showYiDiaoDialog(aVoid));
        RxView.clicks(ll_yinse)
                .throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> showChordYinSeDialog(aVoid));
        RxView.clicks(iv_yanyin)
                .throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> toggleYanyin(aVoid));
    }

    /**
     * No arguments are set, so pagetType stays 0 and the device settings host path is used unless
     * setPageType is called.
     */
    public static final Apx2KeyBoardFragment newInstance() {
        Apx2KeyBoardFragment fragment = new Apx2KeyBoardFragment();

        return fragment;
    }

    /**
     * Runs on an EventBus post tagged REFRESH with a String payload, which is ignored; it resets
     * the panel and then pushes the reset state to the host.
     */
    @Subscriber(tag = "REFRESH")
    private void refresh(String str) {
        Log.d("keyboard", "keyboard=============");
        iv_yanyin.setImageResource(R.mipmap.btn_close);
        isHasYanyin = false;
        currentYInse = 0;
        yinseNums = 0;
        yinseName = "原声大钢琴";
        tv_yinse_name.setText(yinseName);
        pianoYinse = 0;
        // Default tone numbers per group, used later as indexes into yinsev2; hechengYinse is left
        // as it was.
        xianYinse = 40;
        guanYinse = 56;
        guitarYinse = 80;
        otherYinse = 104;
        yindiaoNmae = contentStr[0];
        yiDiaoNum = yidiaoNumZhi[0] + 12;
        tv_yidiao_name.setText(yindiaoNmae);
        // Transposition is pushed as index 0, matching the label set from contentStr[0].
        if (pagetType == 3) {
            TangoMoreTrackFragment fragment = (TangoMoreTrackFragment) getParentFragment();
            fragment.setChordYanyin(isHasYanyin);
            fragment.setKeybordYinse(yinseNums);
            fragment.setYidiao(0);
        } else if (pagetType == 2) {
            OriginalityArrangerFragment fragment = (OriginalityArrangerFragment) getParentFragment();
            fragment.setChordYanyin(isHasYanyin);
            fragment.setKeybordYinse(yinseNums);
            fragment.setYidiao(0);
        } else {
            DeviceApx2SettingFragment fragment = (DeviceApx2SettingFragment) getParentFragment();

            fragment.setKeyBoardYanyin(isHasYanyin);
            fragment.setKeybordYinse(currentYInse, yinseNums);
            fragment.setYidiao(0);
        }
    }


    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_apx2_keyboard;
    }

    @Override
    public boolean showToolBarDivider() {
        return false;
    }


    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();


    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // Registration is paired with the unregister in onDestroy, so refresh can fire any time
        // between them.
        EventBus.getDefault().register(this);
        // Arguments are optional; without them pagetType keeps its current value.
        if (getArguments() != null) {

            setPageType(getArguments().getInt("pagetype", 0));

        }
        // Three columns, so an adapter row and position come from the grid layout the adapter
        // fills.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new Apx2KeyBoardEightAdapter(getActivity());
        adapter.setApx2KeyBoardEightListiner(new Apx2KeyBoardEightAdapter.Apx2KeyBoardEightListiner() {
            @Override
            public void click(int position, int row) {
                if (pagetType == 3) {
                    TangoMoreTrackFragment fragment = (TangoMoreTrackFragment) getParentFragment();

                    // The host gets row + 2, the inverse of the eight - 2 applied in setInitData:
                    // a device byte of 4 selects row 2, and clicking row 2 sends 4 back.
                    fragment.setEight(row + 2);
                } else if (pagetType == 2) {
                    OriginalityArrangerFragment fragment = (OriginalityArrangerFragment) getParentFragment();

                    fragment.setEight(row + 2);

                } else {
                    DeviceApx2SettingFragment fragment = (DeviceApx2SettingFragment) getParentFragment();

                    fragment.setEight(row + 2);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // Must follow the view binding, since it subscribes to the bound views and needs
        // getActivity for the dialogs.
        initlistiner();

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops REFRESH events from reaching a destroyed fragment whose views
        // are gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * @param dataOne raw device data
     * @param type    1: octave, transposition and the six tone groups (bytes 18-23);
     *                2: stored only; 3: sustain state (byte 15) and current tone group (byte 10)
     */
    public void setInitData(byte[] dataOne, int type) {
        // A null packet is ignored. Type 3 shows names from the group fields, so a type 1 packet
        // should come first, or the names come from whatever values the fields hold at that point.
        if (dataOne != null) {
            if (type == 1) {
                this.dataOne = dataOne;

                // & 0xff turns the signed byte into 0 to 255; the adapter is then given that value
                // minus 2 as its current row.
                int eight = (dataOne[10] & 0xff);
                adapter.setCurrentEight(eight - 2);
                // Must be 0 to 11 to index contentStr; a larger byte throws
                // ArrayIndexOutOfBoundsException.
                int yidiaoIndex = dataOne[11] & 0xFF;
                tv_yidiao_name.setText(contentStr[yidiaoIndex]);

                // Bytes 18 to 23 map in order to the groups piano, xian, guan, guitar, hecheng and
                // other, the same order as currentYInse.
                pianoYinse = dataOne[18] & 0xff;
                xianYinse = dataOne[19] & 0xff;
                guanYinse = dataOne[20] & 0xff;
                guitarYinse = dataOne[21] & 0xff;
                hechengYinse = dataOne[22] & 0xff;
                otherYinse = dataOne[23] & 0xff;

            }

            if (type == 2) {


                dataTwo = dataOne;


            }
            if (type == 3) {
                dataThree = dataOne;
                // Any nonzero byte counts as on; only 0 turns sustain off.
                if ((dataOne[15] & 0xFF) == 0) {
                    iv_yanyin.setImageResource(R.mipmap.btn_close);
                    isHasYanyin = false;
                } else {
                    iv_yanyin.setImageResource(R.mipmap.btn_open);
                    isHasYanyin = true;
                }
                // In this packet byte 10 is the current group, not the octave byte read from a
                // type 1 packet.
                currentYInse = dataOne[10] & 0xff;
                switch (currentYInse) {
                    case 0:
                        tv_yinse_name.setText(yinsev2[pianoYinse]);
                        break;
                    case 1:
                        tv_yinse_name.setText(yinsev2[xianYinse]);
                        break;
                    case 2:
                        tv_yinse_name.setText(yinsev2[guanYinse]);
                        break;
                    case 3:
                        tv_yinse_name.setText(yinsev2[guitarYinse]);
                        break;
                    case 4:
                        tv_yinse_name.setText(yinsev2[hechengYinse]);
                        break;
                    case 5:
                        tv_yinse_name.setText(yinsev2[otherYinse]);
                        break;
                    // An unknown group leaves the label as it was, but currentYInse still holds
                    // that value, so a later tone pick stores nothing locally.
                    default:
                        break;
                }
            }
        }
    }


    /**
     * Can be called by a host before the view exists: the type is always stored, and visibility is
     * only changed once the views are bound.
     */
    public void setPageType(int type) {
        pagetType = type;
        if (type == 2) {
            // Only iv_show is checked, on the assumption that all the bound views appear together.
            if (iv_show != null) {
                iv_show.setVisibility(View.GONE);
                ll_tongyong.setVisibility(View.VISIBLE);
            }
        }
        if (type == 3) {
            if (iv_show != null)
                iv_show.setVisibility(View.GONE);
        }
    }
}
