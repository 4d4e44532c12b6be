/*
 * Shows scanned BLE devices by name and MAC in a RecyclerView and keeps at most one row
 * highlighted. A tap stores that row's index in selectedPosition, rebinds every row so only the
 * matching row gets the colorStyle highlight, and then passes the device to the listener.
 * clearSelection removes the highlight and setBleDevices swaps in a new list; both rebind all
 * rows.
 */
package com.jalsaren.cc.code.module.fv_49.app.main.popup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.clj.fastble.data.BleDevice;
import com.jalsaren.cc.code.R;

import java.util.List;

public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.ViewHolder> {

    private Context context;
    private List<BleDevice> devices;
    /**
     * Index of the one highlighted row; NO_POSITION (-1) matches no row, so every row starts gray.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * Chooses the highlight color: 1 gives c_00eaff and 2 gives c_DE7200, while any other value
     * sets no color for the selected row.
     */
    private int colorStyle=1;

    private OnDeviceAdapterListener listener;

    public interface OnDeviceAdapterListener{
        void onDeviceSelected(BleDevice device);
    }

    public DeviceAdapter(@NonNull Context context,int colorStyle, @NonNull List<BleDevice> devices, OnDeviceAdapterListener listener) {
        this.context = context;
        this.devices = devices;
        this.colorStyle = colorStyle;
        this.listener = listener;
    }



    /**
     * 自定义ViewHolder类
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView deviceName;
        private TextView deviceSn;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            deviceName = itemView.findViewById(R.id.device_name);
            deviceSn = itemView.findViewById(R.id.device_sn);
        }
    }
    @NonNull
    @Override
    public DeviceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_device, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceAdapter.ViewHolder holder, int position) {
        // A null name is bound as empty text so a recycled view does not keep the previous
        // device's name.
        if (devices.get(position).getName() != null) {
            holder.deviceName.setText(devices.get(position).getName());
        } else {
            holder.deviceName.setText("");
        }

        holder.deviceSn.setText(devices.get(position).getMac());


        // 设置项目选择状态
        if (selectedPosition == position) {
            if(colorStyle == 1){
                holder.deviceName.setTextColor(context.getResources().getColor(R.color.c_00eaff));
                holder.deviceSn.setTextColor(context.getResources().getColor(R.color.c_00eaff));
            }else if(colorStyle == 2){
                holder.deviceName.setTextColor(context.getResources().getColor(R.color.c_DE7200));
                holder.deviceSn.setTextColor(context.getResources().getColor(R.color.c_DE7200));
            }
        } else {
            holder.deviceName.setTextColor(context.getResources().getColor(R.color.c_e1e1e1));
            holder.deviceSn.setTextColor(context.getResources().getColor(R.color.c_e1e1e1));
        }

        // 设置项目点击事件
        holder.itemView.setOnClickListener(v -> {
            // Tapping the row that is already selected returns early, so the listener is not
            // called twice for the same device.
            if (selectedPosition == position) {
                // 点击的项目已经是选中状态，无需处理
                return;
            }
            // 取消上一个选中项的选中状态
            selectedPosition = position;
            // 通知数据集变化，更新所有项目的选中状态
            notifyDataSetChanged();

            listener.onDeviceSelected(devices.get(position));


        });
    }





    @Override
    public int getItemCount() {
        return devices.size();
    }

    public void clearSelection() {
        // -1 equals RecyclerView.NO_POSITION, so after the rebind every row shows the gray
        // c_e1e1e1.
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public void setBleDevices(List<BleDevice> devices) {
        // The new list reference is kept as given, and selectedPosition is not reset, so the same
        // index stays highlighted in the new list.
        this.devices = devices;
        notifyDataSetChanged();
    }
}
