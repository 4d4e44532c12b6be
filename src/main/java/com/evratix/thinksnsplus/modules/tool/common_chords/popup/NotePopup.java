/*
 * Shows a popup that offers four note images and reports the one picked. A tap on an image passes
 * that note's mipmap resource id to the listener and closes the popup. A release above the inner
 * root_ll layout closes it without a choice. The view and its listeners are built once, in the
 * constructor, through init.
 */
package com.evratix.thinksnsplus.modules.tool.common_chords.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.evratix.thinksnsplus.R;

public class NotePopup extends PopupWindow implements View.OnClickListener {


    private Activity            activity;
    //=================note==========//
    private View                view;
    private ImageView           note1_iv;
    private ImageView           note2_iv;
    private ImageView           note3_iv;
    private ImageView           note4_iv;
    private OnNotePopupLitener onNotePopupLitener;

    public NotePopup(Activity activity,OnNotePopupLitener listener) {
        this.activity = activity;
        this.onNotePopupLitener = listener;
        init();
    }

    public void init() {

        view = LayoutInflater.from(activity).inflate(R.layout.popup_note, null);

        note1_iv = view.findViewById(R.id.note1_iv);
        note2_iv = view.findViewById(R.id.note2_iv);
        note3_iv = view.findViewById(R.id.note3_iv);
        note4_iv = view.findViewById(R.id.note4_iv);

        note1_iv.setOnClickListener(this);
        note2_iv.setOnClickListener(this);
        note3_iv.setOnClickListener(this);
        note4_iv.setOnClickListener(this);

        setContentView(view);
        // The popup fills the window, so the area around root_ll acts as the backdrop that the
        // touch listener below watches.
        setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // y is measured in the full-window content view, so releasing anywhere above root_ll's top
        // dismisses. All touches are consumed by returning true.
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
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The listener receives a drawable resource id rather than an index, so callers can show
        // the chosen note image directly. Ids not listed here fall through and leave the popup
        // open.
        switch (v.getId()){
            case R.id.note1_iv:
                onNotePopupLitener.onNoteClick(R.mipmap.icon_note_11);
                dismiss();
                break;
            case R.id.note2_iv:
                onNotePopupLitener.onNoteClick(R.mipmap.icon_note_21);
                dismiss();
                break;
            case R.id.note3_iv:
                onNotePopupLitener.onNoteClick(R.mipmap.icon_note_5);
                dismiss();
                break;
            case R.id.note4_iv:
                onNotePopupLitener.onNoteClick(R.mipmap.icon_note_81);
                dismiss();
                break;
        }
    }

    public void show(View anchor) {
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        // Because the height was set to MATCH_PARENT (−1), getHeight returns −1 here, and y works
        // out to the anchor's top minus 19.
        showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], location[1] - getHeight()-20);
    }

    public interface OnNotePopupLitener {
        void onNoteClick(int level);
    }

}
