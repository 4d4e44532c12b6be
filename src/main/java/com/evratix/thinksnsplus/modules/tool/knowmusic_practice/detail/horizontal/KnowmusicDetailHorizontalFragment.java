/*
 * Runs a landscape practice screen where the user plays notes against a score shown in a web page
 * that the host page owns, using either an on-screen piano or a connected Bluetooth MIDI keyboard.
 * initView reads the practice mode, the saved state and the flags from the arguments, builds the
 * popups, and restores the topic, the timers and the keyboard position. Scores are loaded and
 * played notes are checked by sending JavaScript urls through
 * OnKnowmusicDetailHorizontalLitener.setWebviewClient. The web page answers through EventBus
 * subscribers, which report the keys to hint, whether a note was right, and when a score has
 * finished loading. typeid picks the mode: 1 and 2 work through sets of ten topics tracked in a
 * TopicPopup, while 3 and 4 work on one score picked from a list. A main-looper Handler runs the
 * delayed keyboard scroll and hides the toolbar, and most taps restart its three-second hide
 * timer.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.detail.horizontal;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.tools.KnowMusicPracticeListBean;
import com.evratix.thinksnsplus.data.beans.tools.MusicknowledgerTabbean;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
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
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.popup.KnowmusicPractiveTabPopup;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.popup.MonophonicLandPopup;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.popup.SectionPopup;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.popup.TopicPopup;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.view.PianoSeekBar;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.view.TimerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * @Describe 横屏显示的fragment
 */
