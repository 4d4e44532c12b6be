/*
 * Screen for attaching chords to positions in lyric lines and hearing them through a software
 * synthesizer loaded with a SoundFont. initView reads the chord list and the lyric lines from the
 * hosting activity's intent, removes duplicate chords and colors them. It then fills two lists:
 * the chords in a horizontal row and the lyric lines in a vertical list. Tapping a lyric slot
 * records the selected line and slot; pressing a chord then writes it into that slot and sounds
 * it. All note on and note off events go through the one handler, which listen mode and chord
 * presses share, and confirm posts the edited lines back over EventBus.
 */
package com.evratix.thinksnsplus.modules.tango.make.chord.changehorizontal;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.sherlock.com.sun.media.sound.SF2Soundbank;
import cn.sherlock.com.sun.media.sound.SoftSynthesizer;

import com.blankj.utilcode.util.BarUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.data.beans.member.AwardRecordBean;
import com.evratix.thinksnsplus.data.beans.tango.LyricBean;
import com.evratix.thinksnsplus.data.beans.tango.MidColorBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.modules.tango.make.adapter.ChordChangeLyricAdapter;
import com.evratix.thinksnsplus.modules.tango.make.adapter.EasySingDiaoAdapter;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter.ChordAdapter;
import com.evratix.thinksnsplus.modules.tool.ToolsUtils;
import com.evratix.thinksnsplus.modules.tool.common_chords.bean.ChordsBean;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.kshoji.javax.sound.midi.InvalidMidiDataException;
import jp.kshoji.javax.sound.midi.MidiUnavailableException;
import jp.kshoji.javax.sound.midi.Receiver;
import jp.kshoji.javax.sound.midi.ShortMessage;

import org.simple.eventbus.EventBus;

