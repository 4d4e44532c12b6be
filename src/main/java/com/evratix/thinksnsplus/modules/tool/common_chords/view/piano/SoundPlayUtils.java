/*
 * Holds one static SoundPool for the whole process, built on the first init call; later calls
 * return at once while the pool exists, so the first call's setup is the one that stays.
 */
package com.evratix.thinksnsplus.modules.tool.common_chords.view.piano;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

/**
 * 声音播放: one SoundPool for the whole app, made once by init (HomeFragment calls it at start).
 */
public class SoundPlayUtils {

    /**
     * Limits how many sounds play at once; when a new sound would go past this limit, SoundPool
     * stops another stream to make room.
     */
    private static final int MAX_STREAMS = 10;

    private static SoundPool mSoundPool;

    /**
     * 初始化声音播放service
     */
    public static void init(Context context) {
        if (mSoundPool != null) {
            return;
        }
        // SoundPool.Builder and AudioAttributes exist only from API 21, so older devices use the
        // legacy constructor on the music stream.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            mSoundPool = new SoundPool.Builder().setMaxStreams(MAX_STREAMS).setAudioAttributes(attributes).build();
        } else {
            mSoundPool = new SoundPool(MAX_STREAMS, AudioManager.STREAM_MUSIC, 0);
        }
    }
}
