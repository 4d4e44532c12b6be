package com.evratix.thinksnsplus.modules.tango.make.moretrack;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import cn.sherlock.com.sun.media.sound.SoftSynthesizer;
import com.clj.fastble.BleManager;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.tango.LyricBean;
import com.evratix.thinksnsplus.data.beans.tango.LyricGenTanBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.data.beans.tango.TimeData;
import com.evratix.thinksnsplus.modules.home.devicelist.view.Apx2ChordYinSeDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.BluetoothUtils;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.BluetoothPopup;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.SelecetePopup;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.modules.tango.make.adapter.MakeLyricAdapter;
import com.evratix.thinksnsplus.modules.tango.make.chordedithorizontal.TangoChordEditHorizontalActivity;
import com.evratix.thinksnsplus.modules.tango.make.view.WaveView;
import com.evratix.thinksnsplus.modules.tango.newmultitrack.view.TranscribeView;
import com.evratix.thinksnsplus.modules.tango.newmultitrack.view.TranscribeView2;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter.ChordAdapter;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter.PortroitStrummingAdapter;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter.StrummingAdapter;
import com.evratix.thinksnsplus.modules.tool.common_chords.bean.ChordsBean;
import java.util.ArrayList;
import java.util.List;

import jp.kshoji.javax.sound.midi.InvalidMidiDataException;
import jp.kshoji.javax.sound.midi.MidiUnavailableException;
import jp.kshoji.javax.sound.midi.Receiver;
import jp.kshoji.javax.sound.midi.ShortMessage;
import org.simple.eventbus.Subscriber;

public class TangoMoreTrackFragment extends TSFragment<TangoMoreTrackContract.Presenter> implements TangoMoreTrackContract.View, OnRefreshLoadMoreListener, ChordAdapter.ChordListiner, BluetoothPopup.OnBluetoothPopupListener, SelecetePopup.OnSelecetePopupListener, BluetoothUtils.OnBluetoothUtilsListener, StrummingAdapter.ChordListiner, PortroitStrummingAdapter.ChordListiner, View.OnTouchListener {
    @BindView(R.id.transcribeview)
    public TranscribeView transcribeview;
    @BindView(R.id.transcribeview2)
    public TranscribeView2 transcribeview2;
    private TangoDetailBean tangoDetailBean;
    @BindView(R.id.iv_yueqi_type)
    public ImageView iv_yueqi_type;

