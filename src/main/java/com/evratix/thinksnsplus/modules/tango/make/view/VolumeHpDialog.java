/*
 * A bottom-sheet dialog with three slider rows: one for the device's music stream volume, one for
 * the piano level and one for the "hp" level, the last shown only when setTangoDatas gets a
 * non-empty list. Only the music row changes audio here: each change of its slider is written
 * straight to AudioManager through VolumeUtils. The piano and hp levels stay in the sliders until
 * dismiss copies them into currentVolumeNum and posts that array on EventBus under
 * "SEEKARPROGRESS". Play buttons post a playType of 1, 2 or 3 under "HEPAIPLAYALLAUDIO", and the
 * receiver is expected to call setPlayState back to highlight the matching button. Views exist
 * only after init runs in the constructor, so setters work on any constructed instance.
 */
package com.evratix.thinksnsplus.modules.tango.make.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class VolumeHpDialog extends Dialog {


    /**
     * Used to inflate the layout and to look up the grey and highlighted backgrounds that every
     * button swaps between.
     */
    private Context context;

    private LinearLayout ll_hp;

    private SeekBar seekbar_volume;
    private SeekBar seekbar_piano;
    /**
     * Created lazily by playMidMusic and released and set back to null when setDataSource fails or
     * playback completes.
     */
    public MediaPlayer mMediaPlayer;

    private TextView tv2;

    /**
     * Data source for playMidMusic, stays null until setRecordPath is called.
     */
    private String recordPath;

    private SeekBar seekbar_hp;


    public VolumeHpDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    private TextView tv_volume_mute, tv_volume_play;
    private TextView tv_piano_mute, tv_piano_play;

    private TextView tv_hepai, tv_hp_mute, tv_hp_play;

    private String currentTypeNm;



    private boolean isLuzhi = false;
    /**
     * On prepare, playMidMusic highlights the volume play button when this is 1 and the piano play
     * button for any other value.
     */
    private int type = 1;
    private boolean isPlayHp = false;
    /**
     * Slot 0 holds the music stream volume, slot 1 the hp slider and slot 2 the piano slider. Slot
     * 0 is replaced with the live stream volume in init and setVolumeNum(int[]), and slots 1 and 2
     * are refreshed from the sliders on dismiss. The mute buttons restore from these slots.
     */
    private int[] currentVolumeNum = {15, 126, 126};



    public VolumeHpDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();

    }

    public VolumeHpDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }


    private List<TangoDetailBean.TangoDatas> tangoDatasList;


    /**
     * Each flag is flipped only by its mute button; dragging a slider to zero restyles the button
     * but leaves the flag unchanged.
     */
    public boolean isVolumMute = false;
    public boolean isHpVolumMute = false;
    public boolean isPianoVolumMute = false;

    /**
     * Last play button pressed: 1 music, 2 hp, 3 piano; setPlayState picks the button to restyle
     * from it and does nothing while it is still 0.
     */
    private int playType;


    private void init() {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_volume, null);
        seekbar_volume = v.findViewById(R.id.seekbar_volume);
        tv_volume_mute = v.findViewById(R.id.tv_volume_mute);
        tv_volume_play = v.findViewById(R.id.tv_volume_play);



        // The slider range is the stream's own index range, so progress maps one to one onto
        // setStreamVolume; with a maximum of 15, progress 7 sets index 7.
        int volume = VolumeUtils.getVolume(AudioManager.STREAM_MUSIC);
        int max = VolumeUtils.getMaxVolume(AudioManager.STREAM_MUSIC);
        seekbar_volume.setProgress(volume);
        currentVolumeNum[0] = volume;

        seekbar_volume.setMax(max);
        Log.d("aaa", "volume==" + volume + "maxVolume==" + max);


        seekbar_volume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for code-driven setProgress calls too, so the mute button, unmute and
                // setVolumeNum all change the real volume and show the system volume UI.
                VolumeUtils.setVolume(AudioManager.STREAM_MUSIC, progress, AudioManager.FLAG_SHOW_UI);
                if (progress == 0) {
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


        // Muting sets the slider to 0, which mutes the stream through the listener; unmuting
        // restores slot 0, the level captured at init or setVolumeNum. Example: captured 8, user
        // drags to 12, mutes, unmutes, and the volume is back at 8, not 12.
        RxView.clicks(tv_volume_mute).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v1 -> {
            if (isVolumMute) {
                seekbar_volume.setProgress(currentVolumeNum[0]);
                VolumeUtils.setVolume(AudioManager.STREAM_MUSIC, currentVolumeNum[0], AudioManager.FLAG_SHOW_UI);
                tv_volume_mute.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));
                isVolumMute = false;
            } else {
                seekbar_volume.setProgress(0);
                VolumeUtils.setVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_SHOW_UI);
                tv_volume_mute.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_ms_vp2));
                isVolumMute = true;
            }

        });


        // Only posts the request; the button is highlighted later, when the receiver calls
        // setPlayState.
        RxView.clicks(tv_volume_play).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v1 -> {

            playType = 1;
            EventBus.getDefault().post(playType, "HEPAIPLAYALLAUDIO");

        });


        tv2 = v.findViewById(R.id.tv2);
        seekbar_piano = v.findViewById(R.id.seekbar_piano);
        tv_piano_mute = v.findViewById(R.id.tv_piano_mute);
        tv_piano_play = v.findViewById(R.id.tv_piano_play);

        seekbar_piano.setProgress(currentVolumeNum[2]);
        seekbar_piano.setMax(126);


        // Only restyles the mute button; the piano level leaves the dialog solely through dismiss.
        seekbar_piano.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                if (progress == 0) {
                    tv_piano_mute.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_ms_vp2));
                } else {
                    tv_piano_mute.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));
                }


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // Unmuting restores slot 2, the value saved at the last dismiss or passed to
        // setVolumeNum(int[]).
        RxView.clicks(tv_piano_mute).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v1 -> {

            if (isPianoVolumMute) {
                seekbar_piano.setProgress(currentVolumeNum[2]);

                tv_piano_mute.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));
                isPianoVolumMute = false;
            } else {
                seekbar_piano.setProgress(0);

                tv_piano_mute.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_ms_vp2));
                isPianoVolumMute = true;
            }

        });


        // Posts 3 so setPlayState will later target the piano play button.
        RxView.clicks(tv_piano_play).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v1 -> {
            playType = 3;
            EventBus.getDefault().post(playType, "HEPAIPLAYALLAUDIO");


        });

        /**
         * 合拍数据
         */
        tv_hepai = v.findViewById(R.id.tv_hepai);
        ll_hp = v.findViewById(R.id.ll_hp);
        seekbar_hp = v.findViewById(R.id.seekbar_hp);
        // Fixed 0 to 100 range; the row is visible only while setTangoDatas has a non-empty list.
        seekbar_hp.setMax(100);
        tv_hp_mute = v.findViewById(R.id.tv_hp_mute);
        tv_hp_play = v.findViewById(R.id.tv_hp_play);

        // Posts 2 so setPlayState will later target the hp play button.
        RxView.clicks(tv_hp_play).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v1 -> {

            playType = 2;
            EventBus.getDefault().post(playType, "HEPAIPLAYALLAUDIO");


        });


        // Unmuting restores slot 1, the hp value saved at the last dismiss or passed to
        // setVolumeNum(int[]).
        RxView.clicks(tv_hp_mute).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v1 -> {

            if (isHpVolumMute) {
                seekbar_hp.setProgress(currentVolumeNum[1]);

                tv_hp_mute.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));
                isHpVolumMute = false;
            } else {
                seekbar_hp.setProgress(0);

                tv_hp_mute.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_ms_vp2));
                isHpVolumMute = true;
            }

        });


        // Same restyling rule as the other rows: progress 0 shows the highlighted mute background,
        // anything else grey.
        seekbar_hp.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress == 0) {
                    tv_hp_mute.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_ms_vp2));
                } else {
                    tv_hp_mute.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // Content is set only after every view is found and wired.
        setContentView(v);
    }


    /**
     * 播放音频
     */
    private void playMidMusic() {
        // A player left from an earlier call is reused; on a failing data source it is released
        // and cleared so the next call builds a new one.
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        try {
            mMediaPlayer.setDataSource(recordPath);
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("aaaa", e.getMessage());
            mMediaPlayer.release();
            mMediaPlayer = null;
            return;
        }

        // Preparation is asynchronous, so start and the button highlight happen in onPrepared
        // rather than here.
        mMediaPlayer.prepareAsync();
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

                mMediaPlayer.start();

                if (type==1){
                    tv_volume_play.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_ms_vp2));
                }else {
                    tv_piano_play.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_ms_vp2));
                }

            }
        });

        // Completion releases the player and clears the field, so the next call creates a new one,
        // and returns both play buttons to grey.
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mMediaPlayer.release();
                mMediaPlayer = null;
                tv_volume_play.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));
                tv_piano_play.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));

            }
        });


    }


    /**
     * true gives the highlighted background, false the grey one.
     */
    private void playState(TextView tv, boolean isPlay) {
        if (isPlay) {
            tv.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_ms_vp2));
        } else {
            tv.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));
        }
    }


    @Override
    public void dismiss() {
        // Snapshots both sliders before posting so receivers see current levels; slot 0 keeps the
        // value from init or setVolumeNum(int[]).
        currentVolumeNum[1] = seekbar_hp.getProgress();
        currentVolumeNum[2] = seekbar_piano.getProgress();

        EventBus.getDefault().post(currentVolumeNum, "SEEKARPROGRESS");
        // Posts false under "STOPMEIDAPLAYER", then resets all three play buttons to grey before
        // the dialog closes.
        EventBus.getDefault().post(false, "STOPMEIDAPLAYER");


        playState(tv_volume_play, false);
        playState(tv_hp_play, false);
        playState(tv_piano_play, false);
        super.dismiss();
    }

    /**
     * Stores the name and shows it in tv2 at once.
     */
    public void setCurrentTypeName(String name) {
        currentTypeNm = name;
        tv2.setText(name);
    }

    public void setLuZHIState(boolean playState) {
        isLuzhi = playState;
    }

    /**
     * Called from outside with the playback state; only the button of the last pressed play type
     * changes.
     */
    public void setPlayState(boolean playState) {

        if (playType == 1) {
            playState(tv_volume_play, playState);
        } else if (playType == 2) {
            playState(tv_hp_play, playState);
        } else if (playType == 3) {
            playState(tv_piano_play, playState);
        }
    }

    public void setRecordPath(String recordPath) {
        this.recordPath = recordPath;
    }

    /**
     * Null or empty hides the hp row and its heading; anything else shows both.
     */
    public void setTangoDatas(List<TangoDetailBean.TangoDatas> tangoDatas) {
        tangoDatasList = tangoDatas;

        if (tangoDatas != null && tangoDatas.size() > 0) {
            tangoDatasList = tangoDatas;
            tv_hepai.setVisibility(View.VISIBLE);
            ll_hp.setVisibility(View.VISIBLE);
        } else {
            tv_hepai.setVisibility(View.GONE);
            ll_hp.setVisibility(View.GONE);
        }

    }

    /**
     * Moves only the piano slider; its listener restyles the piano mute button to match.
     */
    public void setVolumeNum(int percent) {
        seekbar_piano.setProgress(percent);
    }

    @Override
    public void show() {
        // super.show must run first so the window and its attributes exist before they are
        // changed.
        super.show();

        Window window = getWindow();

        //设置window背景
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));

        //获得window窗口的属性
        WindowManager.LayoutParams wlp = window.getAttributes();

        //设置窗口宽度为充满全屏
        wlp.width = ScreenUtils.getScreenWidth();

        // Full screen width, a fixed height of 800 pixels, anchored to the bottom edge.
        wlp.height = 800;

        //将属性设置给窗体
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
    }

    /**
     * Keeps the caller's array itself and overwrites its slot 0 with the live stream volume, so
     * the array needs at least three slots. Moving the volume slider re-applies that same volume
     * through its listener.
     */
    public void setVolumeNum(int[] nums) {
        currentVolumeNum = nums;
        int volume = VolumeUtils.getVolume(AudioManager.STREAM_MUSIC);
        seekbar_volume.setProgress(volume);
        currentVolumeNum[0] = volume;
        seekbar_piano.setProgress(currentVolumeNum[2]);
        seekbar_hp.setProgress(currentVolumeNum[1]);

    }
}
