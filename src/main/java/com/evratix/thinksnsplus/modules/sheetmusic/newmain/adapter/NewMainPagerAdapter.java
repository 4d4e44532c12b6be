/*
 * Shows a list of beans as image items in a RecyclerView. Each row loads the bean's cover URL with
 * Glide, and tapping the image opens the detail activity for that bean. setData swaps the whole
 * list and redraws every row.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newmain.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.smtt.sdk.ui.dialog.widget.RoundImageView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;
import com.evratix.thinksnsplus.modules.drarolio.newkownledge.CauseDetailActivity;

import java.util.List;

public class NewMainPagerAdapter extends RecyclerView.Adapter<NewMainPagerAdapter.NewMainViewHolder> {
    private Context context;
    private List<DrarolioBean> list;

    public NewMainPagerAdapter(Context context, List<DrarolioBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Stores the given list reference as is, then notifyDataSetChanged rebinds every visible row,
     * because the adapter does not know which items changed.
     */
    public void setData(List<DrarolioBean> data) {
        list = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull NewMainViewHolder holder, int position) {
        DrarolioBean bean = list.get(position);
        // A null entry returns before binding, so a recycled row keeps the image and click handler
        // from its last binding.
        if (bean == null)
            return;
        Glide.with(context).load(bean.getCover().getUrl()).into(holder.iv);
        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast requires the context passed to the constructor to be an Activity; any
                // other Context type throws ClassCastException on tap.
                CauseDetailActivity.startActivitys((Activity) context, bean);
            }
        });
    }

    @NonNull
    @Override
    public NewMainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent so the layout params resolve, but does not attach, because
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_newmainpager, parent, false);
        NewMainViewHolder holder = new NewMainViewHolder(view);
        return holder;
    }

    public class NewMainViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView iv;

        public NewMainViewHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
        }
    }
}
