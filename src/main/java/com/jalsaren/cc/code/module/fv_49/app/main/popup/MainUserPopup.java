/*
 * Drop-down user menu. Most rows close the popup and report an ITEM_ code through onItemClick2,
 * while the setting row expands or collapses an inline section. initViews inflates and wires the
 * rows. show collapses the setting section before anchoring each time, so the menu always opens
 * compact. As in the sibling popups, a release above root_layout dismisses with no callback.
 */
package com.jalsaren.cc.code.module.fv_49.app.main.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.jalsaren.cc.code.R;

public class MainUserPopup extends PopupWindow implements View.OnClickListener {
    //49键电子琴用户按钮
    private Context context;
    private View rootView;

    private LinearLayout userDataLl;
    private LinearLayout loginOutLl;
    private LinearLayout logoutLl;
    private LinearLayout settingLl;
    private LinearLayout privacyLl;
    private LinearLayout serviceLl;
    /**
     * Expandable section toggled by the setting row; show resets it to GONE.
     */
    private LinearLayout settingDetailLl;
    private OnMainUserPopupLisener listener;

    /**
     * 0x19 is 25 and 0x20 is 32, so the codes jump after ITEM_LOGOUT; match callers against the
     * constants, not consecutive numbers.
     */
    public static final int ITEM_USER_DATA = 0x17;
    public static final int ITEM_LOGIN_OUT = 0x18;
    public static final int ITEM_LOGOUT = 0x19;

    public static final int ITEM_PRIVACY = 0x20;
    public static final int ITEM_SERVICE = 0x21;


    public MainUserPopup(Context context, OnMainUserPopupLisener listener) {
        this.context = context;
        this.listener = listener;
        initViews();
    }

    public static View getRootView(MainUserPopup mainUserPopup) {
        return mainUserPopup.rootView;
    }

    public void initViews() {
        rootView = LayoutInflater.from(context).inflate(R.layout.popup_main_user, null);

        userDataLl = rootView.findViewById(R.id.user_data_ll);
        loginOutLl = rootView.findViewById(R.id.login_out_ll);
        logoutLl = rootView.findViewById(R.id.logout_ll);
        settingLl = rootView.findViewById(R.id.setting_ll);
        privacyLl = rootView.findViewById(R.id.privacy_ll);
        serviceLl = rootView.findViewById(R.id.service_ll);
        settingDetailLl = rootView.findViewById(R.id.setting_detail_ll);


        userDataLl.setOnClickListener(this);
        loginOutLl.setOnClickListener(this);
        logoutLl.setOnClickListener(this);
        settingLl.setOnClickListener(this);
        privacyLl.setOnClickListener(this);
        serviceLl.setOnClickListener(this);

        setContentView(rootView);
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.center);
        // Touch y is compared with root_layout's top inside rootView; with top=40, a release at
        // y=10 dismisses. All touches are consumed.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = MainUserPopup.getRootView(MainUserPopup.this).findViewById(R.id.root_layout).getTop();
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

    public void show(View view) {
        // Collapses any section left open from the previous showing before the window appears.
        settingDetailLl.setVisibility(View.GONE);
        showAsDropDown(view, 0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_data_ll:
                // Dismisses before notifying, as every reporting row here does, so the listener
                // runs with the menu closed.
                dismiss();
                listener.onItemClick2(ITEM_USER_DATA);
                break;
            case R.id.login_out_ll:
                dismiss();
                listener.onItemClick2(ITEM_LOGIN_OUT);
                break;

            case R.id.logout_ll:
                dismiss();
                listener.onItemClick2(ITEM_LOGOUT);
                break;

            case R.id.setting_ll:
                // Toggles visibility only and leaves the popup open; this row never calls the
                // listener.
                if (settingDetailLl.getVisibility() == View.VISIBLE) {
                    settingDetailLl.setVisibility(View.GONE);
                } else {
                    settingDetailLl.setVisibility(View.VISIBLE);
                }
                break;


            case R.id.privacy_ll:
                dismiss();
                listener.onItemClick2(ITEM_PRIVACY);
                break;

            case R.id.service_ll:
                dismiss();
                listener.onItemClick2(ITEM_SERVICE);
                break;

        }
    }

    public interface OnMainUserPopupLisener {
        void onItemClick2(int itemId);
    }
}
