/*
 * Shows a bottom-anchored dialog with a vertical list of strings that snaps one row at a time.
 * When a scroll settles on a new row, that row's text is recolored as selected and the listener
 * gets its string and position. A tap on a row does the same and smooth-scrolls to it. The dialog
 * and its inner adapter share several fields: currentTv is the row drawn as selected, yidiaoNum is
 * the row to highlight when bound, mLastPositionInIDLE is the last reported position, and jilu is
 * a one-shot flag that setClick and setNumPosition use so the next idle event is skipped.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.utils.CenterLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DeviceYiDiaoDialog2 extends Dialog {

    private Context context;
    private RecyclerView recycleview;
    private YidiaoAdapter yidiaoAdapter;
    private PagerSnapHelper mSnapHelper;
    private CenterLayoutManager linearLayoutManager;
    private int mLastPositionInIDLE = -1;// 最近一次position被确定时的索引
    private List<String> mList = new ArrayList<>();
    /**
     * Adapter position whose row is drawn selected when bound. It starts at 0, so the first row is
     * highlighted until setNumPosition or setNumPositionPhone changes it.
     */
    private int yidiaoNum;
    /**
     * Text view currently drawn as selected. The adapter constructor seeds it with a detached
     * TextView, so the tap handler can recolor it before any row has been selected.
     */
    private TextView currentTv;
    /**
     * One-shot flag. While it is -1, the next idle scroll event resets it to 0 and returns without
     * recoloring or notifying, so scrolls started by setClick or setNumPosition are not reported
     * as a new selection.
     */
    private int jilu = 0;
    /**
     * Set by setNumPositionPhone. When it is 1, the adapter hides tv_top and tv_bottom on every
     * row, overriding the first-row and last-row rule.
     */
    private int type = -1;

    public DeviceYiDiaoDialog2(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public DeviceYiDiaoDialog2(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public DeviceYiDiaoDialog2(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    /**
     * PagerSnapHelper makes each fling settle with a single row snapped, and the scroll listener
     * asks it which row that is. The adapter receives mList itself, so setData's clear-and-refill
     * changes the same list the adapter shows.
     */
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_device_yinse, null);

        recycleview = view.findViewById(R.id.recycleview);
        mSnapHelper = new PagerSnapHelper();
        mSnapHelper.attachToRecyclerView(recycleview);
        linearLayoutManager = new CenterLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recycleview.setLayoutManager(linearLayoutManager);
        recycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // findSnapView gives the row the snap helper considers centred, and
                    // getChildAdapterPosition turns that view back into an index into mList.
                    View snapView = mSnapHelper.findSnapView(linearLayoutManager);
                    int position = recyclerView.getChildAdapterPosition(snapView);
                    Log.i("TAG", "[SCROLL_STATE_IDLE] mLastPositionInIDLE " + mLastPositionInIDLE + " position " + position);
                    // The skip is consumed by one idle event. Example: setNumPosition(3) sets jilu
                    // to -1, the first idle event afterwards only resets it to 0, and the next
                    // user scroll is reported normally.
                    if (jilu == -1) {
                        jilu = 0;
                        return;
                    }
                    // Only a change of snapped row is handled. Settling on row 2 again after row 2
                    // was reported recolors nothing and calls no listener.
                    if (mLastPositionInIDLE != position) {
                        TextView inflate = mSnapHelper.findSnapView(linearLayoutManager).findViewById(R.id.tv);
                        if (currentTv != null) {
                            currentTv.setTextColor(Color.parseColor("#8036464d"));
                        }
                        inflate.setTextColor(Color.parseColor("#16AE80"));
                        currentTv = inflate;
                        if (getDeviceYidiaoListiner() != null) {
                            // position indexes mList directly, so it must fall inside the list
                            // given to setData.
                            String s = mList.get(position);
                            getDeviceYidiaoListiner().itemClick(s, position);

                        }
                        // Recorded after notifying, so later idle events on the same row are
                        // ignored until a different row snaps.
                        mLastPositionInIDLE = position;
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // 滑到顶部或底部时按停止滚动处理
                if (!recyclerView.canScrollVertically(RecyclerView.VERTICAL) || !recyclerView.canScrollVertically(-RecyclerView.VERTICAL)) {
                    onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE);
                }
            }
        });
        yidiaoAdapter = new YidiaoAdapter(mList);
        recycleview.setAdapter(yidiaoAdapter);
        setContentView(view);
    }

    /**
     * The listener is a public field, so it can also be assigned directly as well as through the
     * setter.
     */
    public DeviceYidiaoListiner DeviceYidiaoListiner;

    public DeviceYidiaoListiner getDeviceYidiaoListiner() {
        return DeviceYidiaoListiner;
    }

    /**
     * position is an adapter position. findViewByPosition looks up its laid-out row, and
     * scrollToPosition takes the same adapter position.
     */
    public void setClick(int position) {
        // The tap handler reached through performClick recolors the row, smooth-scrolls and
        // notifies, and jilu keeps the idle event from that scroll from reporting again. If the
        // row is not laid out, only the jump happens, with no recolor or callback.
        jilu = -1;
        View childAt = linearLayoutManager.findViewByPosition(position);
        if (childAt != null) {
            childAt.findViewById(R.id.tv).performClick();
        }
        recycleview.scrollToPosition(position);
    }

    public void setData(String[] data) {
        // A null or empty array is ignored and the previous list stays. Otherwise mList is
        // refilled in order and the adapter is refreshed.
        if (data != null && data.length > 0) {
            mList.clear();
            for (int i = 0; i < data.length; i++) {
                mList.add(data[i]);
            }
            yidiaoAdapter.setData(mList);
        }
    }

    public void setDeviceYidiaoListiner(DeviceYidiaoListiner deviceYidiaoListiner) {
        DeviceYidiaoListiner = deviceYidiaoListiner;
    }

    /**
     * Setting mLastPositionInIDLE to i means that landing on i later counts as no change. This
     * path marks the row with a background and text size 18, restoring 14 on the previous one,
     * rather than changing its text color.
     */
    public void setNumPosition(int i) {
        jilu = -1;
        yidiaoNum = i;
        mLastPositionInIDLE = i;
        linearLayoutManager.smoothScrollToPosition(recycleview, null, i);
        // The smooth scroll is animated, so this finds the target row's view if it is laid out at
        // the moment of the call.
        View snapView = linearLayoutManager.findViewByPosition(i);
        if (snapView != null) {
            TextView viewById = snapView.findViewById(R.id.tv);
            if (currentTv != null) {
                currentTv.setBackground(null);
                currentTv.setTextSize(14);
            }
            viewById.setBackgroundColor(Color.parseColor("#F3F8FF"));
            viewById.setTextSize(18);
            currentTv = viewById;
        }
    }

    /**
     * Unlike setNumPosition, this leaves jilu and mLastPositionInIDLE as they are. The highlight
     * comes only from yidiaoNum when rows are bound.
     */
    public void setNumPositionPhone(int i,int type) {
        yidiaoNum = i;
        this.type = type;
        recycleview.scrollToPosition(i);
    }

    /**
     * Holds its own reference to the list, which setData replaces, and reads the dialog's
     * yidiaoNum, type and currentTv while binding.
     */
    public class YidiaoAdapter extends RecyclerView.Adapter<YidiaoAdapter.YidiaoViewHolder> {

        private List<String> mList;

        public YidiaoAdapter(List<String> list) {
            mList = list;
            currentTv = new TextView(context);
        }

        public void setData(List<String> list) {
            mList = list;
            notifyDataSetChanged();
        }


        @Override
        public void onBindViewHolder(@NonNull YidiaoViewHolder holder, int position) {
            String name = mList.get(position);
            // A null or empty string skips all of the binding below, including the tap
            // subscription.
            if (TextUtils.isEmpty(name)) {
                return;
            }
            holder.tv.setText(name);
            // The first row shows tv_top and the last shows tv_bottom. With a one-item list,
            // position 0 takes the first branch, so only tv_top is shown.
            if (position == 0) {
                holder.tv_top.setVisibility(View.VISIBLE);
                holder.tv_bottom.setVisibility(View.GONE);
            } else {
                if (position == mList.size() - 1) {
                    holder.tv_bottom.setVisibility(View.VISIBLE);
                    holder.tv_top.setVisibility(View.GONE);
                } else {
                    holder.tv_top.setVisibility(View.GONE);
                    holder.tv_bottom.setVisibility(View.GONE);
                }
            }
            // name and position are captured at bind time for this holder. throttleFirst drops
            // taps that arrive within 1 ms of the previous accepted one.
            RxView.clicks(holder.tv)
                    .throttleFirst(1, TimeUnit.MILLISECONDS)
                    .subscribe(v -> {
                        // 设置选中文字颜色
                        currentTv.setTextColor(Color.parseColor("#8036464d"));
                        holder.tv.setTextColor(Color.parseColor("#ff16ae80"));
                        currentTv = holder.tv;
                        linearLayoutManager.smoothScrollToPosition(recycleview, null, position);
                        if (getDeviceYidiaoListiner() != null) {
                            getDeviceYidiaoListiner().itemClick(name, position);
                        }
                    });
            // Rebinding the yidiaoNum row also makes it currentTv again, so the next tap or snap
            // recolors it back.
            if (yidiaoNum == position){
                holder.tv.setTextColor(Color.parseColor("#ff16ae80"));
                currentTv = holder.tv;
            } else {
                holder.tv.setTextColor(Color.parseColor("#8036464d"));
            }
            // Runs last so that type 1 overrides the first-row and last-row visibility set above.
            if (type==1){
                holder.tv_top.setVisibility(View.GONE);
                holder.tv_bottom.setVisibility(View.GONE);
            }
        }

        @NonNull
        @Override
        public YidiaoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_deviceyidiao, parent, false);
            return new YidiaoViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        public class YidiaoViewHolder extends RecyclerView.ViewHolder {

            private TextView tv;
            private TextView tv_top;
            private TextView tv_bottom;

            public YidiaoViewHolder(@NonNull View itemView) {
                super(itemView);
                tv = itemView.findViewById(R.id.tv);
                tv_top = itemView.findViewById(R.id.tv_top);
                tv_bottom = itemView.findViewById(R.id.tv_bottom);
            }
        }
    }


    /**
     * The window attributes are applied after super.show on every show: transparent background,
     * bottom gravity, full screen width and wrap-content height.
     */
    @Override
    public void show() {
        super.show();
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ScreenUtils.getScreenWidth();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    /**
     * Receives the row's string and its position, both from taps and from a newly snapped row.
     */
    public interface DeviceYidiaoListiner {
        public void itemClick(String path, int position);
    }
}
