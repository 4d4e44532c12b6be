/*
 * A FrameLayout that creates one full-size TXCloudVideoView in code and renders whichever
 * TXVodPlayerWrapper is attached through setTXVodPlayer. startPlay, pausePlayer and stopPlayer
 * forward to that wrapper and do nothing until one is set.
 */
package com.evratix.thinksnsplus.modules.home.video.videolist.videolist2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The video area of one page: shows the player bound to it by setTXVodPlayer.
 */
public class TXVideoBaseView extends FrameLayout {

    private TXCloudVideoView mVideoView;
    private TXVodPlayerWrapper mPlayer;

    public TXVideoBaseView(Context context) {
        this(context, null);
    }

    public TXVideoBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoView = new TXCloudVideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Passing null leaves the video view as it is, but it turns the play controls into no-ops.
     */
    public void setTXVodPlayer(TXVodPlayerWrapper player) {
        mPlayer = player;
        if (mPlayer != null) {
            mPlayer.setPlayerView(mVideoView);
        }
    }

    public void startPlay() {
        if (mPlayer != null) {
            // resumePlay first loads the url if it was never loaded or was stopped, so this also
            // works right after stopPlayer.
            mPlayer.resumePlay();
        }
    }

    public void pausePlayer() {
        if (mPlayer != null) {
            mPlayer.pausePlay();
        }
    }

    public void stopPlayer() {
        if (mPlayer != null) {
            mPlayer.stopPlay();
        }
    }
}
