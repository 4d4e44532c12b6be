/*
 * Defines what a player backend provides to the view it drives: preparation, playback control,
 * seeking, volume, speed and pitch, surface and track selection. It also receives TextureView
 * surface events.
 */
package io.dcloud.uniplugin.utils.jzvd;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;
import android.view.TextureView;

public abstract class JZMediaInterface_Cm implements TextureView.SurfaceTextureListener  {
    /**
     * Static, so one saved surface texture is shared by every backend instance.
     */
    public static SurfaceTexture SAVED_SURFACE;
    /**
     * Left null here; the MediaPlayer backend creates the thread and both handlers in prepare.
     */
    public HandlerThread mMediaThread;
    public Handler handler; // 媒体线程的 Handler
    public Handler mainThreadHandler; // 主线程的 Handler
    public Jzvd_Cm jzvd;

    public JZMediaInterface_Cm(Jzvd_Cm jzvd) {
        this.jzvd = jzvd;
    }

    public abstract void start();

    public abstract void prepare();

    public abstract void pause();

    public abstract boolean isPlaying();

    public abstract void seekTo(long time);

    public abstract void release();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract void setVolume(float left, float right);

    public abstract void setSpeed(float speed);
    public abstract  void setPitchAndSpeed(float pitch,float speed);

    public abstract void setSurface(Surface surface);

    public abstract void setSyncParams(long currentPosition);


    public abstract int getAudioSessionId();
    public abstract int getTrackCount();
    public abstract void selectTrack(int audioTrack);
}
