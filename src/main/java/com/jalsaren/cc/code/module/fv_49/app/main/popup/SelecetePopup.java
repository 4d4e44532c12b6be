/*
 * Offers two actions in a centred 300 dp popup, a convert action and a description action, plus a
 * close icon, and reports the chosen action through OnSelecetePopupListener. The constructor
 * stores the activity, style and listener and runs initViews, which inflates the layout, styles
 * both action buttons and a bluetooth icon, and installs the click and touch handlers; showPopup
 * displays the result. Close and the touch-above-content gesture dismiss without any callback.
 */
package com.jalsaren.cc.code.module.fv_49.app.main.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.jalsaren.cc.code.R;

public class SelecetePopup extends PopupWindow implements View.OnClickListener {

    private Activity activity;
    private View rootView;

    private ImageView closeView;
    private TextView descView;
    private TextView convertView;
    /**
     * Only its image is set by style; it gets no click listener.
     */
    private ImageView bluetoothView;

    private int style;

    private OnSelecetePopupListener listener;

    /**
     * listener is used without a null check when either action is clicked, so it must be non-null
     * for those buttons.
     */
    public SelecetePopup(Activity activity, int style, OnSelecetePopupListener listener) {
        this.activity = activity;
        this.style = style;
        this.listener = listener;

        initViews();
    }

    public void initViews() {

        rootView = LayoutInflater.from(activity).inflate(R.layout.popup_selece, null);

        closeView = rootView.findViewById(R.id.close_iv);
        descView = rootView.findViewById(R.id.des_tv);
        convertView = rootView.findViewById(R.id.convert_tv);
        bluetoothView = rootView.findViewById(R.id.bluetooth_iv);

        closeView.setOnClickListener(this);
        convertView.setOnClickListener(this);
        descView.setOnClickListener(this);

        // Styles 1 and 2 switch the icon and both button backgrounds together; other values keep
        // the layout's resources.
        if (style == 1) {
            bluetoothView.setImageResource(R.mipmap.icon_bluetooth);
            descView.setBackground(activity.getDrawable(R.drawable.bg_popup_ok));
            convertView.setBackground(activity.getDrawable(R.drawable.bg_popup_ok));
        } else if (style == 2) {
            bluetoothView.setImageResource(R.mipmap.icon_fv_25_bluetooth);
            descView.setBackground(activity.getDrawable(R.drawable.fv_25_bg_popup_ok));
            convertView.setBackground(activity.getDrawable(R.drawable.fv_25_bg_popup_ok));
        }

        setContentView(rootView);
        setWidth(ConvertUtils.dp2px(300));
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopAnimation1);
        // Dismiss when the touch is released above the dialog content
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int top = getPopupView(SelecetePopup.this).findViewById(R.id.root_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if(y < top){
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    public static View getPopupView(SelecetePopup popup) {
        return popup.rootView;
    }

    public void showPopup() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The description path dismisses first and then calls onDescriptionClicked, while the
        // convert path calls onConvert first and then dismisses. A listener that depends on the
        // popup still showing sees different states in the two cases.
        if (id == R.id.des_tv) {
            dismiss();
            listener.onDescriptionClicked();
        } else if (id == R.id.convert_tv) {
            listener.onConvert();
            dismiss();
        } else if (id == R.id.close_iv) {
            dismiss();
        }
    }

    public interface OnSelecetePopupListener {
        void onConvert();

        void onDescriptionClicked();
    }
}
