/*
 * Lets the user place chords at positions in lyric lines and hear the result through a MIDI
 * synthesizer. initView reads the tango detail, chord list and lyric list from the activity
 * intent, removes duplicate chords, colors the first ten, and binds a two-column chord grid and a
 * lyric list. Tapping a lyric slot stores the line and the slot, and pressing a chord then
 * replaces any chord at that slot and sounds its notes. All sound goes through delayed handler
 * messages that become NOTE_ON and NOTE_OFF events on the synth receiver. Confirming posts the
 * edited lyrics on the event bus under "CHANGELYRIC" and closes the activity.
 */
package com.evratix.thinksnsplus.modules.tango.make.chord.change;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.sherlock.com.sun.media.sound.SF2Soundbank;
import cn.sherlock.com.sun.media.sound.SoftSynthesizer;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.member.AwardRecordBean;
import com.evratix.thinksnsplus.data.beans.tango.LyricBean;
import com.evratix.thinksnsplus.data.beans.tango.MidColorBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.modules.tango.make.adapter.ChordChangeLyricAdapter;
import com.evratix.thinksnsplus.modules.tango.make.adapter.EasySingDiaoAdapter;
import com.evratix.thinksnsplus.modules.tool.ToolsUtils;
import com.evratix.thinksnsplus.modules.tool.common_chords.bean.ChordsBean;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.kshoji.javax.sound.midi.MidiUnavailableException;
import jp.kshoji.javax.sound.midi.Receiver;
import jp.kshoji.javax.sound.midi.ShortMessage;

import org.simple.eventbus.EventBus;

