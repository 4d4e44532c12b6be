/*
 * Shows a list of Bluetooth devices, each with a name, an optional product image and a connection
 * state, and lets a tap start or drop a connection. The constructor fills imageMap from saved
 * product data, which is read as JSON from shared preferences and keyed by English product title.
 * Binding then looks the image up by device name. Each item's currentType drives both its display
 * and its tap handling: 2 is connected, 1 is not connected, and any other value means the device's
 * Bluetooth is off. currentBledevice remembers the row that matches the shared
 * BluetoothUtils.bleDevice, so a new connection or disconnect() can reset that row to 1 and redraw
 * it.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.ProcuctListBean;
import com.evratix.thinksnsplus.data.beans.SaveBean;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;
import com.evratix.thinksnsplus.modules.sheetmusic.BluetoothUtils;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class SheetmusicDeviceAdapter extends RecyclerView.Adapter<SheetmusicDeviceAdapter.SheetmusicViewholder> {
    private Context context;
   private List<DeviceListBean> deviceList;
    public SheetmusicDeviceClickListener SheetmusicDeviceClickListener;
    /**
     * Maps an English product title to its large image URL; it is filled in the constructor and
     * read in onBindViewHolder by device name, so a device gets an image only when its name equals
     * a saved title.
     */
    public Map<String, String> imageMap=new HashMap<>();
    /**
     * Position of the row last bound as the connected device, or -1 when none is remembered; it is
     * set during binding and cleared by disconnect() and by tapping an unconnected row.
     */
    private  int currentBledevice=-1;
    private  int havenum=-1;
    /**
     * Marks the remembered connected row as not connected (type 1), redraws it and forgets it;
     * with no remembered row it does nothing, and it does not close the Bluetooth link itself.
     */
    public void disconnect(){
        if (currentBledevice!=-1){
            deviceList.get(currentBledevice).setCurrentType(1);
            notifyItemChanged(currentBledevice);
            currentBledevice=-1;
        }

    }
    /**
     * Parses the JSON stored under "midiplusdata" in the preferences file of the same name into a
     * SaveBean; callers check the result for null before use.
     */
    private SaveBean getSaveMessage() {
        String content = AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE).getString("midiplusdata", "");
        SaveBean saveBean = new Gson().fromJson(content, SaveBean.class);
        return saveBean;
    }

    public SheetmusicDeviceAdapter(Context context, List<DeviceListBean> deviceList) {
        this.context=context;
        this.deviceList=deviceList;
        // Products with no big image or an empty URL are skipped, and a later product with the
        // same English title overwrites the URL of an earlier one.
        if (getSaveMessage()!=null&&getSaveMessage().getProcuctList()!=null&&getSaveMessage().getProcuctList().size()>0) {
            for (int i = 0; i < getSaveMessage().getProcuctList().size(); i++) {
                ProcuctListBean procuctListBean = getSaveMessage().getProcuctList().get(i);
                if (procuctListBean.getBig_img() == null || TextUtils.isEmpty(procuctListBean.getBig_img().getUrl())) {
                } else {
                    imageMap.put(procuctListBean.getTitle_en(), procuctListBean.getBig_img().getUrl());
                }
            }
        }
    }
    public int getItemCount() {
        return  deviceList.size();
    }

    public SheetmusicDeviceClickListener getSheetmusicDeviceClickListener() {
        return SheetmusicDeviceClickListener;
    }
    public void setCurrenNum(int num){
        this.havenum=num;
        notifyItemChanged(num);
    }


    /**
     * Keeps the caller's list itself rather than a copy, and rebinds every row.
     */
    public void setData(List<DeviceListBean> data) {
        this.deviceList=data;
        notifyDataSetChanged();
    }
    public void setSheetmusicDeviceClickListener(SheetmusicDeviceClickListener SheetmusicDeviceClickListener) {
        this.SheetmusicDeviceClickListener = SheetmusicDeviceClickListener;
    }

    public void onBindViewHolder(@NonNull final SheetmusicViewholder holder, final int position) {
        final DeviceListBean deviceListBean = deviceList.get(position);
        // A null entry returns early, so the holder's views keep whatever they showed before.
        if (deviceListBean==null){
            return;
        }
        holder.tv_name.setText(deviceListBean.getDevice_name());
        if (imageMap.get(deviceListBean.getDevice_name()) == null) {
            // holder.iv_device不处理
        } else {
            // Glide loads the URL asynchronously into the image view.
            Glide.with(context).load(imageMap.get(deviceListBean.getDevice_name())).into(holder.iv_device);
        }
        // A row whose MAC equals the shared device's MAC counts as connected whatever its stored
        // type: it becomes type 2, takes that BleDevice and is remembered, so if the second row
        // matches, binding it sets currentBledevice to 1.
        if (BluetoothUtils.bleDevice!=null&&!TextUtils.isEmpty(deviceListBean.getMac())&&BluetoothUtils.bleDevice.getMac().equals(deviceListBean.getMac())) {
            currentBledevice=position;
            deviceListBean.setCurrentType(2);
            deviceListBean.setBleDevice(BluetoothUtils.bleDevice);
            holder.tv_state.setVisibility(View.GONE);
            holder.iv_connect.setVisibility(View.VISIBLE);

        }else if (deviceListBean.getCurrentType() == 1) {
            //未连接
            holder.iv_connect.setVisibility(View.GONE);
            holder.tv_state.setVisibility(View.GONE);
        }else{

            // Any type other than 1 or 2 shows the text saying this device's Bluetooth is not
            // turned on.
            holder.tv_state.setVisibility(View.VISIBLE);
            holder.tv_state.setText("该设备蓝牙未开启");
            holder.iv_connect.setVisibility(View.GONE);
        }


        // Each bind installs a fresh listener that captures this row's bean and holder, so a click
        // acts on the data bound most recently.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping an unconnected row shows the connecting text and resets the previously
                // remembered row, then posts the bean's BleDevice under "SHEETMUSICCONNECDEVICE"
                // for a subscriber to connect; without a BleDevice nothing is posted.
                if (deviceListBean.getCurrentType() == 1) {
                        // 2已连接 1 未连接
                        // 即将连接
                        if (holder.tv_state != null) {
                            holder.tv_state.setText("正在连接...");
                            holder.tv_state.setVisibility(View.VISIBLE);
                        }
                        //连接时 把其他已经在连接设备断开
                        if (currentBledevice != -1) {
                            deviceList.get(currentBledevice).setCurrentType(1);
                            notifyItemChanged(currentBledevice);
                            currentBledevice = -1;
                        }


                        if (deviceListBean.getBleDevice() != null) {
                            EventBus.getDefault().post(deviceListBean.getBleDevice(), "SHEETMUSICCONNECDEVICE");
                        }

                } else if (deviceListBean.getCurrentType() == 2) {
                    // 断开当前连接 变为未连接

                    if (deviceListBean.getBleDevice() != null) {

                        // The row becomes type 1 and hides the connected icon, and BluetoothUtils
                        // closes the link; currentBledevice is left unchanged here.
                        deviceListBean.setCurrentType(1);
                        holder.iv_connect.setVisibility(View.GONE);
                        BluetoothUtils.disconnectBluetooth();
                    }
                } else {
                    // Any other type shows a toast asking the user to turn on the device's
                    // Bluetooth first.
                    ToastUtil.showToast("请先开启该设备的蓝牙");

                }

            }


        });
    }

    public interface SheetmusicDeviceClickListener {
        void click(int clickNum);
    }

    /**
     * Holds the four views of one row, looked up once when the holder is created.
     */
    public class SheetmusicViewholder extends RecyclerView.ViewHolder {
        private ImageView iv_device;
        private TextView tv_name;
        private TextView tv_state;
        private ImageView iv_connect;

        public SheetmusicViewholder(@NonNull View itemView) {
            super(itemView);
            iv_device=itemView.findViewById(R.id.iv_device);
            tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            tv_state = itemView.findViewById(R.id.tv_state);
            iv_connect=itemView.findViewById(R.id.iv_connect);
        }
    }

    @NonNull
    public SheetmusicViewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflating against the parent without attaching lets the row take the parent's layout
            // params while RecyclerView adds the row itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_sheetmusic_device, viewGroup, false);
            return new SheetmusicViewholder(view);

    }
    /**
     * Replaces the list but redraws only the row at currentBleNum; other rows keep their bound
     * content until RecyclerView rebinds them.
     */
    public void setData(List<DeviceListBean> list, int currentBleNum) {
        this.deviceList = list;
        notifyItemChanged(currentBleNum);

    }
}