public class KnowmusicDetailHorizontalFragment extends TSFragment<KnowmusicDetailHorizontalContract.Presenter>
        implements KnowmusicDetailHorizontalContract.View, PianoSeekBar.OnPianoSeekBarListener
        , BluetoothPopup.OnBluetoothPopupListener, SelecetePopup.OnSelecetePopupListener, BluetoothUtils.OnBluetoothUtilsListener
        , PianoKeyBoard.KeyListener, TopicListAdapter.OnTopicListAdapterListener, TopicPopup.OnTopicPopupListener, KnowmusicPractiveTabPopup.OnKnowmusicPractiveTabListener, MonophonicLandPopup.OnMonophonicLandPopupLitener, SectionPopup.OnSectionPopupListener {

    /**
     * Minimum gap in milliseconds between two answer events from the web page;
     * followPlayNotesStatus drops any event that arrives within this gap after the last accepted
     * one.
     */
    public static final int MIN_CLICK_DELAY_TIME = 200;
    @Inject
    public KnowmusicDetailHorizontalPresenter mPresenter;
    @BindView(R.id.score_name_tv)
    public TextView score_name_tv;

    @BindView(R.id.timer_view)
    public TimerView timer_view;
    @BindView(R.id.timer2_view)
    public TimerView timer2_view;
    @BindView(R.id.piano_sb)
    public PianoSeekBar piano_sb;
    @BindView(R.id.timer_iv)
    public ImageView timer_iv;
    @BindView(R.id.timer_tv)
    public TextView timer_tv;
    @BindView(R.id.timer_ll)
    public LinearLayout timer_ll;
    @BindView(R.id.blue_iv)
    public ImageView blue_iv;
    @BindView(R.id.blue_tv)
    public TextView blue_tv;
    @BindView(R.id.blue_ll)
    public LinearLayout blue_ll;

    @BindView(R.id.topic_convert_tv)
    public TextView topic_convert_tv;

    @BindView(R.id.piano_pb)
    public PianoKeyBoard piano_pb;
    @BindView(R.id.toolbar_layout)
    public LinearLayout toolbar_layout;

    @BindView(R.id.back_iv)
    public ImageView back_iv;
    @BindView(R.id.change_tab_tv)
    public TextView change_tab_tv;
    @BindView(R.id.restart_tv)
    public TextView restart_tv;
    @BindView(R.id.topic_tv)
    public TextView topic_tv;
    @BindView(R.id.hengshu_ll)
    public LinearLayout hengshu_ll;

    @BindView(R.id.henshu_tv)
    public TextView henshu_tv;
    private SectionPopup sectionPopup;
    private KnowmusicPractiveTabPopup tabPopup;
    private MonophonicLandPopup monophonicLandPopup;
    private TopicPopup topicPopup;
    private BluetoothPopup bluetoothPopup; //蓝牙配置dialog
    private SelecetePopup selecetePopup;

    /**
     * Largest scroll position of the piano keyboard, read once in initView; a seek-bar ratio is
     * multiplied by it to get the position to scroll to.
     */
    private int pageKey = 0;
    /**
     * True while the two timer views are shown; toggleTimer flips it and isShowTimer sets it from
     * the saved state.
     */
    private boolean isTimer = false;
    /**
     * Starts true, so web-page events are ignored until the first onResume; onPause sets it true
     * again.
     */
    private boolean isPause = true;
    /**
     * Set by playnotes when the last hinted note of the current batch carries the end flag; for
     * modes 3 and 4, uploadNote reads it together with isDid.
     */
    private boolean endNote = false;
    /**
     * Score currently chosen in mode 4; restored from useData and replaced by random or list
     * picks.
     */
    private KnowMusicPracticeListBean melody;
    /**
     * Score currently chosen in mode 3; restored from useData and replaced by random or list
     * picks.
     */
    private KnowMusicPracticeListBean section;
    /**
     * Practice mode from the "type" argument: 1 and 2 build ten-topic sets from the monophonic and
     * chords data, and 3 and 4 use a single score from the section and melody data.
     */
    private int typeid;
    /**
     * Pool that random picks and new topic sets draw from; initTopic points it at the list saved
     * in useData for the mode, and setMusicBean refills it with a fetched list.
     */
    private List<KnowMusicPracticeListBean> musicData = new ArrayList<>();
    private KnowmusicPractiveBean useData;
    private OnKnowmusicDetailHorizontalLitener onKnowmusicDetailHorizontalLitener;
    /**
     * True from the moment a score load is sent to the web page until the page reports
     * "webview_finished"; while it is true, no notes are sent for checking and the portrait switch
     * is ignored.
     */
    private boolean isloadNote = true;
    /**
     * Whether the toolbar counts as shown; it turns false only when message 292 runs after the
     * hide animation, and startAnimater uses it to choose whether to show or hide.
     */
    private boolean isToolBarShow = true;
    /**
     * Keyboard scroll ratio, 0.5 by default, kept so that the delayed scroll message can apply it
     * again.
     */
    private float ratio = 0.5f;
    private long lastClickTime = 0L;
    private MonophonicOrChordsBean monophonicList;
    private MonophonicOrChordsBean chordsList;
    /**
     * Set true when the web page reports a result for the current hint and false when a new hint
     * batch or a new score arrives; uploadNote reads it to stop sending notes once an answer has
     * been given.
     */
    private boolean isDid = false;
    private List<MusicknowledgerTabbean> tabbeans;
    private Random random = new Random();
    /**
     * Index of the current topic in modes 1 and 2; the label shows it plus one, out of 10.
     */
    private int seleceCurrnt = 0;
    /**
     * Category id that the score list is fetched for; initTopic may replace it with a tab id when
     * the saved value is 0.
     */
    private int cruunt_type;

    /**
     * When false, loadSheetMusic only records the url and sends nothing to the web page.
     */
    private boolean useWebview = false;
    public String svg_url = "";

    /**
     * Posts the portrait-switch request on EventBus only after the current score has finished
     * loading in the web page, so taps made while a score is loading do nothing.
     */
    private void postPortraitEvent(Void v) {
        if (!isloadNote) {
            EventBus.getDefault().post("startportrait", "startportrait");
        }
    }

    /**
     * Cancels the pending toolbar hide without queuing a new one, so the toolbar stays while the
     * popup is open; dismiss starts the hide timer again. Modes 1 and 2 open the category popup,
     * and modes 3 and 4 open the section popup with the pool and the current section or melody.
     */
    private void showSectionPopup(Void v) {
        handler.removeMessages(293);
        switch (typeid) {
            case 1:
            case 2:
                monophonicLandPopup.show();
                break;
            case 3:
                sectionPopup.show(null, getMusicData(), getSection());
                break;
            case 4:
                sectionPopup.show(null, getMusicData(), getMelody());
                break;

        }
    }

    /**
     * Removing the pending hide before posting a new one keeps only one hide queued, so the
     * toolbar hides three seconds after this tap.
     */
    private void showTabPopup(Void v) {
        handler.removeMessages(293);
        handler.sendEmptyMessageDelayed(293, 3000);
        tabPopup.show();
    }

    public static KnowmusicDetailHorizontalFragment getInstance(int type, int id, KnowmusicPractiveBean useData, boolean useWebview, OnKnowmusicDetailHorizontalLitener onKnowmusicDetailHorizontalLitener) {
        // The listener is passed through the constructor and is not stored in the arguments
        // Bundle. The arguments carry only "type", "id", "useData" and "useWebview". An instance
        // the system recreates through the no-argument constructor takes it again in onAttach.
        KnowmusicDetailHorizontalFragment fragment = new KnowmusicDetailHorizontalFragment(onKnowmusicDetailHorizontalLitener);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("id", id);
        bundle.putSerializable("useData", useData);
        bundle.putBoolean("useWebview", useWebview);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Opens the topic list and cancels the pending toolbar hide while it is open.
     */
    private void showTopicPopup(Void v) {
        topicPopup.show();
        handler.removeMessages(293);
    }


    /**
     * The system uses this constructor when it recreates the fragment; onAttach then supplies the
     * listener.
     */
    public KnowmusicDetailHorizontalFragment() {

    }

    public KnowmusicDetailHorizontalFragment(OnKnowmusicDetailHorizontalLitener onKnowmusicDetailHorizontalLitener) {
        this.onKnowmusicDetailHorizontalLitener = onKnowmusicDetailHorizontalLitener;
    }

    /**
     * An instance the system recreates comes through the no-argument constructor without a
     * listener, so it takes the practice page that hosts it in the same fragment manager.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (onKnowmusicDetailHorizontalLitener == null) {
            for (Fragment fragment : getParentFragmentManager().getFragments()) {
                if (fragment instanceof OnKnowmusicDetailHorizontalLitener) {
                    onKnowmusicDetailHorizontalLitener = (OnKnowmusicDetailHorizontalLitener) fragment;
                }
            }
        }
    }


    /**
     * Callbacks to the page that owns the web view. setWebviewClient runs a JavaScript url, and
     * this class passes useRefresh true only for score loads. changeTab switches to the practice
     * type picked in the tab popup. showScoreLoading is called before a new score list is
     * requested.
     */
    public interface OnKnowmusicDetailHorizontalLitener {
        void setWebviewClient(String url, boolean useRefresh);

        void changeTab(int type);

        void showScoreLoading();
    }


    /**
     * Handles three delayed messages on the main thread: 291 scrolls the keyboard to pageKey times
     * ratio, 292 hides the toolbar after its out animation, and 293 starts that animation. Callers
     * remove a pending 293 before posting a new one, so the toolbar hides three seconds after the
     * last interaction.
     */
    private Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 291:
                    // Example: with pageKey 800 and ratio 0.5 the keyboard moves to 400; the int
                    // cast truncates, so a product of 399.6 moves it to 399.
                    piano_pb.moveToPosition((int) (pageKey * ratio));
                    return true;
                case 292:
                    toolbar_layout.setVisibility(View.GONE);
                    isToolBarShow = false;
                    return true;
                case 293:
                    outAnimatiter();
                    return true;
                default:
                    return false;
            }

        }
    });

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_knowmusic_detail_land;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public boolean setUseInputCommentView() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean usePermisson() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        // Queues the first auto-hide, so the toolbar disappears three seconds after setup unless
        // the user touches it.
        handler.sendEmptyMessageDelayed(293, 3000);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Injection has to come first because mPresenter is used by the popup callbacks that the
        // following lines set up.
        DaggerKnowmusicDetailHorizontalComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .knowmusicDetailHorizontalPresenterModule(new KnowmusicDetailHorizontalPresenterModule(this))
                .build()
                .inject(this);
        // getArguments() is expected to hold the Bundle built by getInstance; initTopic depends on
        // the typeid and useData read here.
        typeid = getArguments().getInt("type");
        useData = (KnowmusicPractiveBean) getArguments().getSerializable("useData");
        cruunt_type = getArguments().getInt("id");
        useWebview = getArguments().getBoolean("useWebview", false);
        piano_sb.setOnPianoSeekBarListener(this);
        pageKey = piano_pb.getMaxMovePosition();
        bluetoothPopup = new BluetoothPopup(getActivity(), this);
        selecetePopup = new SelecetePopup(getActivity(), this);
        tabPopup = new KnowmusicPractiveTabPopup(getActivity(), false, this);
        initListener();
        piano_pb.setKeyListener(this);
        initTopic();
        // The scroll is posted 200 ms later using the ratio that initTopic restored;
        // showPainoRatio only stores the ratio and moves the seek bar.
        handler.sendEmptyMessageDelayed(291, 200);
        // The two timer views mirror each other: pausing or restarting the first pauses or
        // restarts the second and restarts the hide timer, while the second's callbacks only
        // forward to the first.
        timer_view.setOnTimerViewLitener(new TimerView.OnTimerViewLitener() {
            @Override
            public void onPause() {
                handler.removeMessages(293);
                handler.sendEmptyMessageDelayed(293, 3000);
                timer2_view.onpause();
            }

            @Override
            public void onRestart() {
                handler.removeMessages(293);
                handler.sendEmptyMessageDelayed(293, 3000);
                timer2_view.onRestart();
            }
        });

        timer2_view.setOnTimerViewLitener(new TimerView.OnTimerViewLitener() {
            @Override
            public void onPause() {
                timer_view.onpause();
            }

            @Override
            public void onRestart() {
                timer_view.onRestart();
            }
        });

    }

    /**
     * Each toolbar control accepts one click per 400 ms, and compose(bindToLifecycle()) ends the
     * subscription with the fragment's lifecycle. hengshu_ll and back_iv both request the portrait
     * layout.
     */
    public void initListener() {
        RxView.clicks(hengshu_ll).throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle()).subscribe((Void event) -> {
            postPortraitEvent(event);
        });

        RxView.clicks(score_name_tv).throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle()).subscribe((Void event) -> {
            showSectionPopup(event);
        });


        RxView.clicks(change_tab_tv).throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle()).subscribe((Void event) -> {
            showTabPopup(event);
        });


        RxView.clicks(topic_tv).throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle()).subscribe((Void event) -> {
            showTopicPopup(event);
        });


        RxView.clicks(restart_tv).throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle()).subscribe((Void event) -> {
            restartPractice(event);
        });


        RxView.clicks(back_iv).throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle()).subscribe((Void event) -> {
            backToPortrait(event);
        });

        RxView.clicks(topic_convert_tv).throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle()).subscribe((Void event) -> {
            convertTopic(event);
        });


        RxView.clicks(timer_ll).throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle()).subscribe((Void event) -> {
            toggleTimer(event);
        });


        RxView.clicks(blue_ll).throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle()).subscribe((Void event) -> {
            connectBluetooth(event);
        });


    }

    /**
     * In modes 1 and 2 this resets the current set to its first topic and clears every mark. In
     * modes 3 and 4 it asks the web page to stop the score and start following it again.
     */
    private void restartPractice(Void v) {
        handler.removeMessages(293);
        handler.sendEmptyMessageDelayed(293, 3000);
        switch (typeid) {
            case 1:
            case 2:
                toIndexOne();
                break;
            case 3:
            case 4:
                restart();
                break;
        }
    }

    private void backToPortrait(Void v) {
        if (!isloadNote) {
            EventBus.getDefault().post("startportrait", "startportrait");
        }
    }

    /**
     * Modes 1 and 2 replace the set with a new random ten-topic set and load its first topic.
     * Modes 3 and 4 pick a random score from the pool, show its subtitle and load it. The pool
     * must not be empty.
     */
    private void convertTopic(Void v) {
        handler.removeMessages(293);
        handler.sendEmptyMessageDelayed(293, 3000);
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
                score_name_tv.setText(section.getSubtitle());
                initLoadNote(section);
                break;
            case 4:

                melody = getMelodyBean();
                score_name_tv.setText(melody.getSubtitle());
                initLoadNote(melody);
                break;

        }
    }

    @Override
    public void onItemClick(KnowMusicPracticeListBean per, int p) {
        seleceCurrnt = p;
        switch (typeid) {
            case 1:
                topic_tv.setText((p + 1) + "/10");
                monophonicList.setCrunntpoint(p);
                break;
            case 2:
                topic_tv.setText((p + 1) + "/10");
                chordsList.setCrunntpoint(p);
                break;
        }
        initLoadNote(per);
    }

    @Override
    public void setMusicBean(List<KnowMusicPracticeListBean> musicData) {
        this.musicData.clear();
        this.musicData.addAll(musicData);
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


    @Override
    public void connectError() {
        blue_iv.setImageResource(R.mipmap.icon_bluetooth_land_unselece);
        blue_ll.setBackground(getResources().getDrawable(R.drawable.bg_knowmusic_blue_unselece));
        bluetoothPopup.setConnected(null);
    }

    @Override
    public void connectSuccess(BleDevice bleDevice) {
        blue_iv.setImageResource(R.mipmap.icon_bluetooth_land_selece);
        bluetoothPopup.setConnected(bleDevice);
        bluetoothPopup.dismiss();
    }

    @Override
    public void dateChange(byte[] date) {
        Log.d("midi指令", "原始数据:" + ConvertUtils.bytes2HexString(date));
        if (date.length > 3) {
            // Converting through a hex string gives the unsigned value of the byte: a byte stored
            // as -112 becomes "90" and then 144.
            int first = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{date[2]}), 16);
            if (first == Integer.parseInt("F0", 16) || first == Integer.parseInt("BF", 16) || first == Integer.parseInt("8F", 16)) {
                return;
            } else {
                // Parsing is posted to the main looper through handler, because it updates the
                // keyboard view and calls into the page.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Drops the first two bytes. The loop then looks only at even indexes, and
                        // each one is paired with the byte after it or the byte before it.
                        byte[] jj = ArrayUtils.remove(ArrayUtils.remove(date, 0), 0);
                        List<Byte> datelsit = new ArrayList<>();
                        for (int i = 0; i < jj.length; i++) {
                            datelsit.add(jj[i]);
                        }
                        boolean containsNotes = false;
                        boolean isAllUp = false;
                        // Index 0 is checked with the two BluetoothUtils filters: a match of
                        // filterMidiChannl presses the key in byte 1 and uploads it for checking,
                        // and a match of filterDownMidiChannl releases that key. Index 2 is
                        // skipped. A key code of 0 is never pressed or released.
                        for (int i = 0; i < datelsit.size(); i++) {
                            if (i % 2 == 0) {
                                if (i / 2 > 1) {
                                    // From index 4 on, a byte above 127 is handled like index 0,
                                    // with the next byte as the key. It also sets isAllUp for the
                                    // rest of the packet, so any later byte of 127 or less can
                                    // only release a key.
                                    if (Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{datelsit.get(i)}), 16) > 127) {
                                        isAllUp = true;
                                        if (i + 1 < datelsit.size() && BluetoothUtils.filterMidiChannl(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{datelsit.get(i)}), 16))) {
                                            byte a = datelsit.get(i + 1);
                                            int code = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{a}), 16);
                                            if (code > 0) {
                                                containsNotes = true;
                                                uploadNote(JSON.toJSONString(code));
                                                piano_pb.keyDown(code);
                                            }
                                        } else if (i + 1 < datelsit.size() && BluetoothUtils.filterDownMidiChannl(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{datelsit.get(i)}), 16))) {
                                            byte a = datelsit.get(i + 1);
                                            int code = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{a}), 16);
                                            if (code > 0) {
                                                piano_pb.keyUp(code);
                                            }
                                        } else {
                                            containsNotes = false;
                                        }

                                    } else {
                                        // A byte of 127 or less takes the byte before it as the
                                        // key, and presses it only while index 0 pressed a note
                                        // and no later byte above 127 has been seen. Example: for
                                        // the remaining bytes [s, 60, t, 62, 40], where s passes
                                        // filterMidiChannl, index 0 presses 60 and index 4 presses
                                        // 62.
                                        if (containsNotes && !isAllUp) {
                                            byte a = datelsit.get(i - 1);
                                            int code = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{a}), 16);
                                            if (code > 0) {

                                                uploadNote(JSON.toJSONString(code));
                                                piano_pb.keyDown(code);
                                            }
                                        } else {
                                            byte a = datelsit.get(i - 1);
                                            int code = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{a}), 16);
                                            if (code > 0) {

                                                piano_pb.keyUp(code);
                                            }
                                        }

                                    }
                                } else if (i / 2 == 0) {
                                    if (BluetoothUtils.filterMidiChannl(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{datelsit.get(i)}), 16))) {
                                        byte a = datelsit.get(i + 1);
                                        int code = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{a}), 16);
                                        if (code > 0) {

                                            uploadNote(JSON.toJSONString(code));
                                            piano_pb.keyDown(code);
                                            containsNotes = true;
                                        }

                                    } else if (BluetoothUtils.filterDownMidiChannl(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{datelsit.get(i)}), 16))) {
                                        byte a = datelsit.get(i + 1);
                                        int code = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{a}), 16);
                                        if (code > 0) {

                                            piano_pb.keyUp(code);
                                        }

                                    }
                                }
                            }

                        }

                    }
                });
            }
        }

    }

    @Override
    public void disconnect() {
        blue_iv.setImageResource(R.mipmap.icon_bluetooth_land_unselece);
        if (bluetoothPopup != null) {
            bluetoothPopup.setConnected(null);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
        timer2_view.stop();
        timer_view.stop();
    }


    @Override
    public void onResume() {
        super.onResume();
        initBlue();
        isPause = false;
    }

    /**
     * The listener is set through a static setter on BluetoothUtils, so only a visible fragment
     * claims it; the icon reflects the stored BluetoothUtils.bleDevice.
     */
    public void initBlue() {
        if (!isHidden()) {
            BluetoothUtils.setOnBluetoothUtilsListener(this);
            if (BluetoothUtils.bleDevice != null) {
                blue_iv.setImageResource(R.mipmap.icon_bluetooth_land_selece);
            } else {
                disconnect();
            }
        }


    }

    /**
     * Runs only while the toolbar is visible. The view stays VISIBLE during the animation; message
     * 292 hides it and clears isToolBarShow 500 ms later.
     */
    private void outAnimatiter() {
        if (toolbar_layout != null && toolbar_layout.getVisibility() == View.VISIBLE) {
            Animation translateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_knowmusic_land_tab_out);
            toolbar_layout.startAnimation(translateAnimation);
            handler.sendEmptyMessageDelayed(292, 500);
        }
    }

    /**
     * @param correct 是否正确
     * @描述 获取跟读笔记反馈
     */
    @Subscriber(tag = "webview_notes_status")
    public void followPlayNotesStatus(boolean correct) {
        // Web-page answers are ignored while the fragment is hidden or paused, then passed through
        // a 200 ms debounce: with an event accepted at 1000 ms, one at 1150 ms is dropped and one
        // at 1250 ms is accepted.
        if (isHidden() || isPause) {
            return;
        }
        long currentTime = Calendar.getInstance().getTimeInMillis();
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
        } else {
            return;
        }
        isDid = true;
        // A correct answer marks the current topic with state 1 and a wrong one with state 2, then
        // the popup moves to the next topic; both steps act only in modes 1 and 2.
        setQuestionState(!correct ? 2 : 1);
        switchNext();


    }

    /**
     * @param url 网页发来的音符数据(JSON)
     * @描述 提示需要弹奏的琴键
     */
    @Subscriber(tag = "webview_note")
    public void playnotes(String url) {
        if (isHidden() || isPause) {
            return;
        }
        isDid = false;

        // Parses the JSON array of notes, then removes entries whose note is 0. The i-- keeps the
        // entry that shifts into the freed slot from being skipped, so [60, 0, 0, 64] becomes [60,
        // 64].
        List<DiziDataMode> notesData = JSON.parseArray(url, DiziDataMode.class);

        for (int i = 0; i < notesData.size(); i++) {
            if (notesData.get(i).getNote() == 0) {
                notesData.remove(i);
                i--;
            }
        }
        int[] allNote = new int[notesData.size()];
        for (int i = 0; i < notesData.size(); i++) {
            allNote[i] = notesData.get(i).getNote();
        }
        // An empty batch sends nothing to the keyboard, so earlier hints stay in place.
        if (allNote.length > 0)
            piano_pb.setHintDown(allNote);

        // Reads the end flag from the last entry; for a single entry the ternary picks index 0,
        // which is the same as size - 1.
        if (notesData.size() > 0 && notesData.get(notesData.size() == 1 ? 0 : notesData.size() - 1).getEnd() == 1) {
            endNote = true;
        } else {
            endNote = false;
        }

    }

    /**
     * Shows the toolbar, plays the in animation and queues a new three-second hide.
     */
    private void inAnimatiter() {
        if (toolbar_layout != null) {
            toolbar_layout.setVisibility(View.VISIBLE);
            Animation translateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_knowmusic_land_tab_in);
            toolbar_layout.startAnimation(translateAnimation);
            isToolBarShow = true;
            handler.removeMessages(293);
            handler.sendEmptyMessageDelayed(293, 3000);
        }

    }

    /**
     * Hiding the timers stops both of them and resets isTimer; showing them only makes both views
     * visible and sets isTimer.
     */
    private void toggleTimer(Void v) {
        handler.removeMessages(293);
        handler.sendEmptyMessageDelayed(293, 3000);
        if (isTimer) {
            timer_iv.setImageResource(R.mipmap.icon_jishi_land_unselece);
            timer_view.setVisibility(View.INVISIBLE);
            timer2_view.setVisibility(View.GONE);
            timer_view.stop();
            timer2_view.stop();
            isTimer = false;

        } else {
            timer_iv.setImageResource(R.mipmap.icon_jishi_land_selece);
            timer_view.setVisibility(View.VISIBLE);
            timer2_view.setVisibility(View.VISIBLE);
            isTimer = true;
        }
    }


    /**
     * 连接蓝牙
     */
    private void connectBluetooth(Void v) {
        handler.removeMessages(293);
        handler.sendEmptyMessageDelayed(293, 3000);
        // Both location permissions must be granted before any popup opens. If isBlueEnable() returns false,
        // enableBluetooth() is called and no popup is shown.
        if (PermissionUtils.isGranted(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})) {
            if (BleManager.getInstance().isBlueEnable()) {


                if (BluetoothUtils.bleDevice != null) {
                    selecetePopup.show();
                } else {
                    bluetoothPopup.autoRefresh();
                    bluetoothPopup.show();
                }

            } else {
                BleManager.getInstance().enableBluetooth();
            }
        } else {
            // Without the permissions, a dialog first explains why they are needed. Confirming
            // requests both through mRxPermissions and then follows the same path as the granted
            // case, while a denial shows a toast.
            HintDialog hintDialog = new HintDialog(getActivity());
            hintDialog.setData("蓝牙权限说明", "用于连接蓝牙设备、检测设备位置等场景");
            hintDialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {

                    mRxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                            .subscribe(granted -> {
                                if (granted) {
                                    if (BleManager.getInstance().isBlueEnable()) {


                                        if (BluetoothUtils.bleDevice != null) {
                                            selecetePopup.show();
                                        } else {
                                            bluetoothPopup.autoRefresh();
                                            bluetoothPopup.show();
                                        }

                                    } else {
                                        BleManager.getInstance().enableBluetooth();
                                    }
                                } else {
                                    ToastUtils.showLong("连接蓝牙设备时需要提供位置权限");
                                }
                            });
                }
            });

            hintDialog.show();
        }
    }


    @Override
    public void dismiss() {
        handler.sendEmptyMessageDelayed(293, 3000);
    }

    @Override
    public void setSerachData(List<KnowMusicPracticeListBean> serachData) {
        if (sectionPopup.isShowing()) {
            switch (typeid) {
                case 3:
                    sectionPopup.setSerachData(serachData, getSection());
                    break;
                case 4:
                    sectionPopup.setSerachData(serachData, getMelody());
                    break;

            }
        }
    }

    @Override
    public void onItemPopupClick(int id, String title) {
        onKnowmusicDetailHorizontalLitener.showScoreLoading();
        cruunt_type = id;
        score_name_tv.setText(title);
        mPresenter.getKnowmusicPracticeList(cruunt_type, "");


    }

    @Override
    public void onTabClick(int position) {
        onKnowmusicDetailHorizontalLitener.changeTab(position);
    }

    /**
     * Restores the saved timer state. Both views get the saved seconds either way; when shown,
     * they become visible and isTimer is set, and when hidden, they are stopped.
     */
    public void isShowTimer(boolean isMonophonicTimerShow, long timers) {
        if (isMonophonicTimerShow) {
            timer_iv.setImageResource(R.mipmap.icon_jishi_land_selece);
            timer_view.setVisibility(View.VISIBLE);
            timer2_view.setVisibility(View.VISIBLE);
            isTimer = true;
            timer_view.setSecond(timers);
            timer2_view.setSecond(timers);

        } else {
            timer_iv.setImageResource(R.mipmap.icon_jishi_land_unselece);
            timer_view.setVisibility(View.INVISIBLE);
            timer2_view.setVisibility(View.GONE);
            timer_view.stop();
            timer2_view.stop();
            timer_view.setSecond(timers);
            timer2_view.setSecond(timers);
            isTimer = false;
        }
    }

    @Override
    public void onDisBle() {
        BluetoothUtils.disconnectBluetooth();
    }

    @Override
    public void onConn(BleDevice bleDevice) {
        BluetoothUtils.connBluetooth(bleDevice);
    }

    @Override
    public void onConvert() {
        BluetoothUtils.disconnectBluetooth();
        bluetoothPopup.autoRefresh();
        bluetoothPopup.show();
    }

    @Override
    public void onRefresh() {
        scanDevice();
    }

    public void scanDevice() {


        // Each scan lasts 500 ms. Devices whose getName() is null or empty are not listed.
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setScanTimeOut(500)      // 扫描超时时间
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
        // Each device is passed to the popup as the scan reports it; onScanFinished stops the
        // popup's refresh indicator.
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                bluetoothPopup.finishRefresh();
            }

            @Override
            public void onScanning(BleDevice result) {
                if (result.getName() != null && !result.getName().isEmpty()) {
                    bluetoothPopup.setBleDevice(result);
                }
            }

            @Override
            public void onScanStarted(boolean success) {

            }


            @Override
            public void onLeScan(BleDevice bleDevice) {


            }
        });


    }

    /**
     * Exposes the keyboard ratio so the current scroll position can be read from outside.
     */
    public float getRatio() {
        return ratio;
    }

    /**
     * 键盘滑动比例改变监听
     */
    @Override
    public void onSlidingPercentage(float ratio) {
        this.ratio = ratio;
        piano_pb.moveToPosition((int) (pageKey * ratio));
    }

    /**
     * Returns the elapsed time of the first timer view; the second mirrors it.
     */
    public long getTimer() {
        return timer_view.getTime();
    }

    /**
     * Visibility of the first timer view stands for whether the timers are shown.
     */
    public boolean getTimerShow() {
        return timer_view.getVisibility() == View.VISIBLE;

    }

    @Override
    public void onKeyPressed(Key key) {

        BluetoothUtils.send90(key.getKeyCode());
        uploadNote(JSON.toJSONString(key.getKeyCode()));

    }


    @Override
    public void onKeyUp(Key key) {
        BluetoothUtils.send80(key.getKeyCode());
    }


    @Override
    public void currentFirstKeyPosition(int i) {

    }

    /**
     * 显示钢琴键盘滑动比例
     */
    public void showPainoRatio(float ratio) {
        piano_sb.setCurrentSchedule(ratio);
        this.ratio = ratio;
    }

    public void uploadNote(String note) {
        // Notes go to the web page only after the current score has finished loading. Modes 1 and
        // 2 stop sending once an answer arrives (isDid) unless seleceCurrnt is above 9. Modes 3
        // and 4 stop only when both endNote and isDid are true. Any other mode always sends.
        Log.d("midi指令", "上传midi:" + note);
        if (!isloadNote) {
            if (typeid == 1 || typeid == 2) {
                if (seleceCurrnt > 9 || !isDid) {
                    // The note is the JSON form of the key code, so key 60 produces
                    // javascript:window.checkFollowNote('60').
                    String url = "javascript:window.checkFollowNote('" + note + "')";
                    onKnowmusicDetailHorizontalLitener.setWebviewClient(url, false);
                }

            } else if (typeid == 3 || typeid == 4) {
                if (!endNote || !isDid) {
                    String url = "javascript:window.checkFollowNote('" + note + "')";
                    onKnowmusicDetailHorizontalLitener.setWebviewClient(url, false);
                }
            } else {
                String url = "javascript:window.checkFollowNote('" + note + "')";
                onKnowmusicDetailHorizontalLitener.setWebviewClient(url, false);
            }


        }
    }


    @Subscriber(tag = "webview_finished")
    public void pageFinished(String svg_url) {
        if (svg_url.equals("webview_finished")) {
            isloadNote = false;
        }

    }

    @Subscriber(tag = "webview_click")
    public void sendClickEvent(String msg) {
        if (!isHidden() && !isPause && msg.equals("webview_click")) {
            startAnimater();
        }

    }

    /**
     * Chooses hide or show from isToolBarShow, which changes only after the hide animation's
     * delay.
     */
    public void startAnimater() {
        if (isToolBarShow) {
            outAnimatiter();
        } else {
            inAnimatiter();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeMessages(291);
        handler.removeMessages(292);
    }

    /**
     * Current category id, which the host can read to keep its state.
     */
    public int getCruunt_type() {
        return cruunt_type;
    }

    /**
     * Affects only later loadSheetMusic calls; a score already loaded stays as it is.
     */
    public void setUseWebview(boolean useWebview) {
        this.useWebview = useWebview;
    }

    @Override
    public void onSerach(String serachKey) {
        mPresenter.getKnowmusicPracticeList(cruunt_type, serachKey);

    }


    @Override
    public void onSectionItemClick(KnowMusicPracticeListBean per) {
        score_name_tv.setText(per.getSubtitle());
        switch (typeid) {
            case 3:
                section = per;
                initLoadNote(per);
                break;
            case 4:
                melody = per;
                initLoadNote(per);
                break;

        }
    }


    @Override
    public void randomClick() {
        switch (typeid) {
            case 3:
                section = getSectionBean();
                score_name_tv.setText(section.getSubtitle());
                initLoadNote(section);
                break;
            case 4:
                melody = getMelodyBean();
                score_name_tv.setText(melody.getSubtitle());
                initLoadNote(melody);
                break;

        }
    }

    /**
     * Picks a random score from the pool. The pool must not be empty, because Random.nextInt(0)
     * throws IllegalArgumentException.
     */
    public KnowMusicPracticeListBean getSectionBean() {
        KnowMusicPracticeListBean data = musicData.get(random.nextInt(musicData.size()));
        return data;
    }

    /**
     * Works the same way as getSectionBean, and the pool must likewise not be empty.
     */
    public KnowMusicPracticeListBean getMelodyBean() {
        KnowMusicPracticeListBean data = musicData.get(random.nextInt(musicData.size()));
        return data;
    }

    /**
     * Builds a new topic set from the pool using the indexes returned by ToolsUtils.randomCommon.
     * Every topic starts with state 0, and the position starts at 0.
     */
    public MonophonicOrChordsBean getMonophonicBena() {
        List<KnowMusicPracticeListBean> datas = new ArrayList<>();
        //获取10个乱序乐谱
        int[] commons = ToolsUtils.randomCommon(0, musicData.size(), 10);
        int[] states = new int[commons.length];
        for (int i = 0; i < commons.length; i++) {
            datas.add(musicData.get(commons[i]));
            states[i] = 0;
        }
        return new MonophonicOrChordsBean(0, states, datas);
    }

    /**
     * Works the same way as getMonophonicBena, for the chords pool.
     */
    public MonophonicOrChordsBean getChordsBean() {
        List<KnowMusicPracticeListBean> datas = new ArrayList<>();
        //获取10个乱序乐谱
        int[] commons = ToolsUtils.randomCommon(0, musicData.size(), 10);
        int[] states = new int[commons.length];

        for (int i = 0; i < commons.length; i++) {
            datas.add(musicData.get(commons[i]));
            states[i] = 0;
        }

        return new MonophonicOrChordsBean(0, states, datas);
    }

    public void initLoadNote(KnowMusicPracticeListBean type) {

        if (type != null && type.getSvg() != null && !type.getSvg().getUrl().isEmpty()) {
            loadSheetMusic(type.getSvg().getUrl());
        }
    }

    public void initadapter(int crunntpoint, List<KnowMusicPracticeListBean> listBeans, int[] states) {
        // The label text is fixed at "1/10" whatever crunntpoint is. crunntpoint must be a valid
        // index into listBeans, because its score is loaded.
        seleceCurrnt = crunntpoint;
        topicPopup.setData(crunntpoint, listBeans, states);
        topic_tv.setText("1/" + 10);
        initLoadNote(listBeans.get(crunntpoint));

    }

    public void initTopic() {

        tabbeans = useData.getTabList();
        switch (typeid) {

            case 1:
                musicData = useData.getMonophonicData();
                monophonicList = useData.getMonophonicBean();
                seleceCurrnt = monophonicList.getCrunntpoint();
                topic_tv.setVisibility(View.VISIBLE);

                topicPopup = new TopicPopup(getActivity(), seleceCurrnt, monophonicList.getTopicList(), monophonicList.getStates(), this);
                topic_tv.setText((seleceCurrnt + 1) + "/" + 10);

                tabbeans = useData.getTabList();
                cruunt_type = useData.getMonophonicCurrntType();
                // The label reads "随机练习" when the saved id matches any tab id, and otherwise shows
                // the name of the child with that id under the tab named "单音练习". A saved id of 0
                // becomes that tab's id, and the category popup is built only when that tab
                // exists.
                for (int i = 0; i < tabbeans.size(); i++) {
                    if (cruunt_type == tabbeans.get(i).getId()) {
                        score_name_tv.setText("随机练习");
                    }
                    if (tabbeans.get(i).getName().equals("单音练习")) {
                        if (cruunt_type == 0) {
                            cruunt_type = tabbeans.get(i).getId();

                            score_name_tv.setText("随机练习");

                        }
                        monophonicLandPopup = new MonophonicLandPopup(getActivity(), cruunt_type, tabbeans.get(i).getChild(), this);
                        for (int j = 0; j < tabbeans.get(i).getChild().size(); j++) {
                            if (cruunt_type == tabbeans.get(i).getChild().get(j).getId()) {
                                score_name_tv.setText(tabbeans.get(i).getChild().get(j).getName());
                            }

                        }
                        monophonicLandPopup.setIndex(cruunt_type);
                    }

                }
                initLoadNote(monophonicList.getTopicList().get(seleceCurrnt));
                isShowTimer(useData.isMonophonicTimerShow(), useData.getMonophonicTimer());
                showPainoRatio(useData.getMonophonicRatio());
                break;
            case 2:
                musicData = useData.getChordsData();
                chordsList = useData.getChordsBean();

                seleceCurrnt = chordsList.getCrunntpoint();
                topic_tv.setVisibility(View.VISIBLE);
                topicPopup = new TopicPopup(getActivity(), seleceCurrnt, chordsList.getTopicList(), chordsList.getStates(), this);
                topic_tv.setText((seleceCurrnt + 1) + "/" + 10);
                tabbeans = useData.getTabList();
                cruunt_type = useData.getChordsCurrntType();
                for (int i = 0; i < tabbeans.size(); i++) {
                    // Same lookup for the tab named "和弦练习", with the popup built from the tab's
                    // own id. A saved id of 0 or one equal to the tab id shows "随机练习"; any other
                    // id shows the name of the matching child.
                    if (tabbeans.get(i).getName().equals("和弦练习")) {

                        monophonicLandPopup = new MonophonicLandPopup(getActivity(), tabbeans.get(i).getId(), tabbeans.get(i).getChild(), this);

                        if (cruunt_type == 0) {
                            cruunt_type = tabbeans.get(i).getId();
                            score_name_tv.setText("随机练习");

                        } else if (cruunt_type == tabbeans.get(i).getId()) {
                            score_name_tv.setText("随机练习");
                        } else {
                            for (int j = 0; j < tabbeans.get(i).getChild().size(); j++) {
                                if (cruunt_type == tabbeans.get(i).getChild().get(j).getId()) {
                                    score_name_tv.setText(tabbeans.get(i).getChild().get(j).getName());
                                }

                            }
                        }
                        monophonicLandPopup.setIndex(cruunt_type);
                    }

                }
                initLoadNote(chordsList.getTopicList().get(seleceCurrnt));
                isShowTimer(useData.isChordsTimerShow(), useData.getChordsTimer());
                showPainoRatio(useData.getChordsRatio());
                break;
            case 3:
                // Mode 3 shows one score at a time, so the topic counter is hidden and the label
                // shows the saved section's subtitle.
                musicData = useData.getSectionData();
                section = useData.getSectionBean();
                topic_tv.setVisibility(View.GONE);
                score_name_tv.setText(section.getSubtitle());

                sectionPopup = new SectionPopup(getActivity(), false, this);
                isShowTimer(useData.isSectionTimerShow(), useData.getSectionTimer());
                showPainoRatio(useData.getSectionRatio());
                initLoadNote(section);
                break;
            case 4:

                // Mode 4 restores the same way as mode 3, from the melody data.
                musicData = useData.getMelodyData();
                melody = useData.getMelodyBean();
                topic_tv.setVisibility(View.GONE);
                score_name_tv.setText(melody.getSubtitle());

                sectionPopup = new SectionPopup(getActivity(), false, this);
                isShowTimer(useData.isMelodyTimerShow(), useData.getMelodyTimer());
                showPainoRatio(useData.getMelodyRatio());
                initLoadNote(melody);
                break;

        }


    }

    public void switchNext() {
        // Advances the popup only while seleceCurrnt is 8 or less: from 8 it moves to 9, and at 9
        // it stays. seleceCurrnt itself is not changed here.
        if (typeid == 1 || typeid == 2) {
            if (seleceCurrnt <= 8)
                topicPopup.setCurrntSelece(seleceCurrnt + 1);

        }

    }

    public void setQuestionState(int state) {
        // Records a topic's mark in the popup, only for modes 1 and 2.
        if (typeid == 1 || typeid == 2)
            topicPopup.setStates(seleceCurrnt, state);
    }

    /**
     * The current monophonic set, so the host can save its position and marks.
     */
    public MonophonicOrChordsBean getMonophonicList() {
        return monophonicList;
    }

    /**
     * The current chords set, so the host can save its position and marks.
     */
    public MonophonicOrChordsBean getChordsList() {
        return chordsList;
    }

    public void restart() {
        // Stops the score before starting follow play, so that playback starts over from a stopped
        // state.
        onKnowmusicDetailHorizontalLitener.setWebviewClient("javascript:window.scoreControl('stop')", false);
        onKnowmusicDetailHorizontalLitener.setWebviewClient("javascript:window.startFollowPlay()", false);
    }

    public void loadSheetMusic(String url) {
        // Resets endNote and isDid and sets isloadNote before sending, so no notes are checked
        // against the new score until the page reports that it has finished loading. The load is
        // the only call here that passes useRefresh true.
        svg_url = url;
        if (useWebview) {
            endNote = false;
            isDid = false;
            isloadNote = true;
            String url1 = "javascript:window.loadSvgScore('" + svg_url + "')";
            onKnowmusicDetailHorizontalLitener.setWebviewClient(url1, true);
        }
    }

    public void toIndexOne() {
        // Puts the current set back at position 0, replaces its marks with zeros sized to its
        // topic list, then shows and loads the first topic through initadapter.
        if (typeid == 1) {
            monophonicList.setCrunntpoint(0);
            int[] states = new int[monophonicList.getTopicList().size()];
            for (int i = 0; i < monophonicList.getTopicList().size(); i++) {
                states[i] = 0;
            }
            monophonicList.setStates(states);
            initadapter(monophonicList.getCrunntpoint(), monophonicList.getTopicList(), monophonicList.getStates());
        } else if (typeid == 2) {
            chordsList.setCrunntpoint(0);
            int[] states = new int[chordsList.getTopicList().size()];
            for (int i = 0; i < chordsList.getTopicList().size(); i++) {
                states[i] = 0;
            }
            chordsList.setStates(states);
            initadapter(chordsList.getCrunntpoint(), chordsList.getTopicList(), chordsList.getStates());
        }
    }


    /**
     * Current pool, which the section popup lists.
     */
    public List<KnowMusicPracticeListBean> getMusicData() {
        return musicData;
    }

    /**
     * Current mode 4 score.
     */
    public KnowMusicPracticeListBean getMelody() {
        return melody;
    }

    /**
     * Current mode 3 score.
     */
    public KnowMusicPracticeListBean getSection() {
        return section;
    }



}
