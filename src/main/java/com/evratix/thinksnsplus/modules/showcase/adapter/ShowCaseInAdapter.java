/*
 * Shows the stock items of one showcase column in a grid and opens a detail screen when an item is
 * tapped. pageNum chooses between two item layouts, and together with the column's is_show_price
 * flag it decides whether the price row is shown. Empty titles and prices fall back to empty text,
 * and each image is either loaded through Glide or cleared. A null list counts as empty. The
 * context must be an Activity, because the click handler casts it.
 */
package com.evratix.thinksnsplus.modules.showcase.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.ColumnListBean;
import com.evratix.thinksnsplus.data.beans.StockListBean;
import com.evratix.thinksnsplus.modules.showcase.detail.ShowCaseDetailActivity;
import com.evratix.thinksnsplus.widget.CustomRoundImageVIew;

import java.util.List;

public class ShowCaseInAdapter extends RecyclerView.Adapter<ShowCaseInAdapter.ShowCaseViewHolder> {

    /**
     * A value of 1 selects item_showcase_in1 and always hides the price row; any other value uses
     * item_showcase_in.
     */
    private int pageNum = 0;
    private Context context;
    private List<StockListBean> mlist;

    /**
     * Null when the two-argument constructor is used. In that case the price row is shown unless
     * pageNum is 1.
     */
    public ColumnListBean columnListBean;

    public ShowCaseInAdapter(Context context, List<StockListBean> mlist) {
        this.context = context;
        this.mlist = mlist;
    }

    public ShowCaseInAdapter(Context context, List<StockListBean> mlist, int pageNum, ColumnListBean columnListBean) {

        this.pageNum = pageNum;
        this.context = context;
        this.mlist = mlist;
        this.columnListBean = columnListBean;
    }

    public void setData(List<StockListBean> alist) {
        this.mlist = alist;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ShowCaseInAdapter.ShowCaseViewHolder viewhloder, int i) {
        StockListBean stockListBean = mlist.get(i);
        if (stockListBean == null) {
            return;
        }
        // pageNum 1 is checked before the column flag, so it always wins. Example: pageNum 0 with
        // is_show_price 0 hides the price; pageNum 0 with is_show_price 1, or with no column bean,
        // shows it.
        if (pageNum == 1) {
            viewhloder.ll_money.setVisibility(View.GONE);
        } else if (columnListBean != null) {
            if (columnListBean.getIs_show_price() == 0) {
                viewhloder.ll_money.setVisibility(View.GONE);
            } else {
                viewhloder.ll_money.setVisibility(View.VISIBLE);
            }
        } else {
            viewhloder.ll_money.setVisibility(View.VISIBLE);
        }
        viewhloder.tv_name.setText(TextUtils.isEmpty(stockListBean.getTitle()) ? "" : stockListBean.getTitle());
        viewhloder.tv_money.setText(!TextUtils.isEmpty(stockListBean.getPrice()) ? stockListBean.getPrice() : "");

        // Both the pic object and its url are checked, since neither a missing pic nor an empty
        // url can be loaded.
        if (stockListBean.getPic() != null && !TextUtils.isEmpty(stockListBean.getPic().getUrl())) {
            Glide.with(context).load(stockListBean.getPic().getUrl())
                    .into(viewhloder.iv);
        } else {
            // Clearing cancels any pending Glide load into this recycled view, so an earlier
            // item's image cannot arrive later. The null drawable then blanks the view at once.
            Glide.with(context).clear(viewhloder.iv);
            viewhloder.iv.setImageDrawable(null);
        }

        // A new listener is attached on each bind. It captures this position's bean, so a recycled
        // view opens the item it is currently showing.
        viewhloder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast throws ClassCastException if the adapter was built with a context that
                // is not an Activity.
                ShowCaseDetailActivity.startActivitys((Activity) context, stockListBean);
            }
        });
    }

    @NonNull
    @Override
    public ShowCaseInAdapter.ShowCaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view;
        if (pageNum == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.item_showcase_in1, viewGroup, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_showcase_in, viewGroup, false);

        }
        return new ShowCaseInAdapter.ShowCaseViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mlist == null ? 0 : mlist.size();
    }

    public class ShowCaseViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_money;
        private TextView tv_name;
        private CustomRoundImageVIew iv;
        private LinearLayout ll_money;

        public ShowCaseViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
            iv = (CustomRoundImageVIew) itemView.findViewById(R.id.iv);
            tv_name = (TextView) itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            ll_money = (LinearLayout) itemView.findViewById(R.id.ll_money);

        }
    }
}
