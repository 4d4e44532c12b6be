/*
 * Confirms a successful save in a centred 300 dp popup and makes no callbacks to the caller. The
 * constructor stores the activity and style and calls initViews, which inflates the layout, picks
 * the success icon and confirm-button background by style, and configures the window; showPopup
 * then displays it. Every click it handles, on the close icon or the confirm button, simply
 * dismisses it.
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

public class SaveSuccessPopup extends PopupWindow implements View.OnClickListener {

    private View rootView;
    private Activity activity;
    private ImageView closeView;
    private TextView okView;
    private ImageView successView;

    private int style;

    public SaveSuccessPopup(Activity activity, int style) {
        this.activity = activity;
        this.style = style;

        initViews();
    }

    public void initViews() {
        rootView = LayoutInflater.from(activity).inflate(R.layout.popup_save_success, null);

        closeView = rootView.findViewById(R.id.close_iv);
        successView = rootView.findViewById(R.id.success_iv);
        okView = rootView.findViewById(R.id.ok_tv);

        closeView.setOnClickListener(this);
        okView.setOnClickListener(this);

        // Styles 1 and 2 each set a matching icon and button background; any other value leaves
        // both as defined in the layout.
        if (style == 1) {
            successView.setImageResource(R.mipmap.icon_save_success);
            okView.setBackground(activity.getDrawable(R.drawable.bg_popup_ok));
        } else if (style == 2) {
            successView.setImageResource(R.mipmap.icon_fv_25_save_success);
            okView.setBackground(activity.getDrawable(R.drawable.fv_25_bg_popup_ok));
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
                int top = getPopupView(SaveSuccessPopup.this).findViewById(R.id.root_layout).getTop();
                int y = (int) event.getY();
                // Only the release counts: a press above root_layout that ends below it does not
                // dismiss, because the check uses the release position.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if(y < top){
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    public static View getPopupView(SaveSuccessPopup popup) {
        return popup.rootView;
    }

    public void showPopup() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // No id check is needed because only closeView and okView register this listener.
        dismiss();
    }
}
