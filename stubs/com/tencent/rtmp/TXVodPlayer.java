// Stand-in for the Tencent LiteAV player (com.tencent.rtmp), not served on Maven Central: only the members this project calls.
// Video decoding and rendering are a device: this player shows nothing and its time does not advance. It keeps the
// state its callers set and read (playing, paused, position, mute, loop) and tells its listener when playback begins.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TXCloudVideoView playerView;
    private ITXVodPlayListener listener;
    private String url;
    private boolean autoPlay = true;
    private boolean playing;
    private boolean loop;
    private boolean mute;
    private int renderMode;
    private float startTime;
    private float currentTime;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setStartTime(float pos) {
        startTime = pos;
    }

    public int startPlay(String playUrl) {
        url = playUrl;
        currentTime = startTime;
        playing = autoPlay;
        if (playing) {
            sendEvent(TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
        }
        return 0;
    }

    public int stopPlay(boolean isNeedClearLastImg) {
        handler.removeCallbacksAndMessages(null);
        playing = false;
        currentTime = 0;
        return 0;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        if (url != null && !playing) {
            playing = true;
            sendEvent(TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
        }
    }

    public void seek(float time) {
        currentTime = time;
    }

    public boolean isPlaying() {
        return playing;
    }

    public float getCurrentPlaybackTime() {
        return currentTime;
    }

    /** Size of the decoded video: none is decoded, so 0. */
    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    private void sendEvent(int event) {
        handler.post(() -> {
            if (listener != null) {
                listener.onPlayEvent(this, event, new Bundle());
            }
        });
    }
}
