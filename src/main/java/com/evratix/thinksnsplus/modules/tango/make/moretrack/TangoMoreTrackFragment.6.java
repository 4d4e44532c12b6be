package com.evratix.thinksnsplus.modules.tango.make.moretrack;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.tango.LyricBean;
import com.evratix.thinksnsplus.data.beans.tango.LyricGenTanBean;
import com.evratix.thinksnsplus.data.beans.tango.MidColorBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.data.beans.tango.TimeData;
import com.evratix.thinksnsplus.modules.home.devicelist.apx2.chord.Apx2ChordFragment;
import com.evratix.thinksnsplus.modules.home.devicelist.apx2.keyboard.Apx2KeyBoardFragment;
import com.evratix.thinksnsplus.modules.home.devicelist.apx2.pad.Apx2PADFragment;
import com.evratix.thinksnsplus.modules.home.devicelist.apx2.strumming.Apx2StrummingFragment;
import com.evratix.thinksnsplus.modules.home.devicelist.apx2.tongyong.TongYongFragment;
import com.evratix.thinksnsplus.modules.home.devicelist.view.Apx2ChordYinSeDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.BluetoothUtils;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.BluetoothPopup;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.SelecetePopup;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.modules.tango.main.tangomusic.TangoMusicActivity;
import com.evratix.thinksnsplus.modules.tango.make.adapter.MakeLyricAdapter;
import com.evratix.thinksnsplus.modules.tango.newmultitrack.adapter.MultiTrackAdapter;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter.ChordAdapter;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter.PortroitStrummingAdapter;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter.StrummingAdapter;
import com.evratix.thinksnsplus.modules.tool.ToolsUtils;
import com.evratix.thinksnsplus.modules.tool.common_chords.bean.ChordsBean;
import com.evratix.thinksnsplus.utils.CenterLayoutManager;
import com.evratix.thinksnsplus.widget.tango.JMidiFile;
import com.evratix.thinksnsplus.widget.tango.JMidiPlayer;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordSoundSizeListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;

/**
 * Multi-track recording screen. It keeps five takes, each with its own event list, recorded file
 * and volume, and is the listener for chord, strumming, popup, Bluetooth and touch events.
 */
public class TangoMoreTrackFragment extends TSFragment<TangoMoreTrackContract.Presenter> implements TangoMoreTrackContract.View, OnRefreshLoadMoreListener, ChordAdapter.ChordListiner, BluetoothPopup.OnBluetoothPopupListener, SelecetePopup.OnSelecetePopupListener, BluetoothUtils.OnBluetoothUtilsListener, StrummingAdapter.ChordListiner, PortroitStrummingAdapter.ChordListiner, View.OnTouchListener {



    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    private MediaPlayer mMediaPlayer;

    /**
     * Selects which of the five takes (1..5) receives recorded events, the recorded file path and
     * the playback volume.
     */
    private int currentLuzhiNum =1;

    private String recordPath1;
    private String recordPath2;
    private String recordPath3;
    private String recordPath4;
    private String recordPath5;

    @BindView(R.id.lyricrecycle)
    public RecyclerView lyricrecycle;

    @BindView(R.id.recycler_strumming)
    public RecyclerView recycler_strumming;

    /**
     * 45/2 is integer division, giving 22. playMidMusic resets this to 0 before starting the
     * transcribe view.
     */
    private int currentcribeViewX2 =45/2;

    public List<LyricBean> lyricList;
    public List<String> musical;

    private CenterLayoutManager linearLayoutManager;

    @BindView(R.id.recycler_chord)
    public RecyclerView recycler_chord;

    private ChordAdapter chordAdapter;
    private MakeLyricAdapter makeLyricAdapter;
    private TangoDetailBean tangoDetailBean;

