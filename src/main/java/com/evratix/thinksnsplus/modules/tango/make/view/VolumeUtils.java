package com.evratix.thinksnsplus.modules.tango.make.view;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import com.blankj.utilcode.util.Utils;

/**
 * Thin wrappers over AudioManager, fetched from the context Utils.getApp() returns on every call.
 */
public class VolumeUtils {


    /**
     * 获取最小音量值（android 9.0以下默认为0）
     *
     * @param streamType
     * @return
     */
    public static int getMinVolume(int streamType) {
        AudioManager audioManager = (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
        // getStreamMinVolume exists only from API 28; below that the minimum is taken as 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return audioManager.getStreamMinVolume(streamType);
        }
        return 0;
    }

    /**
     * 获取当前音量值
     *
     * @param streamType
     * @return
     */
    public static int getVolume(int streamType) {
        AudioManager audioManager = (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
        return audioManager.getStreamVolume(streamType);
    }

    /**
     * 获取最大音量值
     *
     * @param streamType
     * @return
     */
    public static int getMaxVolume(int streamType) {
        AudioManager audioManager = (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
        return audioManager.getStreamMaxVolume(streamType);
    }

    /**
     * 设置音量值
     *
     * @param streamType
     * @param index
     * @param flags
     */
    public static void setVolume(int streamType, int index, int flags) {
        AudioManager audioManager = (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
        // SecurityException is ignored, so a refused change, such as one blocked by Do Not
        // Disturb, leaves the volume as it was and reports nothing.
        try {
            audioManager.setStreamVolume(streamType, index, flags);
        } catch (SecurityException e) {
        }
    }
}
