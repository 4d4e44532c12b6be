/*
 * Shows a bottom-anchored recording dialog built from fragment_record_audio, with a chronometer, a
 * record button and a close icon. Each record-button click calls onRecord with the current
 * mStartRecording and then flips it, so clicks alternate between true and false. The close icon
 * only notifies the OnAudioCancelListener registered through setOnCancelListener, if one is set,
 * and does not dismiss the dialog itself. A permission result with request code 1 can also call
 * onRecord, with the current flag left unflipped.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.recording;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evratix.thinksnsplus.R;
import com.zycx.shortvideo.utils.FileUtils;

public class RecordAudioDialogFragment extends DialogFragment {

    private static final String TAG = "RecordAudioDialogFragme";
    private int mRecordPromptCount = 0;
    /**
     * Starts true, so the first record click passes true to onRecord.
     */
    private boolean mStartRecording = true;
    private boolean mPauseRecording = true;
    /**
     * Fragment向父Activity的通信接口
     */
    private OnAudioCancelListener mListener;

    private Activity mActivity;
    private FloatingActionButton mFabRecord;
    private ImageView mIvClose;
    private Chronometer mChronometerTime;


    private static String path = FileUtils.getFilePath("/DCIM/Camera/", "lately.txt");


    private void initView(View view) {
        mChronometerTime = (Chronometer) view.findViewById(R.id.record_audio_chronometer_time);
        mFabRecord = (FloatingActionButton) view.findViewById(R.id.record_audio_fab_record);
        mIvClose = (ImageView) view.findViewById(R.id.record_audio_iv_close);

    }

    /**
     * Attaches an empty Bundle so getArguments() is non-null for the new fragment.
     */
    public static RecordAudioDialogFragment newInstance() {
        RecordAudioDialogFragment fragment = new RecordAudioDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public long timeWhenPaused = 0;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);

        AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.MyDialog).create();

        alertDialog.setCanceledOnTouchOutside(true);
        // show() comes before setContentView, so the AlertDialog's own layout is already installed
        // and is then replaced by the inflated view.
        alertDialog.show();
        View view = this.getActivity().getLayoutInflater().inflate(R.layout.fragment_record_audio, null);
        // initView must run before the listeners below, which dereference mFabRecord and mIvClose.
        initView(view);

        mFabRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read before it flips: the first click passes true, the second false,
                // the third true.
                onRecord(mStartRecording);
                mStartRecording = !mStartRecording;
            }
        });

        //取消按钮
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Notifies the host only if it set a listener with setOnCancelListener.
                if (mListener != null) {
                    mListener.onCancel();
                }
            }
        });

        Context context = this.getContext();
        Window window = alertDialog.getWindow();
        window.setContentView(view);

        window.setGravity(Gravity.BOTTOM);
        Display display = ((WindowManager) context.getSystemService(context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        // Width and height both take 90% of the display width, so the dialog is square.
        params.width = (int) (display.getWidth() * 0.9);
        params.height = (int) (display.getWidth() * 0.9);
        alertDialog.getWindow().setAttributes(params);


        return alertDialog;

    }


    /*
    * If the user has granted both permissions, start or pause recording based on the
    * state it is currently in
    * */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                // Needs at least one result and the first two both granted; it passes the current
                // flag without flipping it, so the next button click still sends the same value.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    onRecord(mStartRecording);
                }
        }
    }


    /**
     * Replaces any earlier listener; passing null makes the close icon do nothing.
     */
    public void setOnCancelListener(OnAudioCancelListener listener) {
        this.mListener = listener;
    }

    // Interface for communication between Activity and Fragment
    public interface OnAudioCancelListener {
        /**
         * Called once per close-icon click while a listener is set.
         */
        public void onCancel();
    }

    private void onRecord(boolean start) {


    }


}
