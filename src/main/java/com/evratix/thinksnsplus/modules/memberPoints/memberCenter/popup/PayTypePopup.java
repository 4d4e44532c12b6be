/*
 * A bottom sheet that lets the user pick one of two payment methods and confirm it. init inflates
 * the layout, wires the two option rows to onClick and wires the close, outside-area and pay
 * controls to dismiss. The payMethod field is shared state: onClick rewrites it, and the pay
 * handler reads it when it reports the choice through OnPayTypePopupLisener. Each show overload
 * dims the host window to half opacity, and the overridden dismiss restores full opacity, so every
 * close path in this class undoes the dimming.
 */
package com.evratix.thinksnsplus.modules.memberPoints.memberCenter.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class PayTypePopup extends PopupWindow implements View.OnClickListener {

    private Activity activity;
    private View view;
    private LinearLayout alipay_ll, weixinpay_ll;
    private ImageView alipay_check_tv, winxinpay_check_tv;
    /**
     * Defaults to "alipay", so a user who confirms without tapping either row is reported as
     * choosing that value.
     */
    private String payMethod = "alipay";
    private TextView pay_tv, price_tv;
    private OnPayTypePopupLisener onPayTypePopupLisener;

    /**
     * Receives the selected method string, either "alipay" or "weixinpay", once per accepted pay
     * tap, after the popup has been dismissed.
     */
    public interface OnPayTypePopupLisener {
        void payClick(String payMethod);
    }

    public PayTypePopup(Activity activity, OnPayTypePopupLisener onPayTypePopupLisener) {
        this.activity = activity;
        this.onPayTypePopupLisener = onPayTypePopupLisener;
        init();
    }

    @Override
    public void dismiss() {
        // The window attributes are edited and then reapplied with setAttributes, because changing
        // the alpha alone does not take effect.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);
        super.dismiss();
    }

    /**
     * Runs from the constructor, so every view field is bound before either show overload can set
     * price_tv.
     */
    public void init() {
        view = LayoutInflater.from(activity).inflate(R.layout.popup_pay_type, null);

        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        price_tv = (TextView) view.findViewById(R.id.price_tv);
        pay_tv = (TextView) view.findViewById(R.id.pay_tv);
        alipay_check_tv = (ImageView) view.findViewById(R.id.alipay_check_tv);
        winxinpay_check_tv = (ImageView) view.findViewById(R.id.winxinpay_check_tv);

        alipay_ll = (LinearLayout) view.findViewById(R.id.alipay_ll);
        weixinpay_ll = (LinearLayout) view.findViewById(R.id.weixinpay_ll);
        alipay_ll.setOnClickListener(this);
        weixinpay_ll.setOnClickListener(this);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take touches and key events while it is shown.
        setFocusable(true);
        setAnimationStyle(R.style.popup_bottm);

        // Touching above the selection panel closes the popup
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The panel's top edge marks where the tap area ends: an ACTION_UP with y of 0 to
                // top-minus-one closes the popup, and a release at or below that edge leaves it
                // open.
                int height = view.findViewById(R.id.selece_ll).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch on the root view, including those that do
                // not close the popup.
                return true;
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // throttleFirst passes the first tap and drops any further taps for one second, so a
        // double tap reports the choice once.
        RxView.clicks(pay_tv).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Dismissing first restores the window alpha before the listener starts
                        // whatever follows the choice.
                        dismiss();

                        onPayTypePopupLisener.payClick(payMethod);
                    }
                });

    }

    @Override
    public void onClick(View v) {
        // Only the two option rows register this listener; each case sets payMethod and swaps the
        // two check images so one row shows selected and the other unselected.
        switch (v.getId()) {
            case R.id.alipay_ll:
                payMethod = "alipay";
                alipay_check_tv.setImageResource(R.mipmap.seleced);
                winxinpay_check_tv.setImageResource(R.mipmap.unselecet);
                break;
            case R.id.weixinpay_ll:
                payMethod = "weixinpay";
                alipay_check_tv.setImageResource(R.mipmap.unselecet);
                winxinpay_check_tv.setImageResource(R.mipmap.seleced);
                break;
        }
    }

    public void show(String price) {
        price_tv.setText(price);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);

        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Same dimming as show(String), but the popup is anchored under mDivider rather than at the
     * bottom of the window.
     */
    public void show(String price, TextView mDivider) {
        price_tv.setText(price);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);

        showAsDropDown(mDivider, Gravity.BOTTOM, 0, 0);
    }
}
