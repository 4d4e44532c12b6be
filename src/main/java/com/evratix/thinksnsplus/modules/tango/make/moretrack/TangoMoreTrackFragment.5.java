package com.evratix.thinksnsplus.modules.tango.make.moretrack;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.blankj.utilcode.util.ViewUtils;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.tango.LyricBean;
import com.evratix.thinksnsplus.data.beans.tango.LyricGenTanBean;
import com.evratix.thinksnsplus.data.beans.tango.TimeData;
import com.evratix.thinksnsplus.modules.sheetmusic.BluetoothUtils;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.BluetoothPopup;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.SelecetePopup;
import com.evratix.thinksnsplus.modules.tango.make.adapter.MakeLyricAdapter;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter.ChordAdapter;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter.PortroitStrummingAdapter;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter.StrummingAdapter;
import com.evratix.thinksnsplus.modules.tool.common_chords.view.piano.Key;
import com.evratix.thinksnsplus.modules.tool.common_chords.view.piano.PianoKeyBoard;
import com.evratix.thinksnsplus.utils.CenterLayoutManager;
import com.evratix.thinksnsplus.widget.tango.JMidiEvent;
import com.evratix.thinksnsplus.widget.tango.JMidiFile;
import com.evratix.thinksnsplus.widget.tango.JMidiPlayer;
import com.evratix.thinksnsplus.widget.tango.JMidiTrack;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import jp.kshoji.javax.sound.midi.InvalidMidiDataException;
import jp.kshoji.javax.sound.midi.Receiver;
import jp.kshoji.javax.sound.midi.ShortMessage;

