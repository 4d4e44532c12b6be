package com.evratix.thinksnsplus.modules.tango.make.moretrack;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.tango.SendTangoBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.modules.home.devicelist.apx2.chord.Apx2ChordFragment;
import com.evratix.thinksnsplus.modules.sheetmusic.BluetoothUtils;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.BluetoothPopup;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.SelecetePopup;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter.ChordAdapter;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter.PortroitStrummingAdapter;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter.StrummingAdapter;
import com.evratix.thinksnsplus.modules.tool.common_chords.bean.ChordsBean;
import com.evratix.thinksnsplus.modules.tool.common_chords.view.piano.PianoKeyBoard;
import java.io.IOException;
import java.util.List;
import org.simple.eventbus.Subscriber;

/**
 * Fragment that keeps five parallel track slots. Each slot has its own MediaPlayer, recording
 * path, track type and play state, and slot N is always handled through the fields ending in N.
 */
public class TangoMoreTrackFragment extends TSFragment<TangoMoreTrackContract.Presenter> implements TangoMoreTrackContract.View, OnRefreshLoadMoreListener,
        ChordAdapter.ChordListiner, BluetoothPopup.OnBluetoothPopupListener, SelecetePopup.OnSelecetePopupListener, BluetoothUtils.OnBluetoothUtilsListener,
        StrummingAdapter.ChordListiner, PortroitStrummingAdapter.ChordListiner, View.OnTouchListener
{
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

    @BindView(R.id.tv_speed)
    public TextView tv_speed;

    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    @BindView(R.id.iv_keyboard)
    public ImageView iv_keyboard;
    @BindView(R.id.piano_pb)
    public PianoKeyBoard piano_pb;
    @BindView(R.id.ll_right_keyboard)
    public LinearLayout ll_right_keyboard;

    public byte[] apx2DiaoBytes;
    private Apx2ChordFragment apx2ChordFragment;
    private ImageView currentRightIv;
    private LinearLayout currentRightLl;
    private List<SendTangoBean.TracksBean> dataTracksList;
    private String tangoDraftId;
    private String tangoDraftName;

    private MediaPlayer mediaPlayerTarck1;
    private MediaPlayer mediaPlayerTarck2;
    private MediaPlayer mediaPlayerTarck3;
    private MediaPlayer mediaPlayerTarck4;
    private MediaPlayer mediaPlayerTarck5;

    private String recordPath1;
    private String recordPath2;
    private String recordPath3;
    private String recordPath4;
    private String recordPath5;

    /**
     * Defaults stay in place until a draft with a track for that slot is loaded. portfolioDarft
     * then overwrites them with the track's type plus one.
     */
    private int trackType1 = 5;
    private int trackType2 = 2;
    private int trackType3 = 2;
    private int trackType4 = 2;
    private int trackType5 = 2;

    private int keybordVolume;
    private int chordVolume;
    private int strummingVolume;
    private int padVolume;
    private int userVolume;
    private int currentSpeed;

    /**
     * The players set these to 2 once playback has started and to 4 on completion. Until then they
     * stay 0.
     */
    private int playStateTrack1;
    private int playStateTrack2;
    private int playStateTrack4;
    private int playStateTrack5;
    private int playStateTrack3;
    private int bluetoothState;

    private int currentLuzhiNum = 1;


    /**
     * An existing player is reused. On completion it is released and the field is set to null, so
     * the next call builds a fresh one. Track 1 plays at keybordVolume, which is a 0..100 value
     * scaled to 0..1, so 75 becomes 0.75 for both channels.
     */
    private void playMp3Music1(final String mp3Path) {
        Log.d("www","mp3第一轨道=="+mp3Path);
        if (mediaPlayerTarck1 == null){
            mediaPlayerTarck1 = new MediaPlayer();
        }
        try {
            mediaPlayerTarck1.setDataSource(mp3Path);

        } catch (IOException e) {
            e.printStackTrace();
            Log.d("aaaa",e.getMessage());
        }
        // If setDataSource threw, the exception is only logged, and preparation still runs on the
        // same player.
        mediaPlayerTarck1.prepareAsync();
        mediaPlayerTarck1.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayerTarck1.setVolume(keybordVolume/100.0F,keybordVolume/100.0F);
                mediaPlayerTarck1.start();
                playStateTrack1 = 2;
            }
        });
        mediaPlayerTarck1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Release first, then null the field, so later calls never touch a released player
                // and create a new one instead.
                mediaPlayerTarck1.release();
                mediaPlayerTarck1 = null;
                playStateTrack1 = 4;
            }
        });

    }
    /**
     * Same flow as track 1, but at chordVolume and with state kept in playStateTrack2.
     */
    private void playMp3Music2(final String mp3Path) {
        Log.d("www","mp3第二轨道=="+mp3Path);
        if (mediaPlayerTarck2 == null){
            mediaPlayerTarck2 = new MediaPlayer();
        }
        try {
            mediaPlayerTarck2.setDataSource(mp3Path);

        } catch (IOException e) {
            e.printStackTrace();
            Log.d("aaaa",e.getMessage());
        }
        mediaPlayerTarck2.prepareAsync();
        mediaPlayerTarck2.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayerTarck2.setVolume(chordVolume/100.0F,chordVolume/100.0F);
                mediaPlayerTarck2.start();
                playStateTrack2 = 2;
            }
        });
        mediaPlayerTarck2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mediaPlayerTarck2.release();
                mediaPlayerTarck2 = null;
                playStateTrack2 = 4;
            }
        });

    }
    /**
     * Same flow as track 1, but at strummingVolume and with state kept in playStateTrack3.
     */
    private void playMp3Music3(final String mp3Path) {
        if (mediaPlayerTarck3 == null){
            mediaPlayerTarck3 = new MediaPlayer();
        }
        try {
            mediaPlayerTarck3.setDataSource(mp3Path);

        } catch (IOException e) {
            e.printStackTrace();
            Log.d("aaaa",e.getMessage());
        }
        mediaPlayerTarck3.prepareAsync();
        mediaPlayerTarck3.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayerTarck3.setVolume(strummingVolume/100.0F,strummingVolume/100.0F);
                mediaPlayerTarck3.start();
                playStateTrack3 = 2;
            }
        });
        mediaPlayerTarck3.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mediaPlayerTarck3.release();
                mediaPlayerTarck3 = null;
                playStateTrack3 = 4;
            }
        });

    }
    /**
     * Same flow as track 1, but at padVolume and with state kept in playStateTrack4.
     */
    private void playMp3Music4(final String mp3Path) {
        if (mediaPlayerTarck4 == null){
            mediaPlayerTarck4 = new MediaPlayer();
        }
        try {
            mediaPlayerTarck4.setDataSource(mp3Path);

        } catch (IOException e) {
            e.printStackTrace();
            Log.d("aaaa",e.getMessage());
        }
        mediaPlayerTarck4.prepareAsync();
        mediaPlayerTarck4.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayerTarck4.setVolume(padVolume/100.0F,padVolume/100.0F);
                mediaPlayerTarck4.start();
                playStateTrack4 = 2;
            }
        });
        mediaPlayerTarck4.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mediaPlayerTarck4.release();
                mediaPlayerTarck4 = null;
                playStateTrack4 = 4;
            }
        });

    }

    /**
     * Same flow as track 1, but at userVolume and with state kept in playStateTrack5.
     */
    private void playMp3Music5(final String mp3Path) {
        if (mediaPlayerTarck5 == null){
            mediaPlayerTarck5 = new MediaPlayer();
        }
        try {
            mediaPlayerTarck5.setDataSource(mp3Path);

        } catch (IOException e) {
            e.printStackTrace();
            Log.d("aaaa",e.getMessage());
        }
        mediaPlayerTarck5.prepareAsync();
        mediaPlayerTarck5.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayerTarck5.setVolume(userVolume/100.0F,userVolume/100.0F);
                mediaPlayerTarck5.start();
                playStateTrack5 = 2;
            }
        });
        mediaPlayerTarck5.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mediaPlayerTarck5.release();
                mediaPlayerTarck5 = null;
                playStateTrack5 = 4;
            }
        });

    }


    /**
     * Event bus handler that loads a saved draft. A null bean or null tango data leaves every
     * field untouched. Otherwise clearLuzhiAudio runs before any slot is filled.
     */
    @Subscriber(tag = "PROTFOLIODRAFT")
    private void portfolioDarft(TangoDetailBean tangoDetailBean){
        if (tangoDetailBean == null||tangoDetailBean.getTango_datas() == null){

        }else{
            clearLuzhiAudio();
            tangoDraftId = tangoDetailBean.getId();
            tangoDraftName = tangoDetailBean.getName();
            for (int i = 0; i < tangoDetailBean.getTango_datas().size(); i++) {
                TangoDetailBean.TangoDatas datas = tangoDetailBean.getTango_datas().get(i);
                // For type 1 entries, the track list is kept and the resource is downloaded
                // through the presenter. Only a non-empty list sets isChangeTangoOriginali, and an
                // empty one leaves it unchanged.
                if (datas.getType() == 1){
                    dataTracksList = datas.getTracks();
                    if (dataTracksList != null && dataTracksList.size()>0){
                        isChangeTangoOriginali = true;
                    }
                    DynamicDetailBean.ImagesBean imagesBean = datas.getRes();
                    Log.d("path",imagesBean.getUrl());
                    mPresenter.downloadFile(imagesBean.getUrl());


                }else if (datas.getType() ==2){
                    // For type 2 entries, only the first track is read. Its index 0..4 picks slots
                    // 1..5, and any other index is ignored.
                    if (datas.getTracks() != null && datas.getTracks().size()>0) {
                        if (datas.getTracks().get(0).getIndex() == 0) {
                            recordPath1 = datas.getRes().getUrl();
                            trackType1 = datas.getTracks().get(0).getType()+1;
                            // currentLuzhiNum is assigned before datftSetTrackWaveView and the UI
                            // calls, so they run with the new slot number in place. With several
                            // type 2 entries the last one processed stays current.
                            currentLuzhiNum = 1;
                            datftSetTrackWaveView();
                            setTrackUIBT(trackType1,iv_yueqi1);
                            ll_music1.setVisibility(View.VISIBLE);
                            iv_yueqi1.setVisibility(View.VISIBLE);
                            // The first argument is the slot being selected, and the other four
                            // are the rest in any order.
                            setAllBackGround(ll_music1,ll_music2,ll_music3,ll_music4,ll_music5);
                            setCurrentTrackIv(iv_yueqi1);
                            Log.d("ttt","设置第一条轨道数据=="+recordPath1+"====类型====="+trackType1);

                        } else if (datas.getTracks().get(0).getIndex() == 1) {
                            recordPath2 = datas.getRes().getUrl();
                            trackType2 = datas.getTracks().get(0).getType()+1;
                            currentLuzhiNum = 2;
                            datftSetTrackWaveView();
                            setTrackUIBT(trackType2,iv_yueqi2);
                            ll_music2.setVisibility(View.VISIBLE);
                            iv_yueqi2.setVisibility(View.VISIBLE);
                            setAllBackGround(ll_music2,ll_music1,ll_music3,ll_music4,ll_music5);
                            setCurrentTrackIv(iv_yueqi2);
                            Log.d("ttt","设置第二条轨道数据=="+recordPath2+"====类型====="+trackType2);
                        } else if (datas.getTracks().get(0).getIndex() == 2) {
                            recordPath3 = datas.getRes().getUrl();
                            trackType3 = datas.getTracks().get(0).getType()+1;
                            currentLuzhiNum = 3;
                            datftSetTrackWaveView();
                            setTrackUIBT(trackType3,iv_yueqi3);
                            ll_music3.setVisibility(View.VISIBLE);
                            iv_yueqi3.setVisibility(View.VISIBLE);
                            setAllBackGround(ll_music3,ll_music1,ll_music2,ll_music4,ll_music5);
                            setCurrentTrackIv(iv_yueqi3);
                            Log.d("ttt","设置第三条轨道数据=="+recordPath3+"====类型====="+trackType3);
                        } else if (datas.getTracks().get(0).getIndex() == 3) {
                            recordPath4 = datas.getRes().getUrl();
                            trackType4 = datas.getTracks().get(0).getType()+1;
                            currentLuzhiNum = 4;
                            datftSetTrackWaveView();
                            setTrackUIBT(trackType4,iv_yueqi4);
                            ll_music4.setVisibility(View.VISIBLE);
                            iv_yueqi4.setVisibility(View.VISIBLE);
                            setAllBackGround(ll_music4,ll_music1,ll_music3,ll_music2,ll_music5);
                            setCurrentTrackIv(iv_yueqi4);
                            Log.d("ttt","设置第四条轨道数据=="+recordPath4+"====类型====="+trackType4);
                        }else if (datas.getTracks().get(0).getIndex() == 4) {
                            recordPath5 = datas.getRes().getUrl();
                            trackType5 = datas.getTracks().get(0).getType()+1;
                            currentLuzhiNum = 5;
                            datftSetTrackWaveView();
                            setTrackUIBT(trackType5,iv_yueqi5);
                            ll_music5.setVisibility(View.VISIBLE);
                            iv_yueqi5.setVisibility(View.VISIBLE);
                            setAllBackGround(ll_music5,ll_music1,ll_music3,ll_music4,ll_music2);
                            setCurrentTrackIv(iv_yueqi5);
                            Log.d("ttt","设置第五条轨道数据=="+recordPath5+"====类型====="+trackType5);
                        }
                    }

                }

            }

        }

    }

    private int currentPianoFirstNum = 0;


    /**
     * Steps the keyboard back one position and stops at 0, so currentPianoFirstNum never goes
     * negative.
     */
    private void movePianoBack(Void v){
        if (currentPianoFirstNum == 0){
            return;
        }else {
            currentPianoFirstNum--;
            piano_pb.moveToPosition(currentPianoFirstNum);
        }
    }


    private float currentSpeedExample;
    private boolean isChangeTangoOriginali;


    /**
     * The lower limit is 30. Going below it snaps back to 30 and leaves the label and
     * currentSpeedExample as they were.
     */
    private void decreaseSpeed(Void v){
        currentSpeed--;
        if (currentSpeed < 30){
            currentSpeed = 30;
        }else{
            tv_speed.setText(""+currentSpeed);
            // Float.parseFloat throws NumberFormatException if the trimmed string from remainder
            // is not a number.
            currentSpeedExample = Float.parseFloat(remainder("60",""+currentSpeed,2).trim());
        }
    }


    /**
     * currentRightIv and currentRightLl must already be set. The old indicator and background are
     * cleared before the keyboard ones take over, and page 4 of the pager is shown.
     */
    private void switchToKeyboardTab(Void v){
        currentRightIv.setVisibility(View.INVISIBLE);
        iv_keyboard.setVisibility(View.VISIBLE);
        currentRightIv = iv_keyboard;
        currentRightLl.setBackground(null);
        ll_right_keyboard.setBackgroundColor(0xffffffff);
        currentRightLl = ll_right_keyboard;
        viewpager.setCurrentItem(4);
    }


    /**
     * ll1 gets the blue outline and the other four get grey. This needs the fragment to be
     * attached, since getActivity() is used for resources.
     */
    private void setAllBackGround(LinearLayout ll1,LinearLayout ll2,LinearLayout ll3,LinearLayout ll4,LinearLayout ll5){
        ll1.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_cb_line_blue));
        ll2.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_cb_line_hui));
        ll3.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_cb_line_hui));
        ll4.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_cb_line_hui));
        ll5.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_cb_line_hui));

    }


    private byte[] apx2ChordsListBytes;
    /**
     * Event bus handler. list must not be null, and apx2ChordsListBytes must already be allocated
     * with at least 82 bytes.
     */
    @Subscriber(tag = "CHOOSECHORD" )
    private void setChordList(List<ChordsBean> list){
        if (apx2ChordFragment != null) {
            apx2ChordFragment.setChordsBeanList(list);
        }
        apx2ChordsListBytes[0] = (byte) 0x80;//数据头
        apx2ChordsListBytes[1] = (byte) 0x80;
        apx2ChordsListBytes[2] = (byte) 0xf0;
        apx2ChordsListBytes[3] = (byte) 0x37;
        apx2ChordsListBytes[4] = 0x35;
        apx2ChordsListBytes[5] = (byte) 0x00;
        apx2ChordsListBytes[6] = (byte) 0x02;
        apx2ChordsListBytes[7] = (byte) 0x09;
        // dest is incremented before each write, so starting at 9 makes the first note land at
        // index 10.
        int dest = 9;


        apx2ChordsListBytes[8] = (byte) 0x46;//音阶组数
        apx2ChordsListBytes[9] = (byte) 0x00;
        // 7 chords of 10 midi notes each fill bytes 10..79, unused slots are zero
        for (int i = 0; i < 7; i++) {
            // Only chords with index below list.size() - 1 are written. For example, 4 chords fill
            // slots 0..2 and zero slots 3..6, and an empty list zeroes all seven.
            if (i < list.size() - 1){
                ChordsBean chordsBean = list.get(i);
                for (int j = 0; j < 10; j++){
                    dest++;
                    Log.d("aaa","=================="+dest);
                    // Chords with more than 10 midi values are cut to the first 10. Each value
                    // keeps only its low 8 bits when cast to byte.
                    if (j < chordsBean.getMidis().length) {
                        apx2ChordsListBytes[dest] = (byte) (chordsBean.getMidis()[j]);
                    }else{
                        apx2ChordsListBytes[dest] = (byte) 0x00;
                    }
                }
            }else{
                for (int j = 0; j < 10; j++){
                    dest++;
                    Log.d("aaa","=================="+dest);
                    apx2ChordsListBytes[dest] = (byte) 0x00;
                }

            }

        }

        apx2ChordsListBytes[80] = (byte) 0x80;//数据结束
        apx2ChordsListBytes[81] = (byte)0xF7;


        // The state is recorded before the message is sent, so it already names this request when
        // sendMessage runs.
        bluetoothState = APX2CHORDPEIZHIPRESET;
        BluetoothUtils.sendMessage(apx2ChordsListBytes);
        Log.d("aaaa","和弦配置");

    }


    /**
     * These two values are what bluetoothState holds after a chord list send and a chord position
     * send respectively. They must stay distinct.
     */
    public static int  APX2CHORDPEIZHIPRESET = 130;
    public static int APX2CHORDDIAOPRESET = 131;


    /**
     * Event bus handler. apx2DiaoBytes must hold at least 11 bytes, and only index 10 changes.
     * Positions above 127 wrap to negative bytes.
     */
    @Subscriber(tag = "CHOOSECHORDPOSITION")
    private void setChordPosition(int position){
        if (apx2ChordFragment != null) {
            apx2ChordFragment.setDiaoText(position);
        }
        apx2DiaoBytes[10] = (byte) (position);
        bluetoothState = APX2CHORDDIAOPRESET;
        BluetoothUtils.sendMessage(apx2DiaoBytes);
        Log.d("aaaa","和弦=====yiidao");

    }


}
