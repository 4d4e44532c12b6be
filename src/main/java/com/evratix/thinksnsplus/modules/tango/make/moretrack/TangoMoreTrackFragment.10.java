package com.evratix.thinksnsplus.modules.tango.make.moretrack;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import com.clj.fastble.data.BleDevice;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.tango.LyricBean;
import com.evratix.thinksnsplus.data.beans.tango.SendTangoBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.data.beans.tango.TimeData;
import com.evratix.thinksnsplus.modules.sheetmusic.BluetoothUtils;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.BluetoothPopup;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.SelecetePopup;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter.ChordAdapter;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter.PortroitStrummingAdapter;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter.StrummingAdapter;
import com.evratix.thinksnsplus.modules.tool.ToolsUtils;
import com.evratix.thinksnsplus.modules.tool.common_chords.bean.ChordsBean;
import com.evratix.thinksnsplus.modules.tool.common_chords.view.piano.PianoKeyBoard;
import com.evratix.thinksnsplus.widget.tango.JMidiEvent;
import com.evratix.thinksnsplus.widget.tango.JMidiFile;
import com.evratix.thinksnsplus.widget.tango.JMidiTrack;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for recording up to five tracks over a score, with a chord list, a paged piano keyboard,
 * beat and speed controls, and a Bluetooth device popup.
 */
