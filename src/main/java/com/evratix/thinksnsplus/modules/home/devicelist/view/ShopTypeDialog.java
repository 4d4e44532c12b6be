/*
 * Shows a list of strings in a bottom-anchored dialog as a vertical picker and reports the chosen
 * entry. A LinearSnapHelper centres a row whenever scrolling settles, and the scroll listener then
 * makes that row the selection: it enlarges and recolours it and restores the row styled before,
 * whose views are kept in currentTv and the two line fields. Tapping a row does the same through
 * YidiaoAdapter.highlightItem and scrolls the row toward the centre. setClick and setNumPosition
 * select a row from code and set jilu to -1, so the next settled scroll is ignored once. The
 * confirm button hands the entry at currentChoostPostion and its index to the listener, then
 * dismisses.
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.blankj.utilcode.util.ScreenUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.utils.CenterLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ShopTypeDialog extends Dialog {
    private Context context;
    /**
     * Position the adapter styles as selected when it binds a row; set by settled scrolls and by
     * setNumPosition and setNumPositionPhone.
     */
    private int yidiaoNum;
    private RecyclerView recycleview;
    private SnapHelper mSnapHelper;
    private CenterLayoutManager linearLayoutManager;
    private YidiaoAdapter yidiaoAdapter;
    /**
     * Last snap position already handled; because it starts at -1, the first settled scroll always
     * applies its selection.
     */
    private int mLastPositionInIDLE = -1;
    private List<String> mList = new ArrayList<>();
    /**
     * Views of the row currently drawn as selected. The adapter constructor fills them with
     * detached placeholder views, so the restore steps have something to act on before any row is
     * selected.
     */
    private TextView currentTv;
    private View currenViewline1, currenViewline2;
    /**
     * Index reported on confirm; it starts at 0, so confirming with no selection reports the first
     * entry.
     */
    private int currentChoostPostion = 0;
    /**
     * Set to -1 by setClick and setNumPosition. The next settled scroll then returns early and
     * resets it to 0, so the snap result does not replace a selection made from code.
     */
    private int jilu = 0;
    /**
     * When it is 1, bound rows hide the top and bottom marker views that the first and last rows
     * otherwise show.
     */
    private int type = -1;

    public DeviceYidiaoListiner getDeviceYidiaoListiner() {
        return DeviceYidiaoListiner;
    }

    /**
     * num is an adapter position. findViewByPosition looks up its laid-out row; if that row is not
     * laid out, only the scroll happens.
     */
    public void setClick(int num) {
        // The skip flag is set before the click and scroll, so the idle event they cause is
        // ignored.
        jilu = -1;
        View childAt = linearLayoutManager.findViewByPosition(num);
        if (childAt != null) {
            TextView tv = childAt.findViewById(R.id.tv);
            tv.performClick();
        }
        recycleview.scrollToPosition(num);
    }

    /**
     * Null or empty input is ignored and the current list stays. Entries are copied into mList,
     * the same list object the adapter was built with, so passing it back and notifying redraws
     * the rows from the new contents.
     */
    public void setData(String[] data) {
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

    public ShopTypeDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public DeviceYidiaoListiner DeviceYidiaoListiner;

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_shop_type, null);
        ImageView closeIcon = view.findViewById(R.id.iv_close);
        TextView sureView = view.findViewById(R.id.tv_sure);
        recycleview = view.findViewById(R.id.recycleview);
        // With snapping, every settled scroll rests with one row centred, and the idle handler
        // takes that row as the selection.
        mSnapHelper = new LinearSnapHelper();
        mSnapHelper.attachToRecyclerView(recycleview);
        linearLayoutManager = new CenterLayoutManager(context, RecyclerView.VERTICAL, false);
        recycleview.setLayoutManager(linearLayoutManager);

        recycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The adapter position of the centred child is the candidate selection. For
                    // example, with entries {"A","B","C"} and "B" centred, it is 1.
                    int position = recyclerView.getChildAdapterPosition(mSnapHelper.findSnapView(linearLayoutManager));
                    Log.i("TAG", "[SCROLL_STATE_IDLE]" + " mLastPositionInIDLE " + mLastPositionInIDLE + " position " + position);
                    // A pending skip from a selection made in code uses up this event and leaves
                    // the selection alone.
                    if (jilu == -1) {
                        jilu = 0;
                        return;
                    }
                    // Only a new position restyles rows; repeated idle events at the same row do
                    // nothing.
                    if (mLastPositionInIDLE != position) {
                        //SnapHelper返回给用户的用来平滑滚动到中间选中的View
                        View centerView = mSnapHelper.findSnapView(linearLayoutManager);
                        TextView textView = centerView.findViewById(R.id.tv);
                        View viewline1 = centerView.findViewById(R.id.vline1);
                        View viewline2 = centerView.findViewById(R.id.vline2);
                        if (currentTv != null) {
                            currentTv.setTextSize(14);
                            currentTv.setTextColor(Color.parseColor("#36464D"));
                            currenViewline1.setVisibility(View.GONE);
                            currenViewline2.setVisibility(View.GONE);
                        }

                        textView.setTextSize(18);
                        textView.setTextColor(Color.parseColor("#16AE80"));
                        currentTv = textView;
                        currenViewline1 = viewline1;
                        currenViewline2 = viewline2;
                        // All three indices move together so that confirm, rebinding and the next
                        // idle comparison agree; in the example above, confirm then reports ("B",
                        // 1).
                        currentChoostPostion = position;
                        mLastPositionInIDLE = position;
                        yidiaoNum = position;
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false at the bottom of the list and
                // canScrollVertically(-1) is false at the top.
                boolean noScrollCanUp = !recyclerView.canScrollVertically(1);
                boolean noScrollCanDown = !recyclerView.canScrollVertically(-1);
                // At either end, the idle handling runs on each scroll callback, so the edge row
                // is selected without waiting for the scroll to settle.
                if (noScrollCanUp || noScrollCanDown) {
                    onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE);
                }

            }
        });

        // The adapter shares mList with the dialog, so changes from setData and the confirm lookup
        // read the same list.
        yidiaoAdapter = new YidiaoAdapter(mList);
        recycleview.setAdapter(yidiaoAdapter);
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mList needs an entry at currentChoostPostion; on an empty list, get throws
                // IndexOutOfBoundsException.
                if (getDeviceYidiaoListiner() != null) {
                    String name = mList.get(currentChoostPostion);
                    getDeviceYidiaoListiner().itemClick(name, currentChoostPostion);
                }
                dismiss();

            }
        });


        setContentView(view);
    }

    /**
     * After super.show(), on every show, the window gets a transparent background, bottom gravity,
     * the full screen width in pixels and a height that wraps the content.
     */
    @Override
    public void show() {
        super.show();
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ScreenUtils.getScreenWidth();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }

    /**
     * 回调
     */
    public interface DeviceYidiaoListiner {
        /**
         * Receives the confirmed entry's text and its index in the list.
         */
        void itemClick(String content, int position);

    }


    public void setNumPosition(int num) {
        // The skip flag is set first so the idle event from the smooth scroll below does not
        // override num. Unlike setClick, this method sets the indices directly.
        jilu = -1;
        yidiaoNum = num;
        currentChoostPostion = num;
        mLastPositionInIDLE = num;
        linearLayoutManager.smoothScrollToPosition(recycleview, null, num);
        // findViewByPosition returns null when the row at num is not laid out. In that case only the
        // indices change and the row is styled when it binds.
        View centerView = linearLayoutManager.findViewByPosition(num);
        if (centerView!=null){
            TextView textView = centerView.findViewById(R.id.tv);
            View viewline1 = centerView.findViewById(R.id.vline1);
            View viewline2 = centerView.findViewById(R.id.vline2);
            if (currentTv != null) {
                currentTv.setTextSize(14);
                currentTv.setTextColor(Color.parseColor("#36464D"));
                currenViewline1.setVisibility(View.GONE);
                currenViewline2.setVisibility(View.GONE);
            }

            textView.setTextSize(18);
            textView.setTextColor(Color.parseColor("#16AE80"));
            currentTv = textView;
            currenViewline1 = viewline1;
            currenViewline2 = viewline2;
        }

    }

    /**
     * Sets no skip flag and restyles nothing itself; rows pick up yidiaoNum and type when they are
     * next bound, since the adapter is not notified here.
     */
    public void setNumPositionPhone(int num, int type) {
        yidiaoNum = num;
        currentChoostPostion = num;
        this.type = type;
        recycleview.scrollToPosition(num);
    }


    public ShopTypeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public ShopTypeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    /**
     * Binds each string to a row, styles the row whose position equals yidiaoNum as selected and
     * routes taps to highlightItem.
     */
    public class YidiaoAdapter extends RecyclerView.Adapter<YidiaoAdapter.YidiaoViewHolder> {
        private List<String> mList;


        /**
         * The placeholder views give currentTv and the line fields non-null values, which
         * highlightItem needs before any row has been styled.
         */
        public YidiaoAdapter(List<String> mList) {
            this.mList = mList;
            currentTv = new TextView(context);
            currenViewline1 = new View(context);
            currenViewline2 = new View(context);

        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        /**
         * Replaces the list reference and redraws all rows.
         */
        public void setData(List<String> mList) {
            this.mList = mList;
            notifyDataSetChanged();
        }

        /**
         * Restores the previous row, styles this one, scrolls it toward the centre and makes it
         * the confirm target; yidiaoNum and mLastPositionInIDLE are left unchanged.
         */
        private void highlightItem(YidiaoViewHolder holder, int position, Void aVoid) {
            currentTv.setTextSize(14);
            currentTv.setTextColor(Color.parseColor("#36464D"));
            currenViewline1.setVisibility(View.GONE);
            currenViewline2.setVisibility(View.GONE);

            holder.tv.setTextSize(18);
            holder.tv.setTextColor(Color.parseColor("#16AE80"));
            currentTv = holder.tv;
            currenViewline1 = holder.viewline1;
            currenViewline2 = holder.viewline2;
            linearLayoutManager.smoothScrollToPosition(recycleview, null, position);
            currentChoostPostion = position;
        }

        @Override
        public void onBindViewHolder(@NonNull YidiaoViewHolder holder, int position) {
            String bean = mList.get(position);
            // The first row shows tv_top and the last row shows tv_bottom; with a single entry the
            // first branch wins, so only tv_top shows.
            if (position == 0) {
                holder.tv_top.setVisibility(View.VISIBLE);
                holder.tv_bottom.setVisibility(View.GONE);
            } else if (position == mList.size() - 1) {
                holder.tv_bottom.setVisibility(View.VISIBLE);
                holder.tv_top.setVisibility(View.GONE);
            } else {
                holder.tv_top.setVisibility(View.GONE);
                holder.tv_bottom.setVisibility(View.GONE);
            }

            // Empty entries skip the text, the click wiring and the selection styling, but the
            // marker visibility set above still applies.
            if (TextUtils.isEmpty(bean)) return;
            holder.tv.setText(bean);

            // RxView.clicks installs the view's click listener, so rebinding a recycled row
            // replaces the handler with one for the new position. throttleFirst drops taps that
            // arrive within 1 ms of the last accepted one.
            RxView.clicks(holder.tv).throttleFirst(1l, TimeUnit.MILLISECONDS).subscribe((aVoid) -> highlightItem(holder, position, aVoid));
            // Binding reapplies the selection from yidiaoNum, so recycled rows get the style of
            // their current position. The selected row, once bound, is the one restored on the
            // next change.
            if (yidiaoNum == position) {
                holder.tv.setTextSize(18);
                holder.tv.setTextColor(Color.parseColor("#16AE80"));
                currentTv = holder.tv;
                currenViewline1 = holder.viewline1;
                currenViewline2 = holder.viewline2;
            } else {
                holder.tv.setTextSize(14);
                holder.tv.setTextColor(Color.parseColor("#36464D"));
                holder.viewline1.setVisibility(View.GONE);
                holder.viewline2.setVisibility(View.GONE);
            }
            // Type 1 overrides the first/last marker choice made above.
            if (type == 1) {
                holder.tv_top.setVisibility(View.GONE);
                holder.tv_bottom.setVisibility(View.GONE);
            }



        }


        @NonNull
        @Override
        public YidiaoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_shop_type, parent, false);
            return new YidiaoViewHolder(view);
        }

        public class YidiaoViewHolder extends RecyclerView.ViewHolder {
            private TextView tv, tv_top, tv_bottom;
            private View viewline1, viewline2;

            public YidiaoViewHolder(@NonNull View itemView) {
                super(itemView);
                tv = itemView.findViewById(R.id.tv);
                tv_top = itemView.findViewById(R.id.tv_top);
                tv_bottom = itemView.findViewById(R.id.tv_bottom);
                viewline1 = itemView.findViewById(R.id.vline1);
                viewline2 = itemView.findViewById(R.id.vline2);
            }
        }
    }

}
