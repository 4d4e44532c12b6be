/*
 * Shows a full-window popup over an activity, dimming that activity's window to half alpha while
 * it is up, with a close image and a text button that calls OnNoVipPopupListener.goMember. The
 * constructor runs init to inflate popup_no_vip and wire an outside-tap handler plus two throttled
 * click streams. show dims the window and then places the popup. The overridden dismiss restores
 * full alpha, and the close image, the member button and outside taps all go through it.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.popupwindow;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;

import java.util.concurrent.TimeUnit;

public class NoVipPopup extends PopupWindow {
    private Activity activity;
    private OnNoVipPopupListener onNoVipPopupListener;
    private ImageView colos_tv;
    private TextView go_open_tv;
    private View view;

    public NoVipPopup(Activity activity, OnNoVipPopupListener onNoVipPopupListener) {
        this.activity = activity;
        this.onNoVipPopupListener = onNoVipPopupListener;
        init();

    }

    private void onCloseClick(Void aVoid) {
        dismiss();
    }

    /**
     * Dismissing first puts the window alpha back to 1 before goMember runs.
     */
    private void onGoMemberClick(Void aVoid) {
        dismiss();
        onNoVipPopupListener.goMember();
    }

    /**
     * throttleFirst passes a click and drops any others for one second, so taps at 0 ms and 400 ms
     * give a single action.
     */
    private void initListener() {
        RxView.clicks(colos_tv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onCloseClick(aVoid));

        RxView.clicks(go_open_tv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onGoMemberClick(aVoid));

    }


    @Override
    public void dismiss() {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 1f;
        // Edited attributes take effect only once they are handed back through setAttributes.
        activity.getWindow().setAttributes(params);
        super.dismiss();
    }

    public void init() {
        view = LayoutInflater.from(activity).inflate(R.layout.popup_no_vip, null);
        colos_tv = view.findViewById(R.id.colos_tv);
        go_open_tv = view.findViewById(R.id.go_open_tv);
        setContentView(view);
        // Filling the window lets taps outside no_vip_layout reach the root view's touch listener.
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);  // 设置popupView可聚焦
        setAnimationStyle(R.style.center);
        view.setOnTouchListener(new View.OnTouchListener(){

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only y is checked. With the layout spanning 400 to 900, a release at 300 or 950
                // dismisses, while one at 600, or beside the layout within that band, does not.
                int height = view.findViewById(R.id.no_vip_layout).getTop();   //获取上边界
                int height_1 = view.findViewById(R.id.no_vip_layout).getBottom();   //获取下边界
                int y = (int) event.getY();
                if(event.getAction() == MotionEvent.ACTION_UP){
                    if(y<height){   //判断触摸范围
                        dismiss();
                    }else if(y > height_1){
                        dismiss();
                    }
                }
                // Consuming ACTION_DOWN keeps the rest of the gesture, including ACTION_UP, coming
                // to this listener.
                return true;
            }
        });
        initListener();
    }

    public void show() {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.5f;
        activity.getWindow().setAttributes(params);
        showLocation(activity.getWindow().getDecorView());
    }

    public void showLocation(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        this.showAtLocation(view, 0, location[0], location[1]);
    }

    public interface OnNoVipPopupListener {
        void goMember();
    }
}
