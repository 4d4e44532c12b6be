/*
 * Shows the progress and outcome of a send operation in a centred 300 dp popup that the caller
 * drives through setState. The constructor stores the activity and style and runs initViews, which
 * inflates the layout, applies a style-specific status icon, button background and spinner
 * drawable, and configures the window; showPopup displays it. Afterwards setState switches the
 * content between sending, sent and error, toggling the spinner, status icon, message and confirm
 * button. Every handled click simply dismisses the popup, and no result is reported to the caller.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.jalsaren.cc.code.R;

public class SendPopup extends PopupWindow implements View.OnClickListener {

    /**
     * Values passed to setState; they are the distinct hex codes 0x111 to 0x113, and any other
     * value makes setState do nothing.
     */
    public static final int STATE_SENDING = 0X111;
    public static final int STATE_SENT = 0X112;
    public static final int STATE_ERROR = 0X113;

    private View rootView;
    private Activity activity;
    private ImageView closeView;
    private ImageView statusView;
    private TextView hintView;
    private TextView okView;
    private ProgressBar loadingView;

    private int style;

    public SendPopup(Activity activity, int style) {
        this.activity = activity;
        this.style = style;

        initViews();
    }

    public void initViews() {
        rootView = LayoutInflater.from(activity).inflate(R.layout.popup_send, null);

        closeView = rootView.findViewById(R.id.close_iv);
        statusView = rootView.findViewById(R.id.status_iv);
        hintView = rootView.findViewById(R.id.hint_tv);
        okView = rootView.findViewById(R.id.ok_tv);
        loadingView = rootView.findViewById(R.id.loading_pb);

        closeView.setOnClickListener(this);
        okView.setOnClickListener(this);

        if (style == 1) {
            // The success icon is set here only as a starting image; setState replaces it for the
            // sent and error states.
            statusView.setImageResource(R.mipmap.icon_save_success);
            okView.setBackground(activity.getDrawable(R.drawable.bg_popup_ok));
            loadingView.setIndeterminateDrawable(activity.getResources().getDrawable(R.drawable.animated_rotate_loading));
        } else if (style == 2) {
            statusView.setImageResource(R.mipmap.icon_fv_25_save_success);
            okView.setBackground(activity.getDrawable(R.drawable.fv_25_bg_popup_ok));
            loadingView.setIndeterminateDrawable(activity.getResources().getDrawable(R.drawable.fv_25_animated_rotate_loading));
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
                int top = getPopupView(SendPopup.this).findViewById(R.id.root_layout).getTop();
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

    public static View getPopupView(SendPopup popup) {
        return popup.rootView;
    }


    /**
     * Nothing calls this from the constructor, so until the first call the visibility of each view
     * is whatever the layout defines. Each case sets all four views, so states can be switched in
     * any order, e.g. sending, then error, then sending again.
     */
    public void setState(int state) {
        switch (state) {
            case STATE_SENDING:
                statusView.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
                hintView.setText(activity.getResources().getString(R.string.sending));
                okView.setVisibility(View.GONE);
                break;
            case STATE_SENT:
                statusView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                hintView.setText(activity.getResources().getString(R.string.sended));
                okView.setVisibility(View.VISIBLE);

                // The sent icon is reapplied because an earlier error state may have replaced it
                // with icon_save_error.
                if (style == 1) {
                    statusView.setImageResource(R.mipmap.icon_save_success);
                } else if (style == 2) {
                    statusView.setImageResource(R.mipmap.icon_fv_25_save_success);
                }

                break;
            case STATE_ERROR:
                statusView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                hintView.setText(activity.getResources().getString(R.string.send_error));
                okView.setVisibility(View.VISIBLE);

                // The error icon is the same for every style.
                statusView.setImageResource(R.mipmap.icon_save_error);
                break;
        }
    }

    public void showPopup() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Dismisses for both the close icon and the confirm button; the confirm button is hidden while
     * sending, so only close works then.
     */
    @Override
    public void onClick(View v) {
        dismiss();
    }
}
