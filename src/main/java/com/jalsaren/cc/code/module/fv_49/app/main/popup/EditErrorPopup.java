package com.jalsaren.cc.code.module.fv_49.app.main.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.jalsaren.cc.code.R;

/**
 * A centred notice shown after a failed edit. Only the OK button calls back to the listener.
 */
public class EditErrorPopup extends PopupWindow implements View.OnClickListener {

    private View contentView;

    private Activity activity;

    public interface OnSaveErrorPopupListener {
        void onOkClicked();
    }

    private OnSaveErrorPopupListener listener;
    private int type;
    private ImageView closeIv;
    private TextView okTv;

    public EditErrorPopup(Activity activity, int type, OnSaveErrorPopupListener listener) {
        super();
        this.activity = activity;
        this.listener = listener;
        this.type = type;
        initView();
    }

    public void initView() {
        contentView = LayoutInflater.from(activity).inflate(R.layout.popup_edit_error, null);
        closeIv = contentView.findViewById(R.id.close_iv);
        okTv = contentView.findViewById(R.id.ok_tv);
        closeIv.setOnClickListener(this);
        okTv.setOnClickListener(this);
        // type 1 and type 2 pick the button background; other values keep the layout's default.
        if (type == 1) {
            okTv.setBackground(activity.getDrawable(R.drawable.bg_popup_ok));
        } else if (type == 2) {
            okTv.setBackground(activity.getDrawable(R.drawable.fv_25_bg_popup_ok));
        }
        setContentView(contentView);
        setWidth(ConvertUtils.dp2px(300));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopAnimation1);
        // A release above root_layout's top dismisses the popup, and every touch on the backdrop
        // is consumed.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = contentView.findViewById(R.id.root_layout).getTop();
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

    public void show() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // The close icon dismisses without notifying the listener.
        if (v.getId() == R.id.close_iv) {
            dismiss();
        } else if (v.getId() == R.id.ok_tv) {
            // Dismissing first means the popup is already closed when onOkClicked runs.
            dismiss();
            listener.onOkClicked();
        }
    }
}
