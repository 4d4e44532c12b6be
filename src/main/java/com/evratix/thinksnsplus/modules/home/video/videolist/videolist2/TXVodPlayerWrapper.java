package com.evratix.thinksnsplus.modules.home.video.videolist.videolist2;

import android.content.Context;

import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * One preloaded player for one video url. It starts paused (autoplay off), so a page can be
 * prepared before it is shown and resumed when it is selected.
 */
public class TXVodPlayerWrapper {

    private final TXVodPlayer mVodPlayer;
    private final String mUrl;
    private boolean mStarted;

    public TXVodPlayerWrapper(Context context, String url) {
        mUrl = url;
        mVodPlayer = new TXVodPlayer(context);
        mVodPlayer.setLoop(true);
    }

    public String getUrl() {
        return mUrl;
    }

    /**
     * Loads the url without playing it.
     */
    public void preStartPlay() {
        if (mStarted) {
            return;
        }
        mVodPlayer.setAutoPlay(false);
        mVodPlayer.startPlay(mUrl);
        mStarted = true;
    }

    public void setPlayerView(TXCloudVideoView view) {
        mVodPlayer.setPlayerView(view);
    }

    public void resumePlay() {
        preStartPlay();
        mVodPlayer.resume();
    }

    public void pausePlay() {
        mVodPlayer.pause();
    }

    /**
     * Stops at the start; the next resumePlay loads the url again.
     */
    public void stopPlay() {
        mVodPlayer.stopPlay(true);
        mStarted = false;
    }
}
