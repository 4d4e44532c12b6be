/*
 * Runs one practice screen for the typeid passed in the arguments, with four kinds of practice. It
 * fetches a practice list through the presenter and caches the list in preferences. Typeids 1 and
 * 2 then draw a random set of topics for a five-column grid, while 3 and 4 pick a single item.
 * Loading an item hands a script with its svg URL to the host's web view through
 * OnKnowmusicDetailListener. Presses on the on-screen keyboard and notes from a Bluetooth MIDI
 * device become checkFollowNote scripts. EventBus events from the web view then report note hints,
 * right or wrong answers and the end of loading. The flags isloadNote, isDid, endNote and isPause
 * are shared by these paths and decide when input is passed on or dropped.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.detail.vertival;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.tools.KnowMusicPracticeListBean;
import com.evratix.thinksnsplus.data.beans.tools.MusicknowledgerTabbean;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.home.devicelist.view.KnowmusicDetailDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.BluetoothUtils;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.mode.DiziDataMode;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.BluetoothPopup;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.SelecetePopup;
import com.evratix.thinksnsplus.modules.tool.ToolsUtils;
import com.evratix.thinksnsplus.modules.tool.common_chords.view.piano.Key;
import com.evratix.thinksnsplus.modules.tool.common_chords.view.piano.PianoKeyBoard;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.adapter.TopicListAdapter;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.databean.KnowmusicPractiveBean;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.databean.MonophonicOrChordsBean;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.popup.MonophonicPopup;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.popup.SectionPopup;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.view.KnowmusicPracticeLoadingView;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.view.PianoSeekBar;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.view.TimerView;
import com.evratix.thinksnsplus.utils.PrefsUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The fragment is its own listener for the seek bar, the keyboard, BluetoothUtils, the three
 * popups and the topic adapter, so every callback lands on this one instance and shares its
 * fields. The portrait bars and the landscape frame each have their own copy of most controls, and
 * both copies feed the same state.
 */
public class KnowmusicDetailFragment extends TSFragment<KnowmusicDetailContract.Presenter> implements KnowmusicDetailContract.View, PianoSeekBar.OnPianoSeekBarListener, BluetoothUtils.OnBluetoothUtilsListener, BluetoothPopup.OnBluetoothPopupListener, SelecetePopup.OnSelecetePopupListener, PianoKeyBoard.KeyListener, TopicListAdapter.OnTopicListAdapterListener, MonophonicPopup.OnMonophonicPopupListener, SectionPopup.OnSectionPopupListener {

    /**
     * followPlayNotesStatus accepts a status event only if more than this many milliseconds have
     * passed since the last accepted one. For example, with the last accepted event at 10000 ms,
     * an event at 10400 ms gives 400, which is not above 500, so it is dropped; one at 10501 ms is
     * taken.
     */
    public static final int MIN_CLICK_DELAY_TIME = 500;
    /**
     * 数据本地保存name
     */
    private static final String SAVEDATANAME = "knowmusic_detail_data";
    //横竖手持改变标志位
    public static final int STARTHORIZON = 0x101;
    /**
     * Both orientation values go out on EventBus under the same tag, "starthorizon", so the
     * receiver tells them apart only by the int value. The back button and hengshu_ll2 post
     * STARTPORT, and hengshu_ll posts STARTHORIZON. None of them posts while isloadNote is true.
     */
    public static final int STARTPORT = 0x106;
    /**
     * Several views come in pairs, one for the portrait bars and one for the landscape frame:
     * topic_tv/topic_tv2, timer_view/timer_view2, restart_tv/restart_tv2 and blue_ll/blue_ll2. The
     * click handlers for each pair do the same work, so a change to one handler usually has to be
     * made in its twin as well.
     */
    @BindView(R.id.timer_iv)
    public ImageView timer_iv;
    @BindView(R.id.piano_sb)
    public PianoSeekBar piano_sb;
    @BindView(R.id.timer_view)
    public TimerView timer_view;
    @BindView(R.id.fragmelayout_land)
    public FrameLayout fragmelayout_land;
    public WebView vbContent;
    @BindView(R.id.blue_iv)
    public ImageView blue_iv;
    @BindView(R.id.blue_ll)
    public LinearLayout blue_ll;
    @BindView(R.id.blue_tv)
    public TextView blue_tv;
    @BindView(R.id.piano_pb)
    public PianoKeyBoard piano_pb;
    @BindView(R.id.henshu_tv)
    public TextView henshu_tv;
    @BindView(R.id.convert_tv)
    public TextView convert_tv;
    @BindView(R.id.topic_tv)
    public TextView topic_tv;
    @BindView(R.id.timer_tv)
    public TextView timer_tv;
    @BindView(R.id.back_iv)
    public ImageView back_iv;
    @BindView(R.id.title_topic_tv)
    public TextView title_topic_tv;
    @BindView(R.id.score_name_tv)
    public TextView score_name_tv;
    @BindView(R.id.topic_rv)
    public RecyclerView topic_rv;
    @BindView(R.id.ll_top_port)
    public LinearLayout ll_top_port;
    @BindView(R.id.ll_bottom_port)
    public LinearLayout ll_bottom_port;
    @BindView(R.id.restart_tv2)
    public TextView restart_tv2;
    @BindView(R.id.topic_tv2)
    public TextView topic_tv2;
    @BindView(R.id.timer_view2)
    public TimerView timer_view2;
    @BindView(R.id.timer_ll2)
    public LinearLayout timer_ll2;
    @BindView(R.id.timer_iv2)
    public ImageView timer_iv2;
    @BindView(R.id.topic_convert_tv)
    public TextView topic_convert_tv;
    @BindView(R.id.timer2_view)
    public TimerView timer2_view;
    @BindView(R.id.hengshu_ll)
    public LinearLayout hengshu_ll;
    @BindView(R.id.hengshu_ll2)
    public LinearLayout hengshu_ll2;
    @BindView(R.id.restart_tv)
    public TextView restart_tv;
    @BindView(R.id.blue_ll2)
    public LinearLayout blue_ll2;
    @BindView(R.id.timer_ll)
    public LinearLayout timer_ll;
    @BindView(R.id.loading_view)
    public KnowmusicPracticeLoadingView loading_view;
    @BindView(R.id.webview_container)
    public LinearLayout webview_container;

    /**
     * Built by the Dagger component at the start of initView, before any other step in that
     * method. Its list requests come back through setMusicBean, and its search requests through
     * setSerachData.
     */
    @Inject
    public KnowmusicDetailPresenter mPresenter;
    //是否开启计时
    private boolean isTimer = false;
    // 滑动条最大定位值
    private int pageKey = 0;
    //分页滑动条百分比
    private float ratio = 0.5f;
    //是否首次加载
    private boolean isFrist = true;
    //底部蓝牙弹框
    private BluetoothPopup bluetoothPopup;
    //长按选择弹窗
    private SelecetePopup selecetePopup;
    //bottom随机数
    private Random random = new Random();
    //判断当前是否在加载曲谱
    private boolean isloadNote = false;
    // 当前曲谱是否已到结尾
    private boolean endNote = false;
    // 判断当前是否练习
    private boolean isDid = false;
    /**
     * isPause starts as true, becomes false in onResume and true again in onPause. The
     * webview_note and webview_notes_status subscribers do nothing while it is true or while the
     * fragment is hidden.
     */
    private boolean isPause = true;
    //判断是否使用webview
    private boolean useWebview = false;
    /**
     * Holds the last URL passed to loadSheetMusic.
     */
    public String svg_url = "";
    //所有数据
    private List<KnowMusicPracticeListBean> musicData = new ArrayList<>();
    //弹出详情
    private KnowmusicDetailDialog knowmusicDetailDialog;
    // 上次作答时间，防止重复触发
    private long lastClickTime = 0;
    /**
     * Holds the id of the practice type chosen in knowmusicDetailDialog. initView sets it either
     * to the tab's own id or to a saved value from useData, and both dialog callbacks overwrite it
     * before they request a new list.
     */
    private int currntType = 0;
    /**
     * dateChange parses each accepted MIDI packet as one task on this pool: three core threads, at
     * most seven, and a bounded queue of 100. Under the default rejection policy of
     * ThreadPoolExecutor, a task submitted while the queue is full and all seven threads are busy
     * is rejected with an exception.
     */
    public final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(3, 7, 100, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(100));
    /**
     * Serialises the fetched list to JSON for the preference cache; initWebview reads the cache
     * back with PrefsUtils.fromJsonList.
     */
    private Gson gson = new Gson();
    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    /**
     * The portrait layout is the only layout used. Landscape is produced by changeScreen, which
     * switches view visibility inside this same layout.
     */
    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_knowmusic_detail_port;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean usePermisson() {
        return true;
    }

