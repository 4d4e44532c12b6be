/*
 * Shows a right-edge side panel listing practice topics in a three-column grid, and passes taps
 * and closing back to an OnTopicPopupListener. The constructor stores the selection, the list and
 * the states array, then builds the view at once, so all of them must be ready beforehand. Item
 * taps travel from TopicListAdapter through onItemClick to the listener. Later changes to the
 * selection, data or states go straight to the adapter instead of rebuilding the popup. The close
 * icon and a release above the panel both end in dismiss.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.tools.KnowMusicPracticeListBean;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.adapter.TopicListAdapter;

import java.util.List;

public class TopicPopup extends PopupWindow implements View.OnClickListener, TopicListAdapter.OnTopicListAdapterListener {
    private View view;
    private RecyclerView topic_rv;
    private ImageView topic_close_iv;
    private TopicListAdapter topicListAdapter;
    private Activity activity;
    private OnTopicPopupListener onTopicPopupListener;
    private int currntSelece = 0;
    private List<KnowMusicPracticeListBean> data;
    private int[] states;

    public TopicPopup(Activity context, int currntSelece,List<KnowMusicPracticeListBean> data, int[] states,OnTopicPopupListener onTopicPopupListener) {
        this.activity = context;
        this.currntSelece = currntSelece;
        this.data = data;
        this.states = states;
        this.onTopicPopupListener = onTopicPopupListener;
        init();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The listener is called with no null check after the window has closed, whichever way the
        // close began.
        onTopicPopupListener.dismiss();
    }

    public void init() {
        view = LayoutInflater.from(activity).inflate(R.layout.popup_topic, null);
        topic_close_iv = view.findViewById(R.id.topic_close_iv);
        topic_rv = view.findViewById(R.id.topic_rv);


        topic_close_iv.setOnClickListener(this);
        setContentView(view);
        //设置宽、高
        setWidth(ConvertUtils.dp2px(200));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.right);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Closes only on finger-up above root_layout's top edge: with that top at 120 px,
                // a release at y = 80 dismisses and one at y = 300 does not.
                int viewTop = view.findViewById(com.jalsaren.mp.R.id.root_layout).getTop();
                int curentY = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (curentY < viewTop) {
                        dismiss();
                    }
                }

                // Returning true consumes every touch on the content view, so nothing beneath it
                // receives the event.
                return true;
            }
        });
        initRecyclerView();
    }

    public void initRecyclerView() {
        topicListAdapter = new TopicListAdapter(activity, currntSelece,data,states, this);


        topic_rv.setLayoutManager(new GridLayoutManager(activity, 3));
        topic_rv.setAdapter(topicListAdapter);

    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    public void onItemClick(KnowMusicPracticeListBean s, int pos) {
        onTopicPopupListener.onItemClick(s, pos);
    }

    public void setCurrntSelece(int currntSelece) {
        // The adapter exists from the constructor onward, so this can be called at any time after
        // construction.
        topicListAdapter.setCurrntSelece(currntSelece);
    }

    public void setData(int currntSelece, List<KnowMusicPracticeListBean> data, int[] states) {
        this.currntSelece = currntSelece;
        // Unlike setCurrntSelece, this also records the index in the field.
        topicListAdapter.setData(currntSelece,data,states);
    }

    public void setStates(int currntSelece, int states) {
        topicListAdapter.setStates(currntSelece,states);
    }

    public void show() {
        View contentView = activity.getWindow().getDecorView();
        // With the decor view as anchor, Gravity.RIGHT and no offsets, the full-height 200 dp
        // panel sits flush against the window's right edge.
        showAtLocation(contentView, Gravity.RIGHT, 0, 0);
    }

    public interface OnTopicPopupListener {
        void dismiss();

        void onItemClick(KnowMusicPracticeListBean s, int pos);
    }
}
