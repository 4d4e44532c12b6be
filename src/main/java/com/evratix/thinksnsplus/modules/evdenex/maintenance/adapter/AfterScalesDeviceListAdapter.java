/*
 * Lists an order's child devices inside an after-sales row, showing each card's Chinese title,
 * serial number and model name. Each device image is loaded with Glide from the map passed in by
 * AfterSaleslistAdapter. That map is keyed by product English title and is looked up here by
 * device name.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;

import java.util.List;
import java.util.Map;

public class AfterScalesDeviceListAdapter extends RecyclerView.Adapter<AfterScalesDeviceListAdapter.AfterScalesViewHoloder> {
    private Context context;
    private List<AfterScalesBean> mList;
    /**
     * Held by reference: it is the same instance the parent adapter fills.
     */
    public Map<String, String> map;

    public AfterScalesDeviceListAdapter(Context context, List<AfterScalesBean> mList, Map<String, String> map) {
        this.context = context;
        this.mList = mList;
        this.map = map;
    }

    @NonNull
    @Override
    public AfterScalesViewHoloder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_afterscaledevice, viewGroup, false);
        AfterScalesViewHoloder holder = new AfterScalesViewHoloder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        // A null child list yields zero rows, so an order without children binds no nested items.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AfterScalesViewHoloder maintenanceViewHolder, int i) {
        AfterScalesBean bean = mList.get(i);
        if (bean == null) {
            return;
        }
        // Without a card the three texts are blanked so that a recycled row shows no earlier
        // device; the image is not changed in that branch.
        if (bean.getCard() != null) {
            maintenanceViewHolder.tv_name.setText(bean.getCard().getTitle_cn());
            maintenanceViewHolder.tv_sn.setText(bean.getCard().getDevice_sn());
            maintenanceViewHolder.tv_xinghao.setText(bean.getCard().getDevice_name());
            Glide.with(context).load(map.get(bean.getCard().getDevice_name())).into(maintenanceViewHolder.iv_device);
        } else {
            maintenanceViewHolder.tv_name.setText("");
            maintenanceViewHolder.tv_sn.setText("");
            maintenanceViewHolder.tv_xinghao.setText("");
        }


    }

    public class AfterScalesViewHoloder extends RecyclerView.ViewHolder {

        private TextView tv_sn;
        private TextView tv_name;
        private TextView tv_xinghao;
        private ImageView iv_device;

        public AfterScalesViewHoloder(@NonNull View itemView) {
            super(itemView);


            tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            iv_device = itemView.findViewById(R.id.iv_device);
            tv_sn = itemView.findViewById(R.id.tv_sn);
            tv_xinghao = itemView.findViewById(R.id.tv_xinghao);
        }
    }
}
