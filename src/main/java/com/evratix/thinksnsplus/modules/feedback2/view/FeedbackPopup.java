/*
 * Pops up a full-width list of choices over an anchor view and reports the string the user picks.
 * The constructor inflates the layout and builds the adapter, so setItems and showAtView work
 * right after construction. setItems puts a default label first, and the adapter draws it as a
 * header. Tapping the header only closes the popup; tapping any other row closes it and passes
 * that string to onSeleced.
 */
package com.evratix.thinksnsplus.modules.feedback2.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;

import java.util.ArrayList;
import java.util.List;

public class FeedbackPopup extends PopupWindow {

    public RecyclerView recyclerView;
    public Activity activity;
    public View contentView;
    public FeedbackAdapter adapter;
    public List<String> items = new ArrayList<>();
    public OnFeedpackPopupListener listener;

    public FeedbackPopup(Activity activity, OnFeedpackPopupListener listener) {
        this.activity = activity;
        this.listener = listener;
        initView();
    }

    public void initView() {
        contentView = LayoutInflater.from(activity).inflate(R.layout.popup_feedback, null);
        recyclerView = contentView.findViewById(R.id.spinner_rv);
        setContentView(contentView);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Lets the popup take focus while it is shown.
        setFocusable(true);
        setAnimationStyle(R.style.spinner);
        // a tap released above the list area closes the popup
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int listTop = contentView.findViewById(R.id.selece_ll).getTop();
                int y = (int) event.getY();
                // Compares the release point with the top of selece_ll, both in the content view's
                // coordinates; for example, a release at y=40 with listTop 120 closes the popup.
                if (event.getAction() == MotionEvent.ACTION_UP && y < listTop) {
                    dismiss();
                }
                // Returns true for every event, so all touches on the content view stop here.
                return true;
            }
        });

        initAdapter();
    }

    public void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new FeedbackAdapter(activity, items, new FeedbackAdapter.OnFeedbackAdapterListener() {
            @Override
            public void onItemClick(String item) {
                // Closes the popup before calling back, so the listener runs after it is
                // dismissed.
                dismiss();
                listener.onSeleced(item);
            }

            @Override
            public void onDismiss() {
                dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Rebuilds the list as normal followed by items; normal "All" with ["A","B"] gives
     * ["All","A","B"], and "All" becomes the header row.
     */
    public void setItems(List<String> items,String normal) {
        this.items.clear();
        this.items.add(normal);
        this.items.addAll(items);
        adapter.setItems(this.items);
    }

    public void showAtView(View parent) {
        int[] location = new int[2];
        // Window coordinates place the popup's top-left corner on the anchor's top-left corner, so
        // the popup covers the anchor.
        parent.getLocationInWindow(location);
        int parentX = location[0];
        int parentY = location[1];
        showAtLocation(parent, Gravity.NO_GRAVITY, parentX, parentY);
    }


    public interface OnFeedpackPopupListener {
        void onSeleced(String item);
    }
}
