/*
 * Asks whether saving under an existing name should overwrite it, offering yes, no and close
 * controls in a centred 300 dp popup. The constructor stores the activity, style, name and
 * listener before calling initViews, which builds the prompt text from the name, styles the yes
 * button and sets up the window; showPopup displays it. Yes and no each report a boolean through
 * OnSaveOverwritesPopupListener and then dismiss. Close and the touch-above-content gesture
 * dismiss without reporting any choice.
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

public class SaveOverwritesPopup extends PopupWindow implements View.OnClickListener {

    private View rootView;
    private Activity activity;
    private ImageView closeView;
    private TextView yesView;
    private TextView noView;
    private TextView hintView;

    private OnSaveOverwritesPopupListener listener;
    /**
     * Only read once in initViews to build the prompt; changing it later has no effect on the
     * shown text.
     */
    private String name;

    private int style;

    public SaveOverwritesPopup(Activity activity, int style, String name, OnSaveOverwritesPopupListener listener) {
        this.activity = activity;
        this.name = name;
        this.style = style;
        this.listener = listener;

        initViews();
    }

    public void initViews() {
        rootView = LayoutInflater.from(activity).inflate(R.layout.popup_save_over_write, null);

        closeView = rootView.findViewById(R.id.close_iv);
        hintView = rootView.findViewById(R.id.hint_tv);
        noView = rootView.findViewById(R.id.no_tv);
        yesView = rootView.findViewById(R.id.yes_tv);

        closeView.setOnClickListener(this);
        noView.setOnClickListener(this);
        yesView.setOnClickListener(this);

        // The prompt is the save_overwrites1 string, the name, then save_overwrites2, joined with
        // no added spaces; string concatenation turns a null name into the text "null".
        hintView.setText( activity.getResources().getString(R.string.save_overwrites1) + name + activity.getResources().getString(R.string.save_overwrites2));

        // Only the yes button takes the style background; the no button keeps the layout's look.
        if (style == 1) {
            yesView.setBackground(activity.getDrawable(R.drawable.bg_popup_ok));
        } else if (style == 2) {
            yesView.setBackground(activity.getDrawable(R.drawable.fv_25_bg_popup_ok));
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
                int top = getPopupView(SaveOverwritesPopup.this).findViewById(R.id.root_layout).getTop();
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

    public static View getPopupView(SaveOverwritesPopup popup) {
        return popup.rootView;
    }

    public void showPopup() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The choice reaches the listener before dismiss is called, so the callback runs while the
        // popup is still showing.
        if (id == R.id.yes_tv) {
            listener.onOverwriteChoice(true);
            dismiss();
        } else if (id == R.id.close_iv) {
            dismiss();
        } else if (id == R.id.no_tv) {
            listener.onOverwriteChoice(false);
            dismiss();
        }
    }

    public interface OnSaveOverwritesPopupListener{
        void onOverwriteChoice(boolean overwrite);
    }
}
