/*
 * Centred result dialog for an import; updateStatus sets its icon and hint text to success or
 * error, and either button closes it. The constructor inflates and themes the view at once, so
 * updateStatus can be called before or after show.
 */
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

public class ReadPopup extends PopupWindow implements View.OnClickListener {
    //导入的弹出框
    private View rootView;
    private ImageView statusIv;
    private ImageView closeIv;
    private TextView hintTv;
    private TextView okTv;

    private Activity activity;

    private int theme; //1：默认样式，2：fv_25样式

    /**
     * Status codes for updateStatus: 0x121 is 289 and 0x122 is 290. Any other value leaves the
     * icon and text unchanged.
     */
    public static final int READ_SUCCESS = 0x121;
    public static final int READ_ERROR = 0x122;

    public ReadPopup(Activity activity, int theme) {
        this.activity = activity;
        this.theme = theme;
        initViews();
    }

    public void initViews() {
        rootView = LayoutInflater.from(activity).inflate(R.layout.popup_read, null);
        statusIv = rootView.findViewById(R.id.status_iv);
        closeIv = rootView.findViewById(R.id.close_iv);
        hintTv = rootView.findViewById(R.id.hint_tv);
        okTv = rootView.findViewById(R.id.ok_tv);

        // Themes only the OK background; other theme values keep the layout's drawable.
        if (theme == 1) {
            okTv.setBackground(activity.getDrawable(R.drawable.bg_popup_ok));
        } else if (theme == 2) {
            okTv.setBackground(activity.getDrawable(R.drawable.fv_25_bg_popup_ok));
        }

        okTv.setOnClickListener(this);
        closeIv.setOnClickListener(this);

        setContentView(rootView);
        setWidth(ConvertUtils.dp2px(300));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopAnimation1);
        // Touch handling as in the other popups: a release whose y in rootView lies above
        // root_layout's top dismisses, e.g. top 60 and y 20. Every touch is consumed.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = ReadPopup.getRootView(ReadPopup.this).findViewById(R.id.root_layout).getTop();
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

    public void updateStatus(int status) {
        // Only the success icon varies by theme; the error branch uses one icon for both themes.
        if (status == READ_SUCCESS) {
            if (theme == 1) {
                statusIv.setImageResource(R.mipmap.icon_save_success);
            } else if (theme == 2) {
                statusIv.setImageResource(R.mipmap.icon_fv_25_save_success);
            }
            hintTv.setText(activity.getResources().getString(R.string.read_success));
        } else if(status == READ_ERROR){
            statusIv.setImageResource(R.mipmap.icon_save_error);
            hintTv.setText(activity.getResources().getString(R.string.read_error));
        }
    }

    public void show() {
        // Returns early on a null activity, because getWindow would otherwise be called on null.
        if (activity == null) {
            return;
        }
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // Both OK and close route here and both only dismiss; this popup has no listener to
        // notify.
        dismiss();
    }

    public static View getRootView(ReadPopup readPopup) {
        return readPopup.rootView;
    }
}
