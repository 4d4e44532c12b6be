/*
 * Shows a list popup just above a given anchor view, matching the anchor's width, with entries
 * from MonophonicAdapter and a random-practice button. Item taps arrive through onItmeClick and
 * the random button through onClick. Both close the popup and forward an id and name to the
 * listener; the random button sends the construction id with a fixed label. setIndex syncs the
 * adapter's selection and the random button's text colour with an id chosen elsewhere. show needs
 * the anchor each time, because width and position are computed from it.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.tools.MusicknowledgerTabbean;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.adapter.MonophonicAdapter;

import java.util.List;

public class MonophonicPopup extends PopupWindow implements View.OnClickListener ,MonophonicAdapter.OnMonophonicAdapterListener{
    private Context context;
    private TextView random_tv;
    private RecyclerView recyclerView;

    private List<MusicknowledgerTabbean.ChildDTO> titles;
    private OnMonophonicPopupListener onMonophonicPopupListener;
    private View view;
    private MonophonicAdapter monophonicAdapter;
    private int id;

    /**
     * init runs last, because initRecycler needs titles and the context already stored.
     */
    public MonophonicPopup(Context context,int id, List<MusicknowledgerTabbean.ChildDTO> titles, OnMonophonicPopupListener onMonophonicPopupListener) {
        this.context = context;
        this.titles = titles;
        this.onMonophonicPopupListener = onMonophonicPopupListener;
        this.id = id;

        init();

    }

    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        monophonicAdapter = new MonophonicAdapter(context,titles,this);
        recyclerView.setAdapter(monophonicAdapter);

    }

    public void init() {
        view = LayoutInflater.from(context).inflate(R.layout.popup_monophoinic, null);

        random_tv = (TextView) view.findViewById(R.id.random_tv);
        recyclerView = (RecyclerView) view.findViewById(R.id.title_rv);

        random_tv.setOnClickListener(this);

        setContentView(view);
        // Width is left unset here because show sets it from the anchor before every display.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);

        setAnimationStyle(R.style.popup_bottm);

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The outside-tap check uses root_ll's top edge: a release above it closes the
                // popup.
                int height = view.findViewById(R.id.root_ll).getTop();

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

    /**
     * Only random_tv is registered with this handler, so there is no id switch. It closes the
     * popup, colours random as active and reports the construction id.
     */
    @Override
    public void onClick(View v) {
        dismiss();
        random_tv.setTextColor(context.getResources().getColor(R.color.c_5A8CDC));
        onMonophonicPopupListener.onItemClick(id, "随机练习");
        monophonicAdapter.setSelece(id);
    }

    @Override
    public void onItmeClick(int id, String name) {
        dismiss();
        random_tv.setTextColor(context.getResources().getColor(R.color.c_333333));
        onMonophonicPopupListener.onItemClick(id, name);
    }


    /**
     * Compares index with item ids. On a match the adapter selects that id and random goes grey;
     * otherwise, including on an empty list, random turns blue and the adapter is cleared with -1.
     */
    public void setIndex(int index){
        for (int i = 0; i < titles.size(); i++) {
            if (index == titles.get(i).getId()){
                monophonicAdapter.setSelece(index);
                random_tv.setTextColor(context.getResources().getColor(R.color.c_333333));
                return;
            }
        }

        random_tv.setTextColor(context.getResources().getColor(R.color.c_5A8CDC));
        monophonicAdapter.setSelece(-1);

    }

    public void show(View view) {
        // measure(0, 0) passes UNSPECIFIED specs, so the content reports its natural height before
        // it is attached, and the offset below can use it.
        this.view.measure(0, 0);
        setWidth(view.getWidth());
        // 获取popview的高
        int popviewHeight = this.view.getMeasuredHeight();
        // 获取控件在窗口中的位置
        int[] viewLocation = new int[2];
        // The popup top sits at the anchor's top minus the popup height and a 10 dp gap. For
        // example, an anchor at y=1500, a 400 px popup and 10 dp as 30 px give a top of 1070.
        view.getLocationInWindow(viewLocation);


        // 在控件上方显示
        showAtLocation(view, Gravity.NO_GRAVITY, viewLocation[0],viewLocation[1]-(popviewHeight + ConvertUtils.dp2px(10)));
    }


    public interface OnMonophonicPopupListener {
        void onItemClick(int id, String name);
    }
}
