/*
 * Shows portfolio drafts in a RecyclerView, with one row per TangoDetailBean giving its name and a
 * selection mark. An edit-state flag switches the rows between two modes. In selection mode the
 * mark shows, and tapping it flips the bean's chosen flag. In normal mode, tapping the file icon
 * passes the bean to the PortFloioClick listener. setData and setEditState each redraw every row,
 * and the selection is stored on the beans, so callers read it back through getmList.
 */
package com.evratix.thinksnsplus.modules.tango.portfolio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PortfolioAdapter extends RecyclerView.Adapter<PortfolioAdapter.PortfolioViewHolder> {
    /**
     * setData stores the caller's list reference as given, and selection changes are written into
     * these same beans.
     */
    private List<TangoDetailBean> mList;
    /**
     * True while rows are in selection mode; it is read both when a row is bound and when the file
     * icon is clicked.
     */
    private boolean editState;
    private Context context;
    public PortFloioClick PortFloioClick;


    /**
     * mList stays null after this constructor until setData is called, and getItemCount reads
     * mList.size(), so data must be set before the adapter is used.
     */
    public PortfolioAdapter(Context context) {
        this.context = context;

    }

    public PortfolioAdapter(Context context, List<TangoDetailBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    public void setData(List<TangoDetailBean> mList){
        this.mList=mList;
        notifyDataSetChanged();
    }

    public void setEditState(boolean editState) {
        this.editState = editState;
        notifyDataSetChanged();
    }

    public PortFloioClick getPortFloioClick() {
        return PortFloioClick;
    }

    public void setPortFloioClick(PortFloioClick PortFloioClick) {
        this.PortFloioClick = PortFloioClick;
    }

    public List<TangoDetailBean> getmList() {
        return mList;
    }

    @NonNull
    @Override
    public PortfolioViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_portfolio, viewGroup, false);
        return new PortfolioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PortfolioViewHolder holder, int position) {
        TangoDetailBean bean = mList.get(position);
        // On a null bean the row keeps whatever it last showed, because views are recycled.
        if (bean == null)
            return;
        holder.tv_name.setText(bean.getName());
        // Visibility follows the edit state, but the image follows the bean's chosen flag, so a
        // selection still shows after leaving and re-entering edit mode.
        if (editState) {
            holder.iv_choose.setVisibility(View.VISIBLE);
        } else {
            holder.iv_choose.setVisibility(View.GONE);
        }
        if (bean.isChooseDraft()) {
            holder.iv_choose.setImageResource(R.mipmap.login_seleced);
        } else {
            holder.iv_choose.setImageResource(R.mipmap.login_unselect);
        }

        // A click subscription is made on each bind, and the position is captured at bind time for
        // notifyItemChanged.
        RxView.clicks(holder.iv_choose).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v -> {
            toggleChoose(bean, position, v);
        });
        RxView.clicks(holder.iv_file).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v -> {
            dispatchItemClick(bean, v);
        });
    }

    private void toggleChoose(TangoDetailBean bean, int position,
                              Void v) {
        // Flips the flag on the bean, then rebinds only this row so the mark's image updates.
        bean.setChooseDraft(!bean.isChooseDraft());
        notifyItemChanged(position);
    }

    private void dispatchItemClick(TangoDetailBean bean,
                                   Void v) {
        // In edit mode, clicks on the file icon do nothing; outside it they reach the listener, if
        // one is set.
        if (editState) return;
        if (getPortFloioClick() != null) {
            getPortFloioClick().click(bean);
        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Finds the row's views once per holder, so binding only has to set their contents.
     */
    public class PortfolioViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_state;
        private ImageView iv_choose, iv_file;

        public PortfolioViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_choose = itemView.findViewById(R.id.iv_choose);
            tv_state = itemView.findViewById(R.id.tv_state);
            tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            iv_file = itemView.findViewById(R.id.iv_file);
        }
    }

    /**
     * Receives the bean of a tapped row; it is called only outside edit mode.
     */
    public interface PortFloioClick {
        void click(TangoDetailBean bean);
    }
}