    private List<ChordsBean> chordsBeansList = new ArrayList<>();
    private List<LyricGenTanBean> gentanList;
    private int luzhiState ;


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.iv_play)
    public ImageView iv_play;
    @BindView(R.id.iv_record)
    public ImageView iv_record;
    @BindView(R.id.iv_yueqi_type)
    public ImageView iv_yueqi_type;
    @BindView(R.id.ll_choose_type)
    public LinearLayout ll_choose_type;
    @BindView(R.id.iv_toleft)
    public ImageView iv_toleft;


    private int yueqiYinSeNum ;
    private String currentTypeName ;
    private int numnum ;
    private List<TimeData> timeDataList;
    private List<TimeData> timeDataList2;
    private List<TimeData> timeDataList3;
    private List<TimeData> timeDataList4;
    private List<TimeData> timeDataList5;
    private MultiTrackAdapter multiTrackAdapter;
    private int[] colors ;
    private int[] bgs;
    private int[] colorsBg;
    private int playState;
    private Timer timer;

    private RecordManager recordManager;
    private int keybordVolume;
    private int chordVolume;
    private int strummingVolume;
    private int padVolume;
    private int userVolume;

    public Apx2ChordYinSeDialog apx2ChordYinSeDialog;
    private int changeDiao;
    private int currentDiao;
    private int[] diaoNum;
    @BindView(R.id.tv_num)
    public TextView tv_num;
    private Handler handler;


    private void initRecord() {
        recordManager.init(AppApplication.getContext(), true);
        // MP3 format applies to every take recorded through this manager.
        recordManager.changeFormat(RecordConfig.RecordFormat.MP3);
        // Recordings go to the app-specific external Music directory. getExternalFilesDir returns
        // null when shared storage is not available.
        String wavRATH = getActivity().getExternalFilesDir(Environment.DIRECTORY_MUSIC).getAbsolutePath();

        recordManager.changeRecordDir(wavRATH);

        recordManager.setRecordStateListener(new RecordStateListener() {
            @Override
            public void onStateChange(RecordHelper.RecordState state) {
                state.ordinal();
            }

            @Override
            public void onError(String error) {
                ToastUtil.showToast(error);
            }
        });

        recordManager.setRecordSoundSizeListener(new RecordSoundSizeListener() {
            @Override
            public void onSoundSize(int db) {


            }
        });

        // 监听录音结果
        recordManager.setRecordResultListener(new RecordResultListener() {
            @Override
            public void onResult(File result) {
                // The path is filed under the slot current when the result arrives, not when
                // recording began. Switching currentLuzhiNum before this callback puts the file in
                // the new slot.
                if(currentLuzhiNum==1) {
                    recordPath1 = result.getAbsolutePath();
                }else if(currentLuzhiNum==2) {
                    recordPath2 = result.getAbsolutePath();
                }else if(currentLuzhiNum==3) {
                    recordPath3 = result.getAbsolutePath();
                }else if(currentLuzhiNum==4) {
                    recordPath4 = result.getAbsolutePath();
                }else if(currentLuzhiNum==5) {
                    recordPath5 = result.getAbsolutePath();
                }
            }
        });
    }

    private void initRecycleChorcd() {

        recycler_chord.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayout.HORIZONTAL, false));
        // The adapter holds the same list instance that jisuanNum fills before calling setData.
        chordAdapter = new ChordAdapter(getContext(),chordsBeansList);
        chordAdapter.setChordListiner(this);
        recycler_chord.setAdapter(chordAdapter);

    }

    private void initRecycleStrumming() {

        recycler_strumming.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayout.HORIZONTAL, false));
        StrummingAdapter strummingAdapter = new StrummingAdapter(getActivity());
        strummingAdapter.setChordListiner(this);
        recycler_strumming.setAdapter(strummingAdapter);
    }


    private List<Fragment> mFragmentList;

    public TSViewPagerAdapter tsViewPagerAdapter;

    private void initRecycleview() {
    // Setup is deferred until the view has been posted, so multiTrackAdapter stays null until this
    // runnable runs.
    recyclerView.post(new Runnable() {
        @Override
        public void run() {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,false);
            recyclerView.setLayoutManager(mLayoutManager);
            multiTrackAdapter = new MultiTrackAdapter(getActivity());
            recyclerView.setAdapter(multiTrackAdapter);


        }
    });




    }

    /**
     * Page order fixes the page index: 0 general, 1 chord, 2 strumming, 3 PAD, 4 keyboard. Every
     * page receives pagetype 3.
     */
    private void initViewpager() {
        mFragmentList = new ArrayList<>();

        tongYongFragment = TongYongFragment.newInstance();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("pagetype", 3);
        tongYongFragment.setArguments(bundle1);
        mFragmentList.add(tongYongFragment);

        apx2ChordFragment = Apx2ChordFragment.newInstance();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("pagetype", 3);
        apx2ChordFragment.setArguments(bundle2);
        mFragmentList.add(apx2ChordFragment);


        apx2StrummingFragment = Apx2StrummingFragment.newInstance();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("pagetype", 3);
        apx2StrummingFragment.setArguments(bundle3);
        mFragmentList.add(apx2StrummingFragment);


        apx2PADFragment = Apx2PADFragment.newInstance();
        Bundle bundle4 = new Bundle();
        bundle4.putInt("pagetype", 3);
        apx2PADFragment.setArguments(bundle4);
        mFragmentList.add(apx2PADFragment);


        apx2KeyBoardFragment = Apx2KeyBoardFragment.newInstance();
        Bundle bundle5 = new Bundle();
        bundle5.putInt("pagetype", 3);
        apx2KeyBoardFragment.setArguments(bundle5);
        mFragmentList.add(apx2KeyBoardFragment);


        tsViewPagerAdapter= new TSViewPagerAdapter(getChildFragmentManager());
        tsViewPagerAdapter.bindData(mFragmentList);
        // A limit of size-1, here 4, keeps all five pages alive, so their state survives swiping
        // between them.
        viewpager.setOffscreenPageLimit(mFragmentList.size()-1);
        viewpager.setAdapter(tsViewPagerAdapter);
    }
    private TongYongFragment tongYongFragment;
    private Apx2ChordFragment apx2ChordFragment;
    private Apx2StrummingFragment apx2StrummingFragment;
    private Apx2PADFragment apx2PADFragment;
    private Apx2KeyBoardFragment apx2KeyBoardFragment;


    private void initYinseDialog() {
        apx2ChordYinSeDialog = new Apx2ChordYinSeDialog(getActivity());
    }



    /**
     * 切换到下一个调
     */
    private void increaseDiao(Void aVoid) {
        // currentDiao stays within 0..diaoNum.length-1. At the top index, the call returns with no
        // change.
        if(currentDiao>=diaoNum.length-1){

            return;
        }
        currentDiao++;
        // The label shows the value stored at the index, not the index itself.
        tv_num.setText(""+diaoNum[currentDiao]);
        changeDiao = currentDiao;
        makeLyricAdapter.jianChangeDiao(changeDiao);
        chordAdapter.jianChangeDiao(changeDiao);

    }

    /**
     * Builds one MidColorBean and one ChordsBean per entry of musical, in order. Both lists are
     * appended to, not cleared, so a second call duplicates every entry. colorBeans must be
     * non-null before this runs.
     */
    private void jisuanNum() {
        lyricList = getLyRicList(tangoDetailBean.getLyric());


        int colorCount = 0;
        int colorCount2 = 0;
        for (int i = 0; i < musical.size(); i++) {
                MidColorBean linuBean = new MidColorBean();
                linuBean.setName(musical.get(i));
            // Colors cycle through the palette, so with 4 colors the fifth entry takes colors[0]
            // again. colorsBg and bgs are indexed by the same counter and must be at least as long
            // as colors.
            if(colorCount >= colors.length) colorCount = 0;
            linuBean.setColor(colors[colorCount]);
            linuBean.setColorBg(colorsBg[colorCount]);
            linuBean.setIvBg(bgs[colorCount]);

                colorCount++;
                colorBeans.add(linuBean);



                ChordsBean chordsBean = new ChordsBean();
                String lyricBean = musical.get(i);
                // The first 6 chars of each entry are skipped and the chord name starts at index
                // 6. An entry of 6 chars or fewer leaves the ChordsBean with only its colors set.
                if (lyricBean.length() > 6) {
                    String name = lyricBean.substring(6, lyricBean.length());
                    Log.d("ccc", "name=====" + name);
                    // Slash chord: the main part is assumed to be exactly 4 chars when '#' appears
                    // anywhere in the name, otherwise 3, and one separator char follows it. For
                    // example, "C#m7/G" gives "C#m7" and "G", and "Am7/G" gives "Am7" and "G".
                    if (name.contains("/")) {//有两个音
                        if (name.contains("#")) {
                            String maindName = name.substring(0, 4);
                            String newname = name.substring(5, name.length());
                            chordsBean.setMainChords(maindName);
                            chordsBean.setSecondChords(newname);

                            chordsBean.setMidis(ToolsUtils.choudStringConvortMidis(maindName,newname));
                        } else {
                            String maindName = name.substring(0, 3);
                            String newname = name.substring(4, name.length());
                            chordsBean.setMainChords(maindName);
                            chordsBean.setSecondChords(newname);
                            chordsBean.setMidis(ToolsUtils.choudStringConvortMidis(maindName,newname));
                        }
                    } else {
                        // Plain chord: the first char is the root and the rest is the quality, so
                        // "Dm7" gives "D" and "m7". A ♭ or ♯ makes the root two chars, and that
                        // root goes through getMainStrChange. A one-char name has no quality and
                        // passes null as the second part.
                        if (name.length() > 1) {
                            String maindName = name.substring(0, 1);
                            String newname = name.substring(1, name.length());
                            if (name.contains("♭") || name.contains("♯")) {
                                maindName = name.substring(0, 2);
                                maindName = getMainStrChange(maindName);
                                newname = name.substring(2, name.length());
                                }
                            chordsBean.setMainChords(maindName);
                            chordsBean.setSecondChords(newname);
                            chordsBean.setMidis(ToolsUtils.choudStringConvortMidis(maindName,newname));

                        }else{
                            chordsBean.setMainChords(name);
                            chordsBean.setSecondChords("");
                            chordsBean.setMidis(ToolsUtils.choudStringConvortMidis(name,null));
                        }
                    }
                }
                // colorCount2 advances in step with colorCount, so the chord at index i and the
                // MidColorBean at index i always share a color.
                if(colorCount2 >= colors.length) colorCount2 = 0;
                chordsBean.setColors(colors[colorCount2]);
                chordsBean.setColorsBg(colorsBg[colorCount2]);
                chordsBean.setIvBg(bgs[colorCount2]);
                colorCount2++;
                Log.d("aaa","======="+chordsBean.getMainChords());
                chordsBeansList.add(chordsBean);
            }
        chordAdapter.setData(chordsBeansList);
        setLyricColor();



        // The lyric adapter is rebuilt on each call with type 2, and the list scrolls back to the
        // first line.
        makeLyricAdapter = new MakeLyricAdapter(getActivity(),lyricList);
        makeLyricAdapter.setType(2);
        lyricrecycle.setAdapter(makeLyricAdapter);
        linearLayoutManager.scrollToPosition(0);
        // gentanList is derived from lyricList and must be ready before initGuitarRecycleView.
        gentanList = getGenTanList(lyricList);
        initGuitarRecycleView();
    }




    /**
     * 选中pad轨道
     * @param aVoid
     */
    private void selectPadTrack(Void aVoid) {
        // Track type 4 is the PAD track, and the chooser closes after selection.
        setTrackType(4);
        iv_yueqi_type.setImageResource(R.mipmap.ic_tango_pad);
        setYueQiUiState(4);
        ll_choose_type.setVisibility(View.GONE);
        setCurrentTrackType(4);
    }
    /**
     * 减少调
     */
    private void decreaseDiao(Void aVoid) {
        // Lower bound: at index 0 nothing changes.
        if(currentDiao<=0){
            currentDiao = 0;
            return;
        }
        currentDiao--;
        tv_num.setText(""+diaoNum[currentDiao]);
        changeDiao = currentDiao;
        makeLyricAdapter.addChangeDiao(changeDiao);
        chordAdapter.addChangeDiao(changeDiao);

    }



    private JMidiFile midiFile;
    private JMidiPlayer midiPlayer;


    /*加载midi文件*/
    private void loadMidiFile(InputStream inputStream) {
        Log.d("path", "开始加载 midi 文件");
        try {
            midiFile = new JMidiFile(inputStream);
            midiFile.getDuration(-1);
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("path", "加载 midi 文件失败");
            return;
        }
        Log.d("path", "加载 midi 文件成功");
        initPlayer();
        if (null != midiPlayer) {
            // A state of 1 is treated as playing, so this call toggles between pause and play.
            if (midiPlayer.getState() == 1) {
                midiPlayer.pause();
                Log.d("path", "play");
            } else {
                midiPlayer.play();
                Log.d("path", "pause");
            }
        }
    }

    /**
     * 选中话筒
     * @param aVoid
     */
    private void selectHuatongTrack(Void aVoid) {
        // Track type 5 is the microphone track.
        setTrackType(5);
        iv_yueqi_type.setImageResource(R.mipmap.ic_user_huatong);
        setYueQiUiState(5);
        ll_choose_type.setVisibility(View.GONE);
        setCurrentTrackType(5);
    }

    public List<MidColorBean> colorBeans;

    private void openTangoMusic(Void aVoid) {
        TangoMusicActivity.startActivitys(getActivity());
    }

    private void hideChooseType(Void aVoid) {
        ll_choose_type.setVisibility(View.GONE);
    }

    private void closeActivity(Void aVoid) {
        getActivity().finish();
    }

    private void pianoData(int midi) {
        // Key events are captured only while luzhiState is 1, each as a single-note event. They go
        // into the list of the slot selected by currentLuzhiNum. A slot outside 1..5 stores
        // nothing, but the message is still sent.
        if(luzhiState==1) {
            int[] mids = new int[1];
            mids[0] = midi;
            TimeData timeData = new TimeData();
            timeData.setMids(mids);
            timeData.setYueqiYinSeNum(yueqiYinSeNum);
            timeData.setTypeName(currentTypeName);
            timeData.setControllerNum(numnum);
            Date date = new Date(System.currentTimeMillis());
            // Despite the setter name, this stores the absolute wall-clock time in ms, equal to
            // System.currentTimeMillis(), not a difference.
            timeData.setDiff(date.getTime());
            if(currentLuzhiNum==1) {
                timeDataList.add(timeData);
            }else if(currentLuzhiNum==2) {
                timeDataList2.add(timeData);
            }else if(currentLuzhiNum==3) {
                timeDataList3.add(timeData);
            }else if(currentLuzhiNum==4) {
                timeDataList4.add(timeData);
            }else if(currentLuzhiNum==5) {
                timeDataList5.add(timeData);
            }


            // what = 137 hands the note array to handler, so handler must be set before recording
            // starts.
            Message message = new Message();
            message.what = 137;
            message.obj = mids;
            handler.sendMessage(message);
        }
    }

    private void playMidMusic() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        try {
            // Plays test.mid from the app's internal files directory.
            String musicPath = getActivity().getFilesDir().getAbsolutePath()+"/test.mid";//这里得到的是一个本地的音频文件

            mMediaPlayer.setDataSource(musicPath);
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("aaaa",e.getMessage());
        }
        mMediaPlayer.prepareAsync();
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                int tvoancha ;
                if(currentLuzhiNum == 1 ){
                    tvoancha = keybordVolume ;
                }else if(currentLuzhiNum == 2 ){
                    tvoancha = chordVolume ;
                }else if(currentLuzhiNum == 3 ){
                    tvoancha = strummingVolume ;
                }else if(currentLuzhiNum == 4 ){
                    tvoancha = padVolume ;
                }else if(currentLuzhiNum == 5 ){
                    tvoancha = userVolume ;
                }else{
                    tvoancha =80;
                }

                // Volumes are percentages, so 80 becomes 0.8 on both channels. A slot outside 1..5
                // falls back to 80.
                mMediaPlayer.setVolume(tvoancha/100f, tvoancha/100f);

                mMediaPlayer.start();
                // playState is 2 while playing and 4 after completion.
                playState = 2;
                iv_record.setImageResource(R.mipmap.ic_tango_recording_hui);
                iv_play.setImageResource(R.mipmap.ic_tango_play);
                iv_toleft.setImageResource(R.mipmap.iv_toleft_pause);
                currentcribeViewX2 =0;
                startTranscribeView();
            }
        });
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // The player is released and nulled after every completion, so the next call
                // builds a fresh one. The timer driving the transcribe view is stopped too.
                mMediaPlayer.release();
                mMediaPlayer = null;
                playState = 4;
                iv_record.setImageResource(R.mipmap.ic_tango_recording);
                iv_play.setImageResource(R.mipmap.ic_tango_play_blue);
                iv_toleft.setImageResource(R.mipmap.ic_tango_toleft_blue);

                if(timer!=null){
                    timer.cancel();
                    timer = null;
                }
            }
        });
    }

}
