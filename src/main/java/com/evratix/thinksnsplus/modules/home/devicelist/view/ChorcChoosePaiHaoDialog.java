/*
 * Shows a bottom-anchored dialog whose vertical, page-snapping list lets the user pick one string
 * from the array given to setData. Each pick is reported through DeviceYidiaoListiner.itemClick
 * with the string and its adapter position. A pick comes either from tapping a row, in the
 * adapter's click subscription, or from the list settling on a new snapped row, in the scroll
 * listener. Both move the highlight by restyling the row held in
 * currentTv/currentVline1/currentVline2 and then storing the new row there. setClick and
 * setNumPosition set jilu to -1 so the next idle scroll event is skipped rather than reporting
 * their own move a second time.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.utils.CenterLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChorcChoosePaiHaoDialog extends Dialog {
    private Context context;
    /**
     * Views of the currently highlighted row, together with currentTv; the adapter's constructor
     * fills them with detached placeholder views so they can be restyled before any real row has
     * been chosen.
     */
    private View currentVline1;
    private View currentVline2;
    /**
     * Position highlighted at bind time; it stays 0 until setNumPosition or setNumPositionPhone
     * changes it, so by default the first row is bound highlighted.
     */
    private int yidiaoNum;

    private RecyclerView recycleview;
    private YidiaoAdapter yidiaoAdapter;
    private CenterLayoutManager linearLayoutManager;

    /**
     * Position last reported from a settled scroll. Starting at -1 makes the first real position
     * count as a change; setNumPosition overwrites it so settling on the preset row reports
     * nothing.
     */
    private int mLastPositionInIDLE = -1;
    public DeviceYidiaoListiner DeviceYidiaoListiner;
    private PagerSnapHelper mSnapHelper;
    private TextView currentTv;
    /**
     * The same list object is handed to the adapter, so setData refills it in place and the scroll
     * listener's mList.get(position) reads exactly the adapter's rows.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * 0 normally; -1 means the next idle scroll event is swallowed and the flag is put back to 0.
     */
    private int jilu = 0;
    private int type = -1;//为1时隐藏顶部和底部文字
    public ChorcChoosePaiHaoDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();

    }

    public ChorcChoosePaiHaoDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();

    }

    public ChorcChoosePaiHaoDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();

    }


    /**
     * Called from every constructor: the close icon dismisses, PagerSnapHelper makes each fling
     * stop with one row snapped into place, and the scroll listener turns that snapped row into a
     * selection.
     */
    private void init() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_chord_paihao, null);
        ImageView ivCancel = inflate.findViewById(R.id.iv_cancel);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        recycleview = (RecyclerView) inflate.findViewById(R.id.recycleview);
        mSnapHelper = new PagerSnapHelper();
        mSnapHelper.attachToRecyclerView(recycleview);
        linearLayoutManager = new CenterLayoutManager(context, RecyclerView.VERTICAL, false);
        recycleview.setLayoutManager(linearLayoutManager);
        recycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Adapter position of the row the snap helper treats as snapped; NO_POSITION
                    // when that view has no bound position, which the check below filters out.
                    int position = recyclerView.getChildAdapterPosition(mSnapHelper.findSnapView(linearLayoutManager));
                    Log.i("TAG", "[SCROLL_STATE_IDLE] mLastPositionInIDLE " + mLastPositionInIDLE + " position " + position);
                    // mSnapHelper.findSnapView 可能为空，也可能不是你想要的SnapView，因此你需要自己做个判断
                    if (jilu == -1) {
                        // Consumes the flag set by setClick or setNumPosition, so the scroll they
                        // started neither reselects nor calls the listener again.
                        jilu = 0;
                        return;
                    }
                    // Only a change of the snapped item restyles rows and calls the listener.
                    // Settling again on the same position, or with no snapped item, does nothing.
                    if (mLastPositionInIDLE != position && position != RecyclerView.NO_POSITION) {
                        // 显示被选中的View
                        View selectedView = mSnapHelper.findSnapView(linearLayoutManager);
                        TextView tv = (TextView) selectedView.findViewById(R.id.tv);
                        View vline1 = selectedView.findViewById(R.id.vline1);
                        View vline2 = selectedView.findViewById(R.id.vline2);
                        if (currentTv != null) {
                            currentTv.setTextColor(Color.parseColor("#8036464d"));
                            currentVline1.setVisibility(View.GONE);
                            currentVline2.setVisibility(View.GONE);
                        }
                        tv.setTextColor(Color.parseColor("#16AE80"));
                        vline1.setVisibility(View.VISIBLE);
                        vline2.setVisibility(View.VISIBLE);
                        currentTv = tv;
                        currentVline1 = vline1;
                        currentVline2 = vline2;
                        // Example: settling on position 3 of {"A","B","C","D"} calls
                        // itemClick("D", 3).
                        if (getDeviceYidiaoListiner() != null) {
                            String str = mList.get(position);
                            getDeviceYidiaoListiner().itemClick(str, position);
                        }
                        mLastPositionInIDLE = position;// 记录最后位置
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                //调用当前类的方法：
                if (!(recyclerView.canScrollVertically(1) && recyclerView.canScrollVertically(-1))) {
                    // Being at either end of the list, or unable to scroll at all, counts as
                    // settled, so a drag that stops at an edge still selects the row there;
                    // further onScrolled calls at that edge change nothing because the position
                    // equals mLastPositionInIDLE.
                    onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE);
                }

            }
        });

        yidiaoAdapter = new YidiaoAdapter(mList);
        recycleview.setAdapter(yidiaoAdapter);

        setContentView(inflate);
    }

    public DeviceYidiaoListiner getDeviceYidiaoListiner() {
        return DeviceYidiaoListiner;
    }

    /**
     * findViewByPosition looks the row up by adapter position. If that row is not laid out, only
     * the scroll happens.
     */
    public void setClick(int position) {
        // Marks the coming scroll as programmatic; the pick is then reported by the row's click
        // subscription through performClick, which happens only if the row is laid out.
        jilu = -1;
        View tv = linearLayoutManager.findViewByPosition(position);
        if (tv != null) {
            tv.findViewById(R.id.tv).performClick();
        }
        recycleview.scrollToPosition(position);

    }

    /**
     * Null or empty input leaves the current items untouched; otherwise the shared list is
     * replaced and every row is rebound.
     */
    public void setData(String[] jsonData) {
        if (jsonData != null && jsonData.length > 0) {
            mList.clear();
            for (int i = 0; i < jsonData.length; i++) {
                mList.add(jsonData[i]);
            }
            yidiaoAdapter.setData(mList);
        }
    }

    public void setDeviceYidiaoListiner(DeviceYidiaoListiner deviceYidiaoListiner) {
        DeviceYidiaoListiner = deviceYidiaoListiner;
    }

    /**
     * Presets the selection without notifying the listener: mLastPositionInIDLE equals the target,
     * so settling there is not a change, and jilu swallows that settle anyway.
     */
    public void setNumPosition(int position) {
        jilu = -1;
        this.yidiaoNum = position;
        mLastPositionInIDLE = position;
        linearLayoutManager.smoothScrollToPosition(recycleview, null, position);
        // Only a row already laid out is restyled here, by text size (18 against 14) rather than
        // color; a row off screen gets its highlight from yidiaoNum when it is bound.
        View selectedView = linearLayoutManager.findViewByPosition(position);
        if (selectedView != null) {
            TextView tv = (TextView) selectedView.findViewById(R.id.tv);
            View vline1 = selectedView.findViewById(R.id.vline1);
            View vline2 = selectedView.findViewById(R.id.vline2);
            if (currentTv != null) {
                currentTv.setTextSize(14);
                currentVline1.setVisibility(View.GONE);
                currentVline2.setVisibility(View.GONE);
            }
            tv.setTextSize(18);
            vline1.setVisibility(View.VISIBLE);
            vline2.setVisibility(View.VISIBLE);
            currentTv = tv;
            currentVline1 = vline1;
            currentVline2 = vline2;
        }
    }

    /**
     * No notify is called, so rows already bound keep their styling until rebound, for example
     * when scrolled back into view; type 1 then hides their top and bottom captions.
     */
    public void setNumPositionPhone(int position,int type) {
        this.yidiaoNum = position;
        this.type = type;
        recycleview.scrollToPosition(position);
    }

    @Override
    public void show() {
        super.show();
        // The window exists only after super.show(), so the transparent background, bottom
        // gravity, full screen width and wrap-content height are applied here on each show.
        Window mwindow = getWindow();
        mwindow.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = mwindow.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ScreenUtils.getScreenWidth();
        params.height  = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    public class YidiaoAdapter extends RecyclerView.Adapter<YidiaoAdapter.YidiaoViewHolder> {
        private List<String> mList;

        public YidiaoAdapter(List<String> jsonData) {
            mList = jsonData;
            // Placeholder views never added to a layout, so the click handler's unconditional
            // restyling of the previous row works before any real row is current.
            currentTv = new TextView(context);
            currentVline1 = new View(context);
            currentVline2 = new View(context);
        }

        public void setData(List<String> jsonData) {
            mList = jsonData;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull YidiaoViewHolder holder, int position) {
            String info = mList.get(position);
            // A null or empty string returns before any styling or click wiring, so a recycled
            // holder keeps the text, caption state and handler from its previous bind.
            if (TextUtils.isEmpty(info)) {
                return;
            }
            holder.tv.setText(info);
            // First row shows tv_top, last row shows tv_bottom, middle rows neither; with a single
            // item only tv_top shows, since position 0 is checked first.
            if (position == 0) {
                holder.tv_top.setVisibility(View.VISIBLE);
                holder.tv_bottom.setVisibility(View.GONE);
            } else {
                if (position == (mList.size() - 1)) {
                    holder.tv_bottom.setVisibility(View.VISIBLE);
                    holder.tv_top.setVisibility(View.GONE);
                } else {
                    holder.tv_top.setVisibility(View.GONE);
                    holder.tv_bottom.setVisibility(View.GONE);
                }

            }
            // throttleFirst passes the first tap and drops any further taps arriving within 1 ms
            // of it.
            RxView.clicks(holder.tv)
                    .throttleFirst(1, TimeUnit.MILLISECONDS)
                    .subscribe(aVoid -> {
                        currentTv.setTextColor(Color.parseColor("#8036464d"));
                        currentVline1.setVisibility(View.GONE);
                        currentVline2.setVisibility(View.GONE);
                        holder.tv.setTextColor(Color.parseColor("#ff16ae80"));
                        holder.vline1.setVisibility(View.VISIBLE);
                        holder.vline2.setVisibility(View.VISIBLE);
                        currentTv = holder.tv;
                        currentVline1 = holder.vline1;
                        currentVline2 = holder.vline2;
                        // position is the value captured at this bind, so the smooth scroll
                        // targets this row and the listener receives the same index.
                        linearLayoutManager.smoothScrollToPosition(recycleview, null, position);
                        if (getDeviceYidiaoListiner() != null) {
                            getDeviceYidiaoListiner().itemClick(info, position);
                        }
                    });

            // Highlight is reapplied on every bind from yidiaoNum, which taps and settled scrolls
            // do not change; the matching row also becomes the stored current row.
            if (yidiaoNum == position) {
                holder.tv.setTextColor(Color.parseColor("#ff16ae80"));
                currentTv = holder.tv;
                holder.vline1.setVisibility(View.VISIBLE);
                holder.vline2.setVisibility(View.VISIBLE);
                currentVline1 = holder.vline1;
                currentVline2 = holder.vline2;
            } else {
                holder.tv.setTextColor(Color.parseColor("#8036464d"));
                holder.vline1.setVisibility(View.GONE);
                holder.vline2.setVisibility(View.GONE);
            }
            // Applied after the caption rules, so type 1 overrides them on every row.
            if(type ==1){
                holder.tv_top.setVisibility(View.GONE);
                holder.tv_bottom.setVisibility(View.GONE);
            }

        }


        @Override
        public int getItemCount() {
            return mList.size();
        }

        @NonNull
        @Override
        public YidiaoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_deviceyidiao, parent, false);
            YidiaoViewHolder yidiaoViewHolder = new YidiaoViewHolder(inflate);
            return yidiaoViewHolder;
        }

        public class YidiaoViewHolder extends RecyclerView.ViewHolder {
            private TextView tv;
            private TextView tv_top;
            private TextView tv_bottom;
            private View vline1;
            private View vline2;

            public YidiaoViewHolder(@NonNull View v) {
                super(v);
                tv = (TextView) v.findViewById(R.id.tv);
                tv_top = (TextView) v.findViewById(R.id.tv_top);
                tv_bottom = (TextView) v.findViewById(R.id.tv_bottom);
                vline1 = v.findViewById(R.id.vline1);
                vline2 = v.findViewById(R.id.vline2);

            }
        }
    }

    public interface DeviceYidiaoListiner {
        void itemClick(String str, int position);
    }
}
