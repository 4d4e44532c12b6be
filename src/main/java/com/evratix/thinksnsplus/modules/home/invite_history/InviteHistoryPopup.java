/*
 * Centered popup shown after a reward claim succeeds. init inflates the layout, sets a 350dp
 * width, and closes the popup through either the close icon or a touch above the root view. show
 * dims the activity window to alpha 0.5 and dismiss restores 1, so every way of closing goes
 * through dismiss to undo the dim.
 */
package com.evratix.thinksnsplus.modules.home.invite_history;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.ConvertUtils;
import com.jalsaren.mp.R;

public class InviteHistoryPopup extends PopupWindow implements View.OnClickListener {

    private Activity activity;
    private View view;
    private ImageView close_iv;

    public InviteHistoryPopup(Activity activity) {
        this.activity = activity;
        init();
    }

    public void init() {
        view= LayoutInflater.from(activity).inflate(com.evratix.thinksnsplus.R.layout.popup_invite_history,null);
        close_iv=view.findViewById(R.id.close_iv);
        close_iv.setOnClickListener(this);
        setContentView(view);
        // The width is converted from dp to pixels for the screen density. For example, 350dp at
        // three pixels per dp gives 1050px.
        setWidth(ConvertUtils.dp2px(350f));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take input while open, including back presses, which close it
        // through the overridden dismiss.
        setFocusable(true);
        setAnimationStyle(com.evratix.thinksnsplus.R.style.center);
        this.view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touch y is in content-view coordinates. With root_view's top at 200, releasing a
                // touch at y 120 closes the popup, while releasing at 300 does not. Returning true
                // consumes every touch on the content view.
                int top=view.findViewById(com.evratix.thinksnsplus.R.id.root_view).getTop();
                int y=(int) event.getY();
                if(event.getAction()==MotionEvent.ACTION_UP){
                    if(y<top){
                        dismiss();
                    }
                }
                return  true;
            }
        });

    }
    public void show(){
        // Lowering the window's alpha dims the whole activity behind the popup until dismiss
        // restores it.
        WindowManager.LayoutParams lp=activity.getWindow().getAttributes();
        lp.alpha=0.5f;
        activity.getWindow().setAttributes(lp);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER,0,0);
    }

    @Override
    public void dismiss() {
        // The alpha is restored before super.dismiss so the activity is no longer dimmed once the
        // popup is gone.
        WindowManager.LayoutParams lp=activity.getWindow().getAttributes();
        lp.alpha=1f;
        activity.getWindow().setAttributes(lp);
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
