/*
 * A bottom-anchored dialog with two level sliders, two buttons that play the recorded file, and an
 * optional button for a second track. The first slider writes straight to VolumeUtils stream 3 on
 * every change. The second slider (max 126) changes no audio here; its value only leaves the
 * dialog through the "SEEKARPROGRESS" EventBus post in dismiss. Both play buttons share one lazily
 * created MediaPlayer over recordPath, and the type field records which button's background to
 * update. Callers should set recordPath before a play click, and setTangoDatas to show the
 * second-track controls.
 */
package com.evratix.thinksnsplus.modules.tango.make.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

import rx.functions.Action1;

public class VolumeDialog extends Dialog {

    private SeekBar seekbar_volume, seekbar_piano;
    private TextView tv_volume_play, tv_piano_play, tv_hepai;
    private LinearLayout ll_hp;
    private TextView tv2;
    private Context context;
    private boolean isLuzhi = false;
    /**
     * Null means no player exists. A non-null player is only toggled between pause and start, and
     * it is released on completion, on a data-source error and in dismiss.
     */
    public MediaPlayer mMediaPlayer;
    /**
     * Last stream level read from VolumeUtils, in init or setVolumeNum. Unmuting the voice slider
     * restores this value.
     */
    private int volume;
    /**
     * Level for the second slider, restored when its mute is undone. It is overwritten by
     * setVolumeNum and by dismiss.
     */
    private int currentVolumeNum = 126;
    /**
     * 1 means the voice play button was last pressed, 2 the piano one. playMidMusic and its
     * prepared callback read it to pick which background to change.
     */
    private int type = 1;
    private boolean isPlayHp = false;
    private String currentTypeNm;

    public void setLuZHIState(boolean isLuzhi) {
        this.isLuzhi = isLuzhi;
    }

    private String recordPath;

    public void setRecordPath(String recordPath) {
        this.recordPath = recordPath;
    }

    private List<TangoDetailBean.TangoDatas> tangoDatasList;

    public VolumeDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public VolumeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public VolumeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    public boolean isVolumMute = false;

    private void init() {
        // All views come from one inflated layout. Listeners are wired before setContentView, and
        // the setters below rely on these views being bound in the constructor.
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_volume, null);
        SeekBar seekbar_volume = (SeekBar) inflate.findViewById(R.id.seekbar_volume);
        this.seekbar_volume = seekbar_volume;
        TextView tv_volume_mute = (TextView) inflate.findViewById(R.id.tv_volume_mute);
        this.tv_volume_play = (TextView) inflate.findViewById(R.id.tv_volume_play);
        this.tv_hepai = (TextView) inflate.findViewById(R.id.tv_hepai);
        this.ll_hp = (LinearLayout) inflate.findViewById(R.id.ll_hp);
        SeekBar seekbar_hp = (SeekBar) inflate.findViewById(R.id.seekbar_hp);
        seekbar_hp.setMax(100);
        TextView tv_hp_mute = (TextView) inflate.findViewById(R.id.tv_hp_mute);
        TextView tv_hp_play = (TextView) inflate.findViewById(R.id.tv_hp_play);
        this.tv2 = (TextView) inflate.findViewById(R.id.tv2);

        this.seekbar_piano = (SeekBar) inflate.findViewById(R.id.seekbar_piano);
        TextView tv_piano_mute = (TextView) inflate.findViewById(R.id.tv_piano_mute);
        this.tv_piano_play = (TextView) inflate.findViewById(R.id.tv_piano_play);


