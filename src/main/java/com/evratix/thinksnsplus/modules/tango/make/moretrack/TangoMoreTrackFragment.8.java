package com.evratix.thinksnsplus.modules.tango.make.moretrack;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.data.beans.tango.LyricBean;
import com.evratix.thinksnsplus.data.beans.tango.MidColorBean;
import com.evratix.thinksnsplus.data.beans.tango.SendTangoBean;
import com.evratix.thinksnsplus.data.beans.tango.TimeData;
import com.evratix.thinksnsplus.modules.sheetmusic.BluetoothUtils;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.BluetoothPopup;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.SelecetePopup;
import com.evratix.thinksnsplus.modules.tango.newmultitrack.adapter.MultiTrackAdapter;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter.ChordAdapter;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter.PortroitStrummingAdapter;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter.StrummingAdapter;
import com.evratix.thinksnsplus.modules.tool.ToolsUtils;
import com.evratix.thinksnsplus.modules.tool.common_chords.view.piano.PianoKeyBoard;
import java.util.List;

/**
 * Screen for up to five tracks. Each track n has an icon iv_yueqiN, a row ll_musicN, a data list,
 * a type and a volume label.
 */
public class TangoMoreTrackFragment extends TSFragment<TangoMoreTrackContract.Presenter>
    implements TangoMoreTrackContract.View, OnRefreshLoadMoreListener, ChordAdapter.ChordListiner
    , BluetoothPopup.OnBluetoothPopupListener, SelecetePopup.OnSelecetePopupListener,
    BluetoothUtils.OnBluetoothUtilsListener, StrummingAdapter.ChordListiner,
    PortroitStrummingAdapter.ChordListiner, View.OnTouchListener {
    @BindView(com.evratix.thinksnsplus.R.id.iv_yueqi1)
    public ImageView iv_yueqi1;
    @BindView(com.evratix.thinksnsplus.R.id.iv_yueqi2)
    public ImageView iv_yueqi2;
    @BindView(com.evratix.thinksnsplus.R.id.iv_yueqi3)
    public ImageView iv_yueqi3;
    @BindView(com.evratix.thinksnsplus.R.id.iv_yueqi4)
    public ImageView iv_yueqi4;
    @BindView(com.evratix.thinksnsplus.R.id.iv_yueqi5)
    public ImageView iv_yueqi5;
    @BindView(com.evratix.thinksnsplus.R.id.tv_pai)
    public TextView tv_pai;
    private ImageView currentImagev;//当前选中的轨道图标
    @BindView(com.evratix.thinksnsplus.R.id.ll_music1)
    public LinearLayout ll_music1;
    @BindView(com.evratix.thinksnsplus.R.id.ll_music2)
    public LinearLayout ll_music2;
    @BindView(com.evratix.thinksnsplus.R.id.ll_music3)
    public LinearLayout ll_music3;
    @BindView(com.evratix.thinksnsplus.R.id.ll_music4)
    public LinearLayout ll_music4;
    @BindView(com.evratix.thinksnsplus.R.id.ll_music5)
    public LinearLayout ll_music5;

    /**
     * The row, 1-5, that setTrackType and setTrackData treat as the current track.
     */
    private int currentLuzhiNum = 1;//本地记录当前录制的轨道数
    /**
     * Each trackTypeN holds 1-5 in the codes of setCurrentTrackType. Track 1 starts at 5 and the
     * others at 2.
     */
    private int trackType1 = 5;//1-5
    private int trackType2 = 2;
    private int trackType3 = 2;
    private int trackType4 = 2;
    private int trackType5 = 2;

    private List<TimeData> timeDataList;//轨道数据
    private List<TimeData> timeDataList2;//轨道数据
    private List<TimeData> timeDataList3;//轨道数据
    private List<TimeData> timeDataList4;//轨道数据
    private List<TimeData> timeDataList5;//轨道数据
    @BindView(com.evratix.thinksnsplus.R.id.piano_pb)
    public PianoKeyBoard piano_pb;

    @BindView(com.evratix.thinksnsplus.R.id.ll_keyboard)
    public LinearLayout ll_keyboard;
    @BindView(com.evratix.thinksnsplus.R.id.ll_chord)
    public LinearLayout ll_chord;
    @BindView(com.evratix.thinksnsplus.R.id.ll_pad)
    public LinearLayout ll_pad;
    @BindView(com.evratix.thinksnsplus.R.id.ll_user_volume)
    public LinearLayout ll_user_volume;
    @BindView(com.evratix.thinksnsplus.R.id.ll_strumming)
    public LinearLayout ll_strumming;
    private MultiTrackAdapter multiTrackAdapter;
    @BindView(com.evratix.thinksnsplus.R.id.tv_volum_name1)
    public TextView tv_volum_name1;
    @BindView(com.evratix.thinksnsplus.R.id.tv_volum_name2)
    public TextView tv_volum_name2;
    @BindView(com.evratix.thinksnsplus.R.id.tv_volum_name3)
    public TextView tv_volum_name3;
    @BindView(com.evratix.thinksnsplus.R.id.tv_volum_name4)
    public TextView tv_volum_name4;
    @BindView(com.evratix.thinksnsplus.R.id.tv_volum_name5)
    public TextView tv_volum_name5;

    /**
     * Meter selector for setCurrentPai: 1 is 3/4, 2 is 4/4 and 3 is 6/8.
     */
    private int currentPaiNum;
    private int paiTop;
    private int paiBottom;

    private void setCurrentPai() {
        // Only values 1-3 are handled; any other leaves tv_pai, paiTop, paiBottom and the
        // adapter's pai size unchanged. 3/4 and 6/8 both pass 6, while 4/4 passes 8.
        // multiTrackAdapter must be set before this runs.
        if (currentPaiNum == 1) {
            paiTop = 3;
            paiBottom = 4;
            tv_pai.setText(paiTop + "/" + paiBottom);
            multiTrackAdapter.setPaiSize(6);
        } else if (currentPaiNum == 2) {
            paiTop = 4;
            paiBottom = 4;
            tv_pai.setText(paiTop + "/" + paiBottom);
            multiTrackAdapter.setPaiSize(8);
        } else if (currentPaiNum == 3) {
            paiTop = 6;
            paiBottom = 8;
            tv_pai.setText(paiTop + "/" + paiBottom);
            multiTrackAdapter.setPaiSize(6);
        }
    }

    private void setCurrentTrackIv(ImageView imageView) {
        // The old highlight is cleared before the new one is set, so passing the already-current
        // icon keeps it highlighted. currentImagev must be non-null before the first call.
        currentImagev.setBackgroundColor(Color.parseColor("#FFFFFF"));
        imageView.setBackgroundColor(Color.parseColor("#F6F6F6"));
        currentImagev = imageView;
    }

    private void setCurrentTrackType(int trackType) {

        // All five panels are cleared first so at most one is highlighted. A trackType outside 1-5
        // leaves none highlighted.
        ll_keyboard.setBackground(null);
        ll_chord.setBackground(null);
        ll_strumming.setBackground(null);
        ll_pad.setBackground(null);
        ll_user_volume.setBackground(null);
        // Type codes are 1 keyboard, 2 chord, 3 strumming, 4 pad and 5 voice, matching the names
        // set in setTrackType.
        switch (trackType) {
            case 1:
                ll_keyboard.setBackground(getResources().getDrawable(com.evratix.thinksnsplus.R.drawable.bg_bt_tangoeasy3));
                break;
            case 2:
                ll_chord.setBackground(getResources().getDrawable(com.evratix.thinksnsplus.R.drawable.bg_bt_tangoeasy3));
                break;
            case 3:
                ll_strumming.setBackground(getResources().getDrawable(com.evratix.thinksnsplus.R.drawable.bg_bt_tangoeasy3));
                break;
            case 4:
                ll_pad.setBackground(getResources().getDrawable(com.evratix.thinksnsplus.R.drawable.bg_bt_tangoeasy3));
                break;
            case 5:
                ll_user_volume.setBackground(getResources().getDrawable(com.evratix.thinksnsplus.R.drawable.bg_bt_tangoeasy3));
                break;
        }
    }

    private void setIvYueQiType(ImageView imageView, int trackType) {
        // The icon highlight moves first, then the type panel, then setYueQiUiState runs with the
        // same type.
        setCurrentTrackIv(imageView);
        setCurrentTrackType(trackType);
        setYueQiUiState(trackType);

    }

    public List<LyricBean> lyricList;
    public List<MidColorBean> colorBeans;

    /**
     * 设置歌词  然后和和弦对上就行了
     */
    private void setLyricColor() {
        for (int j = 0; j < lyricList.size(); j++) {
            LyricBean lineLyricBean = lyricList.get(j);
            List<LyricBean> oneLyricList = lineLyricBean.getLyricList();
            for (int i = 0; i < oneLyricList.size(); i++) {
                LyricBean lyricBean = oneLyricList.get(i);
                // Every color entry is checked, so when several share a name the last one wins. A
                // word with an empty or null chord string keeps its color. lyricList, colorBeans
                // and each line's getLyricList must be non-null.
                for (int m = 0; m < colorBeans.size(); m++) {
                    MidColorBean midColorBean = colorBeans.get(m);
                    if (!TextUtils.isEmpty(lyricBean.getHexuanStr()) && lyricBean.getHexuanStr().equals(midColorBean.getName())) {
                        lyricBean.setColor(midColorBean.getColor());
                    }
                }
            }
        }
    }


    /**
     * Mutates and returns the same lyricBean, setting its main chord, second chord and midis from
     * lyricNeedName.
     */
    private LyricBean setMainChordandSecondChord(String lyricNeedName, LyricBean lyricBean) {
        if (lyricNeedName.length() > 6) {
            // The first six characters are dropped and only the rest is parsed. A name of six
            // characters or fewer leaves lyricBean untouched and returns it as is.
            lyricNeedName = lyricNeedName.substring(6, lyricNeedName.length());
            Log.d("ccc", "name=====" + lyricNeedName);

            if (lyricNeedName.contains("/")) {
                if (lyricNeedName.contains("#")) {
                    // Positions are fixed here. With an ASCII "#", the main chord is the first
                    // four characters and the second chord starts at index 5, so index 4 is
                    // skipped as the separator. The name needs at least five characters, or
                    // substring throws. Example: "C#m7/E" gives "C#m7" and "E".
                    String mainChords = lyricNeedName.substring(0, 4);
                    String secChords = lyricNeedName.substring(5, lyricNeedName.length());
                    lyricBean.setMainChords(mainChords);
                    lyricBean.setSecondChords(secChords);
                    lyricBean.setMidis(ToolsUtils.choudStringConvortMidis(mainChords, secChords));
                } else {
                    // Without "#", the separator is taken to be index 3. "Am7/G" gives "Am7" and
                    // "G". The name needs at least four characters.
                    String mainChords = lyricNeedName.substring(0, 3);
                    String secChords = lyricNeedName.substring(4, lyricNeedName.length());
                    lyricBean.setMainChords(mainChords);
                    lyricBean.setSecondChords(secChords);
                    lyricBean.setMidis(ToolsUtils.choudStringConvortMidis(mainChords, secChords));
                }
            } else {
                if (lyricNeedName.length() > 1) {
                    String mainChords = lyricNeedName.substring(0, 1);
                    String secChords = lyricNeedName.substring(1, lyricNeedName.length());
                    // This branch checks the Unicode ♭ and ♯, not the ASCII "#" used above. When
                    // either appears anywhere, the first two characters form the main chord and go
                    // through getMainStrChange. "B♭m" gives getMainStrChange("B♭") and "m", while
                    // "Em7" gives "E" and "m7".
                    if (lyricNeedName.contains("♭") || lyricNeedName.contains("♯")) {
                        mainChords = getMainStrChange(lyricNeedName.substring(0, 2));
                        secChords = lyricNeedName.substring(2, lyricNeedName.length());
                    }
                    lyricBean.setMainChords(mainChords);
                    lyricBean.setSecondChords(secChords);
                    lyricBean.setMidis(ToolsUtils.choudStringConvortMidis(mainChords, secChords));
                } else {
                    // A single letter has no second part, and null rather than "" is passed to
                    // choudStringConvortMidis.
                    lyricBean.setMainChords(lyricNeedName);
                    lyricBean.setSecondChords("");
                    lyricBean.setMidis(ToolsUtils.choudStringConvortMidis(lyricNeedName, null));
                }
            }
        }
        return lyricBean;
    }

    private void setPinao(int[] midis) {
        // Fewer than three notes leave the position unchanged, but the hint below is still set.
        if (midis.length == 3) {
            // Three notes center the keyboard on the middle note, and four or more center it on
            // the third. The offset counts from MIDI 60 (middle C) in steps of two with integer
            // division, then adds half the maximum move minus 3. Example: midis[1]=64 with a max
            // move of 20 gives 4/2 + 10 - 3 = 9, while 57 gives -3/2 = -1, so 6.
            piano_pb.moveToPosition((midis[1] - 60) / 2 + (piano_pb.getMaxMovePosition() / 2) - 3);
        } else if (midis.length >= 4) {
            piano_pb.moveToPosition((midis[2] - 60) / 2 + (piano_pb.getMaxMovePosition() / 2) - 3);
        }
        piano_pb.setHintDown(midis);
    }


    /**
     * Each entry's getIndex (0-4) picks the track row, and getType gives its zero-based instrument
     * type.
     */
    private List<SendTangoBean.TracksBean> dataTracksList;

    private void setTrackData(List<TimeData> dataList) {
        Log.d("aaaa", "设置轨道数据");
        // A null or empty dataTracksList leaves all tracks and the UI unchanged.
        if (dataTracksList != null && dataTracksList.size() > 0) {
            // index walks dataList in step with matched tracks only. An entry whose getIndex is
            // outside 0-4 consumes nothing, and once dataList runs out the remaining entries are
            // skipped.
            int index = 0;
            for (int i = 0; i < dataTracksList.size(); i++) {
                SendTangoBean.TracksBean tracksBean = dataTracksList.get(i);
                if (index < dataList.size()) {
                    if (tracksBean.getIndex() == 0) {
                        // getType is zero-based while trackType1..5 use 1-5, hence the +1.
                        trackType1 = tracksBean.getType() + 1;
                        // addAll appends, so entries already in timeDataList stay.
                        timeDataList.addAll(dataList.get(index).getList());
                        index++;
                        // Assigned before the calls below so that anything reading currentLuzhiNum
                        // during them, such as setTrackType, acts on track 1. Each branch
                        // overwrites it, so the last track loaded ends up current and highlighted.
                        currentLuzhiNum = 1;
                        setTrackWaveView();
                        setTrackUIBT(trackType1, iv_yueqi1);
                        ll_music1.setVisibility(View.VISIBLE);
                        iv_yueqi1.setVisibility(View.VISIBLE);
                        setAllBackGround(ll_music1, ll_music2, ll_music3, ll_music4, ll_music5);
                        setCurrentTrackIv(iv_yueqi1);
                        Log.d("ttt", "设置第一条轨道数据==" + timeDataList.toString());

                    } else if (tracksBean.getIndex() == 1) {
                        trackType2 = tracksBean.getType() + 1;
                        timeDataList2.addAll(dataList.get(index).getList());
                        index++;
                        currentLuzhiNum = 2;
                        setTrackWaveView();
                        setTrackUIBT(trackType2, iv_yueqi2);
                        ll_music2.setVisibility(View.VISIBLE);
                        iv_yueqi2.setVisibility(View.VISIBLE);
                        setAllBackGround(ll_music2, ll_music1, ll_music3, ll_music4, ll_music5);
                        setCurrentTrackIv(iv_yueqi2);
                        Log.d("ttt", "设置第二条轨道数据==" + timeDataList2.toString());
                    } else if (tracksBean.getIndex() == 2) {
                        trackType3 = tracksBean.getType() + 1;
                        timeDataList3.addAll(dataList.get(index).getList());
                        index++;
                        currentLuzhiNum = 3;
                        setTrackWaveView();
                        setTrackUIBT(trackType3, iv_yueqi3);
                        ll_music3.setVisibility(View.VISIBLE);
                        iv_yueqi3.setVisibility(View.VISIBLE);
                        setAllBackGround(ll_music3, ll_music1, ll_music2, ll_music4, ll_music5);
                        setCurrentTrackIv(iv_yueqi3);
                        Log.d("ttt", "设置第三条轨道数据==" + timeDataList3.toString());
                    } else if (tracksBean.getIndex() == 3) {
                        trackType4 = tracksBean.getType() + 1;
                        timeDataList4.addAll(dataList.get(index).getList());
                        index++;
                        currentLuzhiNum = 4;
                        setTrackWaveView();
                        setTrackUIBT(trackType4, iv_yueqi4);
                        ll_music4.setVisibility(View.VISIBLE);
                        iv_yueqi4.setVisibility(View.VISIBLE);
                        setAllBackGround(ll_music4, ll_music1, ll_music3, ll_music2, ll_music5);
                        setCurrentTrackIv(iv_yueqi4);
                        Log.d("ttt", "设置第四条轨道数据==" + timeDataList4.toString());
                    } else if (tracksBean.getIndex() == 4) {
                        trackType5 = tracksBean.getType() + 1;
                        timeDataList5.addAll(dataList.get(index).getList());
                        index++;
                        currentLuzhiNum = 5;
                        setTrackWaveView();
                        setTrackUIBT(trackType5, iv_yueqi5);
                        ll_music5.setVisibility(View.VISIBLE);
                        iv_yueqi5.setVisibility(View.VISIBLE);
                        setAllBackGround(ll_music5, ll_music1, ll_music3, ll_music4, ll_music2);
                        setCurrentTrackIv(iv_yueqi5);
                        Log.d("ttt", "设置K第五条轨道数据==" + timeDataList5.toString());
                    }
                }
            }
            // Runs only when dataTracksList is non-empty, after every matching track has been
            // loaded.
            testWrite();
        }
    }

    /**
     * 按当前录制的轨道设置其乐器图标、类型和名称
     */
    private void setTrackType(int type) {
        // Writes to the row picked by currentLuzhiNum. A row or type outside 1-5 changes nothing.
        switch (currentLuzhiNum) {
            case 1:
                switch (type) {
                    case 1:
                        iv_yueqi1.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_tango_keyboard);
                        trackType1 = 1;
                        tv_volum_name1.setText("键盘");
                        break;
                    case 2:
                        iv_yueqi1.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_tango_chord);
                        trackType1 = 2;
                        tv_volum_name1.setText("和弦");
                        break;
                    case 3:
                        iv_yueqi1.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_tango_strumming);
                        trackType1 = 3;
                        tv_volum_name1.setText("扫弦");
                        break;
                    case 4:
                        iv_yueqi1.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_tango_pad);
                        trackType1 = 4;
                        tv_volum_name1.setText("PAD");
                        break;
                    case 5:
                        iv_yueqi1.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_user_huatong);
                        trackType1 = 5;
                        tv_volum_name1.setText("人声");
                        break;
                }
                break;
            case 2:
                switch (type) {
                    case 1:
                        iv_yueqi2.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_tango_keyboard);
                        trackType2 = 1;
                        tv_volum_name2.setText("键盘");
                        break;
                    case 2:
                        iv_yueqi2.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_tango_chord);
                        trackType2 = 2;
                        tv_volum_name2.setText("和弦");
                        break;
                    case 3:
                        iv_yueqi2.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_tango_strumming);
                        trackType2 = 3;
                        tv_volum_name2.setText("扫弦");
                        break;
                    case 4:
                        iv_yueqi2.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_tango_pad);
                        trackType2 = 4;
                        tv_volum_name2.setText("PAD");
                        break;
                    case 5:
                        iv_yueqi2.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_user_huatong);
                        trackType2 = 5;
                        tv_volum_name2.setText("人声");
                        break;
                }
                break;
            case 3:
                switch (type) {
                    case 1:
                        iv_yueqi3.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_tango_keyboard);
                        trackType3 = 1;
                        tv_volum_name3.setText("键盘");
                        break;
                    case 2:
                        iv_yueqi3.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_tango_chord);
                        trackType3 = 2;
                        tv_volum_name3.setText("和弦");
                        break;
                    case 3:
                        iv_yueqi3.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_tango_strumming);
                        trackType3 = 3;
                        tv_volum_name3.setText("扫弦");
                        break;
                    case 4:
                        iv_yueqi3.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_tango_pad);
                        trackType3 = 4;
                        tv_volum_name3.setText("PAD");
                        break;
                    case 5:
                        iv_yueqi3.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_user_huatong);
                        trackType3 = 5;
                        tv_volum_name3.setText("人声");
                        break;
                }
                break;
            case 4:
                switch (type) {
                    case 1:
                        iv_yueqi4.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_tango_keyboard);
                        trackType4 = 1;
                        tv_volum_name4.setText("键盘");
                        break;
                    case 2:
                        iv_yueqi4.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_tango_chord);
                        trackType4 = 2;
                        tv_volum_name4.setText("和弦");
                        break;
                    case 3:
                        iv_yueqi4.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_tango_strumming);
                        trackType4 = 3;
                        tv_volum_name4.setText("扫弦");
                        break;
                    case 4:
                        iv_yueqi4.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_tango_pad);
                        trackType4 = 4;
                        tv_volum_name4.setText("PAD");
                        break;
                    case 5:
                        iv_yueqi4.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_user_huatong);
                        trackType4 = 5;
                        tv_volum_name4.setText("人声");
                        break;
                }
                break;
            case 5:
                switch (type) {
                    case 1:
                        iv_yueqi5.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_tango_keyboard);
                        trackType5 = 1;
                        tv_volum_name5.setText("键盘");
                        break;
                    case 2:
                        iv_yueqi5.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_tango_chord);
                        trackType5 = 2;
                        tv_volum_name5.setText("和弦");
                        break;
                    case 3:
                        iv_yueqi5.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_tango_strumming);
                        trackType5 = 3;
                        tv_volum_name5.setText("扫弦");
                        break;
                    case 4:
                        iv_yueqi5.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_tango_pad);
                        trackType5 = 4;
                        tv_volum_name5.setText("PAD");
                        break;
                    case 5:
                        iv_yueqi5.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_user_huatong);
                        trackType5 = 5;
                        tv_volum_name5.setText("人声");
                        break;
                }
                break;
        }
    }

    private void setTrackUIBT(int type, ImageView view) {
        // performClick runs the panel's click listener synchronously, as if the user tapped it, so
        // the panel switch goes through the same path as a touch. Types outside 1-5 click nothing.
        switch (type) {
            case 1:
                ll_keyboard.performClick();
                break;
            case 2:
                ll_chord.performClick();
                break;
            case 3:
                ll_strumming.performClick();
                break;
            case 4:
                ll_pad.performClick();
                break;
            case 5:
                ll_user_volume.performClick();
                break;

        }
    }
}