public class TangoMoreTrackFragment extends TSFragment<TangoMoreTrackContract.Presenter> implements TangoMoreTrackContract.View,
        OnRefreshLoadMoreListener, ChordAdapter.ChordListiner, BluetoothPopup.OnBluetoothPopupListener, SelecetePopup.OnSelecetePopupListener,
        BluetoothUtils.OnBluetoothUtilsListener, StrummingAdapter.ChordListiner, PortroitStrummingAdapter.ChordListiner, View.OnTouchListener {
    @BindView(R.id.iv_blue)//蓝牙iv
    public ImageView iv_blue;
    private BluetoothPopup bluetoothPopup;
    @BindView(R.id.tv_page_num)//当前页码
    public TextView tv_page_num;
    @BindView(R.id.piano_pb)//钢琴控件
    public PianoKeyBoard piano_pb;

    @BindView(R.id.tv_speed)// 节拍
    public TextView tv_speed;
    public List<LyricBean> lyricList;

    private List<TimeData> timeDataList;
    private List<TimeData> timeDataList2;
    private List<TimeData> timeDataList3;
    private List<TimeData> timeDataList4;
    private List<TimeData> timeDataList5;

    private List<SendTangoBean.TracksBean> tracksList;
    private TangoDetailBean tangoDetailBean;

    private boolean isLuzhi;
    private String tangoDraftId;
    private int style;
    private int in_tango;
    private int type;

    /**
     * Track 1 starts as type 5, the others as type 2. The value written to the server is the type
     * minus one.
     */
    private int trackType1 = 5;
    private int trackType2 = 2;
    private int trackType3 = 2;
    private int trackType4 = 2;
    private int trackType5 = 2;

    private int numnum;
    private String name;

    private int currentPaiNum;

    private float currentSpeedExample;

    private List<ChordsBean> chordsBeansList = new ArrayList<>();
    /**
     * Passed as the third argument of every note-on in testWrite.
     */
    private int volumeNum = 126;
    /**
     * The page shown at start, within the range 1 to 6.
     */
    private int currentPianoPage = 2;
    private int currentPianoFirstNum = 0;
    private String music_score_data_id;

    private int[] colors;
    private int[] colorsBg;
    private int[] bgs;

    private int currentSpeed;
    private int paiTop;
    private int paiBottom;
    private int currentPataNum;
    private boolean isChangeTangoOriginali;

    /**
     * Builds a MIDI file from up to five recorded tracks and rebuilds tracksList to match. isLuzhi
     * ends true only if at least one track had data and the save succeeded.
     */
    private void testWrite() {
        Log.d("aaaa", "开始测试写入文件");
        isLuzhi = false;
        // Cleared first, so after a call the list names only the tracks written this time; it ends
        // empty when nothing was recorded.
        tracksList.clear();
        JMidiFile jMidiFile = new JMidiFile(240);
        // The clock track (time signature, controller, BPM) is always added first, before any note
        // track.
        JMidiTrack jMidiTrackclock = new JMidiTrack();
        JMidiEvent jMidiEvent = new JMidiEvent(0);
        jMidiEvent.setTimeSign(paiTop, paiBottom);
        jMidiTrackclock.add(jMidiEvent);
        JMidiEvent jMidiEvent2 = new JMidiEvent(0);
        jMidiEvent2.setController(9, numnum);
        jMidiTrackclock.add(jMidiEvent2);
        JMidiEvent jMidiEvent3 = new JMidiEvent(0);
        jMidiEvent3.setBPM(currentSpeed);
        jMidiTrackclock.add(jMidiEvent3);
        jMidiFile.addTrack(jMidiTrackclock);

        if (timeDataList != null && timeDataList.size() > 0) {
            Log.d("wwww", "旋律1====" + timeDataList.toString());
            isLuzhi = true;
            SendTangoBean.TracksBean tracksBean = new SendTangoBean.TracksBean();
            tracksBean.setIndex(0);
            // The stored type is one less than the track type. trackType1 starts at 5 and is
            // stored as 4; the other tracks start at 2 and are stored as 1.
            tracksBean.setType(trackType1 - 1);
            tracksList.add(tracksBean);
            Log.d("www", "旋律1");
            JMidiTrack jMidiTrack = new JMidiTrack();
            JMidiEvent jMidiEvent4 = new JMidiEvent(0);
            // Tracks of type 4 all use 9 as the first argument here, in setTimbre and in
            // setNoteOn. Other tracks use their own index 0 to 4, so two type-4 tracks share that
            // value.
            jMidiEvent4.setController(trackType1 == 4 ? 9 : 0, numnum);

            jMidiTrack.add(jMidiEvent4);
            JMidiEvent jMidiEvent5 = new JMidiEvent(0);
            // The timbre for the whole track comes from the first entry only. Later entries with
            // another getYueqiYinSeNum are still written with this one.
            jMidiEvent5.setTimbre(trackType1 == 4 ? 9 : 0, timeDataList.get(0).getYueqiYinSeNum());
            jMidiTrack.add(jMidiEvent5);

            for (int i = 0; i < timeDataList.size(); i++) {
                TimeData timeData = timeDataList.get(i);
                for (int j = 0; j < timeData.getMids().length; j++) {
                    // Offsets are measured from the first entry of the same list, so every track
                    // starts at tick 0 no matter when it was recorded. Example: diffs 1000 and
                    // 1500 with currentSpeedExample 0.5 give ticks 0 and 250. An entry with a
                    // smaller diff than the first would give a negative time.
                    long time1 = timeData.getDiff() - timeDataList.get(0).getDiff();
                    JMidiEvent jMidiEvent6 = new JMidiEvent((long) (time1 * currentSpeedExample));
                    jMidiEvent6.setNoteOn(trackType1 == 4 ? 9 : 0, timeData.getMids()[j], volumeNum);
                    jMidiTrack.add(jMidiEvent6);
                }
            }

            jMidiFile.addTrack(jMidiTrack);
        }

        if (timeDataList2 != null && timeDataList2.size() > 0) {
            Log.d("wwww", "旋律22====" + timeDataList2.toString());
            isLuzhi = true;

            SendTangoBean.TracksBean tracksBean = new SendTangoBean.TracksBean();
            tracksBean.setIndex(1);
            tracksBean.setType(trackType2 - 1);
            tracksList.add(tracksBean);
            Log.d("www", "旋律2");
            JMidiTrack jMidiTrack = new JMidiTrack();
            JMidiEvent jMidiEvent4 = new JMidiEvent(0);
            jMidiEvent4.setController(trackType2 == 4 ? 9 : 1, numnum);

            jMidiTrack.add(jMidiEvent4);
            JMidiEvent jMidiEvent5 = new JMidiEvent(0);
            jMidiEvent5.setTimbre(trackType2 == 4 ? 9 : 1, timeDataList2.get(0).getYueqiYinSeNum());
            jMidiTrack.add(jMidiEvent5);

            for (int i = 0; i < timeDataList2.size(); i++) {
                TimeData timeData = timeDataList2.get(i);
                for (int j = 0; j < timeData.getMids().length; j++) {
                    long time1 = timeData.getDiff() - timeDataList2.get(0).getDiff();
                    JMidiEvent jMidiEvent6 = new JMidiEvent((long) (time1 * currentSpeedExample));
                    jMidiEvent6.setNoteOn(trackType2 == 4 ? 9 : 1, timeData.getMids()[j], volumeNum);
                    jMidiTrack.add(jMidiEvent6);
                }
            }

            jMidiFile.addTrack(jMidiTrack);
        }

        if (timeDataList3 != null && timeDataList3.size() > 0) {
            Log.d("wwww", "旋律33====" + timeDataList3.toString());
            isLuzhi = true;

            SendTangoBean.TracksBean tracksBean = new SendTangoBean.TracksBean();
            tracksBean.setIndex(2);
            tracksBean.setType(trackType3 - 1);
            tracksList.add(tracksBean);
            Log.d("www", "旋律3");
            JMidiTrack jMidiTrack = new JMidiTrack();
            JMidiEvent jMidiEvent4 = new JMidiEvent(0);
            jMidiEvent4.setController(trackType3 == 4 ? 9 : 2, numnum);

            jMidiTrack.add(jMidiEvent4);
            JMidiEvent jMidiEvent5 = new JMidiEvent(0);
            jMidiEvent5.setTimbre(trackType3 == 4 ? 9 : 2, timeDataList3.get(0).getYueqiYinSeNum());
            jMidiTrack.add(jMidiEvent5);

            for (int i = 0; i < timeDataList3.size(); i++) {
                TimeData timeData = timeDataList3.get(i);
                for (int j = 0; j < timeData.getMids().length; j++) {
                    long time1 = timeData.getDiff() - timeDataList3.get(0).getDiff();
                    JMidiEvent jMidiEvent6 = new JMidiEvent((long) (time1 * currentSpeedExample));
                    jMidiEvent6.setNoteOn(trackType3 == 4 ? 9 : 2, timeData.getMids()[j], volumeNum);
                    jMidiTrack.add(jMidiEvent6);
                }
            }

            jMidiFile.addTrack(jMidiTrack);
        }

        if (timeDataList4 != null && timeDataList4.size() > 0) {
            Log.d("wwww", "旋律444====" + timeDataList4.toString());
            isLuzhi = true;

            SendTangoBean.TracksBean tracksBean = new SendTangoBean.TracksBean();
            tracksBean.setIndex(3);
            tracksBean.setType(trackType4 - 1);
            tracksList.add(tracksBean);
            Log.d("www", "旋律4");
            JMidiTrack jMidiTrack = new JMidiTrack();
            JMidiEvent jMidiEvent4 = new JMidiEvent(0);
            jMidiEvent4.setController(trackType4 == 4 ? 9 : 3, numnum);

            jMidiTrack.add(jMidiEvent4);
            JMidiEvent jMidiEvent5 = new JMidiEvent(0);
            jMidiEvent5.setTimbre(trackType4 == 4 ? 9 : 3, timeDataList4.get(0).getYueqiYinSeNum());
            jMidiTrack.add(jMidiEvent5);

            for (int i = 0; i < timeDataList4.size(); i++) {
                TimeData timeData = timeDataList4.get(i);
                for (int j = 0; j < timeData.getMids().length; j++) {
                    long time1 = timeData.getDiff() - timeDataList4.get(0).getDiff();
                    JMidiEvent jMidiEvent6 = new JMidiEvent((long) (time1 * currentSpeedExample));
                    jMidiEvent6.setNoteOn(trackType4 == 4 ? 9 : 3, timeData.getMids()[j], volumeNum);
                    jMidiTrack.add(jMidiEvent6);
                }
            }

            jMidiFile.addTrack(jMidiTrack);
        }

        if (timeDataList5 != null && timeDataList5.size() > 0) {
            Log.d("wwww", "旋律555====" + timeDataList5.toString());
            isLuzhi = true;

            SendTangoBean.TracksBean tracksBean = new SendTangoBean.TracksBean();
            tracksBean.setIndex(4);
            tracksBean.setType(trackType5 - 1);
            tracksList.add(tracksBean);
            Log.d("www", "旋律5");
            JMidiTrack jMidiTrack = new JMidiTrack();
            JMidiEvent jMidiEvent4 = new JMidiEvent(0);
            jMidiEvent4.setController(trackType5 == 4 ? 9 : 4, numnum);

            jMidiTrack.add(jMidiEvent4);
            JMidiEvent jMidiEvent5 = new JMidiEvent(0);
            jMidiEvent5.setTimbre(trackType5 == 4 ? 9 : 4, timeDataList5.get(0).getYueqiYinSeNum());
            jMidiTrack.add(jMidiEvent5);

            for (int i = 0; i < timeDataList5.size(); i++) {
                TimeData timeData = timeDataList5.get(i);
                for (int j = 0; j < timeData.getMids().length; j++) {
                    long time1 = timeData.getDiff() - timeDataList5.get(0).getDiff();
                    JMidiEvent jMidiEvent6 = new JMidiEvent((long) (time1 * currentSpeedExample));
                    jMidiEvent6.setNoteOn(trackType5 == 4 ? 9 : 4, timeData.getMids()[j], volumeNum);
                    jMidiTrack.add(jMidiEvent6);
                }
            }

            jMidiFile.addTrack(jMidiTrack);
        }

        // With no recorded data, nothing is saved and any earlier file is left as it was.
        if (!isLuzhi) {//如果没有数据则不生成歌曲
            return;
        }
        // The path is the same on every call.
        String str = getActivity().getFilesDir().getAbsolutePath() + "/test.mid";
        Log.d("aaaa", str);

        try {
            jMidiFile.save(str);
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("aaaa", "写入测试文件失败");
            // A failed save clears isLuzhi, but tracksList keeps the tracks added above.
            isLuzhi = false;
            return;
        }
        Log.d("aaaa", "测试写入成功");

    }

    /**
     * 将毫秒数格式化为 分:秒
     */
    public static String toMinSecStr(long time) {
        // Negative times are shown as "00:00".
        if (time < 0) {
            time = 0;

        }
        // Rounds to the nearest second: 59500 ms becomes "01:00" and 1499 ms becomes "00:01".
        // Minutes are not capped at 59, so 3600000 ms gives "60:00".
        long time1 = (long) (((double) time / 1000.0) + 0.5);
        long second = time1 % 60;
        long minute = time1 / 60;
        return String.format("%02d:%02d", minute, second);
    }

    /**
     * 增加演奏速度
     *
     * @param v
     */
    private void increaseSpeed(Void v) {
        currentSpeed++;
        // At the upper limit the value stays 500 and neither the label nor currentSpeedExample
        // changes.
        if (currentSpeed > 500) {
            currentSpeed = 500;
            return;
        }
        tv_speed.setText(currentSpeed + "");
        // The tick scale used by testWrite is recomputed on each change. Float.parseFloat throws
        // NumberFormatException if the result is not numeric.
        currentSpeedExample = Float.parseFloat(remainder("60", currentSpeed + "", 2).trim());
    }

    /**
     * 钢琴键盘右移一个位置
     */
    private void moveNextPianoKey(Void view) {
        // The first visible key never goes past 12 * 3 + 6 = 42.
        if (currentPianoFirstNum == 12 * 3 + 6) {
            return;
        }
        currentPianoFirstNum = currentPianoFirstNum + 1;
        piano_pb.moveToPosition(currentPianoFirstNum);
    }

    /**
     * 更新和弦中lyricsList的数据
     *
     * @return
     */
    private List<ChordsBean> updataMidAdapterData() {
        List<String> vi_alalayList = new ArrayList<>();
        int align = 0;
        // The field list is cleared and refilled in place and returned, so any holder of the
        // earlier reference sees the new contents.
        chordsBeansList.clear();
        for (int i = 0; i < lyricList.size(); i++) {
            List<LyricBean> lyricsBeanslist = lyricList.get(i).getLyricList();
            if (lyricsBeanslist != null && lyricsBeanslist.size() > 0) {
                for (int j = 0; j < lyricsBeanslist.size(); j++) {
                    String viStr = lyricsBeanslist.get(j).getHexuanStr();
                    if (!TextUtils.isEmpty(viStr) && viStr.length() > 6) {
                        ChordsBean chordsBean = new ChordsBean();
                        // The first six characters are a prefix and are dropped. Only strings
                        // longer than six characters reach this point.
                        String viStrNoe = viStr.substring(6, viStr.length());
                        if (viStrNoe.contains("/")) {//判断有没有分子分母
                            if (viStrNoe.contains("#")) {
                                // Slash chords are cut at fixed positions. With "#" the root takes
                                // four characters and the character at index 4 is skipped, so
                                // "C#m7/G" gives "C#m7" and "G". Without "#" the root takes three
                                // characters and index 3 is skipped.
                                String mainStr = viStrNoe.substring(0, 4);
                                String secondStr = viStrNoe.substring(5, viStrNoe.length());
                                chordsBean.setMainChords(mainStr);
                                chordsBean.setSecondChords(secondStr);
                                chordsBean.setMidis(ToolsUtils.choudStringConvortMidis(mainStr, secondStr));
                            } else {
                                String mainStr = viStrNoe.substring(0, 3);
                                String secondStr = viStrNoe.substring(4, viStrNoe.length());
                                chordsBean.setMainChords(mainStr);
                                chordsBean.setSecondChords(secondStr);

                                chordsBean.setMidis(ToolsUtils.choudStringConvortMidis(mainStr, secondStr));
                            }
                        } else if (viStrNoe.length() > 1) {
                            String mainStr = viStrNoe.substring(0, 1);
                            String secondStr = viStrNoe.substring(1, viStrNoe.length());
                            // If a flat or sharp sign appears anywhere, the first two characters
                            // are taken as the root through getMainStrChange, and the suffix
                            // starts at index 2.
                            if (viStrNoe.contains("♭") || viStrNoe.contains("♯")) {
                                mainStr = getMainStrChange(viStrNoe.substring(0, 2));
                                secondStr = viStrNoe.substring(2, viStrNoe.length());
                            }
                            chordsBean.setMainChords(mainStr);
                            chordsBean.setSecondChords(secondStr);
                            chordsBean.setMidis(ToolsUtils.choudStringConvortMidis(mainStr, secondStr));
                        } else {
                            chordsBean.setMainChords(viStrNoe);
                            chordsBean.setSecondChords("");
                            chordsBean.setMidis(ToolsUtils.choudStringConvortMidis(viStrNoe, null));
                        }
                        // Colours cycle through colors; colorsBg and bgs are read with the same
                        // index, so they must be at least as long as colors.
                        if (align >= colors.length) {
                            align = 0;
                        }
                        chordsBean.setColors(colors[align]);
                        chordsBean.setColorsBg(colorsBg[align]);
                        chordsBean.setIvBg(bgs[align]);

                        // Duplicate raw strings and "chord_0" are parsed but not added, and they
                        // do not advance the colour index. The list holds each chord once, in
                        // order of first appearance.
                        if (!TextUtils.isEmpty(viStr) && viStr.length() > 6 && !vi_alalayList.contains(viStr) && !viStr.equals("chord_0")) {
                            vi_alalayList.add(viStr);
                            align++;
                            chordsBeansList.add(chordsBean);
                        }
                    }
                }
            }
        }
        return chordsBeansList;
    }

    /**
     * 上翻钢琴一页
     */
    private void showPreviousPianoPage(Void v) {
        // Pages run from 1 to 6. The label changes only when the keyboard actually moves.
        if (currentPianoPage == 1) {
            return;
        }
        piano_pb.showPrevious();
        currentPianoPage = currentPianoPage - 1;
        tv_page_num.setText(currentPianoPage + "");
    }

    /**
     * 每小节拍数减
     */
    private void decreasePaiNum(Void v) {
        currentPaiNum = currentPaiNum - 1;
        // Beats per bar stay between 1 and 3. At a limit setCurrentPai is not called.
        if (currentPaiNum < 1) {
            currentPaiNum = 1;
            return;
        }
        setCurrentPai();

    }


    /**
     * 下翻钢琴一页
     */
    private void showNextPianoPage(Void v) {
        if (currentPianoPage == 6) {
            return;
        }
        piano_pb.showNext();
        currentPianoPage = currentPianoPage + 1;
        tv_page_num.setText(currentPianoPage + "");
    }

    /**
     * 每小节拍数加
     */
    private void increasePaiNum(Void v) {
        currentPaiNum = currentPaiNum + 1;
        // Upper limit of 3; see decreasePaiNum for the lower one.
        if (currentPaiNum > 3) {
            currentPaiNum = 3;
            return;
        }
        setCurrentPai();

    }

    @Override
    public void audioSuccess(UploadTaskResult result, int mCurrentId) {
        ToastUtil.showToast("上传音频文件成功");
        // currentPataNum is the index of the upload that just finished, so its node goes into that
        // data item. When the counter is already past the list, the node is not stored and only
        // reaches the draft call below.
        if (currentPataNum < tangoDetailBean.getTango_datas().size()) {
            tangoDetailBean.getTango_datas().get(currentPataNum).getRes().setNode(result.getNode());
        }
        currentPataNum = currentPataNum + 1;
        // Uploads run one at a time: each success starts the next url. Only after the last one
        // does the draft get sent or changed, with the last result's node as the final argument.
        if (currentPataNum < tangoDetailBean.getTango_datas().size()) {
            String url = tangoDetailBean.getTango_datas().get(currentPataNum).getRes().getUrl();
            mPresenter.uploadAudio(url, 1, 1);
        } else {
            if (isChangeTangoOriginali) {
                mPresenter.changeTangoDraft(tangoDraftId, tangoDetailBean.getId(), music_score_data_id, null, null, style,
                        tangoDetailBean.getTango_datas(), in_tango, name, type, result.getNode());
            } else {
                mPresenter.sendTangoDraft(tangoDetailBean.getId(), music_score_data_id, null, null, style,
                        tangoDetailBean.getTango_datas(), in_tango, name, type, result.getNode());
            }
        }
    }

    @Override
    public void connectError() {
        iv_blue.setImageResource(R.mipmap.ic_tango_blue);
        // The popup stays open on failure so another device can be chosen.
        bluetoothPopup.setConnected(null);
    }

    @Override
    public void connectSuccess(BleDevice bleDevice) {
        iv_blue.setImageResource(R.mipmap.ic_tango_easy_sing_bluetooth_true);
        bluetoothPopup.setConnected(bleDevice);
        // The popup is closed only after the device has been recorded in it.
        bluetoothPopup.dismiss();
    }


}