        // Reading the current stream level lets the slider open at the real system volume rather
        // than at zero.
        volume = VolumeUtils.getVolume(3);// 获取当前人声音量
        int maxVolume = VolumeUtils.getMaxVolume(3);
        seekbar_volume.setProgress(volume);
        seekbar_volume.setMax(maxVolume);
        Log.d("aaa", "volume==" + volume + "maxVolume==" + maxVolume);
        seekbar_volume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fires for programmatic changes too. The mute button's setProgress(0) therefore
                // writes 0 here as well as through its own setVolume call.
                VolumeUtils.setVolume(3, progress, 1);
                // Progress 0 shows the muted background, so dragging to zero looks the same as
                // pressing mute.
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
        // throttleFirst with 1 ms drops only clicks that arrive within one millisecond of the
        // previous one.
        RxView.clicks(tv_volume_mute).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Unmute goes back to the stored volume, not to where the user last dragged.
                // Example: volume read as 8, drag to 12, mute, unmute: the slider and stream
                // return to 8.
                if (isVolumMute) {
                    seekbar_volume.setProgress(volume);
                    VolumeUtils.setVolume(3, volume, 1);
                    tv_volume_mute.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));// 非禁音状态时
                    isVolumMute = false;
                } else {
                    seekbar_volume.setProgress(0);
                    VolumeUtils.setVolume(3, 0, 1);
                    tv_volume_mute.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_ms_vp2));// 禁音状态时
                    isVolumMute = true;

                }
            }
        });
        RxView.clicks(tv_volume_play).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // type must be set before playMidMusic so the pause, start and prepared paths
                // highlight this button.
                type = 1;
                // With no recording path, a toast is shown instead of creating a player.
                if (TextUtils.isEmpty(recordPath)) {
                    ToastUtils.showToast(context, "请先进行录制");
                } else {
                    playMidMusic();
                }

            }
        });
        RxView.clicks(tv_hp_play).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // 播放合拍音轨
                EventBus.getDefault().post(tangoDatasList, "PLAYHEPAI");
            }
        });
        seekbar_piano.setProgress(currentVolumeNum);
        seekbar_piano.setMax(126);
        // Unlike the voice slider, this listener only swaps the mute background and sets no
        // volume.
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
        RxView.clicks(tv_piano_mute).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Same toggle as the voice mute, but it only moves the slider. The restored level
                // is currentVolumeNum.
                if (isPianoVolumMute) {
                    seekbar_piano.setProgress(currentVolumeNum);
                    tv_piano_mute.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));// 非禁音状态时
                    isPianoVolumMute = false;
                } else {
                    seekbar_piano.setProgress(0);
                    tv_piano_mute.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_ms_vp2));// 禁音状态时
                    isPianoVolumMute = true;

                }
            }
        });
        RxView.clicks(tv_piano_play).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Plays the same recordPath as the voice button. Only the highlighted button
                // differs.
                type = 2;
                if (TextUtils.isEmpty(recordPath)) {
                    ToastUtils.showToast(context, "请先进行录制");
                } else {
                    playMidMusic();
                }

            }
        });
        setContentView(inflate);
    }

    public boolean isPianoVolumMute = false;

    /**
     * Toggles an existing player. Otherwise it builds one, sets recordPath, prepares
     * asynchronously and starts once prepared.
     */
    private void playMidMusic() {
        if (mMediaPlayer != null) {
            // A paused player keeps its position, so the next click resumes rather than restarts.
            // When paused under type 2, only the piano button is reset, even if the voice button
            // started playback.
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
                if (type == 1) {
                    tv_volume_play.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));
                } else if (type == 2) {
                    tv_piano_play.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));
                }
            } else {
                mMediaPlayer.start();
                if (type == 1) {
                    tv_volume_play.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_ms_vp2));
                } else {
                    tv_piano_play.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_ms_vp2));

                }
            }
            // Returning here keeps setDataSource from being called again on a player that already
            // has a source. MediaPlayer rejects that with an IllegalStateException.
            return;
        }
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        try {
            Log.d("aaa", "savePath===" + recordPath);
            mMediaPlayer.setDataSource(recordPath);
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("aaaa", e.getMessage());
            // Releasing and clearing on failure means the next click starts the creation path from
            // scratch.
            mMediaPlayer.release();
            mMediaPlayer = null;
            return;
        }
        mMediaPlayer.prepareAsync();
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // start runs only after asynchronous preparation ends, so the click handler does
                // not block on loading the file.
                mMediaPlayer.start();
                if (type == 1) {
                    tv_volume_play.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_ms_vp2));
                } else {
                    tv_piano_play.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_ms_vp2));

                }

            }
        });
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {


            @Override
            public void onCompletion(MediaPlayer mp) {
                // Release on completion, so the next play click builds a new player and starts
                // from the beginning. Both buttons are reset because either may have started
                // playback.
                mMediaPlayer.release();
                mMediaPlayer = null;
                tv_volume_play.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));
                tv_piano_play.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));

            }
        });

    }

    @Override
    public void dismiss() {
        // The second slider's value is published only here, so listeners see one final value per
        // dismissal. The value is also kept for the next show.
        currentVolumeNum = seekbar_piano.getProgress();
        EventBus.getDefault().post(currentVolumeNum, "SEEKARPROGRESS");
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                // stop is called only while playing. release follows in every case so the native
                // player is freed before the dialog closes.
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        super.dismiss();
    }

    public void setCurrentTypeName(String currentTypeNm) {
        this.currentTypeNm = currentTypeNm;
        // Safe on any constructed instance, because tv2 is bound inside init during construction.
        tv2.setText(currentTypeNm);
    }

    public void setTangoDatas(List<TangoDetailBean.TangoDatas> tangoDatas) {
        this.tangoDatasList = tangoDatas;
        // The second-track label and row are shown only for a non-empty list. Null or empty hides
        // both.
        if (tangoDatas != null && tangoDatas.size() > 0) {
            this.tangoDatasList = tangoDatas;
            tv_hepai.setVisibility(View.VISIBLE);
            ll_hp.setVisibility(View.VISIBLE);
        } else {
            tv_hepai.setVisibility(View.GONE);
            ll_hp.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the second slider from the caller's value. It also re-reads the stream level, so the
     * voice slider and the unmute baseline match changes made outside the dialog.
     */
    public void setVolumeNum(int num) {
        currentVolumeNum = num;
        seekbar_piano.setProgress(num);
        volume = VolumeUtils.getVolume(3);// 获取当前人声音量
        seekbar_volume.setProgress(volume);

    }

    @Override
    public void show() {
        // Window attributes are applied after super.show so the dialog's window settings are in
        // place before they are changed.
        super.show();
        //设置透明背景
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        //设置位置
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Bottom gravity, full screen width and a fixed height of 800 pixels.
        params.gravity = Gravity.BOTTOM;
        params.width = ScreenUtils.getScreenWidth();
        params.height = 800;
        getWindow().setAttributes(params);
    }
}
