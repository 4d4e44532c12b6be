/*
 * Shows one row per DynamicDetailBean, and each row is inflated from the item_shequ layout with an
 * upper and a lower time label. The upper label always gets the "up" text. The lower label is
 * shown only when the "down" text is non-empty. setData swaps in a whole new list and triggers a
 * full rebind.
 */
package com.evratix.thinksnsplus.modules.personal_center.shequ;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

import java.util.List;

public class ShequAdapter extends RecyclerView.Adapter<ShequAdapter.VHolder> {
    /**
     * getItemCount and onBindViewHolder read this list directly, so it must not be null: size()
     * would throw.
     */
    public List<DynamicDetailBean> mList;

    public Context context;

    public ShequAdapter(Context context, List<DynamicDetailBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Only the reference is stored, with no copy; later edits to the passed list appear only after
     * another notify call, and null data makes getItemCount throw.
     */
    public void setData(List<DynamicDetailBean> data) {
        mList = data;
        notifyDataSetChanged();
    }

    public class VHolder extends RecyclerView.ViewHolder {
        public TextView tv_time_up;
        public TextView tv_time_down;

        /**
         * Both labels are looked up once, when the holder is created, and reused on every bind.
         */
        public VHolder(@NonNull View itemView) {
            super(itemView);

            tv_time_up = itemView.findViewById(R.id.tv_time_up);
            tv_time_down = itemView.findViewById(R.id.tv_time_down);


        }
    }

    @Override
    public void onBindViewHolder(@NonNull VHolder holder, int position) {
        final DynamicDetailBean dynamicDetailBean = mList.get(position);
        // TextUtils.isEmpty is true for both null and "", so a bean whose down text is "" takes
        // this branch exactly like one where it is null.
        if (TextUtils.isEmpty(dynamicDetailBean.getUserCenterFriendlyTimeDonw())) {
            holder.tv_time_up.setText(dynamicDetailBean.getUserCenterFriendlyTimeUp());
            // Visibility is set in both branches because holders are recycled: without VISIBLE
            // below, a holder hidden for an empty row would stay hidden when reused for a row that
            // has down text.
            holder.tv_time_down.setVisibility(View.GONE);

        } else {
            holder.tv_time_up.setText(dynamicDetailBean.getUserCenterFriendlyTimeUp());
            holder.tv_time_down.setText(dynamicDetailBean.getUserCenterFriendlyTimeDonw());
            holder.tv_time_down.setVisibility(View.VISIBLE);

        }
    }

    @NonNull
    @Override
    public VHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and false gives the row the parent's layout params without
        // attaching it, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shequ, parent, false);

        return new VHolder(view);
    }
}