    /**
     * Host callbacks. setWebviewClient receives a complete "javascript:..." string; the reloadSVG
     * flag is true only when loadSheetMusic loads a new score. showScoreLoading is called just
     * before a list request made for a new practice type.
     */
    public interface OnKnowmusicDetailListener {

        void setWebviewClient(String script, boolean reloadSVG);
        void showScoreLoading();
    }

    /**
     * Leaves onKnowmusicDetailListener null; onAttach then looks for a host fragment to fill it.
     */
    public KnowmusicDetailFragment(){

    }

    /**
     * Used by both getInstance factories to pass the host listener straight into the field.
     */
    public KnowmusicDetailFragment(OnKnowmusicDetailListener onKnowmusicDetailListener) {
        this.onKnowmusicDetailListener = onKnowmusicDetailListener;
    }

    /**
     * An instance the system recreates comes through the no-argument constructor without a
     * listener, so it takes the practice page that hosts it in the same fragment manager.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (onKnowmusicDetailListener == null) {
            // The loop does not break, so if more than one fragment in the manager implements the
            // interface, the last one in getFragments() order is kept. If none does, the field
            // stays null.
            for (Fragment fragment : getParentFragmentManager().getFragments()) {
                if (fragment instanceof OnKnowmusicDetailListener) {
                    onKnowmusicDetailListener = (OnKnowmusicDetailListener) fragment;
                }
            }
        }
    }

    //内部使用handler
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // The Handler is built with a Callback but no Looper, so its messages run on the
            // looper of the thread that created the fragment. dateChange depends on this to move
            // key and note work off its pool threads.
            switch (msg.what){
                // Moves the keyboard to pageKey * ratio. For example, pageKey 30 and the default
                // ratio 0.5 give position 15. initView sends this 200 ms after the first setup.
                case 273:
                    piano_pb.moveToPosition((int) (pageKey * ratio));
                    return true;
                // Carries one note, written as a JSON string under the key "midi", from
                // collectNote on a pool thread. uploadNote then runs on the handler's thread.
                case 274:
                    uploadNote(msg.getData().getString("midi"));
                    return true;
                // Sent by initWebview when the fragment is restored from useData, so initTopic
                // runs after initView has returned rather than inside it.
                case 276:
                    initTopic();
                    return true;
                default:
                    return false;
            }
        }
    });
    //是否强制刷新数据
    private boolean isRefresh = false;

    /**
     * For typeids 3 and 4 this replays the current score from the start. For 1 and 2 it returns to
     * the first topic and clears every answer state. Any other typeid does nothing.
     */
    private void onRestartClick(Void click) {
        switch (typeid) {
            case 3:
            case 4:
                restart();
                break;
            case 1:
            case 2:
                toIndexOne();
                break;
        }
    }
    /**
     * Turning the timer off also calls timer_view.stop(). Turning it on changes only the icon, the
     * background, the visibility and isTimer.
     */
    private void onTimerClick(Void click){
        //点击计时器
        if(isTimer){
            timer_iv.setImageResource(R.mipmap.icon_jishi_unselece);
            timer_ll.setBackground(getResources().getDrawable(R.drawable.bg_knowmusic_timer_unselece));
            timer_view.setVisibility(View.INVISIBLE);
            timer_view.stop();
            isTimer = false;
        }else {
            timer_iv.setImageResource(R.mipmap.icon_jishi_selece);
            timer_ll.setBackground(getResources().getDrawable(R.drawable.bg_knowmusic_timer_selece));
            timer_view.setVisibility(View.VISIBLE);
            isTimer = true;
        }
    }

    /**
     * While a score is loading (isloadNote), the tap is ignored, so the screen cannot switch
     * orientation in the middle of a load.
     */
    private void onBackClick(Void click) {
        if(!isloadNote){
            EventBus.getDefault().post(STARTPORT, "starthorizon");
        }
    }

    /**
     * Typeids 1 and 2 replace the whole ten-topic set with a fresh random one, whose cursor is 0
     * and whose states are all zero, and load its first topic. Typeids 3 and 4 swap in a new
     * random single item. The work matches onTopicConvertClick.
     */
    private void onConvertClick(Void click) {
        //换一换
        switch (typeid) {
            case 1:
                monophonicList = getMonophonicBena();
                initadapter(monophonicList.getCrunntpoint(), monophonicList.getTopicList(), monophonicList.getStates());
                break;
            case 2:
                chordsList = getChordsBean();
                initadapter(chordsList.getCrunntpoint(), chordsList.getTopicList(), chordsList.getStates());
                break;
            case 3:
                section = getSectionBean();
                initLoadNote(section);
                break;
            case 4:
                melody = getMelodyBean();
                initLoadNote(melody);
                break;
        }


    }

