/*
 * Shows a list of device hint video beans as titles. Tapping a title hands that bean to the
 * registered onClickListiner. setData swaps in a new list and redraws every row.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DeviceHintVideoBean;

import java.util.List;

public class DeviceHintAdapter extends RecyclerView.Adapter<DeviceHintAdapter.DeviceHintViewHolder> {
    private List<DeviceHintVideoBean> mList;
    private Context context;

    public DeviceHintAdapter(Context context, List<DeviceHintVideoBean> mList) {
        this.mList = mList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list simply shows no rows.
        return mList.size();
    }

    @NonNull
    @Override
    public DeviceHintViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_device_hint_video, parent, false);
        DeviceHintViewHolder deviceHintViewHolder = new DeviceHintViewHolder(view);
        return deviceHintViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceHintViewHolder holder, int position) {
        DeviceHintVideoBean bean = mList.get(position);
        // A null entry is skipped, so a recycled row keeps its previous title and click handler.
        if (bean == null) return;
        holder.tv.setText(bean.getTitle());
        // Each bind replaces the view's click handler, so a recycled view reports the bean it
        // currently shows. The listener is looked up at click time, so one set after binding still
        // receives clicks.
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnClickListiner() != null) {
                    getOnClickListiner().click(bean);
                }
            }
        });
    }

    public void setData(List<DeviceHintVideoBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public class DeviceHintViewHolder extends RecyclerView.ViewHolder {
        private TextView tv;

        public DeviceHintViewHolder(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv);
        }
    }

    public onClickListiner getOnClickListiner() {
        return onClickListiner;
    }

    public void setOnClickListiner(DeviceHintAdapter.onClickListiner onClickListiner) {
        this.onClickListiner = onClickListiner;
    }

    /**
     * When this is null, taps on titles are ignored.
     */
    public onClickListiner onClickListiner;

    public interface onClickListiner {
        public void click(DeviceHintVideoBean deviceHintVideoBean);
    }


}
