/*
 * Lists showcase columns, each shown as a titled section that holds a two-column grid of stock
 * items. For every column it builds a fresh ShowCaseInAdapter and picks the column's stock or
 * stock_list by pageNum. The "more" link is shown only when the column has a link_of whose type is
 * non-zero. Taps on that link are throttled to one per second and passed, with the column bean, to
 * the registered onClickListener.
 */
package com.evratix.thinksnsplus.modules.showcase.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.ColumnListBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ShowCaseAdapter extends RecyclerView.Adapter<ShowCaseAdapter.ShowCaseViewHolder> {
    /**
     * Mode flag passed through to the inner adapter. A value of 1 selects getStock and the in1
     * item layout; any other value selects getStock_list.
     */
    private int pageNum = 0;
    private Context context;
    private List<ColumnListBean> mlist;


    public ShowCaseAdapter.onClickListener onClickListener;

    public ShowCaseAdapter(Context context, List<ColumnListBean> mlist) {
        this.context = context;
        this.mlist = mlist;
    }

    public ShowCaseAdapter(Context context, List<ColumnListBean> mlist, int pageNum) {
        this.context = context;
        this.mlist = mlist;
        this.pageNum = pageNum;
    }

    /**
     * Replaces the list reference and rebinds every section.
     */
    public void setData(List<ColumnListBean> mlist) {
        this.mlist = mlist;
        notifyDataSetChanged();
    }

    public void setOnClickListener(ShowCaseAdapter.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ShowCaseAdapter.ShowCaseViewHolder viewhloder, int i) {
        ColumnListBean columnListBean = mlist.get(i);
        // A null entry returns early, so the recycled holder keeps showing whatever it was last
        // bound to.
        if (columnListBean == null) {
            return;
        }
        viewhloder.tv_name.setText(TextUtils.isEmpty(columnListBean.getTitle()) ? "" : columnListBean.getTitle());

        // A new GridLayoutManager with span count 2 is set on each bind, so the inner items flow
        // two per row.
        viewhloder.recycleview.setLayoutManager(new GridLayoutManager(context, 2));

        // Example: with pageNum 1 the grid is fed by the column's getStock() list; with pageNum 0
        // or 2 it is fed by getStock_list(). The column bean goes along so the inner adapter can
        // read its is_show_price flag.
        ShowCaseInAdapter showCaseInAdapter = new ShowCaseInAdapter(context, pageNum == 1 ? columnListBean.getStock() : columnListBean.getStock_list(), pageNum, columnListBean);
        viewhloder.recycleview.setAdapter(showCaseInAdapter);

        if (pageNum == 0) {
            viewhloder.tv_more.setVisibility(View.VISIBLE);
        } else {
            viewhloder.tv_more.setVisibility(View.GONE);
        }
        // This check sets the final visibility of tv_more. A column whose link_of is null, or
        // whose type is 0, has its more link hidden.
        if (columnListBean.getLink_of() != null && columnListBean.getLink_of().getType() != 0) {
            viewhloder.tv_more.setVisibility(View.VISIBLE);
        } else {
            viewhloder.tv_more.setVisibility(View.GONE);
        }

        // throttleFirst lets the first click through and drops any further clicks within the next
        // second.
        RxView.clicks(viewhloder.tv_more).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            notifyItemClicked(columnListBean, o);
        });

    }


    @NonNull
    @Override
    public ShowCaseAdapter.ShowCaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_showcase, viewGroup, false);
        return new ShowCaseAdapter.ShowCaseViewHolder(view);
    }

    @Override
    public int getItemCount() {

        // mlist must be non-null here, whereas the inner adapter treats a null list as empty.
        return mlist.size();
    }

    /**
     * The Void click event is ignored. With no listener registered, a tap does nothing.
     */
    private void notifyItemClicked(ColumnListBean columnListBean, Void o) {
        if (getOnClickListener() != null) {
            getOnClickListener().clickItme(columnListBean);
        }
    }


    public ShowCaseAdapter.onClickListener getOnClickListener() {
        return onClickListener;
    }

    public class ShowCaseViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private TextView tv_more;
        private RecyclerView recycleview;

        public ShowCaseViewHolder(@NonNull View itemView) {
            super(itemView);
            recycleview = (RecyclerView) itemView.findViewById(R.id.recycleview);
            tv_name = (TextView) itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            tv_more = (TextView) itemView.findViewById(R.id.tv_more);
        }
    }

    public interface onClickListener {
        void clickItme(ColumnListBean columnListBean);
    }
}