    //五条音轨的录制路径
    private String recordPath1, recordPath2, recordPath3, recordPath4, recordPath5;
    private int musicNum = 1;
    private int currentLuzhiNum = 1;
    /**
     * Track 1 starts as type 5 and the others as type 2. clearLuzhiAudio restores these defaults.
     */
    private int trackType1 = 5;
    private int trackType2 = 2;
    private int trackType3 = 2;
    private int trackType4 = 2;
    private int trackType5 = 2;
    private int width = 45;
    /**
     * Integer division gives 45 / 2 = 22, the starting x for both transcribe views.
     * clearLuzhiAudio resets them to the same value.
     */
    private int currentcribeViewX = width / 2;
    private int currentcribeViewX2 = width / 2;
    private Receiver receiver;
    private SoftSynthesizer synth;
    private List<ChordsBean> chordsBeansList = new ArrayList<>();
    /**
     * 0x7e is 126, inside the MIDI velocity range 0..127.
     */
    private int volumeNum = 0x7e;
    private int channel = 0;
    private String currentTypeName;
    public List<LyricBean> lyricList;
    private LinearLayout currentRightLl;
    private ImageView currentRightIv;
    @BindView(R.id.ll_right_chord)
    public LinearLayout ll_right_chord;
    @BindView(R.id.iv_chored)
    public ImageView iv_chored;
    @BindView(R.id.ll_music1)
    public LinearLayout ll_music1;
    @BindView(R.id.ll_music2)
    public LinearLayout ll_music2;
    @BindView(R.id.ll_music3)
    public LinearLayout ll_music3;
    @BindView(R.id.ll_music4)
    public LinearLayout ll_music4;
    @BindView(R.id.ll_music5)
    public LinearLayout ll_music5;
    @BindView(R.id.iv_yueqi1)
    public ImageView iv_yueqi1;
    @BindView(R.id.iv_yueqi2)
    public ImageView iv_yueqi2;
    @BindView(R.id.iv_yueqi3)
    public ImageView iv_yueqi3;
    @BindView(R.id.iv_yueqi4)
    public ImageView iv_yueqi4;
    @BindView(R.id.iv_yueqi5)
    public ImageView iv_yueqi5;
    @BindView(R.id.waveview1)
    public WaveView waveview1;
    @BindView(R.id.waveview2)
    public WaveView waveview2;
    @BindView(R.id.waveview3)
    public WaveView waveview3;
    @BindView(R.id.waveview4)
    public WaveView waveview4;
    @BindView(R.id.waveview5)
    public WaveView waveview5;
    @BindView(R.id.ll_right_pad)
    public LinearLayout ll_right_pad;
    @BindView(R.id.iv_pad)
    public ImageView iv_pad;
    @BindView(R.id.ll_devicesetting)
    public LinearLayout ll_devicesetting;
    public boolean isDeviceSetting;
    private int yueqiTypePosition;
    private int currentYinseNum;
    public Apx2ChordYinSeDialog apx2ChordYinSeDialog;
    @BindView(R.id.ll_right_tongyong)
    public LinearLayout ll_right_tongyong;
    @BindView(R.id.iv_tongyong)
    public ImageView iv_tongyong;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.ll_choose_type)
    public LinearLayout ll_choose_type;
    private ChordAdapter chordAdapter;
    private MakeLyricAdapter makeLyricAdapter;
    private List<LyricGenTanBean> gentanList;
    private List<TimeData> timeDataList;
    private List<TimeData> timeDataList2;
    private List<TimeData> timeDataList3;
    private List<TimeData> timeDataList4;
    private List<TimeData> timeDataList5;
    private Handler handler;

    /**
     * 添加音轨
     */
    private void addMusicTrack(Void value) {
        // musicNum starts at 1 and rises on every call that passes this check, so the sixth call
        // is the first one refused.
        if (musicNum > 5) {
            ToastUtil.showToast("最多添加5条音轨");
            return;
        }
        // The first row still INVISIBLE, checked in order 1 to 5, becomes the track being
        // recorded. setAllBackGround takes that row first and the other four after it.
        if (ll_music1.getVisibility() == View.INVISIBLE) {
            currentLuzhiNum = 1;
            ll_music1.setVisibility(View.VISIBLE);
            iv_yueqi1.setVisibility(View.VISIBLE);
            setAllBackGround(ll_music1, ll_music2, ll_music3, ll_music4, ll_music5);
        } else if (ll_music2.getVisibility() == View.INVISIBLE) {
            currentLuzhiNum = 2;
            ll_music2.setVisibility(View.VISIBLE);
            iv_yueqi2.setVisibility(View.VISIBLE);
            setIvYueQiType(iv_yueqi2, trackType2);
            setAllBackGround(ll_music2, ll_music1, ll_music3, ll_music4, ll_music5);
        } else if (ll_music3.getVisibility() == View.INVISIBLE) {
            currentLuzhiNum = 3;
            ll_music3.setVisibility(View.VISIBLE);
            iv_yueqi3.setVisibility(View.VISIBLE);
            setIvYueQiType(iv_yueqi3, trackType3);
            setAllBackGround(ll_music3, ll_music2, ll_music1, ll_music4, ll_music5);
        } else if (ll_music4.getVisibility() == View.INVISIBLE) {
            currentLuzhiNum = 4;
            ll_music4.setVisibility(View.VISIBLE);
            iv_yueqi4.setVisibility(View.VISIBLE);
            setIvYueQiType(iv_yueqi4, trackType4);
            setAllBackGround(ll_music4, ll_music2, ll_music3, ll_music1, ll_music5);
        } else if (ll_music5.getVisibility() == View.INVISIBLE) {
            currentLuzhiNum = 5;
            ll_music5.setVisibility(View.VISIBLE);
            iv_yueqi5.setVisibility(View.VISIBLE);
            setIvYueQiType(iv_yueqi5, trackType5);
            setAllBackGround(ll_music5, ll_music2, ll_music3, ll_music4, ll_music1);
        }
        // This runs whenever the limit check passed, even if no row was INVISIBLE and no branch
        // ran.
        musicNum++;
    }

    private void toggleDeviceSetting(Void value) {
        // Both failure paths show the same toast. The panel toggles only when this check passes
        // and BluetoothUtils.bleDevice is set.
        if (BleManager.getInstance().isBlueEnable()) {
            if (BluetoothUtils.bleDevice == null) {
                ToastUtil.showToast("暂未找到可用设备");
            } else {
                // The flag and the panel visibility change together. GONE rather than INVISIBLE
                // frees the panel's space.
                isDeviceSetting = !isDeviceSetting;
                if (isDeviceSetting) {
                    ll_devicesetting.setVisibility(View.VISIBLE);
                } else {
                    ll_devicesetting.setVisibility(View.GONE);
                }
            }

        } else {
            ToastUtil.showToast("暂未找到可用设备");
        }
    }

    private void toggleTrackOneChooser(Void value) {
        // The track is made current before the chooser toggles, so it stays current whether the
        // chooser opens or closes.
        currentLuzhiNum = 1;
        ll_choose_type.setVisibility(ll_choose_type.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        setIvYueQiType(iv_yueqi1, trackType1);
    }

    private void showYinseDialog(Void value) {
        // Nothing is shown until the dialog has been created.
        if (apx2ChordYinSeDialog != null) {
            // 音轨类型为4时不弹出音色选择
            if (currentLuzhiNum == 1) {
                if (trackType1 == 4) {
                    return;
                } else {
                    apx2ChordYinSeDialog.setTypeTrack(trackType1);
                }

            } else if (currentLuzhiNum == 2) {
                if (trackType2 == 4) {
                    return;
                } else {
                    apx2ChordYinSeDialog.setTypeTrack(trackType2);
                }

            } else if (currentLuzhiNum == 3) {
                if (trackType3 == 4) {
                    return;
                } else {
                    apx2ChordYinSeDialog.setTypeTrack(trackType3);
                }
            } else if (currentLuzhiNum == 4) {
                if (trackType4 == 4) {
                    return;
                } else {
                    apx2ChordYinSeDialog.setTypeTrack(trackType4);
                }

            } else if (currentLuzhiNum == 5) {
                if (trackType5 == 4) {
                    return;
                } else {
                    apx2ChordYinSeDialog.setTypeTrack(trackType5);
                }
            } else {
                // Only reached when currentLuzhiNum is outside 1..5. The dialog then gets the last
                // instrument position and timbre number instead of a track type.
                apx2ChordYinSeDialog.setYueqiType_YinseNum(
                        yueqiTypePosition, currentYinseNum);
            }
            // Reached only when the current track type is not 4.
            apx2ChordYinSeDialog.show();
        }


    }

    private void toggleTrackTwoChooser(Void value) {
        currentLuzhiNum = 2;
        ll_choose_type.setVisibility(ll_choose_type.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        setIvYueQiType(iv_yueqi2, trackType2);
    }

    private void selectPadTab(Void value) {
        // currentRightIv and currentRightLl must already hold the previously selected tab: its
        // marker is hidden and its background cleared. The tab pages are tongyong 0, chord 1 and
        // pad 3.
        currentRightIv.setVisibility(View.INVISIBLE);
        iv_pad.setVisibility(View.VISIBLE);
        currentRightIv = iv_pad;
        currentRightLl.setBackground(null);
        ll_right_pad.setBackgroundColor(Color.WHITE);
        currentRightLl = ll_right_pad;
        viewpager.setCurrentItem(3);
    }

    private void toggleTrackThreeChooser(Void value) {
        currentLuzhiNum = 3;
        ll_choose_type.setVisibility(ll_choose_type.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        setIvYueQiType(iv_yueqi3, trackType3);
    }

    private void selectTongyongTab(Void value) {
        currentRightIv.setVisibility(View.INVISIBLE);
        iv_tongyong.setVisibility(View.VISIBLE);
        currentRightIv = iv_tongyong;
        currentRightLl.setBackground(null);
        ll_right_tongyong.setBackgroundColor(Color.WHITE);
        currentRightLl = ll_right_tongyong;
        viewpager.setCurrentItem(0);
    }

    private void toggleTrackFourChooser(Void value) {
        currentLuzhiNum = 4;
        ll_choose_type.setVisibility(ll_choose_type.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        setIvYueQiType(iv_yueqi4, trackType4);
    }

    @Subscriber(tag = "CHANGELYRIC")
    private void changeLyric(List<LyricBean> lyrictList) {
        // A null or empty list is ignored, and the previous lyrics, gentan list and chords stay
        // shown.
        if (lyrictList == null || lyrictList.size() <= 0) {
            return;
        }
        this.lyricList = lyrictList;
        makeLyricAdapter.setData(lyricList);

        // updataMidAdapterData takes no argument, so it runs only after the fields above hold the
        // new lyrics.
        gentanList = getGenTanList(lyricList);
        chordsBeansList = updataMidAdapterData();
        Log.d("tttt", "size==" + chordsBeansList.size());
        chordAdapter.setData(chordsBeansList);

    }

    @Subscriber(tag = "YUEQICHOOSE")
    private void chooseYueqi(String string) {
        currentTypeName = string;
    }

    @Subscriber(tag = "YUEQINUM")
    private void chooseYueqiNum(int num) {
        currentYinseNum = num;
        // The program is changed on the current channel first. The receiver is then fetched again,
        // so later clickPlayMid sends go through the synth's current receiver. If getReceiver
        // throws, the previous receiver stays in use.
        synth.getChannels()[channel].programChange(121, num);
        try {
            receiver = synth.getReceiver();
        } catch (MidiUnavailableException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each timeDataList is cleared together with its own waveview, so no stale points are redrawn.
     * All five lists must be non-null here.
     */
    private void clearLuzhiAudio() {
        timeDataList.clear();
        waveview1.resetPaint();
        timeDataList2.clear();
        waveview2.resetPaint();
        timeDataList3.clear();
        waveview3.resetPaint();
        timeDataList4.clear();
        waveview4.resetPaint();
        timeDataList5.clear();
        waveview5.resetPaint();

        // Both cursors go back to 22 and are pushed to their views, so the display matches the
        // cleared data.
        currentcribeViewX = width / 2;
        currentcribeViewX2 = width / 2;
        transcribeview.setData(currentcribeViewX);
        transcribeview2.setData(currentcribeViewX2);

        recordPath1 = null;
        recordPath2 = null;
        recordPath3 = null;
        recordPath4 = null;
        recordPath5 = null;

        trackType1 = 5;
        trackType2 = 2;
        trackType3 = 2;
        trackType4 = 2;
        trackType5 = 2;
    }

    /**
     * A true flag sends NOTE_ON and a false flag sends NOTE_OFF for every note, on the same
     * channel with velocity volumeNum. A note outside 0..127 makes setMessage throw. That
     * exception is caught per note, so the remaining notes are still sent. receiver is assigned in
     * chooseYueqiNum.
     */
    private void clickPlayMid(int noteIndex[], boolean flag) {
        for (int i = 0; i < noteIndex.length; i++) {
            if (flag) {
                try {
                    ShortMessage newShortMessage = new ShortMessage();
                    newShortMessage.setMessage(ShortMessage.NOTE_ON, channel, noteIndex[i], volumeNum);
                    receiver.send(newShortMessage, 0);
                } catch (InvalidMidiDataException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    ShortMessage newShortMessage = new ShortMessage();
                    newShortMessage.setMessage(ShortMessage.NOTE_OFF, channel, noteIndex[i], volumeNum);
                    receiver.send(newShortMessage, 0);
                } catch (InvalidMidiDataException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void selectKeyboardType(Void value) {
        // Same sequence as selectChordType, with 1 in place of 2: type set, icon and UI state
        // updated, chooser hidden, then the current track's type set.
        setTrackType(1);
        iv_yueqi_type.setImageResource(R.mipmap.ic_tango_keyboard);
        setYueQiUiState(1);
        ll_choose_type.setVisibility(View.GONE);
        setCurrentTrackType(1);
    }

    private void selectChordType(Void value) {
        setTrackType(2);
        iv_yueqi_type.setImageResource(R.mipmap.ic_tango_chord);
        setYueQiUiState(2);
        ll_choose_type.setVisibility(View.GONE);
        setCurrentTrackType(2);
    }

    private void openChordEditor(Void value) {
        // The chord list and lyrics passed here are the ones last set by changeLyric.
        TangoChordEditHorizontalActivity.startActivitys(getActivity(), tangoDetailBean, chordsBeansList, lyricList);
    }

    private void selectChordTab(Void value) {
        currentRightIv.setVisibility(View.INVISIBLE);
        iv_chored.setVisibility(View.VISIBLE);
        currentRightIv = iv_chored;
        currentRightLl.setBackground(null);
        ll_right_chord.setBackgroundColor(Color.WHITE);
        currentRightLl = ll_right_chord;
        viewpager.setCurrentItem(1);
    }

    /**
     * Returns true when every element of list1 is found in list2; order and repeats are ignored.
     * For example, {60, 64} against [64, 60, 67] gives true. A null list1, or a null or empty
     * list2, gives false. An empty list1 with a non-empty list2 gives true.
     */
    private boolean arrayCompare(int list1[], List<Integer> list2) {
        if (list1 == null || list2 == null || list2.size() == 0) {
            return false;
        }
        for (int i = 0; i < list1.length; i++) {
            if (!list2.contains(list1[i])) {
                return false;
            }
        }
        return true;
    }

    private void toggleTrackFiveChooser(Void value) {
        currentLuzhiNum = 5;
        ll_choose_type.setVisibility(ll_choose_type.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        setIvYueQiType(iv_yueqi5, trackType5);
    }

    // 以固定的样例数据刷新当前录制音轨的波形
    private void datftSetTrackWaveView() {

        int[] n = {33, 38, 44, 46, 48, 50, 57, 65, 69, 76, 79, 88, 90, 56,
                48, 38, 60, 77, 72, 68, 62, 50, 46, 42, 38, 33, 29};
        // Each track number sends its own message code. A currentLuzhiNum outside 1..5 sends
        // nothing.
        if (currentLuzhiNum == 1) {
            // A new Message is built per send because an Android Message cannot be queued twice.
            // Every branch shares the same sample array as obj.
            Message message = new Message();
            message.what = 149;
            message.obj = n;
            handler.sendMessage(message);
        } else if (currentLuzhiNum == 2) {
            Message message = new Message();
            message.what = 150;
            message.obj = n;
            handler.sendMessage(message);
        } else if (currentLuzhiNum == 3) {
            Message message = new Message();
            message.what = 151;
            message.obj = n;
            handler.sendMessage(message);
        } else if (currentLuzhiNum == 4) {
            Message message = new Message();
            message.what = 152;
            message.obj = n;
            handler.sendMessage(message);
        } else if (currentLuzhiNum == 5) {
            Message message = new Message();
            message.what = 256;
            message.obj = n;
            handler.sendMessage(message);
        }

    }
}
