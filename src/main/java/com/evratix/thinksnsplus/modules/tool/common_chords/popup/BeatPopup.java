/*
 * Shows a small fixed-size popup listing six time signatures above an anchor view. A tap on one
 * option hands its signature text to the listener and closes the popup. A release above the inner
 * root_ll layout also closes it. The view and its click wiring are built once, in the constructor,
 * through init.
 */
package com.evratix.thinksnsplus.modules.tool.common_chords.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;

public class BeatPopup extends PopupWindow implements View.OnClickListener {


    private Activity            activity;
    private View                view;
    private TextView            beat1_tv;
    private TextView            beat2_tv;
    private TextView            beat3_tv;
    private TextView            beat4_tv;
    private TextView            beat5_tv;
    private TextView            beat6_tv;
    private OnBeatPopupLitener onBeatPopupLitener;

    public BeatPopup(Activity activity, OnBeatPopupLitener listener) {
        this.activity = activity;
        this.onBeatPopupLitener = listener;
        init();
    }

    /**
     * Must run before show, because show reads the height that is set here.
     */
    public void init() {

        view = LayoutInflater.from(activity).inflate(R.layout.popup_beat, null);

        beat1_tv = view.findViewById(R.id.beat1_tv);
        beat2_tv = view.findViewById(R.id.beat2_tv);
        beat3_tv = view.findViewById(R.id.beat3_tv);
        beat4_tv = view.findViewById(R.id.beat4_tv);
        beat5_tv = view.findViewById(R.id.beat5_tv);
        beat6_tv = view.findViewById(R.id.beat6_tv);

        beat1_tv.setOnClickListener(this);
        beat2_tv.setOnClickListener(this);
        beat3_tv.setOnClickListener(this);
        beat4_tv.setOnClickListener(this);
        beat5_tv.setOnClickListener(this);
        beat6_tv.setOnClickListener(this);

        setContentView(view);
        // The sizes are converted from dp, so getHeight in show returns pixels; at density 3 that
        // is 150 by 528.
        setWidth(ConvertUtils.dp2px(activity,50));
        setHeight(ConvertUtils.dp2px(activity,176));
        setFocusable(true);


        // Touch y is relative to the popup's content view, so any release in the strip above
        // root_ll's top counts as a tap outside the options.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = view.findViewById(R.id.root_ll).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Every touch is consumed, so the content view passes none further, whether or not
                // it dismissed.
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each option sends a fixed time-signature string and then dismisses, in that order. The
        // listener must therefore not rely on the popup still being shown. Ids other than the six
        // options do nothing.
        switch (v.getId()) {
            case R.id.beat1_tv:
                onBeatPopupLitener.onNoteClick("2/4");
                dismiss();
                break;
            case R.id.beat2_tv:
                onBeatPopupLitener.onNoteClick("3/4");
                dismiss();
                break;
            case R.id.beat3_tv:
                onBeatPopupLitener.onNoteClick("4/4");
                dismiss();
                break;
            case R.id.beat4_tv:
                onBeatPopupLitener.onNoteClick("3/8");
                dismiss();
                break;
            case R.id.beat5_tv:
                onBeatPopupLitener.onNoteClick("6/8");
                dismiss();
                break;
            case R.id.beat6_tv:
                onBeatPopupLitener.onNoteClick("2/2");
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Places the popup's top-left at the anchor's x and 20 px above the anchor's top, less the
     * popup height. For example, with the anchor top at 800 and a height of 528, y = 800 − 528 −
     * 20 = 252.
     */
    public void show(View anchor) {
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], location[1] - getHeight()-20);
    }

    public interface OnBeatPopupLitener {
        void onNoteClick(String level);
    }

}
