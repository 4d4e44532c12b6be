/*
 * Popup asking the user to accept or refuse a privacy agreement, with links to the user-agreement
 * and privacy texts. The constructor inflates popup_privacy and sends taps on all four text views
 * to one onClick. onClick turns each tap into a call on the listener given by the owning activity.
 * show centres the window over the activity's decor view, so the activity window must already
 * exist when show is called.
 */
package com.jalsaren.cc.code.module.fv_49.app.splash.popupwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.jalsaren.cc.code.R;

public class PrivacyAgreementWindow extends PopupWindow implements View.OnClickListener {

    private Activity activity;
    private View contentView;
    private PrivacyAgreementWindowListener listener;
    private TextView noView, yesView, userAgreementView, privacyView;

    public PrivacyAgreementWindow(Activity activity, PrivacyAgreementWindowListener listener) {

        this.activity = activity;
        this.listener = listener;

        initView();
    }

    public void initView() {
        // The parent is null because there is no container yet. The window's width and height are
        // set below instead.
        contentView = LayoutInflater.from(activity).inflate(R.layout.popup_privacy, null);

        noView = (TextView) contentView.findViewById(R.id.no_tv);
        yesView = (TextView) contentView.findViewById(R.id.yes_tv);
        userAgreementView = contentView.findViewById(R.id.yonghu_tv);
        privacyView = contentView.findViewById(R.id.yinsi_tv);

        noView.setOnClickListener(this);
        yesView.setOnClickListener(this);
        privacyView.setOnClickListener(this);
        userAgreementView.setOnClickListener(this);

        setFocusable(false);
        // With outside touches off, tapping outside the window does not dismiss it.
        setOutsideTouchable(false);
        setContentView(contentView);
        // 300 dp is converted to pixels for the device's density, and the height follows the
        // content.
        setWidth(ConvertUtils.dp2px(300));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.PopAnimation1);
    }

    public void show() {

        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {

        // Every tap is handed to the listener, and the window never dismisses itself here.
        int id = v.getId();
        if (id == R.id.no_tv) {
            listener.onExit();
        } else if (id == R.id.yes_tv) {
            listener.onSelectType();
        } else if (id == R.id.yonghu_tv) {
            // 1 and 2 are the codes that SplashActivity.onLinkClicked tells apart.
            listener.onLinkClicked(1);
        } else if (id == R.id.yinsi_tv) {
            listener.onLinkClicked(2);
        }
    }

    /**
     * Implemented by the owning activity. The constructor stores it, and onClick calls it on every
     * recognised tap.
     */
    public interface PrivacyAgreementWindowListener {

        void onExit();

        void onSelectType();

        void onLinkClicked(int id);
    }
}
