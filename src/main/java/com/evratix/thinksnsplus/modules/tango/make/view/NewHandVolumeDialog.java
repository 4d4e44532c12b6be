/*
 * Shows a volume dialog that drives the system music stream level and five per-row slider levels,
 * and previews either the whole recording or one row. The whole mix plays the file test.mid from
 * the app's files directory through mMediaPlayer. A row preview first writes audition.mid from
 * that row's TimeData list and then plays it through mMediaPlayerOnlyOne. The two players exclude
 * each other: pressing the mix button releases a playing preview, and pressing a row's play button
 * releases a playing mix. Callers feed it through setData, setView, setVolumeNum and
 * setLuZHIState, and dismiss saves the five row levels and posts them on EventBus under the tag
 * "SEEKARPROGRESS".
 */
package com.evratix.thinksnsplus.modules.tango.make.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.tango.TimeData;
import com.evratix.thinksnsplus.widget.tango.JMidiEvent;
import com.evratix.thinksnsplus.widget.tango.JMidiFile;
import com.evratix.thinksnsplus.widget.tango.JMidiTrack;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class NewHandVolumeDialog extends Dialog {
    /**
     * Player for the whole-mix file. It is null until the mix button loads it, and is released and
     * nulled on completion, on dismiss, or when a row preview starts while it plays.
     */
    public MediaPlayer mMediaPlayer;
    private SeekBar seekbar_volume, seekbar_piano, seekbar_piano2, seekbar_piano3, seekbar_piano4, seekbar_piano5;
    private TextView tv1, tv2, tv3, tv4, tv5, tv_volume_play, tv_piano_play, tv_piano_play2, tv_piano_play3, tv_piano_play4, tv_piano_play5;
    private LinearLayout ll1, ll2, ll3, ll4, ll5;

    /**
     * Player for single-row previews. It is created lazily, reused while rows are switched, and
     * released and nulled on completion, on dismiss, or when the mix button is pressed while it
     * plays.
     */
    private MediaPlayer mMediaPlayerOnlyOne;
    /**
     * Gate for mix playback, set only through setLuZHIState; while false, the mix button shows the
     * record-first toast instead of playing.
     */
    private boolean isLuzhi = false;
    /**
     * Saved level for rows 1 to 5 at indexes 0 to 4. Row mute buttons restore from it, dismiss
     * overwrites it from the sliders, and setVolumeNum replaces the reference.
     */
    private int[] currentVolumeNum = {126, 126, 126, 126, 126};

    private String currentTypeNm;

    /**
     * Recorded notes per row: row n previews list n. They are set through setData and may be null,
     * which the preview path treats like an empty list.
     */
    public List<TimeData> timeDataList, timeDataList2, timeDataList3, timeDataList4, timeDataList5;
    /**
     * System music level read once in init. Unmuting the master slider returns to this value, not
     * to the level in use just before muting.
     */
    private int volume;
    private Context context;
    /**
     * Row of the latest preview, or 0 after the mix button. testWriteOneAudioTrack and its
     * prepared callback read it to pick which play button to highlight and which slider sets the
     * preview volume; 0 matches no row.
     */
    private int type = 0;

    /**
     * Row of the latest preview request, set before the audition file is built. Only that row's
     * slider adjusts the playing preview live.
     */
    private int currentplayNum;

    /**
     * Each flag is true while its mute button has forced the matching slider to 0; the next press
     * of that button restores the level and clears the flag.
     */
    public boolean isVolumMute = false, isPianoVolumMute = false, isPianoVolumMute2 = false, isPianoVolumMute3 = false, isPianoVolumMute4 = false, isPianoVolumMute5 = false;


    /**
     * Row handled by the previous preview press. It is assigned after testWriteOneAudioTrack runs,
     * so inside that method it still holds the earlier row and decides between toggling and
     * reloading.
     */
    private int topPlayNum;

    /**
     * Each constructor stores the context before init, because init inflates the layout and reads
     * resources through it.
     */
    public NewHandVolumeDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public NewHandVolumeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public NewHandVolumeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    /**
     * Finds every view and wires all sliders and buttons, then installs the layout. setData,
     * setView and setVolumeNum depend on the views found here, so they work only after
     * construction.
     */
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_volume_newhand, null);

        //总音量
        seekbar_volume = view.findViewById(R.id.seekbar_volume);
        TextView tv_volume_mute = view.findViewById(R.id.tv_volume_mute);
        tv_volume_play = view.findViewById(R.id.tv_volume_play);
        // The master slider reflects the device's music stream, so its range is the stream's own
        // maximum rather than the 126 used by the row sliders.
        volume = VolumeUtils.getVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = VolumeUtils.getMaxVolume(AudioManager.STREAM_MUSIC);//获取音乐最大音量
        seekbar_volume.setProgress(volume);
        seekbar_volume.setMax(maxVolume);
        Log.d("aaa", "volume==" + volume + "maxVolume==" + maxVolume);
        // Dragging the master slider writes straight to the system stream with the volume panel
        // shown. A value of 0 switches the mute button to its muted background.
        seekbar_volume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                VolumeUtils.setVolume(AudioManager.STREAM_MUSIC, i, AudioManager.FLAG_SHOW_UI);
                if (i == 0) {
                    tv_volume_mute.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_ms_vp2));
                } else {
                    tv_volume_mute.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // throttleFirst drops clicks that arrive within 1 ms of the previous one. For example, if
        // init read 8 and the user drags to 12, muting sets 0 and unmuting sets 8.
        RxView.clicks(tv_volume_mute).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            if (isVolumMute) {
                seekbar_volume.setProgress(volume);
                VolumeUtils.setVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_SHOW_UI);
                tv_volume_mute.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));
                isVolumMute = false;
            } else {
                seekbar_volume.setProgress(0);
                VolumeUtils.setVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_SHOW_UI);
                tv_volume_mute.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_ms_vp2));
                isVolumMute = true;
            }
        });


        RxView.clicks(tv_volume_play).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            // This stops any single-track preview so it cannot overlap the mix. The player is
            // released and the field is nulled.
            if (mMediaPlayerOnlyOne != null && mMediaPlayerOnlyOne.isPlaying()) {
                mMediaPlayerOnlyOne.stop();
                mMediaPlayerOnlyOne.release();
                mMediaPlayerOnlyOne = null;
            }
            // Type 0 matches none of the row branches, so no row button is highlighted by a later
            // callback until a row is played again.
            type = 0;
            // The mix toggles pause and resume through playMidMusic only once setLuZHIState(true)
            // has been called.
            if (isLuzhi) {
                playMidMusic();
            } else {
                ToastUtils.showToast(context, "请先进行录制");
            }
        });
        // Row n consists of label tvn, container lln, a slider, a mute button and a play button;
        // setView and setData address rows through these views.
        tv1 = view.findViewById(R.id.tv1);
        ll1 = view.findViewById(R.id.ll1);
        seekbar_piano = view.findViewById(R.id.seekbar_piano);
        TextView tv_piano_mute = view.findViewById(R.id.tv_piano_mute);
        tv_piano_play = view.findViewById(R.id.tv_piano_play);
        tv2 = view.findViewById(R.id.tv2);
        ll2 = view.findViewById(R.id.ll2);
        seekbar_piano2 = view.findViewById(R.id.seekbar_piano2);
        TextView tv_piano_mute2 = view.findViewById(R.id.tv_piano_mute2);
        tv_piano_play2 = view.findViewById(R.id.tv_piano_play2);
        tv3 = view.findViewById(R.id.tv3);
        ll3 = view.findViewById(R.id.ll3);
        seekbar_piano3 = view.findViewById(R.id.seekbar_piano3);
        TextView tv_piano_mute3 = view.findViewById(R.id.tv_piano_mute3);
        tv_piano_play3 = view.findViewById(R.id.tv_piano_play3);
        tv4 = view.findViewById(R.id.tv4);
        ll4 = view.findViewById(R.id.ll4);
        seekbar_piano4 = view.findViewById(R.id.seekbar_piano4);
        TextView tv_piano_mute4 = view.findViewById(R.id.tv_piano_mute4);
        tv_piano_play4 = view.findViewById(R.id.tv_piano_play4);
        tv5 = view.findViewById(R.id.tv5);
        ll5 = view.findViewById(R.id.ll5);
        seekbar_piano5 = view.findViewById(R.id.seekbar_piano5);
        TextView tv_piano_mute5 = view.findViewById(R.id.tv_piano_mute5);
        tv_piano_play5 = view.findViewById(R.id.tv_piano_play5);

        // Row numbers 1 to 5 are passed so setInit can index currentVolumeNum as n-1 and route
        // play presses to the matching list.
        setInit(seekbar_piano, tv_piano_mute, tv_piano_play, 1);
        setInit(seekbar_piano2, tv_piano_mute2, tv_piano_play2, 2);
        setInit(seekbar_piano3, tv_piano_mute3, tv_piano_play3, 3);
        setInit(seekbar_piano4, tv_piano_mute4, tv_piano_play4, 4);
        setInit(seekbar_piano5, tv_piano_mute5, tv_piano_play5, 5);

        // Row mute changes only the slider; the resulting progress change repaints the button and,
        // if this row is previewing, updates the preview volume. For example, with
        // currentVolumeNum[0] at 80, dragging to 40, muting and then unmuting returns the slider
        // to 80.
        RxView.clicks(tv_piano_mute).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            if (isPianoVolumMute) {
                seekbar_piano.setProgress(currentVolumeNum[0]);
                tv_piano_mute.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));
                isPianoVolumMute = false;
            } else {
                seekbar_piano.setProgress(0);
                tv_piano_mute.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_ms_vp2));
                isPianoVolumMute = true;

            }
        });
        // Rows 2 to 5 repeat the row-1 mute toggle, using currentVolumeNum indexes 1 to 4 and
        // their own flags.
        RxView.clicks(tv_piano_mute2).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            if (isPianoVolumMute2) {
                seekbar_piano2.setProgress(currentVolumeNum[1]);
                tv_piano_mute2.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));
                isPianoVolumMute2 = false;
            } else {
                seekbar_piano2.setProgress(0);
                tv_piano_mute2.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_ms_vp2));
                isPianoVolumMute2 = true;

            }
        });
        RxView.clicks(tv_piano_mute3).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            if (isPianoVolumMute3) {
                seekbar_piano3.setProgress(currentVolumeNum[2]);
                tv_piano_mute3.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));
                isPianoVolumMute3 = false;
            } else {
                seekbar_piano3.setProgress(0);
                tv_piano_mute3.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_ms_vp2));
                isPianoVolumMute3 = true;

            }
        });
        RxView.clicks(tv_piano_mute4).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            if (isPianoVolumMute4) {
                seekbar_piano4.setProgress(currentVolumeNum[3]);
                tv_piano_mute4.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));
                isPianoVolumMute4 = false;
            } else {
                seekbar_piano4.setProgress(0);
                tv_piano_mute4.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_ms_vp2));
                isPianoVolumMute4 = true;

            }
        });
        RxView.clicks(tv_piano_mute5).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            if (isPianoVolumMute5) {
                seekbar_piano5.setProgress(currentVolumeNum[4]);
                tv_piano_mute5.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));
                isPianoVolumMute5 = false;
            } else {
                seekbar_piano5.setProgress(0);
                tv_piano_mute5.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_ms_vp2));
                isPianoVolumMute5 = true;

            }
        });


        // Installs the view only after every listener is attached.
        setContentView(view);
    }

    /**
     * Starts or toggles the preview for one row. It stops a playing mix, records the row in type
     * and currentplayNum, and builds and plays that row's audition file. topPlayNum is then
     * updated so the next press on the same row pauses or resumes instead of reloading.
     */
    private void playPianoTrack(int type, Void aVoid) {
        //停止主音量播放  因为与钢琴播放互斥
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
            tv_volume_play.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));
        }
        // A muted master level only triggers a warning toast; the preview still proceeds.
        if (seekbar_volume.getProgress() == 0) {
            ToastUtils.showToast(context, "总音量静音了");
        }

        // This reads the row's current slider. A level of 0 blocks playback.
        SeekBar[] trackBars = {seekbar_piano, seekbar_piano2, seekbar_piano3, seekbar_piano4, seekbar_piano5};
        // A row whose own slider sits at 0 is skipped silently, with no file written and no player
        // touched.
        if (trackBars[type - 1].getProgress() == 0) return;

        // This must be set before testWriteOneAudioTrack, which reads the field to pick the button
        // and slider for this row.
        this.type = type;

        currentplayNum = type;

        if (type == 1) {
            testWriteOneAudioTrack(timeDataList);
        }else if (type ==2){
            testWriteOneAudioTrack(timeDataList2);
        }else if (type ==3){
            testWriteOneAudioTrack(timeDataList3);
        }else if (type ==4){
            testWriteOneAudioTrack(timeDataList4);
        }else if (type ==5){
            testWriteOneAudioTrack(timeDataList5);
        }

        // Trace: the first press on row 2 sees topPlayNum 0, loads the file and starts it, and
        // sets topPlayNum to 2. A second press on row 2 sees both values equal and pauses. A press
        // on row 3 sees a difference, so it resets and reloads.
        topPlayNum = currentplayNum;
    }

    /**
     * Toggles an existing mix player between pause and play. With no player, it creates one, loads
     * test.mid, prepares it asynchronously and starts it when ready. If setDataSource throws, the
     * new player is released and nothing plays.
     */
    private void playMidMusic() {
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
                tv_volume_play.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));
            } else {
                mMediaPlayer.start();
                tv_volume_play.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_ms_vp2));
            }
            return;
        }
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        try {
            String savePath = context.getFilesDir().getAbsolutePath() + "/" + "test" + ".mid";
            Log.d("aaa", "savePath===" + savePath);
            mMediaPlayer.setDataSource(savePath);
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("aaaa", e.getMessage());
            mMediaPlayer.release();
            mMediaPlayer = null;
            return;
        }
        mMediaPlayer.prepareAsync();
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mMediaPlayer.start();
                tv_volume_play.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_ms_vp2));
            }
        });
        // Releasing on completion leaves the field null, so the next press reloads test.mid from
        // the start.
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mMediaPlayer.release();
                mMediaPlayer = null;
                tv_volume_play.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));
            }
        });
    }

    /**
     * Sets up one row slider with range 126 and the row's saved level, plus its play button.
     * Progress changes repaint the mute button and, for the previewing row, scale the live volume.
     */
    private void setInit(SeekBar sb, TextView tvpinaomute, TextView tvPlay, int type) {
        sb.setProgress(currentVolumeNum[type - 1]);
        sb.setMax(126);
        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (i == 0) {
                    tvpinaomute.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_ms_vp2));
                } else {
                    tvpinaomute.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));
                }
                // Other rows' sliders take effect only when their own preview is next prepared. As
                // an example, a progress of 63 gives setVolume(0.63, 0.63).
                if (type == currentplayNum) {
                    if (mMediaPlayerOnlyOne != null && mMediaPlayerOnlyOne.isPlaying()) {
                        mMediaPlayerOnlyOne.setVolume(seekBar.getProgress() / 100f, seekBar.getProgress() / 100f);
                    }
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }


        });

        // Each press goes through playPianoTrack with this row's number, which handles mix
        // exclusion and the zero-level check.
        RxView.clicks(tvPlay).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            playPianoTrack(type, aVoid);
        });

    }

    /**
     * Writes the given notes to audition.mid and then plays, pauses or reloads the preview player.
     * A null or empty list shows the record-first toast and changes nothing.
     */
    private void testWriteOneAudioTrack(List<TimeData> timeData) {
        if (timeData == null || timeData.size() == 0){
            ToastUtils.showToast(context, "请先进行录制");
            return;
        }
        // Track 1 carries only the time signature 6/8 and the tempo 90, both at tick 0.
        JMidiFile midiFile = new JMidiFile(240);//240 四分音符节拍数为240
        JMidiTrack midiTrack1 = new JMidiTrack();

        JMidiEvent me1 = new JMidiEvent(0);
        me1.setTimeSign(6, 8);
        midiTrack1.add(me1);

        JMidiEvent me2 = new JMidiEvent(0);
        me2.setBPM(90);
        midiTrack1.add(me2);

        midiFile.addTrack(midiTrack1);

        if (timeData != null && timeData.size() > 0) {
            JMidiTrack mt2 = new JMidiTrack();

            //添加乐器
            JMidiEvent me3 = new JMidiEvent(0);
            /**
             * 这个乐器是哪个乐器可以这里选择
             */
            me3.setTimbre(0, timeData.get(0).getYueqiYinSeNum());
            // The instrument for the whole track comes from the first item alone, on channel 0.
            mt2.add(me3);
            for (int i = 0; i < timeData.size(); i++) {//遍历timeData
                TimeData td = timeData.get(i);
                // Each item's notes share the same tick, so they sound together; item i sits at
                // tick i*500, for example item 2 at tick 1000, all with velocity 126.
                for (int j = 0; j < td.getMids().length; j ++) {
                    JMidiEvent me5 = new JMidiEvent(i * 500L);//每一个音间隔500个节拍
                    me5.setNoteOn(0, td.getMids()[j], 126);//对应mid的音符和音量大小
                    mt2.add(me5);
                }
            }

            midiFile.addTrack(mt2);
        }

        // The file is overwritten on every press, even when the press only toggles pause. A save
        // failure returns without touching either player.
        String savePath = context.getFilesDir().getAbsolutePath() + "/" + "audition" + ".mid";
        try {
            midiFile.save(savePath);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        // Same row as the previous press with a live player: pause if playing, otherwise resume,
        // without reloading the freshly written file.
        if (mMediaPlayerOnlyOne != null && topPlayNum == currentplayNum) {
            if (mMediaPlayerOnlyOne.isPlaying()) {
                mMediaPlayerOnlyOne.pause();
                // Pausing greys all five play buttons, whichever row was playing.
                tv_piano_play.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));
                tv_piano_play2.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));
                tv_piano_play3.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));
                tv_piano_play4.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));
                tv_piano_play5.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));
            } else {
                mMediaPlayerOnlyOne.start();
                if (type==1){
                    tv_piano_play.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_ms_vp2));
                } else if (type==2){
                    tv_piano_play2.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_ms_vp2));
                } else if (type==3){
                    tv_piano_play3.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_ms_vp2));
                } else if (type==4){
                    tv_piano_play4.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_ms_vp2));
                } else if (type==5){
                    tv_piano_play5.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_ms_vp2));
                }
            }
            return;
        } else if (mMediaPlayerOnlyOne != null && topPlayNum != currentplayNum) {
            mMediaPlayerOnlyOne.reset();
            tv_piano_play.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));
            tv_piano_play2.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));
            tv_piano_play3.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));
            tv_piano_play4.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));
            tv_piano_play5.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));
        }
        // The player is null on first use and after completion, dismiss, or a mix press that
        // released it.
        if (mMediaPlayerOnlyOne == null) {
            mMediaPlayerOnlyOne = new MediaPlayer();
        }
        try {
            String auditionPath = context.getFilesDir().getAbsolutePath() + "/" + "audition" + ".mid";
            Log.d("aaa", "auditionPath===" + auditionPath);
            if (TextUtils.isEmpty(auditionPath)) return;
            mMediaPlayerOnlyOne.setDataSource(auditionPath);
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("aaaa", e.getMessage());
            mMediaPlayerOnlyOne.release();
            mMediaPlayerOnlyOne = null;
            return;
        }
        // The prepared callback applies the row's current slider level before starting, so a
        // preview always begins at the level shown.
        mMediaPlayerOnlyOne.prepareAsync();
        mMediaPlayerOnlyOne.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                if (type==1){
                    mMediaPlayerOnlyOne.setVolume(seekbar_piano.getProgress() / 100f, seekbar_piano.getProgress() / 100f);
                }else if (type==2){
                    mMediaPlayerOnlyOne.setVolume(seekbar_piano2.getProgress() / 100f, seekbar_piano2.getProgress() / 100f);
                }else if (type==3){
                    mMediaPlayerOnlyOne.setVolume(seekbar_piano3.getProgress() / 100f, seekbar_piano3.getProgress() / 100f);
                } else if (type==4){
                    mMediaPlayerOnlyOne.setVolume(seekbar_piano4.getProgress() / 100f, seekbar_piano4.getProgress() / 100f);
                }else if (type==5){
                    mMediaPlayerOnlyOne.setVolume(seekbar_piano5.getProgress() / 100f, seekbar_piano5.getProgress() / 100f);
                }
                mMediaPlayerOnlyOne.start();
                if (type==1){
                    tv_piano_play.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_ms_vp2));
                } else if (type==2){
                    tv_piano_play2.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_ms_vp2));
                } else if (type==3){
                    tv_piano_play3.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_ms_vp2));
                } else if (type==4){
                    tv_piano_play4.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_ms_vp2));
                } else if (type==5){
                    tv_piano_play5.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_ms_vp2));
                }

            }
        });
        // Completion releases the player and nulls it, so the next press on any row takes the
        // creation path and loads a new file.
        mMediaPlayerOnlyOne.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mMediaPlayerOnlyOne.release();
                mMediaPlayerOnlyOne = null;
                tv_piano_play.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));
                tv_piano_play2.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));
                tv_piano_play3.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));
                tv_piano_play4.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));
                tv_piano_play5.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));
            }
        });
    }

    /**
     * Makes the window background transparent and sizes the dialog once it is shown. The width is
     * the screen width minus 1000 px when the screen is wider than 1000, otherwise wrap-content;
     * for example, 2340 gives 1340. The height is the screen height minus 200.
     */
    @Override
    public void show() {
        super.show();
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //获取dialog的window对象，方便更改大小等属性
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();

        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ScreenUtils.getScreenWidth() > 1000 ? ScreenUtils.getScreenWidth() - 1000 : WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ScreenUtils.getScreenHeight() - 200;
        this.getWindow().setAttributes(layoutParams);
    }

    /**
     * Saves the five row levels into currentVolumeNum, stops and releases both players, greys
     * every play button, and posts the same array object on EventBus under "SEEKARPROGRESS" before
     * closing.
     */
    @Override
    public void dismiss() {

        currentVolumeNum[0] = seekbar_piano.getProgress();
        currentVolumeNum[1] = seekbar_piano2.getProgress();
        currentVolumeNum[2] = seekbar_piano3.getProgress();
        currentVolumeNum[3] = seekbar_piano4.getProgress();
        currentVolumeNum[4] = seekbar_piano5.getProgress();

        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mMediaPlayerOnlyOne != null) {
            if (mMediaPlayerOnlyOne.isPlaying()) {
                mMediaPlayerOnlyOne.stop();
            }
            mMediaPlayerOnlyOne.release();
            mMediaPlayerOnlyOne = null;
        }
        tv_volume_play.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));
        tv_piano_play.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));
        tv_piano_play2.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));
        tv_piano_play3.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));
        tv_piano_play4.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));
        tv_piano_play5.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));
        // The posted array is the one this dialog keeps, so later changes made here also show in
        // the subscriber's copy of the reference.
        EventBus.getDefault().post(currentVolumeNum, "SEEKARPROGRESS");
        super.dismiss();
    }

    /**
     * Enables or disables the mix button; it does not affect row previews.
     */
    public void setLuZHIState(boolean isLuzhi) {
        this.isLuzhi = isLuzhi;
    }

    /**
     * Stores the given array as is, so dismiss later writes into the caller's array; it needs at
     * least five elements. It refreshes the master slider from the stream's current level, and
     * each row setProgress fires that row's listener.
     */
    public void setVolumeNum(int[] currentVolumeNum) {
        this.currentVolumeNum = currentVolumeNum;
        // This local shadows the field, so the level restored by master unmute stays the value
        // read in init.
        int volume = VolumeUtils.getVolume(AudioManager.STREAM_MUSIC);
        seekbar_volume.setProgress(volume);

        seekbar_piano.setProgress(this.currentVolumeNum[0]);
        seekbar_piano2.setProgress(this.currentVolumeNum[1]);
        seekbar_piano3.setProgress(this.currentVolumeNum[2]);
        seekbar_piano4.setProgress(this.currentVolumeNum[3]);
        seekbar_piano5.setProgress(this.currentVolumeNum[4]);
    }

    /**
     * Stores the five lists and labels each row from its first item's type name. A null or empty
     * list leaves that label unchanged, and its play button then shows the record-first toast.
     */
    public void setData(List<TimeData> timeDataList, List<TimeData> timeDataList2, List<TimeData> timeDataList3, List<TimeData> timeDataList4, List<TimeData> timeDataList5) {
        this.timeDataList = timeDataList;
        this.timeDataList2 = timeDataList2;
        this.timeDataList3 = timeDataList3;
        this.timeDataList4 = timeDataList4;
        this.timeDataList5 = timeDataList5;

        if (timeDataList != null && timeDataList.size() > 0) {
            tv1.setText(timeDataList.get(0).getTypeName());
        }
        if (timeDataList2 != null && timeDataList2.size() > 0) {
            tv2.setText(timeDataList2.get(0).getTypeName());
        }
        if (timeDataList3 != null && timeDataList3.size() > 0) {
            tv3.setText(timeDataList3.get(0).getTypeName());
        }
        if (timeDataList4 != null && timeDataList4.size() > 0) {
            tv4.setText(timeDataList4.get(0).getTypeName());
        }
        if (timeDataList5 != null && timeDataList5.size() > 0) {
            tv5.setText(timeDataList5.get(0).getTypeName());
        }
    }

    /**
     * Overwrites only row 1's label, so whichever of this and setData runs last decides that text.
     */
    public void setCurrentTypeName(String typeName) {
        currentTypeNm = typeName;
        tv1.setText(currentTypeNm);
    }

    /**
     * Mirrors the visibility of five outside layouts onto rows 1 to 5. Any state other than
     * VISIBLE, including INVISIBLE, hides the row with GONE.
     */
    public void setView(LinearLayout gehuangai, LinearLayout tianyuegai, RelativeLayout kouyuegai, RelativeLayout shoughuanhezisai, RelativeLayout louyigai) {
        if (gehuangai.getVisibility() == View.VISIBLE) {
            tv1.setVisibility(View.VISIBLE);
            ll1.setVisibility(View.VISIBLE);
        } else {
            tv1.setVisibility(View.GONE);
            ll1.setVisibility(View.GONE);
        }

        if (tianyuegai.getVisibility() == View.VISIBLE) {
            tv2.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.VISIBLE);
        } else {
            tv2.setVisibility(View.GONE);
            ll2.setVisibility(View.GONE);
        }

        if (kouyuegai.getVisibility() == View.VISIBLE) {
            tv3.setVisibility(View.VISIBLE);
            ll3.setVisibility(View.VISIBLE);
        } else {
            tv3.setVisibility(View.GONE);
            ll3.setVisibility(View.GONE);
        }

        if (shoughuanhezisai.getVisibility() == View.VISIBLE) {
            tv4.setVisibility(View.VISIBLE);
            ll4.setVisibility(View.VISIBLE);
        } else {
            tv4.setVisibility(View.GONE);
            ll4.setVisibility(View.GONE);
        }

        if (louyigai.getVisibility() == View.VISIBLE) {
            tv5.setVisibility(View.VISIBLE);
            ll5.setVisibility(View.VISIBLE);
        } else {
            tv5.setVisibility(View.GONE);
            ll5.setVisibility(View.GONE);
        }
    }
}
