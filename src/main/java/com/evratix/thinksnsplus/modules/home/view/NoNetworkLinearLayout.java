/*
 * A vertical panel built from a layout holding a FlashView and a retry text. Tapping the text
 * while AppApplication.isNetWorkState is false shows a flash and disables the text for 300 ms.
 * Every tap, offline or not, also calls the refresh listener at once, without waiting for that
 * delay.
 */
package com.evratix.thinksnsplus.modules.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.drarolio.view.FlashView;

/**
 * Content：无网络时使用
 */

public class NoNetworkLinearLayout extends LinearLayout {

    public OnReFreshListener OnReFreshListener;

    public NoNetworkLinearLayout(Context context) {
        super(context);
        init(context);
    }

    public NoNetworkLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Attaching to this layout makes the inflated views direct children, so no addView call is
        // needed.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_nonetwork, this, true);
        setOrientation(LinearLayout.VERTICAL);
        final FlashView flashview = (FlashView) rootView.findViewById(R.id.flashview);
        final TextView tv_updata= rootView.findViewById(R.id.tv_updata);
        tv_updata.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppApplication.isNetWorkState){
                    flashview.setVisibility(VISIBLE);
                    flashview.startFlash();
                    // Disabling the text stops repeated taps from restarting the flash before the
                    // delayed reset runs.
                    tv_updata.setEnabled(false);
                    tv_updata.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // After 300 ms the flash is hidden, the text's background is set to
                            // bg_bt_no_network and the text becomes tappable again.
                            flashview.setVisibility(GONE);
                            tv_updata.setBackgroundResource(R.drawable.bg_bt_no_network);
                            tv_updata.setEnabled(true);
                        }
                    },300);
                }
                // This runs on each tap, whether or not the offline branch ran. A null listener
                // skips the callback.
                if (getOnReFreshListener() != null) {
                    getOnReFreshListener().onRefreshNetWork();
                }
            }
        });

    }

    public interface OnReFreshListener {
        void onRefreshNetWork();
    }

    public OnReFreshListener getOnReFreshListener() {
        return OnReFreshListener;
    }

    public void setOnReFreshListener(OnReFreshListener OnReFreshListener) {
        this.OnReFreshListener = OnReFreshListener;
    }
}
