/*
 * Lets the user pick a start and end point of a video and hands them to
 * DynamicMusicDetailActivity. onCreate loads the video and pauses it muted once prepared. It then
 * sets the range bar from startTime and endTime, expressed as percentages of totalDuration.
 * Dragging a thumb updates the time labels and previews that point by briefly playing the video,
 * and tapping a label opens TimeInputDialog for typed entry. The confirm button converts the
 * percentages back to times and calls setLoop, while the reduction button passes zeros.
 */
package io.dcloud.uniplugin.view;

import android.app.Dialog;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.DialogUtils;
import app.util.TimeFormatter;
import app.util.ToastUtils2;

import io.dcloud.uniplugin.DynamicMusicDetailActivity;
import io.dcloud.uniplugin.R;

public class VideoRangeDialog extends Dialog {

    public DynamicMusicDetailActivity activity;
    public MyVideoView videoView;
    public MediaPlayer mediaPlayer;
    public TextView startTimeView;
    public TextView endTimeView;
    public TextView totalTimeView;
    public SeekBarPressure pressureSeekBar;
    /**
     * The start and end are in the same unit as totalDuration, and values derived from it go to
     * MediaPlayer.seekTo, which reads them as milliseconds.
     */
    private double startValue;
    private double endValue;
    private double totalDuration;
    /**
     * This is the percentage (0 to 100) of the thumb that moved last, and it chooses the preview
     * position.
     */
    public double progressPercent;
    public double startPercent;//开始部分百分比
    public double endPercent;//结束部分百分比
    public int startTime;
    public int endTime;
    public String videoPath = null;

