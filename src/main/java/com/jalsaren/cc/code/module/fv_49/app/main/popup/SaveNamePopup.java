/*
 * Asks the user for a new name in a centred 300 dp popup and passes the trimmed text to
 * OnSaveNamePopupListener. Construction stores the activity, style and listener and immediately
 * runs initViews, which inflates an empty name field, styles the confirm button and sets up the
 * window; showPopup displays it afterwards. onClick dismisses on the close icon and, on the
 * confirm button, reports the name only when it is non-blank.
 */
package com.jalsaren.cc.code.module.fv_49.app.main.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.jalsaren.cc.code.R;

public class SaveNamePopup extends PopupWindow implements View.OnClickListener {

    private View rootView;
    private Activity activity;
    private ImageView closeView;
    private TextView okView;
    private EditText nameEdit;

    private OnSaveNamePopupListener listener;

    private int style;

    public SaveNamePopup(Activity activity, int style, OnSaveNamePopupListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.style = style;

        initViews();
    }

    public void initViews() {
        rootView = LayoutInflater.from(activity).inflate(R.layout.popup_save_name, null);

        closeView = rootView.findViewById(R.id.close_iv);
        nameEdit = rootView.findViewById(R.id.name_et);
        okView = rootView.findViewById(R.id.ok_tv);

        closeView.setOnClickListener(this);
        okView.setOnClickListener(this);

        // Only styles 1 and 2 change the button; other values leave the layout's own background.
        if (style == 1) {
            okView.setBackground(activity.getDrawable(R.drawable.bg_popup_ok));
        } else if (style == 2) {
            okView.setBackground(activity.getDrawable(R.drawable.fv_25_bg_popup_ok));
        }

        setContentView(rootView);
        setWidth(ConvertUtils.dp2px(300));
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable so the name field can take keyboard input inside the popup window.
        setFocusable(true);
        setAnimationStyle(R.style.PopAnimation1);
        // Dismiss when the touch is released above the dialog content
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int top = getPopupView(SaveNamePopup.this).findViewById(R.id.root_layout).getTop();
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

    /**
     * Returns the inflated root; it is set in initViews during construction, so it is non-null for
     * any constructed popup.
     */
    public static View getPopupView(SaveNamePopup popup) {
        return popup.rootView;
    }

    public void showPopup() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close_iv) {
            dismiss();
        } else if (id == R.id.ok_tv) {
            // Blank or whitespace-only text returns silently with no message and the popup stays
            // open; e.g. "   " is rejected, while " Demo " is reported as "Demo" and then the
            // popup closes.
            if (nameEdit.getText().toString().trim().isEmpty()) {
                return;
            }
            listener.onNameSaved(nameEdit.getText().toString().trim());
            dismiss();
        }
    }

    public interface OnSaveNamePopupListener {
        public void onNameSaved(String name);
    }
}
