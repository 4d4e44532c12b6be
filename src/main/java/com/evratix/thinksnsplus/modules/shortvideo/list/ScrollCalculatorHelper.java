/*
 * Starts playback in a RecyclerView of video items once scrolling settles. onScrollStateChanged
 * walks the visible adapter positions and finds the player view in each by mPlayId. It hands the
 * first one that qualifies to startPlay, which restarts playback through the shared
 * GSYVideoManager unless that player is already playing.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * 列表滑动停下后，自动播放落在播放区域内的视频
 */
public class ScrollCalculatorHelper {
    /**
     * 条目里播放器的 id
     */
    private final int mPlayId;
    /**
     * 播放区域的上边界（屏幕坐标）
     */
    private final int mRangeTop;
    /**
     * 播放区域的下边界（屏幕坐标）
     */
    private final int mRangeBottom;

    public ScrollCalculatorHelper(int playId, int rangeTop, int rangeBottom) {
        mPlayId = playId;
        mRangeTop = rangeTop;
        mRangeBottom = rangeBottom;
    }

    /**
     * @param view         列表
     * @param scrollState  滑动状态，停下（SCROLL_STATE_IDLE）时才找要播放的视频
     * @param playPosition 指定播放的适配器位置；-1 时播放第一个落在播放区域内的视频
     */
    public void onScrollStateChanged(RecyclerView view, int scrollState, int playPosition) {
        // Nothing happens while dragging or flinging; only the settled state picks a player.
        if (scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        // The list must use a LinearLayoutManager or a subclass of it, or this cast throws
        // ClassCastException.
        LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        // An empty list reports position -1, so the position >= 0 check ends the loop at once.
        for (int position = first; position <= last && position >= 0; position++) {
            if (playPosition >= 0 && position != playPosition) {
                continue;
            }
            View itemView = layoutManager.findViewByPosition(position);
            if (itemView == null) {
                continue;
            }
            View player = itemView.findViewById(mPlayId);
            if (!(player instanceof GSYBaseVideoPlayer)) {
                continue;
            }
            Rect rect = new Rect();
            player.getGlobalVisibleRect(rect);
            int[] location = new int[2];
            player.getLocationOnScreen(location);
            // Example: with rangeTop 300 and rangeBottom 1500, a player at screen y 600 that is
            // 800 px tall has centerY 1000 and plays. An explicit playPosition skips both the
            // range test and the visibility test.
            int centerY = location[1] + player.getHeight() / 2;
            // 播放器中线在播放区域内，且可见
            if (playPosition >= 0 || (rect.height() > 0 && centerY >= mRangeTop && centerY <= mRangeBottom)) {
                startPlay((GSYBaseVideoPlayer) player, position);
                return;
            }
        }
    }

    private void startPlay(GSYBaseVideoPlayer player, int position) {
        // 正在播的就是它，不重新开始
        if (GSYVideoManager.instance().listener() == player
                && player.getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING) {
            return;
        }
        // Other players are released first, so only one video plays. The manager records the
        // adapter position before the player starts.
        GSYVideoManager.releaseAllVideos();
        GSYVideoManager.instance().setPlayPosition(position);
        player.startPlayLogic();
    }
}
