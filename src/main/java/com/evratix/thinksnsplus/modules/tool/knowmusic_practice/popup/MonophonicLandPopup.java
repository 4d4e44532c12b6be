/*
 * Shows a full-height side panel, 200 dp wide, that lists child entries through
 * MonophonicLandAdapter above a separate random-practice button. The adapter reports item taps
 * back to onItmeClick. Both that method and the random button forward an id and a name to the
 * caller's listener, and the random button sends the id given at construction. The chosen item is
 * shown in two places: the adapter's selection and the random button's colours. setIndex and the
 * click handlers restyle the random button to match. Every close also notifies the listener.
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.tools.MusicknowledgerTabbean;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.adapter.MonophonicLandAdapter;

import java.util.List;

public class MonophonicLandPopup extends PopupWindow implements View.OnClickListener,MonophonicLandAdapter.OnMonophonicLandAdapterListener {
    private Activity activity;
    private TextView random_tv;
    private RecyclerView recyclerView;
    private ImageView topic_close_iv;

    private List<MusicknowledgerTabbean.ChildDTO> titles;
    private OnMonophonicLandPopupLitener onMonophonicPopupListener;
    private View view;
    private MonophonicLandAdapter monophonicLandAdapter;
    /**
     * Category id sent back with the random-practice choice; item taps report their own ids
     * instead.
     */
    private int id;

    public MonophonicLandPopup(Activity activity, int id, List<MusicknowledgerTabbean.ChildDTO> titles, OnMonophonicLandPopupLitener onMonophonicPopupListener) {
        this.activity = activity;
        this.titles = titles;
        this.onMonophonicPopupListener = onMonophonicPopupListener;
        this.id = id;

        // init must run after titles and the listener are stored, because initRecycler builds the
        // adapter from titles.
        init();

    }

    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Passing this popup as the adapter's callback routes item taps into onItmeClick.
        monophonicLandAdapter = new MonophonicLandAdapter(activity, titles, this);
        recyclerView.setAdapter(monophonicLandAdapter);

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The listener hears every close, after the window is gone, including closes from item
        // taps, the close icon and outside touches.
        onMonophonicPopupListener.dismiss();
    }

    public void init() {
        view = LayoutInflater.from(activity).inflate(R.layout.popup_monophoinic_land, null);

        random_tv = (TextView) view.findViewById(R.id.random_tv);
        recyclerView = (RecyclerView) view.findViewById(R.id.title_rv);
        topic_close_iv = (ImageView) view.findViewById(R.id.topic_close_iv);

        random_tv.setOnClickListener(this);
        topic_close_iv.setOnClickListener(this);

        setContentView(view);
        // dp2px converts 200 dp to pixels for the current screen density, so the panel keeps the
        // same physical width on every screen.
        setWidth(ConvertUtils.dp2px(200));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);

        setAnimationStyle(R.style.right);

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // A release whose y lies above root_layout's top, in content-view coordinates,
                // counts as an outside tap and closes the panel.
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


        initRecycler();

    }

    @Override
    public void onClick(View v) {
        // Only the random button needs extra work; the close icon falls straight through to the
        // dismiss below.
        switch (v.getId()) {
            case R.id.random_tv:
                random_tv.setTextColor(activity.getResources().getColor(R.color.AE80));
                random_tv.setBackground(activity.getResources().getDrawable(R.drawable.bg_shape_knowmusic_convert));
                onMonophonicPopupListener.onItemPopupClick(id, "随机练习");
                // -1 clears the adapter's selection because the random option is now the active
                // choice.
                monophonicLandAdapter.setSelece(-1);
                break;
        }
        dismiss();
    }

    @Override
    public void onItmeClick(int id, String name) {
        dismiss();
        random_tv.setTextColor(activity.getResources().getColor(R.color.c_333333));
        random_tv.setBackground(activity.getResources().getDrawable(R.drawable.bg_monophonic_land_popup1));
        onMonophonicPopupListener.onItemPopupClick(id, name);
    }


    /**
     * index is matched against item ids, not list positions. If an item has id 7 and index is 7,
     * the adapter selects 7 and random looks unselected. If no item matches, including on an empty
     * list, random is highlighted and the adapter is cleared with -1.
     */
    public void setIndex(int index) {
        for (int i = 0; i < titles.size(); i++) {
            if (index == titles.get(i).getId()) {
                monophonicLandAdapter.setSelece(index);
                random_tv.setTextColor(activity.getResources().getColor(R.color.c_333333));
                random_tv.setBackground(activity.getResources().getDrawable(R.drawable.bg_monophonic_land_popup1));
                return;
            }
        }

        random_tv.setTextColor(activity.getResources().getColor(R.color.AE80));
        random_tv.setBackground(activity.getResources().getDrawable(R.drawable.bg_shape_knowmusic_convert));
        monophonicLandAdapter.setSelece(-1);

    }

    public void show() {
        // Anchored to the top-right corner of the activity's decor view; height already fills the
        // parent.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP | Gravity.RIGHT, -500, 0);
    }


    /**
     * onItemPopupClick receives either an item's id and name or the construction id with the fixed
     * random label; dismiss fires on every close.
     */
    public interface OnMonophonicLandPopupLitener {
        void onItemPopupClick(int id, String name);
        void dismiss();
    }
}
