// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served on Maven Central: only the members this project calls.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {

    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
