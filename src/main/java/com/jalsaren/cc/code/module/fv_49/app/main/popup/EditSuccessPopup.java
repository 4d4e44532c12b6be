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
 * A centred confirmation shown after a save. It has no listener, so any click only closes it.
 */
public class EditSuccessPopup extends PopupWindow implements View.OnClickListener {

    private View contentView;

    private Activity activity;

    private int type;

    private ImageView closeIv;
    private ImageView successIv;
    private TextView okTv;

    public EditSuccessPopup(Activity activity, int type) {
        super();
        this.activity = activity;
        this.type = type;
        initView();
    }

    public void initView() {
        contentView = LayoutInflater.from(activity).inflate(R.layout.popup_edit_success, null);
        closeIv = contentView.findViewById(R.id.close_iv);
        okTv = contentView.findViewById(R.id.ok_tv);
        successIv = contentView.findViewById(R.id.success_iv);
        // type 1 and type 2 pick the icon and button background; other values keep the layout's
        // defaults.
        if (type == 1) {
            successIv.setImageResource(R.mipmap.icon_save_success);
            okTv.setBackground(activity.getDrawable(R.drawable.bg_popup_ok));
        } else if (type == 2) {
            successIv.setImageResource(R.mipmap.icon_fv_25_save_success);
            okTv.setBackground(activity.getDrawable(R.drawable.fv_25_bg_popup_ok));
        }
        closeIv.setOnClickListener(this);
        okTv.setOnClickListener(this);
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
        // Both the close icon and the OK button land here and act the same way.
        dismiss();
    }
}
