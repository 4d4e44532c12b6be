/*
 * Drives an Android MediaPlayer on a dedicated background thread for the view held in jzvd.
 * prepare tears down any earlier player, starts a new HandlerThread, and on it builds and
 * asynchronously prepares the player with the current source, the data source's headers and the
 * saved surface. Start, pause, seek and volume requests are posted to that thread. MediaPlayer
 * callbacks are re-posted to mainThreadHandler so jzvd handles them there. The first available
 * TextureView surface is saved and triggers prepare; later surfaces are swapped for the saved one,
 * and release posts the teardown and quits the thread.
 */
package io.dcloud.uniplugin.utils.jzvd;

import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.media.SyncParams;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;
import java.util.Map;

public class JZMediaSystem_Cm extends JZMediaInterface_Cm implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnVideoSizeChangedListener  {

    public MediaPlayer player;

    public JZMediaSystem_Cm(Jzvd_Cm jzvd) {
        super(jzvd);
    }

    @Override
    public void start() {
        // handler is null until prepare runs, so start, pause and seekTo must follow prepare;
        // posting keeps them queued behind the player's creation.
        handler.post(new Runnable() {
            @Override
            public void run() {
                player.start();
            }
        });
    }

    @Override
    public void prepare() {
        // Releasing first retires any earlier player and its thread; when one existed, this also
        // clears SAVED_SURFACE.
        release();
        mMediaThread = new HandlerThread("JZVD");
        mMediaThread.start();
        handler = new Handler(mMediaThread.getLooper());//media thread handler
        // A no-argument Handler binds to the calling thread's looper, so prepare has to be called
        // from the main thread for callbacks to land there.
        mainThreadHandler = new Handler();//main thread handler
        handler.post(new Runnable() {
            @Override
            public void run() {

                try {
                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    // Looping is read from the data source once here; later changes to the flag do
                    // not reach this player.
                    player.setLooping(jzvd.dataSource.looping);
                    player.setOnPreparedListener(JZMediaSystem_Cm.this);
                    player.setOnCompletionListener(JZMediaSystem_Cm.this);
                    player.setOnBufferingUpdateListener(JZMediaSystem_Cm.this);
                    player.setScreenOnWhilePlaying(true);
                    player.setOnSeekCompleteListener(JZMediaSystem_Cm.this);
                    player.setOnErrorListener(JZMediaSystem_Cm.this);
                    player.setOnInfoListener(JZMediaSystem_Cm.this);
                    player.setOnVideoSizeChangedListener(JZMediaSystem_Cm.this);
                    Class<MediaPlayer> clazz = MediaPlayer.class;
                    // Reflection reaches the setDataSource(String, Map) overload so that headers
                    // are passed. Any exception in this block is printed and reported to jzvd as an
                    // error.
                    Method method = clazz.getDeclaredMethod("setDataSource", String.class, Map.class);
                    method.invoke(player, jzvd.dataSource.getCurrentSource().toString(), jzvd.dataSource.headers);
                    player.prepareAsync();
                    player.setSurface(new Surface(JZMediaInterface_Cm.SAVED_SURFACE));
                } catch (Exception e) {
                    e.printStackTrace();
                    JZMediaSystem_Cm.this.onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_UNKNOWN);
                }
            }
        });
    }

    @Override
    public void setSurface(Surface surface) {
        // Runs on the calling thread rather than the media thread and needs a player to exist.
        player.setSurface(surface);
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        // Unlike start and pause, this accepts calls before prepare and after release: it returns
        // when there is no handler and skips a null player on the media thread.
        if (handler == null) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (player != null) {
                    player.setVolume(leftVolume, rightVolume);
                }
            }
        });
    }

    @Override
    public boolean isPlaying() {
        // State queries run directly on the calling thread and report false or 0 when there is no
        // player.
        if (player == null) return false;
        return player.isPlaying();
    }

    @Override
    public void pause() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                player.pause();
            }
        });
    }

    @Override
    public int getAudioSessionId() {
        if (player != null) {
            return player.getAudioSessionId();
        } else {
            return 0;
        }
    }


    @Override
    public long getCurrentPosition() {
        if (player != null) {
            return player.getCurrentPosition();
        } else {
            return 0;
        }
    }

    @Override
    public long getDuration() {
        if (player != null) {
            return player.getDuration();
        } else {
            return 0;
        }
    }

    @Override
    public void setSyncParams(final long currentPosition) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        new SyncParams();
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void seekTo(final long time) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Milliseconds are cast to int, so values past Integer.MAX_VALUE (about 24.8
                    // days) wrap. An IllegalStateException, thrown when the player cannot seek in
                    // its current state, is printed rather than propagated.
                    player.seekTo((int) time);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void release() {
        // Does nothing unless a handler, a thread and a player all exist.
        if (handler != null && mMediaThread != null && player != null) {
            // Final copies let the posted teardown act on this player and thread even though the
            // field is nulled right away and a later prepare may install new ones.
            final MediaPlayer mediaPlayerFinal = player;
            final HandlerThread HandlerThreadFinal = mMediaThread;
            JZMediaInterface_Cm.SAVED_SURFACE = null;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mediaPlayerFinal.setSurface(null);
                    mediaPlayerFinal.release();
                    HandlerThreadFinal.quit();
                }
            });
            // Cleared at once so the state queries report no player while the teardown is still
            // queued.
            player = null;
        }
    }


    @Override
    public int getTrackCount() {
        // 获取音轨信息
        MediaPlayer.TrackInfo[] tracks = player.getTrackInfo();
        // Counts every track the player reports, of any kind; it runs on the calling thread and
        // needs a player.
        return tracks.length;
    }



    @Override
    public void selectTrack(int audioTrack) {
        player.selectTrack(audioTrack);
    }



    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void setPitchAndSpeed(float pitch, float speed) {
        // Reads the current params and changes only pitch and speed, so other settings are kept;
        // this needs API 23 and runs on the calling thread.
        PlaybackParams playbackParams = player.getPlaybackParams();
        playbackParams.setPitch(pitch);
        playbackParams.setSpeed(speed);
        player.setPlaybackParams(playbackParams);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void setSpeed(float speed) {
        PlaybackParams playbackParams = player.getPlaybackParams();
        playbackParams.setSpeed(speed);
        player.setPlaybackParams(playbackParams);
    }



    @Override
    public void onPrepared(final MediaPlayer mp) {
        // The player was created on the media thread, whose looper delivers these callbacks; each
        // one is re-posted so jzvd only runs on mainThreadHandler's thread.
        mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.onPrepared();
            }
        });
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.onCompletion();
            }
        });
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, final int percent) {
        mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.setBufferProgress(percent);
            }
        });
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.onSeekComplete();
            }
        });
    }

    @Override
    public boolean onError(MediaPlayer mp, final int what, final int extra) {
        mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.onError(what, extra);
            }
        });
        // Returning true marks the error as handled, which stops MediaPlayer from also calling
        // onCompletion.
        return true;
    }

    @Override
    public boolean onInfo(final MediaPlayer mediaPlayer, final int what, final int extra) {

        mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.onInfo(what, extra);
            }
        });

        // false reports the info as not handled; jzvd still receives it through the post above.
        return false;
    }


    @Override
    public void onVideoSizeChanged(MediaPlayer mp, final int width, final int height) {
        mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.onVideoSizeChanged(width, height);
            }
        });
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
        // The first texture is saved and starts preparation; when one is already saved, the new
        // TextureView is pointed at it so playback keeps its existing surface.
        if (JZMediaInterface_Cm.SAVED_SURFACE == null) {
            JZMediaInterface_Cm.SAVED_SURFACE = surfaceTexture;
            prepare();
        } else {
            jzvd.textureView.setSurfaceTexture(JZMediaInterface_Cm.SAVED_SURFACE);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning false stops TextureView from releasing the texture, so SAVED_SURFACE stays
        // usable when a view is attached again.
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {

    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }
}