public class ChordChangeFragment extends TSFragment<ChordChangeContract.Presenter>
        implements ChordChangeContract.View, EasySingDiaoAdapter.EasySingDiaoListiner {

    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_sure)
    public TextView tv_sure;
    @BindView(R.id.tv_listner)
    public TextView tv_listner;
    @BindView(R.id.tv_clear)
    public TextView tv_clear;
    @BindView(R.id.lyricrecycle)
    public RecyclerView lyricrecycle;
    @BindView(R.id.recycleview)
    public RecyclerView recyclerView;

    public List<MidColorBean> colorBeans = new ArrayList<>();


    public List<String> musical = new ArrayList<>();
    /**
     * Slot index inside the selected lyric line, as reported by the lyric adapter. Chord entries
     * store this index minus two as hexuanWeizhi, and every lookup adds the two back.
     */
    private int currentPostion;
    private SoftSynthesizer synth;
    private Receiver receiver;
    /**
     * Ten colors, handed out in order to the first ten distinct chords in initView.
     */
    private int[] colors = new int[]{Color.parseColor("#FE8282"), Color.parseColor("#FEAE7B"), Color.parseColor("#FFE371"), Color.parseColor("#81F385"), Color.parseColor("#58EBBE"), Color.parseColor("#8AC9FF"), Color.parseColor("#9EA8FF"), Color.parseColor("#FF7B5F"), Color.parseColor("#1CE4FF"), Color.parseColor("#FE9DE9")};
    public List<LyricBean> lyricList = new ArrayList<>();
    /**
     * Index of the selected lyric line, or -1 when none is selected. While it is -1, deleteLyric
     * and the lyric part of playShortMid leave the lyrics untouched.
     */
    private int currentLyricPosition = -1;
    private int colorNum = 0;
    private TangoDetailBean tangoDetailBean;
    /**
     * True while lyric playback is switched on. The listen button toggles it, onPause clears it,
     * and listiner and playMids check it between steps.
     */
    private boolean isListiner = false;
    private int currentPosition;
    /**
     * what 130 sends NOTE_ON and what 129 sends NOTE_OFF on channel 0 for the note number in arg1.
     * Chords are scheduled as delayed posts to this handler, so removing these two message kinds
     * cancels playback that has not yet happened.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 130:
                    try {
                        final ShortMessage shortMessage = new ShortMessage();
                        shortMessage.setMessage(ShortMessage.NOTE_ON, 0, msg.arg1, 126);
                        receiver.send(shortMessage, 1000);
                    } catch (jp.kshoji.javax.sound.midi.InvalidMidiDataException e) {
                        e.printStackTrace();
                    }

                    return true;
                case 129:
                    try {
                        final ShortMessage shortMessage = new ShortMessage();
                        shortMessage.setMessage(ShortMessage.NOTE_OFF, 0, msg.arg1, 126);
                        receiver.send(shortMessage, 1000);
                    } catch (jp.kshoji.javax.sound.midi.InvalidMidiDataException e) {
                        e.printStackTrace();
                    }

                    return true;
            }
            return false;
        }
    });

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        super.initData();

    }

    private ChordChangeLyricAdapter makeLyricAdapter;


    @Override
    public boolean showToolbar() {
        return false;
    }

    private List<ChordsBean> chordsBeans;

    /**
     * Connects each button to its action through an RxView click stream. throttleFirst drops only
     * clicks that arrive within one millisecond of the previous accepted click.
     */
    public void initListener(){

        RxView.clicks(iv_back)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> exitActivity(aVoid));

        RxView.clicks(tv_clear)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> clearLyrics(aVoid));

        RxView.clicks(tv_listner)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> toggleListening(aVoid));

        RxView.clicks(tv_sure)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> saveLyricChanges(aVoid));

        RxView.clicks(tv_delete)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(v->deleteLyric(v));
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initListener();
        initMidiSF2();
        // These extras come from ChordChangeActivity.startActivitys. chordsBeans must not be null,
        // because the loop below calls size() on it.
        tangoDetailBean = (TangoDetailBean) getActivity().getIntent().getSerializableExtra("bean");
        chordsBeans = (List<ChordsBean>) getActivity().getIntent().getSerializableExtra("chordsBeans");
        lyricList = (List<LyricBean>) getActivity().getIntent().getSerializableExtra("lyricList");
        // Removes later duplicates and keeps the first one. Two chords count as equal when
        // mainChords + secondChords join to the same string. For [C, G, C], the pass with i = 0
        // scans from the end, removes index 2 and leaves [C, G].
        for (int i = 0; i < chordsBeans.size(); i++) {
            for (int i1 = chordsBeans.size() - 1; i1 > i; i1--) {
                if ((chordsBeans.get(i).getMainChords() + chordsBeans.get(i).getSecondChords()).equals(chordsBeans.get(i1).getMainChords() + chordsBeans.get(i1).getSecondChords())) {
                    chordsBeans.remove(i1);
                }
            }
        }

        // Only the first ten chords receive a palette color, one each in order. Any later chords
        // keep the color they already had.
        for (int i = 0; i < chordsBeans.size(); i++) {
            if (colorNum > colors.length) {
                colorNum = 0;
            }
            if (i < 10) {
                chordsBeans.get(i).setColors(colors[colorNum]);
                colorNum++;
            }
        }

        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        EasySingDiaoAdapter easySingDiaoAdapter = new EasySingDiaoAdapter(getActivity(), chordsBeans, -1);
        easySingDiaoAdapter.setEasySingDiaoListiner(this);
        recyclerView.setAdapter(easySingDiaoAdapter);

        lyricrecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        makeLyricAdapter = new ChordChangeLyricAdapter(getActivity(), lyricList);
        makeLyricAdapter.setType(1);
        // Stores the tapped line and slot for the next chord press or delete. If the slot already
        // holds a chord, meaning an entry whose hexuanWeizhi equals the slot minus two and whose
        // text is not empty, delete is enabled.
        makeLyricAdapter.setChordChangeListner(new ChordChangeLyricAdapter.ChordChangeListner() {
            @Override
            public void chordChangeClick(int position1, int chordsPosition) {
                currentLyricPosition = position1;
                currentPostion = chordsPosition;
                Log.d("aaaaa",currentLyricPosition+"行===================="+currentPostion+"个");
                for (int i = 0; i < lyricList.get(currentLyricPosition).getLyricList().size(); i++) {
                    LyricBean hexuanBeans = lyricList.get(currentLyricPosition).getLyricList().get(i);
                    if (currentPostion - 2 == hexuanBeans.getHexuanWeizhi()) {
                        if (!TextUtils.isEmpty(hexuanBeans.getHexuanStr())) {
                            tv_delete.setEnabled(true);
                            tv_delete.setBackground(getResources().getDrawable(R.drawable.bg_bt_ms_vp2));
                        }
                    }
                }
            }
        });

        lyricrecycle.setAdapter(makeLyricAdapter);
    }

    @BindView(com.jalsaren.mp.R.id.tv_delete)
    public TextView tv_delete;

    /**
     * Removes the chord entries in the selected line whose hexuanWeizhi plus two equals
     * currentPostion, refreshes the list and disables delete. It then lowers clearNums by one, and
     * when the count falls back to -1, clear is disabled too.
     */
    private void deleteLyric(Void v) {
        if (currentLyricPosition != -1) {
            for (int i = 0; i < lyricList.get(currentLyricPosition).getLyricList().size(); i++) {
                LyricBean hexuanBeans = lyricList.get(currentLyricPosition).getLyricList().get(i);
                if (hexuanBeans.getHexuanWeizhi() + 2 == currentPostion) {
                    lyricList.get(currentLyricPosition).getLyricList().remove(i);
                }
            }
            makeLyricAdapter.setData(lyricList);
            tv_delete.setEnabled(false);
            tv_delete.setBackground(getResources().getDrawable(R.drawable.bg_bt_hui));
            clearNums--;
            if (clearNums == -1) {
                tv_clear.setBackground(getResources().getDrawable(R.drawable.bg_bt_hui));
                tv_clear.setEnabled(false);
            }
        }
    }

    /**
     * Running count of placed chords. clearLyrics sets it to -1, each placement adds one and each
     * delete or replacement subtracts one. After a clear, placing one chord gives 0 and deleting
     * it gives -1, which disables clear.
     */
    private int clearNums;

    /**
     * Empties the chord entries of every line, skipping lines whose list is null, and disables
     * both delete and clear. The selection goes back to -1, so a chord press edits nothing until a
     * slot is tapped again.
     */
    private void clearLyrics(Void v) {
        for (int i = 0; i < lyricList.size(); i++) {
            if(lyricList.get(i).getLyricList()!=null){
                lyricList.get(i).getLyricList().clear();
            }
        }

        makeLyricAdapter.setData(lyricList);
        tv_delete.setBackground(getResources().getDrawable(R.drawable.bg_bt_hui));
        tv_delete.setEnabled(false);
        tv_clear.setBackground(getResources().getDrawable(R.drawable.bg_bt_hui));
        tv_clear.setEnabled(false);

        currentLyricPosition = -1;
        clearNums = -1;
    }

    /**
     * When playback is on, performClick runs toggleListening, which stops playback and removes
     * queued notes before the whole edited lyric list is posted and the activity finishes.
     */
    private void saveLyricChanges(Void v) {
        if (isListiner) {
            tv_listner.performClick();
        }
        EventBus.getDefault().post(lyricList, "CHANGELYRIC");
        getActivity().finish();
    }

    /**
     * Stopping removes every queued NOTE_ON and NOTE_OFF message. Starting resets count, so the
     * first scheduled chord plays with no delay.
     */
    private void toggleListening(Void v) {
        if (isListiner) {
            count=0;
            isListiner = false;
            handler.removeMessages(129);
            handler.removeMessages(130);
        } else {
            count=0;
            isListiner = true;
            listiner();
        }
    }

    /**
     * Stops playback through the listen button first, as saveLyricChanges does, so that no queued
     * notes outlive the screen.
     */
    private void exitActivity(Void v) {
        if (isListiner) {
            tv_listner.performClick();
        }
        getActivity().finish();
    }

    /**
     * Loads the soundfont asset into a SoftSynthesizer, selects program 121 on channel 0 and keeps
     * the receiver that the handler sends to. On an I/O or MIDI error the exception is only
     * printed, and synth or receiver stays null.
     */
    public void initMidiSF2() {
        InputStream stream = null;
        try {
            stream = getActivity().getAssets().open("TimGM6mb.sf2");
            SF2Soundbank soundbank = new SF2Soundbank(stream);
            synth = new SoftSynthesizer();
            synth.open();
            synth.loadAllInstruments(soundbank);
            synth.getChannels()[0].programChange(121, 0);
            receiver = synth.getReceiver();

        } catch (IOException | MidiUnavailableException e) {
            e.printStackTrace();
        }
    }


    public static ChordChangeFragment getInstance() {
        ChordChangeFragment cof = new ChordChangeFragment();
        return cof;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_chordchange;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }


    @Override
    public void setPresenter(ChordChangeContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onSucess(List<AwardRecordBean> awardRecordBeanList) {

    }

    @Override
    public void onSucessAwardsConfig(AwardRecordBean awardsConfigBean) {

    }

    @Override
    public void onErrors(String error) {

    }

    /**
     * The chord grid calls this with isdown true when a chord is pressed and false when it is
     * released. On a press with a line selected, entries at the current slot are removed first,
     * and each removal lowers clearNums.
     */
    @Override
    public void playShortMid(String chornDiao, ChordsBean chordsBean, boolean isdown) {
        if (isdown && currentLyricPosition!=-1) {
            Log.d("aaaaa",currentLyricPosition+"行===================="+currentPostion+"个");
            for (int i = 0; i < lyricList.get(currentLyricPosition).getLyricList().size(); i++) {
                LyricBean hexuanBeans = lyricList.get(currentLyricPosition).getLyricList().get(i);
                if (hexuanBeans.getHexuanWeizhi() + 2 == currentPostion) {
                    lyricList.get(currentLyricPosition).getLyricList().remove(i);
                    clearNums--;
                }
            }
            // The new entry stores the slot minus two and the text "chord_" plus the chord name.
            // For slot 5, hexuanWeizhi is 3. Replacing an existing chord subtracts one from
            // clearNums and adds one back, so the count ends where it started.
            LyricBean hexuanBeans = new LyricBean();
            hexuanBeans.setHexuanWeizhi(currentPostion - 2);
            hexuanBeans.setHexuanStr("chord_" + chornDiao);
            hexuanBeans.setColor(chordsBean.getColors());
            hexuanBeans.setMainChords(chordsBean.getMainChords());
            hexuanBeans.setSecondChords(chordsBean.getSecondChords());

            lyricList.get(currentLyricPosition).getLyricList().add(hexuanBeans);
            makeLyricAdapter.setData(lyricList);

            tv_delete.setEnabled(true);
            tv_delete.setBackground(getResources().getDrawable(R.drawable.bg_bt_ms_vp2));

            tv_clear.setEnabled(true);
            tv_clear.setBackground(getResources().getDrawable(R.drawable.bg_bt_ms_vp2));
            clearNums++;
        }


        // Every note of the chord is posted with no delay, as NOTE_ON on a press or NOTE_OFF on a
        // release, so the chord sounds for as long as it is held.
        for (int i = 0; i < chordsBean.getMidis().length; i++) {
            int mid = chordsBean.getMidis()[i];
            if (isdown) {
                Message message = new Message();
                message.what = 130;
                message.arg1 = mid;
                handler.sendMessageDelayed(message, 0);
            } else {
                Message message = new Message();
                message.what = 129;
                message.arg1 = mid;
                handler.sendMessageDelayed(message, 0);
            }
        }

    }

    @Override
    public void guitarMidOne(ChordsBean chordsBean, boolean isDown, int miditoneName) {

    }

    @Override
    public void stopShortMid(String chornDiao, ChordsBean chordsBean, boolean isdown) {

    }


    /**
     * Number of chords scheduled in the current playback run. Chord number n starts n*500 ms after
     * playback begins.
     */
    public int count = 0;

    /**
     * Walks every lyric line and every chord entry in order and schedules each chord through
     * playMids at 500 ms steps. All messages are posted up front, so the loop ends at once and the
     * sound arrives over time. Entries that are empty, or no longer than the six-character
     * "chord_" prefix, are skipped.
     */
    private void listiner() {
        for (int i = 0; i < lyricList.size(); i++) {
            List<LyricBean> hexuanBeans = lyricList.get(i).getLyricList();
            if (null != hexuanBeans && hexuanBeans.size() > 0) {
                for (int j = 0; j < hexuanBeans.size(); j++) {
                    String hexuanStr;
                    hexuanStr = hexuanBeans.get(j).getHexuanStr();
                    if (!TextUtils.isEmpty(hexuanStr) && hexuanStr.length() > 6) {
                        // strip the "chord_" prefix
                        hexuanStr = hexuanStr.substring(6, hexuanStr.length());
                        Log.d("ttt", "=======" + hexuanStr);
                        // For slash chords the part before the slash is the chord and the bass
                        // follows the slash.
                        // "Am7/G" gives "Am7" and "G".
                        if (hexuanStr.contains("/")) {
                            playMids(hexuanStr.substring(0, hexuanStr.indexOf("/")), hexuanStr.substring(hexuanStr.indexOf("/") + 1, hexuanStr.length()));
                        } else {
                            // Splits names without a slash into root and suffix, so "Am7" gives
                            // "A" and "m7". If the name contains ♭ or ♯, the root is the first two
                            // characters, passed through getMainStrChange, so "♯Cm" gives "D♭" and
                            // "m". A one-letter name such as "C" is played with a null suffix.
                            if (hexuanStr.length() > 1) {
                                String rootName = hexuanStr.substring(0, 1);
                                String suffix = hexuanStr.substring(1, hexuanStr.length());
                                if(hexuanStr.contains("♭") || hexuanStr.contains("♯")){
                                    rootName = hexuanStr.substring(0, 2);
                                    rootName = getMainStrChange(rootName);
                                    suffix = hexuanStr.substring(2, hexuanStr.length());
                                }

                                playMids(rootName, suffix);
                            } else {
                                playMids(hexuanStr, null);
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
            currentPosition = i;
        }
        if (currentPosition == lyricList.size() - 1) {
            isListiner = true;
        }
    }

    /**
     * Rewrites a sharp written first to its flat spelling, so "♯C" becomes "D♭". Any other root,
     * such as "B♭", is returned unchanged.
     */
    private String getMainStrChange(String mainStr) {
        switch (mainStr) {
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
            case "♯A":
                mainStr = "B♭";
                break;
            default:
                break;
        }

        return mainStr;
    }


    /**
     * Converts the chord name to note numbers through ToolsUtils and schedules, for each note,
     * NOTE_ON at count*500 ms and NOTE_OFF 500 ms later, so all notes of one chord sound together.
     * count rises once per chord, so the third chord (count 2) plays from 1000 ms to 1500 ms.
     */
    private void playMids(String main, String second) {

        int[] midis = ToolsUtils.choudStringConvortMidis(main, second);
        for (int i = 0; i < midis.length; i++) {
            Message message = new Message();
            message.what = 130;
            message.arg1 = midis[i];
            handler.sendMessageDelayed(message, count * 500);

            Message message2 = new Message();
            message2.what = 129;
            message2.arg1 = midis[i];
            handler.sendMessageDelayed(message2, count * 500 + 500);
            if (!isListiner) {
                break;
            }
        }
        count++;
    }



    /**
     * Queued note messages are removed before the synthesizer is closed, so none of them is sent
     * after the close.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeMessages(129);
        handler.removeMessages(130);
        if (synth != null) {
            synth.close();
        }
    }

    /**
     * Only clears the playback flag. Messages already queued are removed in toggleListening or
     * onDestroy.
     */
    @Override
    public void onPause()
    {
        super.onPause();
        isListiner = false;

    }
}
