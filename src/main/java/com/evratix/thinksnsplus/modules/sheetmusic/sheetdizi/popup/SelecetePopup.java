/*
 * Centred 300 dp popup that offers two choices, disble_tv and convert_tv. Each choice is reported
 * to OnSelecetePopupListener as onDisBle or onConvert. While the popup is shown the activity is
 * dimmed to half alpha, and dismiss restores full alpha. Releasing a touch above root_layout also
 * closes the popup, but without calling the listener.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.evratix.thinksnsplus.R;

public class SelecetePopup extends PopupWindow implements View.OnClickListener{

    private View view;

    private Activity activity;
    private OnSelecetePopupListener onSelecetePopupListener;
    private TextView disble_tv,convert_tv;

    public SelecetePopup(Activity activity,OnSelecetePopupListener onSelecetePopupListener) {
        this.activity = activity;
        this.onSelecetePopupListener = onSelecetePopupListener;
        init();
    }

    @Override
    public void dismiss() {
        // Both choices and the outer-touch handler close through here, so the alpha reset runs on
        // each of those paths.
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.alpha = 1f;
        activity.getWindow().setAttributes(attributes);
        super.dismiss();
    }

    public void init(){
        view = LayoutInflater.from(activity).inflate(R.layout.popup_selece,null);
        disble_tv= view.findViewById(R.id.disble_tv);
        convert_tv= view.findViewById(R.id.convert_tv);

        disble_tv.setOnClickListener(this);
        convert_tv.setOnClickListener(this);

        setContentView(view);

        setWidth(ConvertUtils.dp2px(300));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.center);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // A release above root_layout's top, for example y = 20 with the top at 80, closes
                // the popup without any callback. Touches are always consumed.
                int height = view.findViewById(com.jalsaren.mp.R.id.root_layout).getTop();
                int y = (int) motionEvent.getY();
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Both text views share this listener, and any other id is ignored. Dismissing before the
        // callback means any popup the callback opens can dim the activity without this dismiss
        // resetting the alpha to 1 afterwards.
        int id = v.getId();
        if (id == R.id.convert_tv) {
            dismiss();
            onSelecetePopupListener.onConvert();
        } else if (id == R.id.disble_tv) {
            dismiss();
            onSelecetePopupListener.onDisBle();
        }
    }

    public void show(){
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.alpha = 0.5f;
        activity.getWindow().setAttributes(attributes);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER,0,0);
    }

    public interface OnSelecetePopupListener{
        void onDisBle();
        void onConvert();
    }
}
