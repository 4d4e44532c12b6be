/*
 * Shows a bottom sheet of share choices over an Activity and reports the choice through
 * SharePopupWindowListener. The constructor inflates the layout and wires clicks in init(). show()
 * dims the activity window and anchors the popup at the bottom of the decor view. The overridden
 * dismiss() restores full opacity, and the cancel, share and outside-tap handlers all close
 * through it.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

public class SharePopupWindow extends PopupWindow implements View.OnClickListener {
    public LinearLayout wechat_ll;
    public LinearLayout frindCircle_ll;
    public TextView cancel_tv;
    public LinearLayout QQ_ll;
    /**
     * Kept so show() and dismiss() can change this activity's window alpha.
     */
    public Activity activity;
    private SharePopupWindowListener sharePopupWindowListener;
    private View view;

    public SharePopupWindow(Activity activity, SharePopupWindowListener sharePopupWindowListener) {
        this.activity = activity;
        this.sharePopupWindowListener = sharePopupWindowListener;
        init();
    }

    @Override
    public void dismiss() {
        // Undoes the 0.5 alpha set in show() before the popup itself closes.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);
        super.dismiss();
    }

    public void init() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        view = inflater.inflate(R.layout.popup_invite_share, null);
        wechat_ll = view.findViewById(R.id.wechat_ll);
        cancel_tv = view.findViewById(R.id.cancel_tv);
        QQ_ll = view.findViewById(R.id.QQ_ll);
        wechat_ll.setOnClickListener(this);
        cancel_tv.setOnClickListener(this);
        QQ_ll.setOnClickListener(this);
        // 设置SharePopupWindow的View
        this.setContentView(view);
        // 设置SharePopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置SharePopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置SharePopupWindow弹出窗体可点击
        this.setFocusable(true);
        // 设置SharePopupWindow弹出窗体动画效果
        this.setAnimationStyle(R.style.popup_bottm);
        //给popup设置监听，实现点击popup外部区域关闭popup
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                // Top edge of root_view inside the content view; a release above it is outside the
                // visible sheet. Example: with root_view at 300 px, ACTION_UP at y = 120
                // dismisses, at y = 450 it does not.
                int height = SharePopupWindow.this.view.findViewById(R.id.root_view).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returns true for every event, so the content view consumes all touches it
                // receives.
                return true;
            }
        });
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.cancel_tv) {//点击取消
            dismiss();
        } else if (id == R.id.wechat_ll) {//点击微信
            // The listener runs before dismiss(), while the window is still dimmed.
            sharePopupWindowListener.clickWechat();

            dismiss();
        } else if (id == R.id.QQ_ll) {//点击Q Q
            sharePopupWindowListener.clickQQ();

            dismiss();
        }


    }

    public void show() {
        //popup弹起时背景变为半透明
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        // Anchored to the decor view with Gravity.BOTTOM and zero offsets, so the sheet sits flush
        // with the bottom of the screen.
        this.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public interface SharePopupWindowListener {
        void clickWechat();

        void clickQQ();
    }


}
