/*
 * Shows a centred popup that lets the user edit an existing name and hands the trimmed result back
 * through OnSaveNamePopupListener. The constructor stores the activity, style, starting name and
 * listener, then calls initViews, which inflates the layout, prefills the text field, styles the
 * confirm button and configures the window. showPopup must then be called to display it. The close
 * icon only dismisses, while the confirm button either shows a toast or reports the name and
 * dismisses.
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
import com.blankj.utilcode.util.ToastUtils;
import com.jalsaren.cc.code.R;

public class RenamePopup extends PopupWindow implements View.OnClickListener {

    private View rootView;
    private Activity activity;
    private ImageView closeView;
    private TextView okView;
    private EditText nameEdit;

    private OnSaveNamePopupListener listener;
    private String originalName;

    /**
     * 1 selects the bg_popup_ok button background and 2 the fv_25 one; any other value keeps the
     * background from the layout.
     */
    private int style;

    public RenamePopup(Activity activity, int style, String originalName, OnSaveNamePopupListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.originalName = originalName;
        this.style = style;

        initViews();
    }

    public void initViews() {
        rootView = LayoutInflater.from(activity).inflate(R.layout.popup_re_name, null);

        closeView = rootView.findViewById(R.id.close_iv);
        nameEdit = rootView.findViewById(R.id.name_et);
        okView = rootView.findViewById(R.id.ok_tv);

        // Prefills the field so the user edits the current name; TextView treats a null
        // originalName as empty text.
        nameEdit.setText(originalName );

        closeView.setOnClickListener(this);
        okView.setOnClickListener(this);

        if (style == 1) {
            okView.setBackground(activity.getDrawable(R.drawable.bg_popup_ok));
        } else if (style == 2) {
            okView.setBackground(activity.getDrawable(R.drawable.fv_25_bg_popup_ok));
        }

        setContentView(rootView);
        // Width is 300 dp converted to pixels, e.g. 600 px at density 2.0; height wraps the
        // content.
        setWidth(ConvertUtils.dp2px(300));
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopAnimation1);
        // Dismiss when the touch is released above the dialog content
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int top = getPopupView(RenamePopup.this).findViewById(R.id.root_layout).getTop();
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

    public static View getPopupView(RenamePopup popup) {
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
            // Whitespace-only input counts as empty: a toast is shown and the popup stays open.
            // Otherwise the trimmed text is sent, so "  Song 1 " arrives as "Song 1".
            if (nameEdit.getText().toString().trim().isEmpty()) {
                ToastUtils.showLong(activity.getResources().getString(R.string.save_name_hint));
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