    /**
     * totalDuration is widened to double, so the percentage maths below uses floating division.
     */
    public VideoRangeDialog(@NonNull DynamicMusicDetailActivity activity, int themeResId, String videoPath, int startTime, int endTime, long totalDuration) {
        super(activity, themeResId);
        this.activity = activity;
        this.videoPath = videoPath;
        this.startTime = startTime;
        this.endTime = endTime;
        this.totalDuration = totalDuration;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ab_dialog_layout);
        pressureSeekBar = findViewById(R.id.seek);
        totalTimeView = findViewById(R.id.tv_total_time);
        startTimeView = findViewById(R.id.tv_start_time);
        endTimeView = findViewById(R.id.tv_end_time);
        videoView = findViewById(R.id.sv_main_surface);
        setCanceledOnTouchOutside(true);
        videoView.setVideoPath(videoPath);
        videoView.start();
        MediaController mediaController = new MediaController(getContext());
        // The controller is attached but hidden, so playback shows no controls.
        mediaController.setVisibility(View.GONE);
        videoView.setMediaController(mediaController);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(final MediaPlayer mediaPlayer) {
                try {
                    // The player is stored only after a 200 ms delay and is then muted and paused.
                    // Until then mediaPlayer is null. DialogUtils.dismissDialog runs at the same
                    // moment.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                DialogUtils.dismissDialog();
                                VideoRangeDialog.this.mediaPlayer = mediaPlayer;
                                mediaPlayer.setVolume(0f, 0f);
                                mediaPlayer.pause();
                            } catch (Exception e) {
                            }
                        }
                    }, 200);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        totalTimeView.setText(TimeFormatter.formatClock((int) totalDuration));
        pressureSeekBar.setProgressHigh(totalDuration);
        // Both times at zero means no range yet. The end defaults to half the duration and the
        // start to a quarter; for example, 120000 gives 30000 and 60000, which is 25% and 50% on
        // the bar.
        if (startTime == 0 && endTime == 0) {
            endValue = totalDuration / 2.0;
            startValue = endValue / 2.0;
        } else {
            startValue = startTime;
            endValue = this.endTime;
        }

        // The bar works in percent, so both values are divided by totalDuration and scaled to 100.
        startPercent = startValue / totalDuration * 100;
        endPercent = endValue / totalDuration * 100;
        pressureSeekBar.setProgressLow(startPercent);
        pressureSeekBar.setProgressHigh(endPercent);

        startTimeView.setText(TimeFormatter.formatClock((int) startValue));
        endTimeView.setText(TimeFormatter.formatClock((int) endValue));

        pressureSeekBar.setOnSeekBarChangeListener(new SeekBarPressure.ProgressChangeListener() {
            @Override
            public void onProgressChanged(SeekBarPressure rangeSeekBar, double min, double max, int actionDown, int actionUp, double currentTrackMinValue, double currentTrackMaxValue) {

                try {
                    // Whichever thumb value differs from the stored one becomes progressPercent.
                    // If both changed, the max check runs last and wins.
                    if (min != startPercent) {
                        progressPercent = min;
                    }
                    if (max != endPercent) {
                        progressPercent = max;
                    }
                    startPercent = min;
                    endPercent = max;
                    startValue = min / 100 * totalDuration;
                    endValue = max / 100 * totalDuration;

                    System.out.println("最小值：" + min + "--最大值" + max + "--progress = " + progressPercent);
                    startTimeView.setText(TimeFormatter.formatClock((int) startValue));
                    endTimeView.setText(TimeFormatter.formatClock((int) endValue));
                    // For example, totalDuration 120000 and progressPercent 40 give a preview
                    // position of 48000. A position of 0 skips the preview.
                    int progress = (int) ((totalDuration) * (progressPercent / 100));
                    if (progress != 0)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            mediaPlayer.seekTo(progress, MediaPlayer.SEEK_CLOSEST);
                            mediaPlayer.start();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (mediaPlayer != null) {
                                        mediaPlayer.pause();
                                    }
                                }
                            }, 200);
                        }
                } catch (Exception e) {
                }

            }
        });


        startTimeView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        endTimeView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        findViewById(R.id.iv_cancel).setOnClickListener(clickListener);
        findViewById(R.id.tv_sure).setOnClickListener(clickListener);
        findViewById(R.id.tv_reduction).setOnClickListener(clickListener);

        findViewById(R.id.lin_start).setOnClickListener(clickListener);
        findViewById(R.id.lin_end).setOnClickListener(clickListener);

    }

    /**
     * One listener serves all five clickable views, and handleClick tells them apart by id.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            handleClick(v);
        }
    };

    public void handleClick(View v) {
        TimeInputDialog dialog = null;
        int id = v.getId();
        if (id == R.id.lin_start) {
            // The limit is the formatted total duration and the initial text is the current label,
            // so TimeFormatter.formatClock must produce text that TimeInputDialog can split at
            // ':'. The owner activity is passed on because TimeInputDialog reaches the keyboard
            // and toasts through it.
            dialog = new TimeInputDialog(getContext(), R.style.dialog, 1, TimeFormatter.formatClock((int) totalDuration), startTimeView.getText().toString());
            dialog.setOwnerActivity(getOwnerActivity());
            dialog.setListener(new TimeInputDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(int index, String s, long time) {
                    startTimeView.setText(s);
                    if (mediaPlayer != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        mediaPlayer.seekTo(time, MediaPlayer.SEEK_CLOSEST);
                    }
                    if (mediaPlayer != null) mediaPlayer.pause();
                    // time is a long and totalDuration a double, so this divides in floating
                    // point; for example, 30000 of 120000 gives 25.
                    startPercent = time / totalDuration * 100;
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    pressureSeekBar.setProgressLow(startPercent);
                }
            });
            dialog.show();

        } else if (id == R.id.lin_end) {
            dialog = new TimeInputDialog(getContext(), R.style.dialog, 2, TimeFormatter.formatClock((int) totalDuration), endTimeView.getText().toString());
            dialog.setOwnerActivity(getOwnerActivity());
            dialog.setListener(new TimeInputDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(int index, String s, long time) {
                    endTimeView.setText(s);
                    if (mediaPlayer != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        mediaPlayer.seekTo(time, MediaPlayer.SEEK_CLOSEST);
                    }
                    if (mediaPlayer != null) mediaPlayer.pause();
                    endPercent = time / totalDuration * 100;
                    pressureSeekBar.setProgressHigh(endPercent);
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                }
            });
            dialog.show();

        } else if (id == R.id.tv_reduction) {
            // This passes zero times and "0" labels to the activity's setLoop.
            activity.setLoop(0, 0, "0", "0");
            dismiss();
        } else if (id == R.id.iv_cancel) {
            dismiss();
        } else if (id == R.id.tv_sure) {

            // The percentages are converted back to times; with a 120000 total, 25% and 50% give
            // 30000 and 60000. Truncation to int can make two close thumbs equal, and that case is
            // rejected below.
            int start = (int) (totalDuration * (startPercent / 100));
            int end = (int) (totalDuration * (endPercent / 100));
            if (start == end) {
                ToastUtils2.showToast(getContext(), getContext().getResources().getString(R.string.start_not_end));
                return;
            }

            activity.setLoop(start, end, startTimeView.getText().toString(), endTimeView.getText().toString());
            dismiss();
        }
    }
}
