/*
 * Shows a centered, focusable popup with four tab buttons and a close icon, and dims the host
 * activity's window while it is open. The constructor stores the orientation flag, the activity
 * and the listener, and then calls init. init inflates the vertical or horizontal layout, routes
 * every button to onClick, and adds a touch handler that closes the popup on a release above the
 * root layout. A tab tap reports its zero-based index and then closes the popup. dismiss restores
 * full window alpha, which undoes the dimming that show applied.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

public class KnowmusicPractiveTabPopup extends PopupWindow implements View.OnClickListener {
    private Activity activity;
    private ImageView close_tv;
    private TextView tab1_tv, tab2_tv, tab3_tv, tab4_tv;
    private View view;
    /**
     * The constructor always overwrites this default; true selects the vertical layout and false
     * selects the horizontal one.
     */
    private boolean oritation = true;

    private OnKnowmusicPractiveTabListener onKnowmusicPractiveTabListener;

    /**
     * init runs inside the constructor and reads the orientation flag while inflating, so the
     * fields must be assigned before it.
     */
    public KnowmusicPractiveTabPopup(Activity activity, boolean oritation, OnKnowmusicPractiveTabListener onKnowmusicPractiveTabListener) {
        this.oritation = oritation;
        this.activity = activity;
        this.onKnowmusicPractiveTabListener = onKnowmusicPractiveTabListener;
        init();
    }

    @Override
    public void dismiss() {
        // Both the buttons and the outside-touch check close through this method, so the 0.5 alpha
        // from show is lifted on either path.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);
        super.dismiss();
    }

    public void init() {
        view = LayoutInflater.from(activity).inflate(oritation ? R.layout.popup_knowmusic_practive_tab_vertival : R.layout.popup_knowmusic_practive_tab_horizontal, null);

        close_tv = (ImageView) view.findViewById(R.id.close_tv);

        tab1_tv = (TextView) view.findViewById(R.id.tab1_tv);
        tab2_tv = (TextView) view.findViewById(R.id.tab2_tv);
        tab3_tv = (TextView) view.findViewById(R.id.tab3_tv);
        tab4_tv = (TextView) view.findViewById(R.id.tab4_tv);

        close_tv.setOnClickListener(this);
        tab1_tv.setOnClickListener(this);
        tab2_tv.setOnClickListener(this);
        tab3_tv.setOnClickListener(this);
        tab4_tv.setOnClickListener(this);

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.center);

        // Coordinates are relative to the content view. A release at y=40 when root_layout's top
        // is 120 counts as a tap on the empty margin and closes the popup. Returning true consumes
        // every event.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int height = view.findViewById(com.jalsaren.mp.R.id.root_layout).getTop();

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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab1_tv:
                // Indices 0 to 3 map to tab1 to tab4, and the listener is told before the popup
                // closes.
                onKnowmusicPractiveTabListener.onTabClick(0);
                dismiss();
                break;
            case R.id.tab2_tv:
                onKnowmusicPractiveTabListener.onTabClick(1);
                dismiss();
                break;
            case R.id.tab3_tv:
                onKnowmusicPractiveTabListener.onTabClick(2);
                dismiss();
                break;
            case R.id.tab4_tv:
                onKnowmusicPractiveTabListener.onTabClick(3);
                dismiss();
                break;
            case R.id.close_tv:
                dismiss();
                break;
        }
    }

    public void show() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Half alpha darkens the whole activity window behind the popup; the restoring call is in
        // dismiss.
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Receives the chosen tab's zero-based position, 0 through 3.
     */
    public interface OnKnowmusicPractiveTabListener {
        void onTabClick(int postion);
    }
}
