/*
 * Shows a dialog anchored to the bottom of the screen that plays one recording, which is passed in
 * as a parcelable argument, with a play/pause button, a seek bar and elapsed and total time
 * labels. onCreate reads the item and splits its length into minutes and seconds, and
 * onCreateDialog builds the views and wires up the listeners. The play button goes through
 * togglePlayback to start, pause or resume a MediaPlayer held in a field. progressUpdater reposts
 * itself every second to move the seek bar and the elapsed label while that player exists.
 * stopPlayback releases the player and sets it to null, so a null player means nothing is loaded.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.recording;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.LightingColorFilter;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evratix.thinksnsplus.R;

import io.reactivex.annotations.NonNull;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class PlaybackDialogFragment extends DialogFragment {

    public static final String LOG_TAG = "PlaybackFragment";
    /**
     * Static, so every instance shares it; onCreate fills it with the item's length in
     * milliseconds, and onCreateDialog first shows it raw before replacing it with the mm:ss form.
     */
    public static long recordingDuration;
    public Handler handler = new Handler();
    public MediaPlayer mediaPlayer = null;
    public SeekBar seekBar = null;
    public FloatingActionButton playButton = null;
    public TextView currentProgressText = null;
    public TextView fileNameText = null;
    public TextView fileLengthText = null;
    /**
     * togglePlayback reads this to choose between pausing and starting or resuming; only the click
     * handler and stopPlayback write it.
     */
    public boolean isPlaying = false;
    public long durationMinutes = 0;
    public long durationSeconds = 0;
    public RecordingItem recordingItem;
    public static final String ARG_RECORDING_ITEM = "recording_item";

    /**
     * Reads the player position in milliseconds, moves the seek bar to it and prints mm:ss; for
     * example 75,300 ms gives 1 minute and 75 − 60 = 15 seconds, shown as "01:15". Because it
     * reposts itself, the loop only ends when the player is null or a caller removes it;
     * resumePlayback and the seek-bar handlers remove pending copies before posting, so only one
     * loop runs.
     */
    public Runnable progressUpdater = () -> {
        if (mediaPlayer != null) {
            int currentPosition = mediaPlayer.getCurrentPosition();
            seekBar.setProgress(currentPosition);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(currentPosition);
            long seconds = TimeUnit.MILLISECONDS.toSeconds(currentPosition) - TimeUnit.MINUTES.toSeconds(minutes);
            currentProgressText.setText(String.format("%02d:%02d", minutes, seconds));
            postProgressUpdate();
        }
    };

    /**
     * The handler is built with no Looper argument, so it posts to the thread that constructed the
     * fragment.
     */
    private void postProgressUpdate() {
        handler.postDelayed(progressUpdater, 1000);
    }

    public PlaybackDialogFragment() {

    }

    /**
     * Stops, resets and releases the player, then sets it to null, so the next click goes through
     * startPlayback and builds a fresh player from the beginning. The seek bar is pinned to its
     * maximum and the elapsed label copies the total-length label, so the dialog shows the end
     * position. This needs a non-null player; the lifecycle callers check for that first.
     */
    private void stopPlayback() {
        playButton.setImageResource(R.mipmap.ic_media_play);
        handler.removeCallbacks(progressUpdater);
        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();
        mediaPlayer = null;
        seekBar.setProgress(seekBar.getMax());

        // Cleared here because completion ends playback without a button click, and isPlaying has
        // to match the icon.
        isPlaying = false;
        currentProgressText.setText(fileLengthText.getText());
        seekBar.setProgress(seekBar.getMax());
        // Undoes the keep-screen-on flag that startPlayback adds.
        Objects.requireNonNull(getActivity()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // newInstance puts the item here; building the fragment any other way leaves
        // getArguments() null.
        recordingItem = getArguments().getParcelable(ARG_RECORDING_ITEM);

        recordingDuration = recordingItem.getLength();
        // Splits the milliseconds into whole minutes and the leftover seconds; for example 125,000
        // ms gives 2 minutes and 125 − 120 = 5 seconds, shown later as "02:05".
        durationMinutes = TimeUnit.MILLISECONDS.toMinutes(recordingDuration);
        durationSeconds = TimeUnit.MILLISECONDS.toSeconds(recordingDuration) - TimeUnit.MINUTES.toSeconds(durationMinutes);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player may already have been released in onPause, hence the null check.
        if (mediaPlayer != null) {
            stopPlayback();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the dialog fully releases the player rather than pausing it, so the next play
        // click starts again from the beginning.
        if (mediaPlayer != null) {
            stopPlayback();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // The cast holds because onCreateDialog returns an AlertDialog; the three standard buttons
        // are disabled so that only the controls in the custom layout act.
        AlertDialog d = (AlertDialog) getDialog();
        Button positiveButton = d.getButton(Dialog.BUTTON_POSITIVE);
        Button neutralButton = d.getButton(Dialog.BUTTON_NEUTRAL);
        Button negativeButton = d.getButton(Dialog.BUTTON_NEGATIVE);
        positiveButton.setEnabled(false);
        neutralButton.setEnabled(false);
        negativeButton.setEnabled(false);
    }


    /**
     * The argument is the state from before the click: false with no player starts a fresh one,
     * false with a player resumes it, and true pauses it.
     */
    private void togglePlayback(boolean isPlaying) {
        if (!isPlaying) {
            if (mediaPlayer == null) {
                // 如果 mediaPlayer 为空，表示还未开始播放，那么开始播放
                startPlayback();
            } else {
                // 否则，继续播放
                resumePlayback();
            }
        } else {
            // 如果正在播放，暂停播放
            pausePlayback();
        }
    }

    /**
     * Keeps the player and its position and only stops the update loop, so the seek bar freezes
     * where playback paused.
     */
    private void pausePlayback() {
        playButton.setImageResource(R.mipmap.ic_media_play);
        handler.removeCallbacks(progressUpdater);
        mediaPlayer.pause();
    }

    /**
     * Continues from the current position, which the seek bar may have moved while playback was
     * paused.
     */
    private void resumePlayback() {
        playButton.setImageResource(R.mipmap.ic_media_pause);
        handler.removeCallbacks(progressUpdater);
        mediaPlayer.start();
        postProgressUpdate();
    }

    /**
     * Prepares synchronously and sizes the seek bar to the file's duration in milliseconds. On
     * IOException the icon is restored and the player is released and set to null, so the click
     * handler then keeps isPlaying false.
     */
    private void startPlayback() {
        playButton.setImageResource(R.mipmap.ic_media_pause);
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(recordingItem.getFilePath());
            mediaPlayer.prepare();
            seekBar.setMax(mediaPlayer.getDuration());
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    PlaybackDialogFragment.this.mediaPlayer.start();
                }

            });
        } catch (IOException e) {
            Log.e(LOG_TAG, "prepare() failed");
            playButton.setImageResource(R.mipmap.ic_media_play);
            mediaPlayer.release();
            mediaPlayer = null;
            return;
        }

        // Finishing the file runs the same teardown as pausing or closing the dialog.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                stopPlayback();
            }

        });

        postProgressUpdate();

        // Keeps the screen on during playback; stopPlayback clears the flag.
        Objects.requireNonNull(getActivity()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Runs when the user drags the seek bar while no player is loaded: it loads the file and moves
     * to the touched position without starting it. A later click reaches resumePlayback, because
     * the player is then non-null and isPlaying is false. On IOException the player is set to
     * null, so the next drag tries again.
     */
    private void prepareAndSeek(int progress) {
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(recordingItem.getFilePath());
            mediaPlayer.prepare();
            seekBar.setMax(mediaPlayer.getDuration());
            mediaPlayer.seekTo(progress);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    stopPlayback();
                }

            });
        } catch (IOException e) {
            Log.e(LOG_TAG, "prepare() failed");
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    /**
     * Puts the item into the arguments bundle, which outlives fragment recreation; onCreate reads
     * it back.
     */
    public static PlaybackDialogFragment newInstance(RecordingItem item) {
        PlaybackDialogFragment f = new PlaybackDialogFragment();

        Bundle b = new Bundle();
        b.putParcelable(ARG_RECORDING_ITEM, item);

        f.setArguments(b);

        return f;
    }

    @RequiresApi(Build.VERSION_CODES.M)
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        Context context = getContext();
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .create();
        //调用create()方法以后才能对显示的对话框进行设置
        dialog.setCanceledOnTouchOutside(true);//设置外部触异常dialog消失
        dialog.show();
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.fragment_media_playback, null);


        fileNameText = view.findViewById(R.id.file_name_text_view);
        fileLengthText = view.findViewById(R.id.file_length_text_view);
        currentProgressText = view.findViewById(R.id.current_progress_text_view);

        seekBar = view.findViewById(R.id.seekbar);
        // Passing the same colour as both multiply and add tints the bar and the thumb toward
        // colorPrimaryDark.
        final LightingColorFilter lightingColorFilter =
                new LightingColorFilter(getResources().getColor(R.color.colorPrimaryDark), getResources().getColor(R.color.colorPrimaryDark));
        seekBar.getProgressDrawable().setColorFilter(lightingColorFilter);
        seekBar.getThumb().setColorFilter(lightingColorFilter);

        fileLengthText.setText(String.valueOf(recordingDuration));

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The fromUser check matters because progressUpdater's own setProgress calls also
                // fire this callback, with fromUser false; those are ignored here.
                if (mediaPlayer != null && fromUser) {
                    mediaPlayer.seekTo(progress);
                    // The pending update is removed and then reposted, so the loop restarts from
                    // the new position instead of from one queued earlier.
                    handler.removeCallbacks(progressUpdater);
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(mediaPlayer.getCurrentPosition());
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(mediaPlayer.getCurrentPosition()) - TimeUnit.MINUTES.toSeconds(minutes);
                    currentProgressText.setText(String.format("%02d:%02d", minutes, seconds));
                    postProgressUpdate();
                } else if (mediaPlayer == null && fromUser) {

                    // The posted update keeps the bar and label in step with the newly loaded
                    // player even before it starts.
                    prepareAndSeek(progress);
                    postProgressUpdate();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stops the update loop during a drag, so the timer does not pull the thumb back
                // under the finger.
                if (mediaPlayer != null) {
                    handler.removeCallbacks(progressUpdater);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mediaPlayer != null) {
                    handler.removeCallbacks(progressUpdater);
                    // Seeks once more to where the thumb ended up and restarts the loop.
                    mediaPlayer.seekTo(seekBar.getProgress());

                    long minutes = TimeUnit.MILLISECONDS.toMinutes(mediaPlayer.getCurrentPosition());
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(mediaPlayer.getCurrentPosition()) - TimeUnit.MINUTES.toSeconds(minutes);
                    currentProgressText.setText(String.format("%02d:%02d", minutes, seconds));
                    postProgressUpdate();
                }
            }
        });

        playButton = view.findViewById(R.id.fab_play);
        playButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Passes the old state, then flips it; it stays false when no player was prepared.
                togglePlayback(isPlaying);
                isPlaying = !isPlaying && mediaPlayer != null;
            }

        });


        fileNameText.setText(recordingItem.getName());
        {
            // Replaces the raw millisecond text set earlier with the minutes and seconds computed
            // in onCreate.
            fileLengthText.setText(String.format("%02d:%02d", durationMinutes, durationSeconds));
        }


        dialog.getWindow().setContentView(view);// 此处一定要放在 show() 和 set() 方法后, 否则显示效果不对
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        // Both width and height are 90% of the display width, which gives a square window; a
        // display 1080 px wide gives 972 × 972.
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (display.getWidth() * 0.9);
        lp.height = (int) (display.getWidth() * 0.9);
        dialog.getWindow().setAttributes(lp);
        return dialog;
    }
}
