/*
 * Shows a list of recorded audio file paths as playable rows, each with a duration label and a
 * delete icon. One MediaPlayer is shared by all rows, so at most one row plays at a time. A tap on
 * a row goes to togglePlayback. If that row is playing, it is stopped. Otherwise the old player is
 * released, the views remembered for the previous row are reset, and the new path goes to
 * playRecording. playRecording prepares the player asynchronously, and only when it is prepared
 * does the row switch to its playing look and become the remembered row. On completion the player
 * is released and the idle look restored.
 */
package com.evratix.thinksnsplus.modules.home.answerssend.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.zlw.main.recorderlib.recorder.mp3.Mp3Utils;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SendAnswersAudioAdapter extends RecyclerView.Adapter<SendAnswersAudioAdapter.MyViewHolder> {
    private Context context;
    private List<String> mList;
    private int currentanswersPostion=-1;
    /**
     * Position of the row last tapped for playback, compared with the tapped position to tell a
     * stop from a switch; -1 matches no row before the first tap.
     */
    private int currentAudioPosition=-1;
    /**
     * Null whenever nothing is loaded, which togglePlayback, onCompletion and releasePlayer rely
     * on.
     */
    private MediaPlayer mediaPlayer;
    public onClickListiner onClickListiner;
    /**
     * Views of the row whose playback last reached onPrepared, restored to the idle look when
     * another row starts; they stay set after completion, so they can point at a row that is
     * already idle.
     */
    private ImageView currentiv_voice;
    private TextView currenttv_duration;
    private Chronometer currentchronometer_voice;
    private LinearLayout current_ll_recording;
    /**
     * Duration labels indexed in parallel with mList; when null or empty each duration is read
     * from the file instead.
     */
    private List<String> audioDurationList;

    /**
     * With this constructor audioDurationList stays null, so every bind reads the length from the
     * audio file itself.
     */
    public SendAnswersAudioAdapter(Context context, List<String> mList) {
        this.context = context;
        this.mList = mList;

    }
    public SendAnswersAudioAdapter(Context context, List<String> mList, List<String> audioDurationList) {
        this.context = context;
        this.mList = mList;
        this.audioDurationList=audioDurationList;

    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_sendanswers_audio, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(inflate);
        return myViewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // An empty path returns before any text or click handler is set, so a recycled row keeps
        // what it last showed.
        String listString = mList.get(position);
        if (TextUtils.isEmpty(listString)){
            return;
        }
        // When given, this list must have at least as many entries as mList, or get throws for
        // later positions; each value is shown as is with a trailing ″.
        if (audioDurationList!=null && audioDurationList.size()>0 ) {
            holder.tv_play_time.setText(audioDurationList.get(position)+"″" );
        }else {
            // The Date constructor takes milliseconds, so a value of 95,000 becomes 00:01:35 in a
            // UTC+8 zone and the label reads 01:35″.
            long sec = Mp3Utils.getDuration(listString);
            // 减去8小时，抵消东八区时差后按 mm:ss 格式化时长
            holder.tv_play_time.setText(TimeUtils.date2String(new Date(sec - 28800000), "mm:ss")+"″");
        }
        // Taps are throttled to one per 400 ms, so a double tap does not fire delete or toggle
        // twice.
        RxView.clicks(holder.iv_delete_recording).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            onDeleteClick(position,aVoid);
        });
        RxView.clicks(holder.ll_recording).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            togglePlayback(position, holder,listString,aVoid);
        });

    }



    private void togglePlayback(int position,MyViewHolder holder, String listString, Void aVoid) {
        // All three checks are needed: the field is null after completion, and isPlaying is false
        // while still preparing, so a second tap during preparation falls through and restarts
        // this row.
        if(currentAudioPosition==position && mediaPlayer != null && mediaPlayer.isPlaying()){
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            holder.iv_voice.setImageResource(R.mipmap.ic_group39);
            //隐藏动画
            holder.tv_play_time.setVisibility(View.VISIBLE);
            holder.chronometer_voice.setVisibility(View.GONE);
            holder.chronometer_voice.stop();
            holder.chronometer_voice.setBase(SystemClock.elapsedRealtime());
            holder.ll_recording.setBackgroundResource(R.mipmap.ic_audio_bg);
            return;
        }

        // Recorded before teardown, so a later tap on this same row is treated as a stop once it
        // is playing.
        currentAudioPosition=position;
        // 有录音动画并且正在播放中点击另一个item需要先将正在播放的数据回归初始状态
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            // A player that is still preparing or already stopped is released too, before
            // playRecording overwrites the field with a new one.
            mediaPlayer.release();
            mediaPlayer = null;
            // Null until some row has reached onPrepared; the four current views are always
            // assigned together, so checking one covers all.
            if (currentiv_voice!=null){
                // 找到正在播放动画的item播放结束相关视图背景重新刷新
                currentiv_voice.setImageResource(R.mipmap.ic_group39);
                currenttv_duration.setVisibility(View.VISIBLE);
                currentchronometer_voice.setVisibility(View.GONE);
                currentchronometer_voice.stop();
                currentchronometer_voice.setBase(SystemClock.elapsedRealtime());
                current_ll_recording.setBackgroundResource(R.mipmap.ic_audio_bg);
            }
        }
        // 点击需要播放的音频并记录播放的当前动画相关视图用来更改播放完成后背景
        playRecording(listString,holder.iv_voice,holder.chronometer_voice,holder.tv_play_time,holder.ll_recording);
    }

    /**
     * Only the position is passed on; with no listener registered the tap does nothing.
     */
    private void onDeleteClick(int position, Void aVoid) {
        if (getOnClickListiner()!=null){
            getOnClickListiner().delete(position);
        }
    }

    /**
     * 播放录音
     */
    private void playRecording(String filePath, ImageView iv_voice, Chronometer chronometer_voice, TextView tv_duration, LinearLayout ll_recording) {
        if (TextUtils.isEmpty(filePath)) {

            return;
        }
        // Stored in the shared field before preparation, so togglePlayback and releasePlayer can
        // reach it while it loads.
        mediaPlayer = new MediaPlayer();
        try {
            //設置音频文件到MediaPlayer对象中
            mediaPlayer.setDataSource(filePath);
        } catch (IOException e) {
            e.printStackTrace();
            // If the data source cannot be set, the player is released and the field cleared,
            // leaving the adapter idle.
            mediaPlayer.release();
            mediaPlayer = null;
            return;
        }
        // Prepares the player for playback, asynchronously.
        mediaPlayer.prepareAsync();
        //装载流媒体缓冲处理事件
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback, the animated icon and the chronometer start together here, so the
                // visible timer counts from zero with the sound.
                mediaPlayer.start();
                Glide.with(context).load(R.drawable.ic_voice_animation).into(iv_voice);
                tv_duration.setVisibility(View.GONE);
                chronometer_voice.setVisibility(View.VISIBLE);
                chronometer_voice.setBase(SystemClock.elapsedRealtime());
                chronometer_voice.start();
                ll_recording.setBackgroundResource(R.mipmap.ic_audio_bg_pause);
                // 需要记录当然播放的item视图
                currenttv_duration=tv_duration;
                currentiv_voice=iv_voice;
                currentchronometer_voice=chronometer_voice;
                current_ll_recording=ll_recording;
            }
        });
        //播放完毕事件
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Clearing the field makes the next tap on this row skip the stop branch and start
                // a fresh player.
                mediaPlayer.release();
                mediaPlayer = null;
                //隐藏动画
                iv_voice.setImageResource(R.mipmap.ic_group39);
                tv_duration.setVisibility(View.VISIBLE);
                chronometer_voice.setVisibility(View.GONE);
                chronometer_voice.stop();
                chronometer_voice.setBase(SystemClock.elapsedRealtime());
                ll_recording.setBackgroundResource(R.mipmap.ic_audio_bg);
            }
        });
    }


    /**
     * Called by the host when its screen is destroyed, so a recording still playing stops with it.
     */
    public void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * delete receives the position of the row whose delete icon was tapped.
     */
    public interface onClickListiner {
        void delete(int postion);
        void playAudio(String url);


    }

    public SendAnswersAudioAdapter.onClickListiner getOnClickListiner() {
        return onClickListiner;
    }

    public void setOnClickListiner(SendAnswersAudioAdapter.onClickListiner onClickListiner) {
        this.onClickListiner = onClickListiner;
    }

    //item布局
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private Chronometer chronometer_voice;
        private TextView tv_play_time;
        private ImageView iv_delete_recording;
        private ImageView iv_voice;
        private LinearLayout ll_recording;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_recording=itemView.findViewById(R.id.ll_recording);
            tv_play_time=itemView.findViewById(R.id.tv_play_time);
            iv_delete_recording=itemView.findViewById(R.id.iv_delete_recording);
            chronometer_voice=itemView.findViewById(R.id.chronometer_voice);
            iv_voice=itemView.findViewById(com.jalsaren.mp.R.id.iv_voice);

        }
    }

    /**
     * The duration list is kept as it was, so it must still match the new paths by index.
     */
    public void setData(List<String> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }
    /**
     * Replaces both lists together, keeping duration labels aligned with their paths, then rebinds
     * every row.
     */
    public void setData(List<String> mList,List<String> list) {
        this.mList = mList;
        this.audioDurationList=list;
        notifyDataSetChanged();
    }
}