public class ChordChangeHorizontalFragment extends TSFragment<ChordChangeHorizontalContract.Presenter> implements ChordChangeHorizontalContract.View, EasySingDiaoAdapter.EasySingDiaoListiner, ChordAdapter.ChordListiner {


    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.evratix.thinksnsplus.R.id.tv_sure)
    public TextView tv_sure;
    @BindView(com.evratix.thinksnsplus.R.id.tv_clear)
    public TextView tv_clear;
    @BindView(com.evratix.thinksnsplus.R.id.tv_listner)
    public TextView tv_listner;
    @BindView(com.evratix.thinksnsplus.R.id.lyricrecycle)
    public RecyclerView lyricrecycle;
    @BindView(com.evratix.thinksnsplus.R.id.recycleview)
    public RecyclerView recyclerView;
    @BindView(com.jalsaren.mp.R.id.tv_delete)
    public TextView tv_delete;

    public List<MidColorBean> colorBeans = new ArrayList<>();
    public List<String> musical = new ArrayList<>();

    /**
     * Ten-color palette; initView gives each of the first ten distinct chords one entry in order,
     * so a chord and the lyric slots holding it share a color.
     */
    private int[] colors = {Color.parseColor("#FE8282"), Color.parseColor("#FEAE7B"), Color.parseColor("#FFE371"),
            Color.parseColor("#81F385"), Color.parseColor("#58EBBE"), Color.parseColor("#8AC9FF"),
            Color.parseColor("#9EA8FF"), Color.parseColor("#FF7B5F"), Color.parseColor("#1CE4FF"), Color.parseColor("#FE9DE9")};

    public List<LyricBean> lyricList = new ArrayList<>();

    /**
     * Synthesizer input that the handler sends every note to; it stays null if initMidiSF2 fails,
     * and onDestroy closes it.
     */
    private Receiver receiver;
    /**
     * Index of the last lyric line that listiner finished scheduling; not the same field as
     * currentPostion, which is the tapped slot.
     */
    private int currentPosition;
    /**
     * True while listen mode plays; playMids sounds every note of a chord only while it is set,
     * and the back and confirm actions check it to stop playback first.
     */
    private boolean isListiner = false;
    /**
     * Number of chords already scheduled in the current listen run; each chord starts count * 500
     * ms after the run begins.
     */
    public int count = 0;
    // 129 stops a note, 130 starts a note; arg1 is the MIDI note number
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 129:
                    try {
                        ShortMessage shortMessage = new ShortMessage();
                        shortMessage.setMessage(ShortMessage.NOTE_OFF, 0, msg.arg1, 126);
                        receiver.send(shortMessage, 1000);
                    } catch (InvalidMidiDataException e) {
                        e.printStackTrace();
                    }
                    return true;
                case 130:
                    try {
                        ShortMessage shortMessage = new ShortMessage();
                        shortMessage.setMessage(ShortMessage.NOTE_ON, 0, msg.arg1, 126);
                        receiver.send(shortMessage, 1000);
                    } catch (InvalidMidiDataException e) {
                        e.printStackTrace();
                    }
                    return true;
            }
            return false;
        }
    });
    private ChordChangeLyricAdapter makeLyricAdapter;

    //选中的歌词初始位置
    private int currentLyricPosition = -1;
    private TangoDetailBean tangoDetailBean;
    private List<ChordsBean> chordsBeans;
    private int colorNum = 0;

    /**
     * Slot index from the last tap on a lyric line; stored chords keep this value minus 2 as their
     * hexuanWeizhi, so slot 5 matches hexuanWeizhi 3.
     */
    private int currentPostion;

    public static ChordChangeHorizontalFragment getInstance() {
        ChordChangeHorizontalFragment fragment = new ChordChangeHorizontalFragment();
        return fragment;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_chordchange_horizontal;
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Wires the five buttons; throttleFirst with a 1 ms window drops only clicks that arrive
     * within the same millisecond.
     */
    public void initListener() {
        RxView.clicks(iv_back)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onBackClicked(aVoid));
        RxView.clicks(tv_clear)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> clearLyrics(aVoid));
        RxView.clicks(tv_listner)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> toggleListener(aVoid));
        RxView.clicks(tv_sure)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> confirmLyrics(aVoid));
        RxView.clicks(tv_delete)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> deleteChord(aVoid));
    }

    /**
     * Loads the SoundFont asset into a new SoftSynthesizer and keeps its receiver; an IO or MIDI
     * failure is only logged, and receiver then stays null.
     */
    public void initMidiSF2() {
        InputStream inputStream = null;
        try {
            inputStream = getActivity().getAssets().open("TimGM6mb.sf2");
            SF2Soundbank soundbank = new SF2Soundbank(inputStream);
            synth = new SoftSynthesizer();
            synth.open();
            synth.loadAllInstruments(soundbank);
            // Every ShortMessage in this class targets channel 0, so this program change sets the
            // sound of all notes played here.
            synth.getChannels()[0].programChange(121, 0);
            receiver = synth.getReceiver();
        } catch (IOException | MidiUnavailableException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        BarUtils.setNavBarVisibility(getActivity(), false);
        initListener();
        initMidiSF2();
        // The intent must carry both lists under these keys, because chordsBeans and lyricList are
        // used below without null checks.
        tangoDetailBean = (TangoDetailBean) getActivity().getIntent().getSerializableExtra("bean");
        chordsBeans = (List<ChordsBean>) getActivity().getIntent().getSerializableExtra("chordsBeans");
        lyricList = (List<LyricBean>) getActivity().getIntent().getSerializableExtra("lyricList");

        // Removes each later chord whose main plus second chord text equals an earlier one; the
        // inner loop runs from the end down to i + 1, so a removal never shifts an index still to
        // be checked. For example, [C, Am, C] becomes [C, Am].
        for (int i = 0; i < chordsBeans.size(); i++) {
            for (int j = chordsBeans.size() - 1; j > i; j--) {
                if ((chordsBeans.get(i).getMainChords() + chordsBeans.get(i).getSecondChords()).equals(chordsBeans.get(j).getMainChords() + chordsBeans.get(j).getSecondChords())) {
                    chordsBeans.remove(j);
                }
            }
        }
        // Only indexes 0 to 9 get colored, one palette entry each in order; any later chord keeps
        // the color it arrived with.
        for (int i = 0; i < chordsBeans.size(); i++) {
            if (colorNum > colors.length) {
                colorNum = 0;
            }
            if (i < 10) {
                chordsBeans.get(i).setColors(colors[colorNum]);
                colorNum++;
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        ChordAdapter chordAdapter = new ChordAdapter(getContext(), chordsBeans, -1);
        chordAdapter.setChordListiner(this);
        recyclerView.setAdapter(chordAdapter);
        lyricrecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        makeLyricAdapter = new ChordChangeLyricAdapter(getActivity(), lyricList);
        makeLyricAdapter.setType(1);
        makeLyricAdapter.setChordChangeListner(new ChordChangeLyricAdapter.ChordChangeListner() {
            @Override
            public void chordChangeClick(int parent, int postion) {
                currentLyricPosition = parent;
                currentPostion = postion;
                Log.d("aaaaa", currentLyricPosition + "行====================" + currentPostion + "个");
                for (int i = 0; i < lyricList.get(currentLyricPosition).getLyricList().size(); i++) {
                    LyricBean lyricBean = lyricList.get(currentLyricPosition).getLyricList().get(i);
                    if (currentPostion - 2 == lyricBean.getHexuanWeizhi()) {
                        if (!TextUtils.isEmpty(lyricBean.getHexuanStr())) {
                            tv_delete.setEnabled(true);
                            tv_delete.setBackground(getResources().getDrawable(com.evratix.thinksnsplus.R.drawable.bg_bt_ms_vp2));
                        }
                    }
                }

            }
        });

        lyricrecycle.setAdapter(makeLyricAdapter);
    }

    @Override
    public void setPresenter(ChordChangeHorizontalContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    private SoftSynthesizer synth;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending note messages are dropped before the receiver closes, so no queued callback
        // sends into a closed receiver.
        handler.removeMessages(129);
        handler.removeMessages(130);
        if (receiver != null) {
            receiver.close();
        }
        if (synth != null) {
            synth.close();
        }
    }

    /**
     * Converts a chord root and suffix to MIDI note numbers, schedules each note on at count * 500
     * ms and off 500 ms later, then advances count. With count 2 every note sounds from 1000 to
     * 1500 ms. When listen mode is off, only the first note is scheduled.
     */
    private void playMids(String rootName, String suffix) {
        int[] mids = ToolsUtils.choudStringConvortMidis(rootName, suffix);
        for (int i = 0; i < mids.length; i++) {
            Message message1 = new Message();
            message1.what = 130;
            message1.arg1 = mids[i];
            handler.sendMessageDelayed(message1, count * 500);
            //停止ton
            Message message2 = new Message();
            message2.what = 129;
            message2.arg1 = mids[i];
            handler.sendMessageDelayed(message2, count * 500 + 500);
            if (!isListiner) {
                break;
            }
        }
        count++;
    }

    @Override
    public void guitarMidOne(ChordsBean item, boolean isPressed, int pos) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag here means the next tap on the listen button starts playback rather
        // than stopping it.
        isListiner = false;
    }

    /**
     * 点击返回按钮事件
     *
     * @param aVoid
     */
    private void onBackClicked(Void aVoid) {
        // performClick goes through the same click stream as a tap, so toggleListener stops
        // playback and drops queued notes before the activity finishes.
        if (isListiner) {
            tv_listner.performClick();
        }
        getActivity ().finish ();
    }

    /**
     * 重置所有歌词
     *
     * @param aVoid
     */
    private void clearLyrics(Void aVoid) {
        // Empties the chord entries of every line but keeps the lines themselves, then greys out
        // delete and clear and forgets the selected line.
        for (int i = 0; i < lyricList.size(); i++) {
            if (lyricList.get(i).getLyricList() != null) {
                lyricList.get(i).getLyricList().clear();
            }
        }
        makeLyricAdapter.setData(lyricList);
        tv_delete.setBackground(getResources().getDrawable(com.evratix.thinksnsplus.R.drawable.bg_bt_hui));
        tv_delete.setEnabled(false);
        tv_clear.setBackground(getResources().getDrawable(com.evratix.thinksnsplus.R.drawable.bg_bt_hui));
        tv_clear.setEnabled(false);
        currentLyricPosition = -1;
    }

    /***
     * 开启试听和停止试听
     *
     * @param aVoid
     */
    private void toggleListener(Void aVoid) {
        // Stopping resets count and removes every queued note on and note off; starting resets
        // count so the first chord plays without delay, and the whole song is scheduled at once.
        if (isListiner) {
            //代表正在试听，则停止
            count = 0;
            isListiner = false;
            handler.removeMessages(129);
            handler.removeMessages(130);
        } else {
            //开始试听
            count = 0;
            isListiner = true;
            listiner();
        }
    }

    /**
     * 点击确定，关闭当前fragment，
     *
     * @param aVoid
     */
    private void confirmLyrics(Void aVoid) {
        if (isListiner) {
            //代表正在试听，则停止
            tv_listner.performClick();
        }
        // The same lyricList instance this screen edited is posted under the CHANGELYRIC tag, so a
        // subscriber on that tag receives the chosen chords.
        EventBus.getDefault().post(lyricList, "CHANGELYRIC");
        getActivity().finish();
    }

    private void deleteChord(Void aVoid) {
        // Does nothing until a lyric slot has been tapped, because currentLyricPosition starts at
        // -1 and clearLyrics resets it to -1. Otherwise it removes the chord whose hexuanWeizhi +
        // 2 equals the tapped slot, refreshes the list and disables delete.
        if (currentLyricPosition != -1) {
            for (int i = 0; i < lyricList.get(currentLyricPosition).getLyricList().size(); i++) {
                LyricBean lyricBean = lyricList.get(currentLyricPosition).getLyricList().get(i);
                if (lyricBean.getHexuanWeizhi() + 2 == currentPostion) {
                    lyricList.get(currentLyricPosition).getLyricList().remove(i);
                }
            }
            makeLyricAdapter.setData(lyricList);
            tv_delete.setEnabled(false);
            tv_delete.setBackground(getResources().getDrawable(com.evratix.thinksnsplus.R.drawable.bg_bt_hui));
        }
    }


    /**
     * Walks every line and every stored chord in order and calls playMids once per chord string,
     * so each chord takes the next 500 ms slot; it stops early once the listening flag is cleared.
     */
    private void listiner() {
        for (int i = 0; i < lyricList.size(); i++) {
            List<LyricBean> lyricBeans = lyricList.get(i).getLyricList();
            if (lyricBeans != null && lyricBeans.size() > 0) {
                for (int j = 0; j < lyricBeans.size(); j++) {
                    String hexuanStr = lyricBeans.get(j).getHexuanStr();
                    if (!TextUtils.isEmpty(hexuanStr)) {
                        // Stored strings carry the six-character prefix chord_ that playShortMid
                        // adds, so the chord name starts at index 6; for chord_Am, mainStr is Am.
                        if (hexuanStr.length() > 6) {
                            String mainStr = hexuanStr.substring(6, hexuanStr.length());
                            Log.d("ttt", "=======" + mainStr);
                            // For slash chords the part before the slash is one part and
                            // everything after the slash the other.
                            if (mainStr.contains("/")) {
                                // For chord_G/B this plays root G with suffix B.
                                playMids(mainStr.substring(0, mainStr.indexOf("/")), mainStr.substring(mainStr.indexOf("/") + 1, mainStr.length()));
                            } else {
                                // Otherwise the first character is the root and the rest is the
                                // suffix, so Am gives A and m. If a flat or sharp sign is present,
                                // the first two characters form the root, so ♯Cm gives ♯C, mapped
                                // to D♭, and m. A single character such as C plays with a null
                                // suffix.
                                if (mainStr.length() > 1) {
                                    String rootName = mainStr.substring(0, 1);
                                    String suffix = mainStr.substring(1, mainStr.length());
                                    if (mainStr.contains("♭") || mainStr.contains("♯")) {
                                        rootName = getMainStrChange(mainStr.substring(0, 2));
                                        suffix = mainStr.substring(2, mainStr.length());
                                    }
                                    playMids(rootName, suffix);
                                } else {
                                    playMids(mainStr, null);
                                }
                            }
                        }
                    }
                    if (!isListiner) {
                        break;
                    }
                }
            }


            if (!isListiner) {
                break;
            }
            // Records the line just scheduled; after the loop it equals the last index only if
            // every line was reached.
            currentPosition = i;
        }
        if (currentPosition == lyricList.size() - 1) {
            isListiner = true;
        }
    }

    @Override
    public void playShortMid(String name, ChordsBean chord, boolean isPressed) {
        if (isPressed) {
            if (currentLyricPosition != -1) {
                Log.d("aaaaa", currentLyricPosition + "行====================" + currentPostion + "个");
                for (int i = 0; i < lyricList.get(currentLyricPosition).getLyricList().size(); i++) {
                    LyricBean lyricBean = lyricList.get(currentLyricPosition).getLyricList().get(i);
                    if (lyricBean.getHexuanWeizhi() + 2 == currentPostion) {
                        lyricList.get(currentLyricPosition).getLyricList().remove(i);
                    }
                }
                LyricBean lyricBean = new LyricBean();
                lyricBean.setHexuanWeizhi(currentPostion - 2);
                lyricBean.setHexuanStr("chord_" + name);
                lyricBean.setColor(chord.getColors());
                lyricBean.setMainChords(chord.getMainChords());
                lyricBean.setSecondChords(chord.getSecondChords());
                lyricList.get(currentLyricPosition).getLyricList().add(lyricBean);
                makeLyricAdapter.setData(lyricList);
                tv_delete.setEnabled(true);
                tv_delete.setBackground(getResources().getDrawable(com.evratix.thinksnsplus.R.drawable.bg_bt_ms_vp2));
                tv_clear.setEnabled(true);
                tv_clear.setBackground(getResources().getDrawable(com.evratix.thinksnsplus.R.drawable.bg_bt_ms_vp2));
            }
        }
        for (int i = 0; i < chord.getMidis().length; i++) {
            int mid = chord.getMidis()[i];
            if (isPressed) {
                Message message1 = new Message();
                message1.what = 130;
                message1.arg1 = mid;
                handler.sendMessageDelayed(message1, 0);
            } else {
                //停止ton
                Message message2 = new Message();
                message2.what = 129;
                message2.arg1 = mid;
                handler.sendMessageDelayed(message2, 0);
            }
        }
    }

    @Override
    public void stopShortMid(String name, ChordsBean chord, boolean isPressed) {

    }

    @Override
    public void onSucess(List<AwardRecordBean> awardRecords) {

    }

    @Override
    public void onSucessAwardsConfig(AwardRecordBean awardsConfigBean) {

    }

    @Override
    public void onErrors(String erroes) {

    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    /**
     * Rewrites a two-character root that starts with a sharp sign to its flat equivalent, for
     * example ♯C to D♭; any other string, such as ♭E, is returned unchanged.
     */
    private String getMainStrChange(String mainStr) {
        switch (mainStr) {
            case "♯A":
                mainStr = "B♭";
                break;
            case "♯C":
                mainStr = "D♭";
                break;
            case "♯D":
                mainStr = "E♭";
                break;
            case "♯F":
                mainStr = "G♭";
                break;
            case "♯G":
                mainStr = "A♭";
                break;
        }
        return mainStr;
    }
}