public class TangoMoreTrackFragment extends TSFragment<TangoMoreTrackContract.Presenter> implements TangoMoreTrackContract.View, OnRefreshLoadMoreListener, ChordAdapter.ChordListiner, BluetoothPopup.OnBluetoothPopupListener, SelecetePopup.OnSelecetePopupListener, BluetoothUtils.OnBluetoothUtilsListener, StrummingAdapter.ChordListiner, PortroitStrummingAdapter.ChordListiner, View.OnTouchListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.lyricrecycle)
    public RecyclerView lyricrecycle;
    @BindView(R.id.piano_pb)
    public PianoKeyBoard piano_pb;
    @BindView(R.id.recycler_strumming)
    public RecyclerView recycler_strumming;
    @BindView(R.id.ll_choose_type)
    public LinearLayout ll_choose_type;
    @BindView(R.id.ll_pinao)
    public LinearLayout ll_pinao;
    @BindView(R.id.iv_yueqi_type)
    public ImageView iv_yueqi_type;
    @BindView(R.id.iv_yanyin)
    public ImageView iv_yanyin;
    private JMidiPlayer midiPlayer;
    private JMidiFile midiFile;
    public LinkedList<JMidiEvent> eventsList;
    private Receiver receiver;
    private int channel = 0;
    private int pageKey = 0;
    private CenterLayoutManager linearLayoutManager;
    public List<LyricBean> lyricList;
    private List<LyricGenTanBean> gentanList;
    private MakeLyricAdapter makeLyricAdapter;
    private PagerSnapHelper mSnapHelper;
    private int luzhiState;
    private int currentGenTanPosition;
    private int currentGenTanListPostion;
    public List<Integer> currentMidList;
    private int numnum;
    private int currentGenTanListSize;
    private int[] guitarInter;
    public List<String> musical;
    public List<LyricBean> lyricData;

    public static TangoMoreTrackFragment getInstance() {
        TangoMoreTrackFragment fragment = new TangoMoreTrackFragment();
        return fragment;
    }

    /**
     * Follow mode runs only while luzhiState is 1. str is the chord name from the chord buttons.
     * In piano mode the keys collected in currentMidList are compared with the target midis
     * instead.
     */
    private void gentanLyric(String str) {

        if (luzhiState == 1) {
            if (gentanList != null && gentanList.size() > 0) {
                Log.d("eee", "歌词总行数===" + gentanList.size());
                List<LyricBean> list = gentanList.get(currentGenTanPosition).getList();
                Log.d("eee", "第" + currentGenTanPosition + "行，的调个数为==" + list.size());
                if (list != null && list.size() > 0) {
                    currentGenTanListSize = list.size();
                    int[] mids = list.get(currentGenTanListPostion).getMidis();
                    String hexuanStr = list.get(currentGenTanListPostion).getMainChords() + list.get(currentGenTanListPostion).getSecondChords();
                    Log.d("eee", currentGenTanPosition + "行" + currentGenTanListPostion + "个===" + hexuanStr);
                    Log.d("eee", currentGenTanPosition + "行" + currentGenTanListPostion + "个===" + mids.toString());
                    //比较是否包含这个调儿
                    boolean isContain = false;
                    if (ll_pinao.getVisibility() != View.VISIBLE) {
                        if (hexuanStr.length() > 6) {
                            // The first 6 characters of main plus second chords are dropped, and
                            // the rest must equal str exactly.
                            hexuanStr = hexuanStr.substring(6, hexuanStr.length());
                        }
                        isContain = hexuanStr.equals(str);
                    } else if (ll_pinao.getVisibility() == View.VISIBLE) {
                        isContain = arrayCompare(mids, currentMidList);
                    }
                    if (isContain) {
                        //相等就下一个
                        currentMidList.clear();
                        // The last chord of a row was matched, so move to the first chord of the
                        // next row. Only one empty row is skipped here. A second empty row is
                        // handled by the branch further below on the next call.
                        if (currentGenTanListPostion + 1 == currentGenTanListSize) {
                            Log.d("eee", "当前曲调位置和size一样，那就进入下一行");
                            currentGenTanListPostion = 0;
                            currentGenTanPosition++;
                            if (currentGenTanPosition < gentanList.size() && (gentanList.get(currentGenTanPosition).getList() == null || gentanList.get(currentGenTanPosition).getList().size() == 0)) {
                                //说明当前的为空
                                currentGenTanPosition++;
                            }
                            if (currentGenTanPosition < gentanList.size()) {
                                // setNums takes a 1-based chord index, hence position + 1.
                                makeLyricAdapter.setNums(currentGenTanPosition, currentGenTanListPostion + 1);
                                linearLayoutManager.smoothScrollToPosition(lyricrecycle, null, currentGenTanPosition);
                                setPinao(gentanList.get(currentGenTanPosition).getList().get(currentGenTanListPostion).getMidis());
                            }
                        } else {
                            currentGenTanListPostion++;
                            Log.d("eee", "当前曲调位置和size不一样，那就进行下一个曲调==" + currentGenTanListPostion + 1);
                            makeLyricAdapter.setNums(currentGenTanPosition, currentGenTanListPostion + 1);
                            View view = mSnapHelper.findSnapView(linearLayoutManager);
                            recyclerView.getChildAdapterPosition(view);
                            // Clicks the hint view of the card that is currently snapped, so that
                            // card reacts to the next target.
                            view.findViewById(R.id.tv_hint).performClick();

                            setPinao(gentanList.get(currentGenTanPosition).getList().get(currentGenTanListPostion).getMidis());
                        }

                    }
                } else {
                    // A row with no chords to follow is passed by any input and moves on to the
                    // next row.
                    currentGenTanPosition++;
                    Log.d("eee", "点击之后当前歌词行数===" + currentGenTanPosition);
                    if (currentGenTanPosition < gentanList.size()) {
                        currentGenTanListPostion = 0;
                        Log.d("eee", "那就进入下一行===" + currentGenTanPosition + "----------" + currentGenTanListPostion);
                        makeLyricAdapter.setNums(currentGenTanPosition, currentGenTanListPostion + 1);
                        linearLayoutManager.smoothScrollToPosition(lyricrecycle, null, currentGenTanPosition);
                        setPinao(gentanList.get(currentGenTanPosition).getList().get(currentGenTanListPostion).getMidis());
                    }

                }


            }
        }
    }

    /**
     * Builds one entry per lyric row and keeps the row index through setPisition. A row with no
     * usable chord still gets an empty list, so rows stay aligned with the lyric list.
     */
    private List<LyricGenTanBean> getGenTanList(List<LyricBean> lyricList) {
        List<LyricGenTanBean> list = new ArrayList<>();
        //行
        for (int i = 0; i < lyricList.size(); i++) {
            LyricGenTanBean lyricGenTanBean = new LyricGenTanBean();

            lyricGenTanBean.setPisition(i);
            List<LyricBean> lyricBeanList = new ArrayList<>();
            List<LyricBean> lyricBeans = lyricList.get(i).getLyricList();
            if (lyricBeans != null && lyricBeans.size() > 0) {
                for (int j = 0; j < lyricBeans.size(); j++) {
                    LyricBean lyricBean = lyricBeans.get(j);
                    //只保留有效的和弦，chord_0 开头的就不要了
                    if (!TextUtils.isEmpty(lyricBean.getHexuanStr()) && lyricBean.getHexuanStr().contains("chord_") && lyricBean.getHexuanStr().length() > 6 && !lyricBean.getHexuanStr().contains("chord_0")) {
                        lyricBeanList.add(lyricBean);
                    }
                }
            }
            lyricGenTanBean.setList(lyricBeanList);
            list.add(lyricGenTanBean);
        }
        return list;
    }

    private List<LyricBean> getLyRicList(String text) {
        //行
        List<LyricBean> list = new ArrayList<>();
        String[] strings = text.split("\n");
        for (int i = 0; i < strings.length; i++) {
            LyricBean lyricBean = new LyricBean();
            LyricBean lyricBean1 = new LyricBean();
            List<LyricBean> lyricBeanList = new ArrayList<>();

            // The first 10 characters of each line are taken as the time tag. Any line shorter
            // than 10 characters throws StringIndexOutOfBoundsException.
            lyricBean.setTime(strings[i].substring(0, 10));
            // Text after the first "]" is split on "[". A piece like "chord_G]la" splits on "]"
            // into two parts (chord and lyric). A piece like "chord_C]" splits into one part,
            // because split drops the trailing empty string, so it counts as a chord with no
            // lyric. A plain text piece also gives one part.
            String[] str = strings[i].substring(strings[i].indexOf("]") + 1, strings[i].length()).split("\\[");
            String lyricStr = "";
            boolean isFirstLyric = true;
            for (int m = 0; m < str.length; m++) {
                Log.d("ddd", "数组===" + str[m]);
                String[] s = str[m].split("]");
                if (s.length == 1) {
                    if (!s[0].contains("chord")) {
                        lyricStr += s[0];
                    }
                } else if (s.length == 2) {
                    lyricStr += s[1];
                }
                //歌词
                lyricBean.setLyric(lyricStr);
                lyricBean1.setLyric(lyricStr);
                LyricBean lyricBeanNext = new LyricBean();
                //如果长度等于1 说明只有和弦没有歌词
                if (s.length == 1) {
                    if (s[0].contains("chord")) {
                        int position = m - 1;
                        if (position >= 0) {
                            // Exactly one entry is added to lyricBeanList for each piece, so index
                            // m - 1 is always the previous piece. A chord-only entry is one after
                            // a previous "wu" marker; otherwise it sits at the previous position
                            // plus the previous lyric length, for example 3 + "abc".length() = 6.
                            if (!TextUtils.isEmpty(lyricBeanList.get(position).getLyric()) && lyricBeanList.get(position).getLyric().contains("wu")) {
                                lyricBeanNext.setHexuanWeizhi(lyricBeanList.get(position).getHexuanWeizhi() + 1);
                            } else if (!TextUtils.isEmpty(lyricBeanList.get(position).getLyric())) {
                                //添加歌词长度
                                lyricBeanNext.setHexuanWeizhi(lyricBeanList.get(position).getHexuanWeizhi() + lyricBeanList.get(position).getLyric().length());
                            }

                        } else {
                            lyricBeanNext.setHexuanWeizhi(m);
                        }
                        lyricBeanNext.setHexuanStr(s[0]);
                        // "wu" marks an entry that has a chord but no lyric. The position logic
                        // above depends on this marker.
                        lyricBeanNext.setLyric("wu");
                    }
                } else {
                    // The first chord that carries a lyric is the "head" and is anchored at
                    // position 0. Any chord-only entries before it get negative positions, -2 and
                    // -1, so they are placed ahead of the lyric text.
                    if (isFirstLyric && m == 0) {
                        isFirstLyric = false;
                        lyricBeanNext.setHexuanWeizhi(0);
                        lyricBeanNext.setHexuanStr(s[0]);
                        lyricBeanNext.setLyric(s[1]);
                        lyricBeanNext.setHexuanType("head");
                    } else if (isFirstLyric && m == 1) {
                        //需要将上一个的位置减一
                        if (str[0].contains("chord")) {
                            lyricBeanList.get(m - 1).setHexuanWeizhi(-1);
                            lyricBeanNext.setHexuanWeizhi(0);
                            lyricBeanNext.setHexuanStr(s[0]);
                            lyricBeanNext.setLyric(s[1]);
                            lyricBeanNext.setHexuanType("head");
                        } else {
                            // When the first piece was plain text, the chord starts after that
                            // text, so its position is the length of the text.
                            lyricBeanNext.setHexuanWeizhi(str[0].length());
                            lyricBeanNext.setHexuanStr(s[0]);
                            lyricBeanNext.setLyric(s[1]);
                        }
                        isFirstLyric = false;
                    } else if (isFirstLyric && m == 2) {
                        //前两个位置依次设为 -2、-1
                        lyricBeanList.get(m - 2).setHexuanWeizhi(-2);
                        lyricBeanList.get(m - 1).setHexuanWeizhi(-1);
                        lyricBeanNext.setHexuanWeizhi(0);
                        lyricBeanNext.setHexuanStr(s[0]);
                        lyricBeanNext.setLyric(s[1]);
                        lyricBeanNext.setHexuanType("head");
                        isFirstLyric = false;
                    } else {
                        Log.d("ddd", "=================" + m);
                        int position = m - 1;
                        if (position >= 0) {
                            //添加歌词长度
                            lyricBeanNext.setHexuanStr(s[0]);
                            // An ordinary chord sits at the previous entry's position plus the
                            // length of the previous lyric.
                            lyricBeanNext.setHexuanWeizhi(lyricBeanList.get(position).getHexuanWeizhi() + lyricBeanList.get(position).getLyric().length());
                            lyricBeanNext.setLyric(s[1]);
                        }

                    }

                }
                // A length over 6, the length of "chord_", means a name follows the prefix. Each
                // distinct chord name is added to musical only once, and "chord_0" is left out.
                if (!TextUtils.isEmpty(lyricBeanNext.getHexuanStr()) && lyricBeanNext.getHexuanStr().length() > 6) {
                    //将所有的调处理
                    if (!musical.contains(lyricBeanNext.getHexuanStr())) {
                        if (!lyricBeanNext.getHexuanStr().equals("chord_0")) {
                            if (lyricBeanNext.getHexuanStr().contains("chord")) {
                                musical.add(lyricBeanNext.getHexuanStr());
                            }
                        }
                        Log.d("mmm", musical.toString());
                    }
                }

                if (!TextUtils.isEmpty(lyricBeanNext.getHexuanStr()) && lyricBeanNext.getHexuanStr().length() > 6 && !lyricBeanNext.getHexuanStr().equals("chord_0")) {
                    setMainChordandSecondChord(lyricBeanNext.getHexuanStr(), lyricBeanNext);
                }
                lyricBeanList.add(lyricBeanNext);
                lyricBean.setLyricList(lyricBeanList);
            }

            // Lines whose lyric text ends up empty are left out of both list and lyricData, so
            // their indexes can differ from the source line numbers.
            if (!TextUtils.isEmpty(lyricBean.getLyric())) {
                list.add(lyricBean);
            }
            if (!TextUtils.isEmpty(lyricBean1.getLyric())) {
                lyricData.add(lyricBean1);
            }
        }
        Log.d("aaa", list.toString());
        return list;
    }

    private static String getName(JMidiEvent event) {
        switch (event.getEventType()) {
            case 0xff:
                return "meta";

            case 0xf0:
            case 0xf7:
                return "sysex";

            case 0x80:
            case 0x90:
                // 0x80 and 0x90 are both shown as notes. Velocity decides on or off, because a
                // note-on with velocity 0 works as a note-off in MIDI.
                return String.format("note %d %s", event.getPitch(), event.getVelocity() > 0 ? "on" : "off");

            case 0xA0:
                return "颤音";

            case 0xB0:
                return "CC";

            case 0xC0:
                return "音色配置";

            case 0xD0:
                return "通道压力";

            case 0xE0:
                return "弯音轮";

        }
        return "未知";
    }

    /**
     * 切换延音踏板
     */
    private void toggleSustainPedal(Void v) {
        // Toggles between 75 and 0. MIDI controller 64 is the sustain pedal, and values of 64 or
        // more mean pressed.
        numnum = numnum == 75 ? 0 : 75;
        if (numnum == 75) {
            iv_yanyin.setImageResource(R.mipmap.btn_open);
        } else {
            iv_yanyin.setImageResource(R.mipmap.btn_close);
        }
        ShortMessage message = new ShortMessage();
        try {
            // Status is 0xB0 with the channel in the low nibble. For example, channel 0 gives
            // 0xB0. receiver must be set before this is called.
            message.setMessage(channel & 0xf | 0xb0, 64, numnum, 0);
        } catch (InvalidMidiDataException e) {
            e.printStackTrace();
        }
        receiver.send(message, 0L);
    }

    /**
     * 选择扫弦类型
     */
    private void selectStrummingType(Void v) {
        // Type 3 is set on the track, the instrument UI and the current track type, and then the
        // type chooser is hidden.
        setTrackType(3);
        iv_yueqi_type.setImageResource(R.mipmap.ic_tango_strumming);
        setYueQiUiState(3);
        ll_choose_type.setVisibility(View.GONE);
        setCurrentTrackType(3);
    }

    private void initGuitarRecycleView() {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < guitarInter.length; i++) {
            int num = guitarInter[i];
            for (int j = 0; j < 10; j++) {
                list.add(num);
                num++;
            }

        }
        // The strumming grid has 7 columns.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 7);
        recycler_strumming.setLayoutManager(manager);
        PortroitStrummingAdapter strummingAdapter = new PortroitStrummingAdapter(getActivity());
        strummingAdapter.setChordListiner(this);
        recycler_strumming.setAdapter(strummingAdapter);
    }

    private void initPiano() {
        pageKey = piano_pb.getMaxMovePosition();
        // The keyboard makes no sound itself. Notes go out through clickPlayMid and
        // BluetoothUtils.
        piano_pb.setIsPlaySound(false);
        piano_pb.setKeyListener(new PianoKeyBoard.KeyListener() {
            @Override
            public void onKeyPressed(Key key) {
                BluetoothUtils.send90(key.getKeyCode());
                int[] array = new int[]{key.getKeyCode()};
                clickPlayMid(array, true);
                // The key is added before gentanLyric runs, so the comparison includes the key
                // just pressed.
                currentMidList.add(key.getKeyCode());
                gentanLyric("");
                pianoData(key.getKeyCode());
            }

            @Override
            public void onKeyUp(Key key) {
                BluetoothUtils.send80(key.getKeyCode());
                int[] array = new int[]{key.getKeyCode()};
                clickPlayMid(array, false);
            }

            @Override
            public void currentFirstKeyPosition(int position) {

            }
        });
        // showNext is called once, 1000 ms later rather than immediately.
        piano_pb.postDelayed(new Runnable() {
            @Override
            public void run() {
                piano_pb.showNext();
            }
        }, 1000L);
    }

    private void initPlayer() {
        // Without a loaded file no player is created, and midiPlayer stays null.
        if (midiFile == null) {
            return;
        }
        midiPlayer = new JMidiPlayer(midiFile, false);
        midiPlayer.addEventListener(new JMidiPlayer.EventListener() {
            @Override
            public void onEvents(JMidiPlayer player, final int track, final List<JMidiEvent> events, boolean fastMode) {
                ViewUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (final JMidiEvent e : events) {
                            // This return ends the whole remaining batch, not only this event.
                            if (e.data == null) {
                                // 这消息无内容
                                return;
                            }
                            // The history keeps at most 20 events, newest first. The oldest is
                            // dropped from the tail.
                            if (eventsList.size() == 20) {
                                eventsList.removeLast();
                            }
                            setEvent(e);
                            eventsList.addFirst(e);
                        }
                    }
                });
            }

            @Override
            public void onStateChange(JMidiPlayer player, int oldState, int newState) {
                if (newState != 1) {
                    ViewUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            }

            @Override
            public void onUpdate(JMidiPlayer player, long time) {
            }


            @Override
            public void onJMidFiles(JMidiFile jMidiFile) {
                List<TimeData> timeDataList = new ArrayList<>();
                //有多少个音轨
                Log.d("aaaa", "开始解析文件");
                Log.d("ttt", "onJMidFiles====" + jMidiFile.getTrackCount());
                for (int i = 0; i < jMidiFile.getTrackCount(); i++) {
                    //第几个音轨
                    JMidiTrack jMidiTrack = jMidiFile.getTrack(i);
                    // Track 0 is skipped, and so are tracks with fewer than 3 events. In the
                    // others, event 0 is read as the controller value and event 1 as the timbre
                    // (channel, then instrument number). Every later event becomes one single-note
                    // TimeData.
                    if (i > 0) {
                        if (jMidiTrack.events.size() >= 3) {
                            TimeData timeData = new TimeData();
                            List<TimeData> listTemp = new ArrayList<>();
                            // 75 is kept only if event 0 gives no other value.
                            int control = 75;
                            int channalNum = 0;
                            int yueseNum = 0;
                            //每个轨道第几个
                            for (int m = 0; m < jMidiTrack.events.size(); m++) {
                                JMidiEvent event = jMidiTrack.events.get(m);
                                if (m == 0) {
                                    control = event.getController();
                                    Log.d("ttt", "延音======" + control);
                                } else if (m == 1) {
                                    channalNum = event.getTimbre()[0];
                                    yueseNum = event.getTimbre()[1];
                                    Log.d("ttt", "音色======" + yueseNum);
                                } else {
                                    TimeData data = new TimeData();
                                    //音色
                                    data.setYueqiYinSeNum(yueseNum);
                                    //延时时间
                                    data.setDiff(event.ms);
                                    //延音标志
                                    data.setControllerNum(control);
                                    //通道数
                                    data.setChannal(channalNum);
                                    int[] mids = new int[]{event.getPitch()};
                                    data.setMids(mids);
                                    listTemp.add(data);

                                }
                            }
                            timeData.setList(listTemp);
                            timeDataList.add(timeData);
                        }
                    }

                }
                setTrackData(timeDataList);

            }

        });
    }

    /**
     * Maps sharp names to their flat equivalents, for example "♯C" to "D♭". Any other name is
     * returned unchanged.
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
        }
        return mainStr;
    }
}