    /**
     * Checks happen in this order: both location permissions, then whether the adapter is on, then
     * whether a device is connected. A connected device opens selecetePopup (switch or
     * disconnect), and no device opens the scan popup with a refresh. If the adapter is off,
     * enableBluetooth() is called and no popup appears on that tap.
     */
    private void onBlueClick(Void click) {
        //打开蓝牙
        if(PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)){
            if(BleManager.getInstance().isBlueEnable()){
                if (BluetoothUtils.bleDevice != null) {
                    selecetePopup.show();
                } else {
                    bluetoothPopup.autoRefresh();
                    bluetoothPopup.show();
                }
            }else {
                BleManager.getInstance().enableBluetooth();
            }
        }else {
            // 显示蓝牙权限声明弹窗
            HintDialog dialog = new HintDialog(getActivity());
            dialog.setData("蓝牙权限说明", "用于连接蓝牙设备、检测设备位置等场景");
            // Explains the permission first, then requests both permissions together.
            // RxPermissions emits true only when every requested permission is granted.
            dialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {
                    // 处理同意申请
                    mRxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                            .subscribe(this::handleLocationResult);
                }

                // Repeats the adapter and connection checks from the outer branch once the
                // permissions have been granted.
                private void handleLocationResult(Boolean granted) {
                    if (granted) {
                        if(BleManager.getInstance().isBlueEnable()){
                            if (BluetoothUtils.bleDevice != null) {
                                selecetePopup.show();
                            } else {
                                bluetoothPopup.autoRefresh();
                                bluetoothPopup.show();
                            }
                        }else {
                            BleManager.getInstance().enableBluetooth();
                        }
                    } else {
                        ToastUtils.showLong("连接蓝牙设备时需要提供位置权限");
                    }
                }
            });
            dialog.show();
        }


    }

    /**
     * knowmusicDetailDialog exists only for typeids 1 and 2, and only when a tab with the matching
     * name was found in initView. topic_tv is hidden for typeids 3 and 4 by initRecycler.
     */
    private void onTopicDialogClick(Void click) {
        knowmusicDetailDialog.show();
    }


    /**
     * Hands the popup the whole musicData list along with the current item, section for typeid 3
     * and melody for 4. sectionPopup is created only for those two typeids, and title_topic_tv is
     * visible only for them.
     */
    private void onTitleTopicClick(Void click) {
        //点击切换题目弹窗
        switch (typeid) {
            case 3:
                sectionPopup.show(title_topic_tv, getMusicData(), getSection());
                break;
            case 4:
                sectionPopup.show(title_topic_tv, getMusicData(), getMelody());
                break;
        }
    }
    /**
     * Does the same as onTitleTopicClick, but anchors the popup on score_name_tv.
     */
    private void onScoreNameClick(Void click) {
        //点击切换题目弹窗
        switch (typeid) {
            case 3:
                sectionPopup.show(score_name_tv, getMusicData(), getSection());
                break;
            case 4:
                sectionPopup.show(score_name_tv, getMusicData(), getMelody());
                break;
        }
    }
    @Override
    public boolean setUseInputCommentView() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * The presenter is injected first, because later steps, through initWebview, send requests
     * through mPresenter. Arguments are read before anything that branches on typeid or isFrist.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        //注入presenter
        DaggerKnowmusicDetailComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .knowmusicDetailPresenterModule(new KnowmusicDetailPresenterModule(this))
                .build().inject(this);

        // Cleared here so the orientation buttons and uploadNote work until loadSheetMusic starts
        // the next load.
        isloadNote = false;
        // The arguments come from one of the getInstance factories. "useData" is present only in
        // the restore variant, and "tabbeans" only in the first-load variant.
        typeid = getArguments().getInt("type");
        Log.d("practice", "detailfragment==========" + typeid);
        id = getArguments().getInt("id");
        isFrist = getArguments().getBoolean("isFrist", true);
        useWebview = getArguments().getBoolean("useWebview", false);
        useData = (KnowmusicPractiveBean) getArguments().getSerializable("useData");
        //回调
        piano_sb.setOnPianoSeekBarListener(this);
        //钢琴可移动的最大位置
        pageKey = piano_pb.getMaxMovePosition();

        // On a first load the keyboard is placed at the default ratio of 0.5 and the tab list is
        // unwrapped from "tabbeans". Otherwise the tab list, along with every saved state, comes
        // from useData and is applied later by initTopic.
        if (isFrist) {
            handler.sendEmptyMessageDelayed(273, 200);
            KnowmusicPractiveBean knowmusicPractiveBean = (KnowmusicPractiveBean) getArguments().getSerializable("tabbeans");
            if (knowmusicPractiveBean != null) {
                tabbeans = knowmusicPractiveBean.getTabList();
            }
        } else {
            tabbeans = useData.getTabList();
        }
        //底部蓝牙弹出框
        bluetoothPopup = new BluetoothPopup(getActivity(), this);
        selecetePopup = new SelecetePopup(getActivity(), this);


        // For typeids 1 and 2 the matching tab is found by its name string. The dialog is built
        // from that tab's id and its children. If no name matches, the dialog stays null.
        switch (typeid) {
            case 1:
                //单音
                for (int i = 0; i < tabbeans.size(); i++) {
                    if (tabbeans.get(i).getName().equals("单音练习")) {
                        knowmusicDetailDialog = new KnowmusicDetailDialog(getActivity(), tabbeans.get(i).getId(), tabbeans.get(i).getChild());
                        knowmusicDetailDialog.setDeviceYinSeClick(new KnowmusicDetailDialog.DeviceYinSeClick() {
                            @Override
                            public void click(int type, String name) {
                                // Does the same work as onItemClick(int, String): it forces a
                                // rebuild, shows the loading state, records the type, relabels
                                // both topic views and requests that type's list.
                                isRefresh = true;
                                onKnowmusicDetailListener.showScoreLoading();
                                currntType = type;
                                topic_tv.setText(name);
                                topic_tv2.setText(name);
                                mPresenter.getKnowmusicPracticeList(type, "");
                            }
                        });
                        // On a first load the selection starts at the tab's own id, and that id
                        // shows the same label as a saved type of 0.
                        if (isFrist) {
                            topic_tv.setText("随机练习");
                            topic_tv2.setText("随机练习");
                            currntType = tabbeans.get(i).getId();
                            knowmusicDetailDialog.setIndex(tabbeans.get(i).getId());
                        } else {
                            // Restores the saved type. A value of 0 falls back to the tab id. A
                            // value equal to the tab id keeps the "随机练习" label. Any other value
                            // takes the name of the child with that id; for example, tab id 5 and
                            // saved value 12 show the name of child 12. If no child matches, the
                            // label is left unchanged.
                            currntType = useData.getMonophonicCurrntType();
                            if (currntType == 0) {
                                currntType = tabbeans.get(i).getId();
                                topic_tv.setText("随机练习");
                                topic_tv2.setText("随机练习");
                            } else {
                                if (tabbeans.get(i).getId() == currntType) {
                                    topic_tv.setText("随机练习");
                                    topic_tv2.setText("随机练习");
                                } else {
                                    for (int j = 0; j < tabbeans.get(i).getChild().size(); j++) {
                                        if (tabbeans.get(i).getChild().get(j).getId() == currntType) {
                                            topic_tv.setText(tabbeans.get(i).getChild().get(j).getName());
                                            topic_tv2.setText(tabbeans.get(i).getChild().get(j).getName());
                                        }
                                    }
                                }
                            }
                            knowmusicDetailDialog.setIndex(currntType);
                        }
                        break;
                    }
                }
                break;
            case 2:
                //和弦
                for (int i = 0; i < tabbeans.size(); i++) {
                    if (tabbeans.get(i).getName().equals("和弦练习")) {
                        knowmusicDetailDialog = new KnowmusicDetailDialog(getActivity(), tabbeans.get(i).getId(), tabbeans.get(i).getChild());
                        knowmusicDetailDialog.setDeviceYinSeClick(new KnowmusicDetailDialog.DeviceYinSeClick() {
                            @Override
                            public void click(int type, String name) {
                                isRefresh = true;
                                onKnowmusicDetailListener.showScoreLoading();
                                currntType = type;
                                topic_tv.setText(name);
                                topic_tv2.setText(name);
                                mPresenter.getKnowmusicPracticeList(type, "");
                            }
                        });
                        if (isFrist) {
                            topic_tv.setText("随机练习");
                            topic_tv2.setText("随机练习");
                            currntType = tabbeans.get(i).getId();
                            knowmusicDetailDialog.setIndex(tabbeans.get(i).getId());
                        } else {
                            currntType = useData.getChordsCurrntType();
                            if (currntType == 0) {
                                currntType = tabbeans.get(i).getId();
                                topic_tv.setText("随机练习");
                                topic_tv2.setText("随机练习");
                            } else {
                                if (tabbeans.get(i).getId() == currntType) {
                                    topic_tv.setText("随机练习");
                                    topic_tv2.setText("随机练习");
                                } else {
                                    for (int j = 0; j < tabbeans.get(i).getChild().size(); j++) {
                                        if (tabbeans.get(i).getChild().get(j).getId() == currntType) {
                                            topic_tv.setText(tabbeans.get(i).getChild().get(j).getName());
                                            topic_tv2.setText(tabbeans.get(i).getChild().get(j).getName());
                                        }
                                    }
                                }
                            }
                            knowmusicDetailDialog.setIndex(currntType);
                        }
                        break;
                    }
                }
                break;
            case 3:
            case 4:
                // Typeids 3 and 4 use SectionPopup to pick an item and search; they use neither
                // knowmusicDetailDialog nor the grid.
                sectionPopup = new SectionPopup(getActivity(), true, this);
                break;
        }
        initListener();
        initRecycler();
        piano_pb.setKeyListener(this);
        // initWebview has to come after initRecycler, because a cached list makes it call
        // setMusicInitBean. For typeids 1 and 2 that reaches initadapter, which uses
        // topicListAdapter.
        initWebview();
    }

    /**
     * Despite its name, this method chooses the data source. On a first load, a cached list stored
     * under SAVEDATANAME + typeid (for example "knowmusic_detail_data3" for typeid 3) is shown at
     * once, and a network request is still made. A restored fragment instead defers to initTopic
     * through the handler.
     */
    public void initWebview() {
        WebView.setWebContentsDebuggingEnabled(AppUtils.isAppDebug());
        if (isFrist) {
            Log.d("practice", "没有数据传过来1111==========");
            //获取本地数据
            if (!TextUtils.isEmpty(PrefsUtils.getData(getActivity(), SAVEDATANAME + typeid))) {
                Log.d("practice", "detail本地有数据==========");
                List<KnowMusicPracticeListBean> list = PrefsUtils.fromJsonList(PrefsUtils.getData(getActivity(), SAVEDATANAME + typeid), KnowMusicPracticeListBean.class);
                setMusicInitBean(list);
            }

            // The request is keyed by the id argument, not by currntType. setMusicBean ignores the
            // rebuild part of the reply when the cache was already shown, unless isRefresh is set.
            mPresenter.getKnowmusicPracticeList(id, "");

        } else {
            handler.sendEmptyMessage(276);
        }
    }

    /**
     * throttleFirst lets through the first tap in each 400 ms window. For example, taps at 0, 150
     * and 450 ms give handler calls at 0 and 450. bindToLifecycle ends every subscription with the
     * fragment's lifecycle.
     */
    public void initListener(){
        //点击手持切换，横屏
        RxView.clicks(hengshu_ll)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(click -> onStartHorizonClick(click));
        RxView.clicks(hengshu_ll2)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(click -> onStartPortClick(click));
        RxView.clicks(back_iv)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(click -> onBackClick(click));
        RxView.clicks(title_topic_tv)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(click -> onTitleTopicClick(click));
        RxView.clicks(score_name_tv)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(click -> onScoreNameClick(click));
        RxView.clicks(topic_tv)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(click -> onTopicDialogClick(click));
        RxView.clicks(topic_tv2)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(click -> onSecondTopicDialogClick(click));
        RxView.clicks(restart_tv)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(click -> onRestartClick(click));
        RxView.clicks(restart_tv2)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(click -> onSecondRestartClick(click));
        RxView.clicks(convert_tv)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(click -> onConvertClick(click));
        RxView.clicks(topic_convert_tv)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(click -> onTopicConvertClick(click));
        RxView.clicks(timer_ll)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(click -> onTimerClick(click));
        RxView.clicks(timer_ll2)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(click -> onLandTimerClick(click));
        RxView.clicks(blue_ll)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(click -> onBlueClick(click));
        RxView.clicks(blue_ll2)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(click -> onSecondBlueClick(click));
    }

    /**
     * The landscape twin of onConvertClick, with the same work for each typeid.
     */
    private void onTopicConvertClick(Void click) {
        //换一换
        switch (typeid) {
            case 1:
                monophonicList = getMonophonicBena();
                initadapter(monophonicList.getCrunntpoint(), monophonicList.getTopicList(), monophonicList.getStates());
                break;
            case 2:
                chordsList = getChordsBean();
                initadapter(chordsList.getCrunntpoint(), chordsList.getTopicList(), chordsList.getStates());
                break;
            case 3:
                section = getSectionBean();
                initLoadNote(section);
                break;
            case 4:
                melody = getMelodyBean();
                initLoadNote(melody);
                break;
        }
    }

    /**
     * Shares isTimer with onTimerClick. Only the landscape icon and the two landscape timer views
     * change here; turning off stops both timers.
     */
    private void onLandTimerClick(Void click) {
        if(isTimer){
            timer_iv2.setImageResource(R.mipmap.icon_jishi_land_unselece);
            timer_view2.setVisibility(View.INVISIBLE);
            timer2_view.setVisibility(View.GONE);
            timer_view2.stop();
            timer2_view.stop();
            isTimer = false;
        }else {
            timer_iv2.setImageResource(R.mipmap.icon_jishi_land_selece);
            timer_view2.setVisibility(View.VISIBLE);
            timer2_view.setVisibility(View.VISIBLE);
            isTimer = true;
        }
    }

    /**
     * The landscape twin of onTopicDialogClick.
     */
    private void onSecondTopicDialogClick(Void click) {
        knowmusicDetailDialog.show();
    }
    /**
     * The landscape twin of onBlueClick, with the same order of permission, adapter and connection
     * checks.
     */
    private void onSecondBlueClick(Void click) {
        if(PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)){
            if(BleManager.getInstance().isBlueEnable()){
                if (BluetoothUtils.bleDevice != null) {
                    selecetePopup.show();
                } else {
                    bluetoothPopup.autoRefresh();
                    bluetoothPopup.show();
                }
            }else {
                BleManager.getInstance().enableBluetooth();
            }
        }else {
            // 显示蓝牙权限声明弹窗
            HintDialog dialog = new HintDialog(getActivity());
            dialog.setData("蓝牙权限说明", "用于连接蓝牙设备、检测设备位置等场景");
            dialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {
                    // 处理同意申请
                    mRxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                            .subscribe(this::handleLocationResult);
                }

                private void handleLocationResult(Boolean granted) {
                    if (granted) {
                        if(BleManager.getInstance().isBlueEnable()){
                            if (BluetoothUtils.bleDevice != null) {
                                selecetePopup.show();
                            } else {
                                bluetoothPopup.autoRefresh();
                                bluetoothPopup.show();
                            }
                        }else {
                            BleManager.getInstance().enableBluetooth();
                        }
                    } else {
                        ToastUtils.showLong("连接蓝牙设备时需要提供位置权限");
                    }
                }
            });
            dialog.show();
        }
    }

    /**
     * The landscape twin of onRestartClick.
     */
    private void onSecondRestartClick(Void click) {
        switch (typeid) {
            case 3:
            case 4:
                restart();
                break;
            case 1:
            case 2:
                toIndexOne();
                break;
        }
    }

    private void onStartPortClick(Void click) {
        if(!isloadNote){
            EventBus.getDefault().post(STARTPORT, "starthorizon");
        }
    }
    private void onStartHorizonClick(Void click) {
        if(!isloadNote){
            EventBus.getDefault().post(STARTHORIZON, "starthorizon");
        }
    }


    //更新横竖屏
    @Subscriber(tag = "CHANGESCREE")
    public void changeScreen(boolean isLandscape) {
        if (isLandscape) {
            fragmelayout_land.setVisibility(View.VISIBLE);
            ll_top_port.setVisibility(View.GONE);
            ll_bottom_port.setVisibility(View.GONE);
            piano_pb.setKeyCount(25);
        } else {
            fragmelayout_land.setVisibility(View.GONE);
            ll_top_port.setVisibility(View.VISIBLE);
            ll_bottom_port.setVisibility(View.VISIBLE);
            piano_pb.setKeyCount(12);
        }


    }

    /**
     * section holds the current single item for typeid 3, and melody the one for typeid 4. Popup
     * picks, random picks and restores replace them.
     */
    private KnowMusicPracticeListBean melody;
    private KnowMusicPracticeListBean section;
    /**
     * Holds the current ten-topic set for typeids 1 and 2, including its cursor (crunntpoint) and
     * its per-topic answer states.
     */
    private MonophonicOrChordsBean monophonicList;
    private MonophonicOrChordsBean chordsList;
    /**
     * Index of the topic now selected in the grid, 0 to 9 for a ten-topic set. uploadNote,
     * switchNext and setQuestionState read it.
     */
    private int seleceCurrnt = 0;
    private TopicListAdapter topicListAdapter;
    private List<MusicknowledgerTabbean> tabbeans;
    /**
     * id is the key for list and search requests. typeid, 1 to 4, picks the practice mode on every
     * switch in this file.
     */
    private int id;
    private int typeid;
    private KnowmusicPractiveBean useData;
    private SectionPopup sectionPopup;

    /**
     * Each getter returns the live field, so callers see the same objects that this fragment goes
     * on changing.
     */
    public int getCurrntType() {
        return currntType;
    }

    public KnowMusicPracticeListBean getSection() {
        return section;
    }

    public KnowMusicPracticeListBean getMelody() {
        return melody;
    }

    public MonophonicOrChordsBean getMonophonicList() {
        return monophonicList;
    }

    public MonophonicOrChordsBean getChordsList() {
        return chordsList;
    }

    public List<KnowMusicPracticeListBean> getMusicData() {
        return musicData;
    }

    /**
     * Typeids 1 and 2 show the topic grid: five columns, so ten topics fill two rows. It starts
     * with an empty list and a states array of length 10 until initadapter sends data. Typeids 3
     * and 4 hide the grid and show the score title labels.
     */
    public void initRecycler() {
        //滑动链表配置
        if (typeid == 1 || typeid == 2) {
            topic_tv.setVisibility(View.VISIBLE);
            topic_tv2.setVisibility(View.VISIBLE);
            topic_rv.setVisibility(View.VISIBLE);
            title_topic_tv.setVisibility(View.GONE);
            score_name_tv.setVisibility(View.GONE);
            topicListAdapter = new TopicListAdapter(getContext(), seleceCurrnt, new ArrayList<>(), new int[10], this);
            topic_rv.setLayoutManager(new GridLayoutManager(getContext(), 5));
            topic_rv.setAdapter(topicListAdapter);
        } else {
            topic_tv.setVisibility(View.INVISIBLE);
            topic_tv2.setVisibility(View.INVISIBLE);
            topic_rv.setVisibility(View.GONE);
            title_topic_tv.setVisibility(View.VISIBLE);
            score_name_tv.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Stores the cursor, hands the set to the adapter, then loads the score of the selected topic.
     * data must hold an element at selecteCurrnt; an empty list fails at index 0.
     */
    public void initadapter(int selecteCurrnt, List<KnowMusicPracticeListBean> data, int[] states) {
        this.seleceCurrnt = selecteCurrnt;
        topicListAdapter.setData(selecteCurrnt, data, states);
        initLoadNote(data.get(selecteCurrnt));
    }

    /**
     * The first hinted note positions the seek bar: (data[0] - 20) / 87. For example, 64 gives 44
     * / 87 ≈ 0.506, 20 gives 0 and 107 gives 1.0. The local ratio shadows the field, so getRatio
     * is not changed. data must have at least one element.
     */
    @Subscriber(tag = "PIANOMIDS")
    private void PIANOMIDS(int[] data) {
        if(piano_pb != null){
            float ratio = (data[0] - 20) / 87f;
            piano_sb.setCurrentSchedule(ratio);
            piano_pb.setHintDown(data);
        }
    }

    /**
     * Both title labels show the subtitle. A score is loaded only when the item has an svg with a
     * non-empty URL; otherwise only the labels change and the previous score stays.
     */
    public void initLoadNote(KnowMusicPracticeListBean knowMusicPracticeListBean) {
        title_topic_tv.setText(knowMusicPracticeListBean.getSubtitle());
        score_name_tv.setText(knowMusicPracticeListBean.getSubtitle());
        if(knowMusicPracticeListBean != null && knowMusicPracticeListBean.getSvg() != null){
            if(!knowMusicPracticeListBean.getSvg().getUrl().isEmpty()){
                loadSheetMusic(knowMusicPracticeListBean.getSvg().getUrl());
            }
        }
    }

    //钢琴滑动条位置比例
    public float getRatio() {
        return ratio;
    }

    /**
     * Sets the bar and stores percent in the field, so getRatio and later keyboard moves through
     * message 273 use the restored value.
     */
    public void showPainoRatio(float percent) {
        piano_sb.setCurrentSchedule(percent);
        ratio = percent;
    }

    /**
     * With useWebview set, the URL is embedded in single quotes: "a.svg" becomes
     * "javascript:window.loadSvgScore('a.svg')". This is sent with reloadSVG true. isloadNote
     * stays true until a "webview_finished" event clears it, and until then uploadNote and the
     * orientation buttons do nothing.
     */
    public void loadSheetMusic(String svg_url) {
        this.svg_url = svg_url;
        if(useWebview) {
            String script = "javascript:window.loadSvgScore('" + this.svg_url + "')";
            endNote = false;
            isDid = false;
            isloadNote = true;
            onKnowmusicDetailListener.setWebviewClient(script,true);
        }
        if(vbContent != null){
            endNote = false;
            isDid = false;
            loading_view.setVisibility(View.VISIBLE);
            isloadNote = true;
            vbContent.evaluateJavascript(svg_url, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        }
    }

    /**
     * The order matters: the current playback is stopped before follow-play starts again, and
     * neither call reloads the SVG.
     */
    public void restart() {
        onKnowmusicDetailListener.setWebviewClient("javascript:window.scoreControl('stop')",false);
        onKnowmusicDetailListener.setWebviewClient("javascript:window.startFollowPlay()",false);
    }

    //数据请求回调
    @Override
    public void setMusicBean(List<KnowMusicPracticeListBean> list) {
        Log.d("practice", "接口成功=======detail===");
        if(title_topic_tv == null)return;
        Log.d("practice", "接口成功2222=======detail===");
        if (TextUtils.isEmpty(PrefsUtils.getData(getActivity(), SAVEDATANAME + typeid)) || isRefresh) {
            Log.d("practice", "本地没数据继续初始化=======detail===");

            musicData.clear();
            musicData.addAll(list);
            switch (typeid) {
                case 1:
                    monophonicList = getMonophonicBena();
                    initadapter(monophonicList.getCrunntpoint(), monophonicList.getTopicList(), monophonicList.getStates());
                    break;
                case 2:
                    chordsList = getChordsBean();
                    initadapter(chordsList.getCrunntpoint(), chordsList.getTopicList(), chordsList.getStates());
                    break;
                case 3:
                    section = getSectionBean();
                    initLoadNote(section);
                    break;
                case 4:
                    melody = getMelodyBean();
                    initLoadNote(melody);
                    break;
            }
            isRefresh = false;
        }
        // The key depends only on typeid, so a list fetched for a chosen sub-type replaces the
        // cached list for the whole typeid.
        PrefsUtils.saveData(getActivity(), gson.toJson(list), SAVEDATANAME + typeid);
    }

    /**
     * Rebuilds the screen from useData without a request. It replaces musicData, the current set
     * or item, the cursor, the timer state and the seek bar ratio for the active typeid. Each case
     * then loads the score of the saved selection.
     */
    public void initTopic() {
            switch (typeid) {
                case 1:
                    musicData = useData.getMonophonicData();
                    monophonicList = useData.getMonophonicBean();
                    seleceCurrnt = monophonicList.getCrunntpoint();
                    topic_tv.setVisibility(View.VISIBLE);
                    topic_tv2.setVisibility(View.VISIBLE);
                    initadapter(monophonicList.getCrunntpoint(), monophonicList.getTopicList(), monophonicList.getStates());
                    initLoadNote(monophonicList.getTopicList().get(seleceCurrnt));
                    isShowTimer(useData.isMonophonicTimerShow(), useData.getMonophonicTimer());
                    showPainoRatio(useData.getMonophonicRatio());
                    break;
                case 2:
                    musicData = useData.getChordsData();
                    chordsList = useData.getChordsBean();
                    seleceCurrnt = chordsList.getCrunntpoint();
                    topic_tv.setVisibility(View.VISIBLE);
                    topic_tv2.setVisibility(View.VISIBLE);
                    initadapter(chordsList.getCrunntpoint(), chordsList.getTopicList(), chordsList.getStates());
                    isShowTimer(useData.isChordsTimerShow(), useData.getChordsTimer());
                    showPainoRatio(useData.getChordsRatio());
                    initLoadNote(chordsList.getTopicList().get(seleceCurrnt));
                    break;
                case 3:
                    musicData = useData.getSectionData();
                    section = useData.getSectionBean();
                    topic_tv.setVisibility(View.INVISIBLE);
                    topic_tv2.setVisibility(View.INVISIBLE);
                    isShowTimer(useData.isSectionTimerShow(), useData.getSectionTimer());
                    showPainoRatio(useData.getSectionRatio());
                    initLoadNote(section);
                    break;
                case 4:
                    musicData = useData.getMelodyData();
                    melody = useData.getMelodyBean();
                    topic_tv.setVisibility(View.INVISIBLE);
                    topic_tv2.setVisibility(View.INVISIBLE);
                    isShowTimer(useData.isMelodyTimerShow(), useData.getMelodyTimer());
                    showPainoRatio(useData.getMelodyRatio());
                    initLoadNote(melody);
                    break;
            }


    }

    /**
     * Runs the same rebuild as the first branch of setMusicBean, without the cache and refresh
     * checks. initWebview uses it to show a cached list at once.
     */
    public void setMusicInitBean(List<KnowMusicPracticeListBean> list) {
        Log.d("practice", "detail本地有数据=======setMusicInitBean===");
        musicData.clear();
        musicData.addAll(list);
        switch (typeid) {
            case 1:
                monophonicList = getMonophonicBena();
                initadapter(monophonicList.getCrunntpoint(), monophonicList.getTopicList(), monophonicList.getStates());
                break;
            case 2:
                chordsList = getChordsBean();
                initadapter(chordsList.getCrunntpoint(), chordsList.getTopicList(), chordsList.getStates());
                break;
            case 3:
                section = getSectionBean();
                initLoadNote(section);
                break;
            case 4:
                melody = getMelodyBean();
                initLoadNote(melody);
                break;
        }
    }


    //蓝牙设备下发过来的midi音符
    public void collectNote(int payload) {
        Log.d("midi指令1", "解析midi" + payload);
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("midi", JSON.toJSONString(payload));
        message.what = 274;
        message.setData(bundle);
        handler.sendMessage(message);
    }

    @Override
    public void dateChange(byte[] payload) {
        // Packets of 3 bytes or fewer are ignored. The byte at index 2 is read as an unsigned
        // value; for example, byte -16 becomes the hex "F0" and parses to 240. Packets whose
        // index-2 value is one of the three excluded values are skipped.
        if(payload.length>3){
            int ifself = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{payload[2]}), 16);//取第三个字节
            if(ifself != Integer.parseInt("F0", 16) && ifself != Integer.parseInt("BF", 16) && ifself != Integer.parseInt("8F", 16)){
                //开启子线程去处理midi指令
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        // Removing index 0 twice drops the first two bytes, so newpayload starts
                        // at the original index 2, the byte checked above.
                        byte[] payload2 = ArrayUtils.remove(payload, 0);
                        byte[] newpayload = ArrayUtils.remove(payload2, 0);
                        List<Byte> byteList = new ArrayList<>(); // 接收数据
                        for (int i = 0; i < newpayload.length; i++) {
                            byteList.add(newpayload[i]);
                        }
                        Log.d("midi指令",ConvertUtils.bytes2HexString(newpayload));

                        // itemon records that a key-down was taken at position 0 or from a status
                        // byte. itemoff becomes true once any status byte is seen at position 4 or
                        // later, whichever branch handles it.
                        boolean itemon = false;
                        boolean itemoff = false;

                        // Only even positions are read as lead bytes; odd positions are read as
                        // note numbers through i + 1 or i - 1. Position 2 (j == 1) is not examined
                        // as a lead byte.
                        for (int i = 0; i < byteList.size(); i++) {
                            if (i % 2 == 0) {
                                int j = i / 2;
                                if (j > 1) {
                                    int intstart = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i)}), 16);
                                    // A value above 127 has the high bit set, so 0x80 through 0xFF
                                    // count as status bytes here. For example, if filterMidiChannl
                                    // accepts 0x90 (144) followed by 60, note 60 is collected and
                                    // pressed on the keyboard.
                                    if (intstart > 127) {//状态字节
                                        // 按下事件
                                        if (i + 1 < byteList.size() && BluetoothUtils.filterMidiChannl(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i)}), 16))) {//过滤检测一位midi消息通道是否正常
                                            int m = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i + 1)}), 16);// 第二位是发音
                                            if (m > 0 ) {
                                                //确定这个message 是down
                                                collectNote(m);
                                                // Each keyboard update is posted to the handler so
                                                // the view is touched on the handler's thread rather
                                                // than on the pool thread. m is effectively final,
                                                // so the lambda can capture it.
                                                handler.post(() -> piano_pb.keyDown(m));
                                                itemon = true;
                                            }
                                        } else if (i + 1 < byteList.size() && BluetoothUtils.filterDownMidiChannl(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i)}), 16))) {//过滤检测一位midi消息通道是否正常
                                            // 第二位是发音
                                            int m = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i + 1)}), 16);
                                            if (m > 0 ) {
                                                handler.post(() -> piano_pb.keyUp(m));
                                            }
                                        } else {
                                            itemon = false;
                                        }
                                        itemoff = true;
                                    } else {
                                        // A data byte in a status position repeats the previous
                                        // byte as a key-down only while itemon came from position
                                        // 0 and no status byte has yet been seen from position 4
                                        // on. Otherwise the byte before is taken as a release.
                                        if (itemon && !itemoff) {
                                            // Example: newpayload is [0x90, 60, x, 64, 70] and
                                            // 0x90 was accepted at position 0. Position 4 holds
                                            // 70, which is not above 127, so the byte at position
                                            // 3, 64, is sent as a key-down.
                                            int m = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i - 1)}), 16);
                                            if (m > 0 ) {
                                                collectNote(m);
                                                handler.post(() -> piano_pb.keyDown(m));
                                            }
                                        } else {
                                            int m = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i - 1)}), 16);
                                            if (m > 0) {
                                                //确定这个message 是up
                                                handler.post(() -> piano_pb.keyUp(m));
                                            }
                                        }
                                    }
                                } else if (j == 0) {// 声音是位于第一位
                                    //判断midi消息通道
                                    if(BluetoothUtils.filterMidiChannl(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i)}), 16))){
                                        //第二信息为发音信息
                                        int m = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i+1)}), 16);
                                        // Notes of value 0 are never forwarded, in this branch or
                                        // in any other.
                                        if( m > 0 ){
                                            collectNote(m);
                                            handler.post(() -> piano_pb.keyDown(m));
                                            itemon = true;
                                        }
                                    }else if(BluetoothUtils.filterDownMidiChannl(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i)}), 16))){
                                        //第二信息为发音信息
                                        int m = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i+1)}), 16);
                                        if( m > 0 ){
                                            handler.post(() -> piano_pb.keyUp(m));
                                        }
                                    }
                                }
                            }
                        }
                    }
                };
                // Each accepted packet becomes one task. Parsing runs off the thread that
                // delivered the bytes, and results return only through the handler.
                threadPoolExecutor.execute(runnable);
            }

        }
    }

    @Override
    public void setSerachData(List<KnowMusicPracticeListBean> list) {
        // Search results are applied only while the popup is open; a reply that arrives after it
        // has closed is dropped.
        if(sectionPopup.isShowing()){
            switch (typeid) {
                case 3:
                    sectionPopup.setSerachData(list, getSection());
                    break;
                case 4:
                    sectionPopup.setSerachData(list, getMelody());
                    break;
            }
        }
    }

    /**
     * Loads the URL only when vbContent has been set; otherwise the call does nothing.
     */
    public void loadUrl(String url) {
        if (vbContent != null) {
            vbContent.loadUrl(url);
        }
    }

    //滑动条拖动
    @Override
    public void onSlidingPercentage(float percent) {
        //记录移动区域
        ratio = percent;
        piano_pb.moveToPosition((int) (pageKey * percent));
    }


    /**
     * Sends a note-on for the pressed key to the connected device, then checks the same key
     * against the score directly. Unlike Bluetooth input, this does not go through message 274.
     */
    @Override
    public void onKeyPressed(Key key) {
        //发送midi按下信息给硬件
        BluetoothUtils.send90(key.getKeyCode());
        uploadNote(JSON.toJSONString(key.getKeyCode()));
    }

    /**
     * Nothing is checked while a score is loading. For typeids 1 and 2, once the current topic has
     * been answered (isDid), further notes are dropped while seleceCurrnt is at most 9. For
     * typeids 3 and 4, notes are dropped only when the score has reached its end and has been
     * answered. For example, code "60" sends "javascript:window.checkFollowNote('60')".
     */
    public void uploadNote(String statueCode) {
        if(!isloadNote){
            // 当前题目已作答则不再继续跟随
            if(typeid == 1 || typeid == 2){
                if(seleceCurrnt <= 9){
                    if(isDid){
                        return;
                    }
                }
            }else if((typeid ==3 || typeid == 4)) {
                if(endNote){
                    if(isDid){
                        return;
                    }
                }
            }
            String script = "javascript:window.checkFollowNote('" + statueCode + "')";
            Log.d("下发的曲谱","know---checkFollowNote==" + script);
            onKnowmusicDetailListener.setWebviewClient(script,false);

        }
    }
    @Override
    public void onKeyUp(Key key) {
        // Sends a note-off for the released key; it is not checked against the score.
        BluetoothUtils.send80(key.getKeyCode());
    }

    @Override
    public void onItemClick(KnowMusicPracticeListBean knowMusicPracticeListBean, int position) {
        // For typeids 1 and 2, the cursor is also written into the current set, so the set keeps
        // its selected topic. For typeids 3 and 4, only the field changes before the score loads.
        seleceCurrnt = position;
        //点击题目列表
        switch (typeid) {
            case 1:
                monophonicList.setCrunntpoint(position);
                break;
            case 2:
                chordsList.setCrunntpoint(position);
                break;
            case 3:
            case 4:
                break;
        }

        initLoadNote(knowMusicPracticeListBean);
    }

    @Subscriber(tag = "webview_notes_status")
    public void followPlayNotesStatus(boolean isTure){
        if(!isHidden() && !isPause) {
            long clickTime = Calendar.getInstance().getTimeInMillis();
            if (clickTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                lastClickTime = clickTime;
                isDid = true;
                setQuestionState(isTure ? 1 : 2);
                switchNext();
            }
        }
    }
    @Subscriber(tag = "webview_note")
    public void playnotes(String data){
        if(!isHidden() && !isPause) {
            //播放曲谱触发小键盘
            isDid = false;
            Log.d("下发的曲谱", data);
            List<DiziDataMode> list = JSON.parseArray(data, DiziDataMode.class);
            // Entries with note 0 are removed. i-- keeps the element that shifts into the freed
            // slot from being skipped. For example, [60, 0, 64 (end 1)] becomes [60, 64].
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getNote() == 0) {
                    list.remove(i);
                    i--;
                }
            }
            int lis[] = new int[list.size()];

            for (int i = 0; i < list.size(); i++) {
                lis[i] = list.get(i).getNote();
            }

            if (lis.length > 0) {
                Log.d("====", "=====记录钢琴设置显示琴键=========" + lis.length);
                // Uses the same scale as PIANOMIDS: 60 gives (60 - 20) / 87 ≈ 0.46. The local
                // ratio shadows the field.
                float ratio = (lis[0] - 20) / 87f;
                piano_sb.setCurrentSchedule(ratio);
                Log.d("=========", "===" + lis[0] + "-==========" + ratio);
                piano_pb.setHintDown(lis);
                EventBus.getDefault().post(lis, "MIDISNUM");
            }

            if (list.size() > 0) {//最后一位代表的是曲子结束
                // Both arms of the conditional give the index of the last element. endNote follows
                // that element's end flag, and an empty list clears it.
                if (list.get(list.size() == 1 ? 0 : list.size() - 1).getEnd() == 1) {
                    endNote = true;
                } else {
                    endNote = false;
                }
            } else {
                endNote = false;
            }

        }
    }

    @Subscriber(tag = "webview_finished")
    public void pageFinished(String data){
        // Only the exact string "webview_finished" clears isloadNote; any other payload leaves the
        // current load state as it is.
        if(data.equals("webview_finished")){
            isloadNote = false;
        }
    }

    //切换定时器
    public void isShowTimer(boolean isShow, long second) {
        // Both branches set the stored seconds on timer_view. Showing it only changes the icon,
        // background, visibility and isTimer; hiding it also stops it.
        if (isShow) {
            timer_iv.setImageResource(R.mipmap.icon_jishi_selece);
            timer_ll.setBackground(getResources().getDrawable(R.drawable.bg_knowmusic_timer_selece));
            timer_view.setVisibility(View.VISIBLE);
            isTimer = true;
            timer_view.setSecond(second);
        } else {
            timer_iv.setImageResource(R.mipmap.icon_jishi_unselece);
            timer_ll.setBackground(getResources().getDrawable(R.drawable.bg_knowmusic_timer_unselece));
            timer_view.setVisibility(View.INVISIBLE);
            timer_view.setSecond(second);
            timer_view.stop();
            isTimer = false;
        }
    }

    /**
     * Reports the timer state from timer_view's visibility, not from isTimer, so a toggle made in
     * the landscape views is not reflected here.
     */
    public boolean getTimerShow() {
        return timer_view.getVisibility() == View.VISIBLE;
    }

    //获取时间
    public long getTimer() {
        return timer_view.getTime();
    }

    //初始化蓝牙
    public void initBlue(){
        // Runs from onResume. A visible fragment registers itself with BluetoothUtils and updates
        // the portrait button from whether a device is connected. A hidden fragment changes
        // nothing.
        if (!isHidden()){
            BluetoothUtils.setOnBluetoothUtilsListener(this);
            if(BluetoothUtils.bleDevice != null){
                //已连接
                blue_tv.setTextColor(getResources().getColor(R.color.c_333333));
                blue_iv.setImageResource(R.mipmap.icon_bluetooth_selece);
                blue_ll.setBackground(getResources().getDrawable(R.drawable.bg_knowmusic_blue_selece));
            }else {
                disconnect();
            }
        }
    }

    @Override
    public void onRefresh() {
        // When the scan popup asks for a refresh, a new BLE scan starts.
        scanDevice();
    }

    @Override
    public void connectSuccess(BleDevice bleDevice) {
        // Only the portrait button views are updated. The popup records the device and is
        // dismissed.
        blue_tv.setTextColor(getResources().getColor(R.color.c_333333));
        blue_iv.setImageResource(R.mipmap.icon_bluetooth_selece);
        blue_ll.setBackground(getResources().getDrawable(R.drawable.bg_knowmusic_blue_selece));
        bluetoothPopup.setConnected(bleDevice);
        bluetoothPopup.dismiss();
    }

    @Override
    public void disconnect() {
        // The text colour is the same as in the connected state; only the icon and background
        // change. bluetoothPopup is checked for null before use.
        blue_tv.setTextColor(getResources().getColor(R.color.c_333333));
        blue_iv.setImageResource(R.mipmap.icon_bluetooth_unselece);
        blue_ll.setBackground(getResources().getDrawable(R.drawable.bg_knowmusic_blue_unselece));
        if(bluetoothPopup != null){
            bluetoothPopup.setConnected(null);
        }
    }

    /**
     * The button shows the disconnected state on a failed connection.
     */
    @Override
    public void connectError() {
        blue_tv.setTextColor(getResources().getColor(R.color.c_333333));
        blue_iv.setImageResource(R.mipmap.icon_bluetooth_unselece);
        blue_ll.setBackground(getResources().getDrawable(R.drawable.bg_knowmusic_blue_unselece));
        bluetoothPopup.setConnected(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the portrait timer and sets isPause, so web view events are ignored while the
        // fragment is not in the foreground.
        timer_view.stop();
        isPause = true;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears isPause before initBlue, so events are handled again once the fragment is back in
        // the foreground.
        isPause = false;
        initBlue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Disconnects the current device through BluetoothUtils.
     */
    @Override
    public void onDisBle() {
        BluetoothUtils.disconnectBluetooth();
    }

    @Override
    public void onConn(BleDevice data) {
        // Connects to the device chosen in the popup; the result comes back through connectSuccess
        // or connectError.
        BluetoothUtils.connBluetooth(data);
    }

    //切换蓝牙设备
    @Override
    public void onConvert() {
        // Switching devices disconnects first, then reopens the scan popup with a refresh.
        BluetoothUtils.disconnectBluetooth();
        bluetoothPopup.autoRefresh();
        bluetoothPopup.show();
    }


    //扫描设备
    public void scanDevice(){
        // Each scan times out after 500 ms. Devices are added to the popup as they are found, but
        // only when their name is non-null and non-empty. When the scan ends, the popup's refresh
        // state is closed.
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setScanTimeOut(500)
                .build();

        BleManager.getInstance().initScanRule(scanRuleConfig);
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {

            }

            @Override
            public void onLeScan(BleDevice bleDevice) {
            }

            @Override
            public void onScanning(BleDevice bleDevice) {

                // Devices for which getName() returns null or an empty value are not added to the popup.
                if(bleDevice.getName() != null){
                    if(!bleDevice.getName().isEmpty()){
                        bluetoothPopup.setBleDevice(bleDevice);
                    }
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                bluetoothPopup.finishRefresh();
            }
        });

    }

    //切换下个题目
    public void switchNext() {
        // The selection advances only for typeids 1 and 2, and only from index 8 or below. For
        // example, 8 moves to 9, while 9, the last of ten, stays. seleceCurrnt itself is not
        // changed here.
        if(topicListAdapter != null){
            if(typeid == 1 || typeid == 2){
                if(seleceCurrnt <= 8){
                    topicListAdapter.setCurrntSelece(seleceCurrnt+1);
                }
            }

        }

    }

    public void setQuestionState(int states) {
        // The state is written into the adapter at the current index, only for the grid modes 1
        // and 2.
        if(topicListAdapter != null){
            if(typeid == 1 || typeid == 2){
                topicListAdapter.setStates(seleceCurrnt,states);
            }

        }
    }

    // 跳转到第一题
    public void toIndexOne() {
        if (typeid == 1) {
            monophonicList.setCrunntpoint(0);
            int lis[] = new int[monophonicList.getTopicList().size()];
            for (int i = 0 ; i < monophonicList.getTopicList().size(); i++){
                lis[i] = 0;
            }
            monophonicList.setStates(lis);
            initadapter(monophonicList.getCrunntpoint(), monophonicList.getTopicList(), monophonicList.getStates());
        }else if(typeid == 2){
            chordsList.setCrunntpoint(0);

            int lis[] = new int[chordsList.getTopicList().size()];
            for (int i = 0 ; i < chordsList.getTopicList().size(); i++){
                lis[i] = 0;
            }
            chordsList.setStates(lis);
            initadapter(chordsList.getCrunntpoint(), chordsList.getTopicList(), chordsList.getStates());
        }
    }

    @Override
    public void onSectionItemClick(KnowMusicPracticeListBean knowMusicPracticeListBean) {
        switch (typeid) {
            case 3:
                section = knowMusicPracticeListBean;
                initLoadNote(knowMusicPracticeListBean);
                break;
            case 4:
                melody = knowMusicPracticeListBean;
                initLoadNote(knowMusicPracticeListBean);
                break;
        }
    }

    //换一换
    @Override
    public void randomClick() {
        // The random pick from the popup matches the typeid 3 and 4 branches of onConvertClick.
        switch (typeid) {
            case 3:
                section = getSectionBean();
                initLoadNote(section);
                break;
            case 4:
                melody = getMelodyBean();
                initLoadNote(melody);
                break;
        }
    }

    //拿一个随机套题
    public MonophonicOrChordsBean getMonophonicBena() {
        // Builds a set from the indices that ToolsUtils.randomCommon returns for range 0 to
        // musicData.size() and count 10. Each state starts at 0 and the cursor at 0. The set and
        // the states array are as long as the returned index array.
        List<KnowMusicPracticeListBean> topicList = new ArrayList<>();
        int[] ss = ToolsUtils.randomCommon(0, musicData.size(), 10);
        int lis[] = new int[ss.length];

        for (int i = 0; i < ss.length; i++) {
            topicList.add(musicData.get(ss[i]));
            lis[i] = 0;
        }
        MonophonicOrChordsBean monophonicOrChordsBean = new MonophonicOrChordsBean(0, lis, topicList);
        return monophonicOrChordsBean;
    }

    //切换题目类型
    @Override
    public void onItemClick(int index, String name) {
        // Loads the list for the chosen type. isRefresh is set so that setMusicBean rebuilds the
        // list even when this type already has a cache.
        isRefresh = true;
        onKnowmusicDetailListener.showScoreLoading();
        currntType = index;
        topic_tv.setText(name);
        topic_tv2.setText(name);
        mPresenter.getKnowmusicPracticeList(index, "");
    }

    //拿一个单支曲谱
    public KnowMusicPracticeListBean getSectionBean() {
        // Picks an index in [0, size) with Random.nextInt. For example, size 7 gives 0 to 6. An
        // empty musicData makes nextInt(0) throw IllegalArgumentException.
        int index = random.nextInt(musicData.size());
        return musicData.get(index);
    }


    /**
     * Builds a set the same way as getMonophonicBena; the result is stored in chordsList for
     * typeid 2.
     */
    public MonophonicOrChordsBean getChordsBean() {
        List<KnowMusicPracticeListBean> topicList = new ArrayList<>();
        int[] ss = ToolsUtils.randomCommon(0, musicData.size(), 10);
        int lis[] = new int[ss.length];

        for (int i = 0; i < ss.length; i++) {
            topicList.add(musicData.get(ss[i]));
            lis[i] = 0;
        }
        MonophonicOrChordsBean monophonicOrChordsBean = new MonophonicOrChordsBean(0, lis, topicList);
        return monophonicOrChordsBean;

    }

    /**
     * Uses the same single random pick as getSectionBean; the result is stored in melody for
     * typeid 4.
     */
    public KnowMusicPracticeListBean getMelodyBean() {
        int index = random.nextInt(musicData.size()); //随机
        return musicData.get(index);
    }

    /**
     * Decides whether loadSheetMusic sends its load script to the host.
     */
    public void setUseWebview(boolean useWebview) {
        this.useWebview = useWebview;
    }



    /**
     * Set by the constructor or in onAttach. loadSheetMusic, restart, uploadNote and the type
     * change handlers call it without a null check.
     */
    private OnKnowmusicDetailListener onKnowmusicDetailListener;

    /**
     * The keyboard's first-key callback is ignored here.
     */
    @Override
    public void currentFirstKeyPosition(int position) {

    }
    /**
     * The popup's dismiss callback is ignored here.
     */
    @Override
    public void dismiss() {

    }

    //乐段/旋律搜索, 结果回到 setSerachData
    @Override
    public void onSerach(String serachKey) {
        // Search uses the same request as the list, with the key added, so the reply reaches
        // setSerachData rather than setMusicBean.
        mPresenter.getKnowmusicPracticeList(id, serachKey);
    }


    /**
     * First-load factory. The tab list is wrapped in a KnowmusicPractiveBean stored under
     * "tabbeans", which initView unwraps with getTabList when isFrist is true.
     */
    public static KnowmusicDetailFragment getInstance(boolean isFrist, int id, int type, boolean useWebview, List<MusicknowledgerTabbean> tabListBeanList, OnKnowmusicDetailListener onKnowmusicDetailListener) {

        // The listener is held only in a field, not in the arguments. An instance the system
        // recreates through the no-argument constructor takes it again in onAttach.
        KnowmusicDetailFragment fragment = new KnowmusicDetailFragment(onKnowmusicDetailListener);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("id", id);
        bundle.putBoolean("isFrist", isFrist);
        bundle.putBoolean("useWebview", useWebview);
        KnowmusicPractiveBean k = new KnowmusicPractiveBean();
        k.setTabList(tabListBeanList);
        bundle.putSerializable("tabbeans", k);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Restore factory. useData carries the tab list and every saved state. initView uses it only
     * when isFrist is false; for typeids 1 and 2 it reads its tab list even when isFrist is true.
     */
    public static KnowmusicDetailFragment getInstance(boolean isFrist, int id, int type, KnowmusicPractiveBean useData, boolean useWebview, OnKnowmusicDetailListener onKnowmusicDetailListener) {
        KnowmusicDetailFragment fragment = new KnowmusicDetailFragment(onKnowmusicDetailListener);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("id", id);
        bundle.putSerializable("useData", useData);
        bundle.putBoolean("isFrist", isFrist);
        bundle.putBoolean("useWebview", useWebview);
        fragment.setArguments(bundle);
        return fragment;
    }


}
