/*
 * Displays a centred 300 dp popup reporting that a save failed, with a close icon and a confirm
 * button. The constructor stores the activity, style and listener and runs initViews, which
 * inflates the layout, styles the confirm button and installs the click and touch handlers.
 * showPopup then displays it over the activity's decor view. Only the confirm button notifies
 * OnSaveErrorPopupListener; closing by the icon or by releasing a touch above the content
 * dismisses without a callback.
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

public class SaveErrorPopup extends PopupWindow implements View.OnClickListener {

    private Activity activity;
    private View rootView;
    private ImageView closeView;
    private TextView okView;
    private OnSaveErrorPopupListener listener;
    private int style;

    public SaveErrorPopup(Activity activity, int style, OnSaveErrorPopupListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.style = style;

        initViews();
    }

    public void initViews() {
        rootView = LayoutInflater.from(activity).inflate(R.layout.popup_save_error, null);

        closeView = rootView.findViewById(R.id.close_iv);
        okView = rootView.findViewById(R.id.ok_tv);

        closeView.setOnClickListener(this);
        okView.setOnClickListener(this);

        if (style == 1) {
            okView.setBackground(activity.getDrawable(R.drawable.bg_popup_ok));
        } else if (style == 2) {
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
                // top is root_layout's offset inside its parent and y is relative to rootView;
                // returning true consumes every touch that reaches rootView, whatever its action.
                int top = getPopupView(SaveErrorPopup.this).findViewById(R.id.root_layout).getTop();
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

    public static View getPopupView(SaveErrorPopup popup) {
        return popup.rootView;
    }

    public void showPopup() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // The listener is called before dismiss and without a null check, so a listener must be
        // supplied whenever the confirm button can be pressed.
        if (v.getId() == R.id.ok_tv) {
            listener.onErrorConfirmed();
            dismiss();
        } else if (v.getId() == R.id.close_iv) {
            dismiss();
        }
    }

    public interface OnSaveErrorPopupListener {
        public void onErrorConfirmed();
    }
}
