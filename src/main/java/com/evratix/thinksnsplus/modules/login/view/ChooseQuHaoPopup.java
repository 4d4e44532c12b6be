/*
 * Shows a drop-down window that lists dialing codes and forwards the chosen one to an
 * OnFeedpackPopupListener. The constructor inflates the layout and creates the adapter with an
 * empty list, so rows appear only after setDatas supplies codes. Picking a row first dismisses the
 * window and then notifies the listener. Releasing a touch above the selection panel also
 * dismisses the window.
 */
package com.evratix.thinksnsplus.modules.login.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;

import java.util.ArrayList;
import java.util.List;

public class ChooseQuHaoPopup extends PopupWindow {
    private Activity activity;
    private RecyclerView spinner_rv;
    private List<String> datas = new ArrayList<>();
    private ChooseQuHaoAdapter feedbackAdapter;
    private View view;
    private int state = 0;
    private List<String> mList = new ArrayList<>();
    private OnFeedpackPopupListener onFeedpackPopupListener;

    public ChooseQuHaoPopup(Activity activity, int currntState, OnFeedpackPopupListener onFeedpackPopupListener) {
        this.activity = activity;
        // Assigned before init() because init reads it to choose the panel background.
        this.state = currntState;
        this.onFeedpackPopupListener = onFeedpackPopupListener;
        init();
    }

    public void init() {
        view = LayoutInflater.from(activity).inflate(R.layout.popup_choose_quhao, null);
        spinner_rv = view.findViewById(R.id.spinner_rv);
        // Only state 1 swaps the panel's drawable; any other value keeps the layout's default.
        if (1 == state) {
            view.findViewById(R.id.selece_ll).setBackground(activity.getResources().getDrawable(R.drawable.shape_log_txt_v2));
        }
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // 设置弹出窗体显示时的动画
        setAnimationStyle(R.style.spinner);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The panel's top edge in the content view's coordinates. A release at y=40 with
                // the top at 120 counts as a tap outside the list and dismisses. Returning true
                // consumes every touch on the root view.
                int height = view.findViewById(R.id.selece_ll).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

        initRecyclerView();

    }

    public void initRecyclerView() {
        spinner_rv.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter copies the still-empty datas list at this point.
        feedbackAdapter = new ChooseQuHaoAdapter(activity, datas, new ChooseQuHaoAdapter.OnFeedbackAdapterListener() {
            @Override
            public void onDismiss() {
                dismiss();
            }

            @Override
            public void onItemClick(String feedbackBean) {
                dismiss();
                // The window is dismissed before the listener runs, so the listener sees the popup
                // already closing.
                onFeedpackPopupListener.onSeleced(feedbackBean);
            }
        });
        spinner_rv.setAdapter(feedbackAdapter);
    }

    /**
     * Must be called after construction to fill the list; it passes the new list, the selection to
     * highlight and the state on to the adapter.
     */
    public void setDatas(List<String> feedlist, String chinese, int currntState) {
        this.datas = feedlist;
        feedbackAdapter.setDatas(datas, chinese, currntState);
    }

    /**
     * 计算弹出窗口的坐标
     */
    public void showLocation(View parent) {
        int[] location = new int[2];
        parent.getLocationInWindow(location);
        // Anchors the window directly below parent with no offset.
        showAsDropDown(parent, 0, 0);
    }

    /**
     * 区号选择监听
     */
    public interface OnFeedpackPopupListener {
        void onSeleced(String typeBypeName);
    }
}
