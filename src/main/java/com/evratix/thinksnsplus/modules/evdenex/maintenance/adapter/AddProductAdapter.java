/*
 * Shows a list of device beans as rows with the device name, a model label and an icon, and
 * reports row taps to an optional listener. The list passed to the constructor is kept as is and
 * only read here.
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

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;

import java.util.List;

public class AddProductAdapter extends RecyclerView.Adapter<AddProductAdapter.BatchRepairReportViewHlolder> {
    private List<DeviceListBean> mlist;
    private Context context;
    /**
     * Optional tap callback; with none set, taps do nothing.
     */
    public AddproductListener AddproductListener;

    public interface AddproductListener {
        void itemClick(DeviceListBean item, int position);
    }

    @NonNull
    @Override
    public BatchRepairReportViewHlolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_addproduct, parent, false);
        return new BatchRepairReportViewHlolder(view);
    }

    public AddProductAdapter(Context context, List<DeviceListBean> mlist) {
        this.context = context;
        this.mlist = mlist;
    }

    /**
     * Looks up the name, model and icon views once per inflated row.
     */
    public class BatchRepairReportViewHlolder extends RecyclerView.ViewHolder {

        private TextView tv_name;
        private TextView tv_right;
        private ImageView iv;

        public BatchRepairReportViewHlolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv = itemView.findViewById(R.id.iv);
            tv_right = itemView.findViewById(R.id.tv_right);
        }
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }


    public void setAddproductListener(AddproductListener addproductListener) {
        AddproductListener = addproductListener;
    }

    public AddproductListener getAddproductListener() {
        return AddproductListener;
    }

    @Override
    public void onBindViewHolder(@NonNull BatchRepairReportViewHlolder holder, int position) {
        DeviceListBean item = mlist.get(position);
        // A null entry returns early, so its row keeps whatever a previous bind left in it.
        if(item==null){
            return;
        }
        holder.tv_name.setText(item.getDevice_name());
        // Only two device names map to icons; any other name sets no image here.
        switch (item.getDevice_name()){
            case "头戴式有线耳机":
                holder.iv.setImageResource(R.mipmap.ic_device_headset);
                break;
            case "蓝牙音箱":
                holder.iv.setImageResource(R.mipmap.ic_device_bluevoicebox);
                break;
        }
        holder.tv_right.setText(item.getModel());


        // The listener gets the bean and the position captured at this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked on each tap, so a listener set after binding still receives taps.
                if(getAddproductListener()!=null){
                    getAddproductListener().itemClick(item,position);
                }
            }
        });

    }


}
