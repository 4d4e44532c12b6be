/*
 * Shows the user's bound devices as rows in a RecyclerView and sends row taps to connect,
 * disconnect or device screens. The constructor reads a JSON snapshot from shared preferences once
 * and fills imageMap, which maps each product's English title to its HD image URL. Binding first
 * looks the device name up in that map, then falls back to bundled icons chosen by serial and name
 * substrings. Each bean's currentType (2 connected, 1 not connected, any other value not found)
 * drives both the row display and the click handlers. The FV25 and FV49 screens receive device
 * state through static fields set just before launch.
 */
package com.evratix.thinksnsplus.modules.evdenex.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.jalsaren.cc.code.module.fv_25.app.main.FV25MainActivity;
import com.jalsaren.cc.code.module.fv_49.app.main.MainActivity;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.ProcuctListBean;
import com.evratix.thinksnsplus.data.beans.SaveBean;
import com.evratix.thinksnsplus.modules.home.devicelist.apx2.DeviceApx2SettingActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;
import com.evratix.thinksnsplus.modules.home.devicelist.devicesetting.DeviceSettingActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.dw02.DeviceDW02Activity;
import com.evratix.thinksnsplus.modules.home.devicelist.gc2h.DeviceGc2hActivity;
import com.evratix.thinksnsplus.modules.evdenex.undevice.UnDeviceActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.BluetoothUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The constructor is the only place in this class that fills imageMap, so products saved after
 * construction get no network icon until a new adapter is built.
 */
public class MineDeviceListAdapter extends RecyclerView.Adapter<MineDeviceListAdapter.MineDeviceViewholder> {
    /**
     * The list is held by reference, and onConnectClick changes currentType on its beans in place.
     */
    private List<DeviceListBean> mlist;
    private Context context;
    /**
     * Keys are product title_en values, matched exactly against device_name at bind time; if two
     * products share a title, the later one in the list wins.
     */
    public Map<String, String> imageMap = new HashMap<>();

    public MineDeviceListAdapter(Context context, List<DeviceListBean> mlist) {
        this.context = context;
        this.mlist = mlist;
        // Map building is skipped when the snapshot parses to null or has no products.
        if(getSaveMessage()!=null){
            if(getSaveMessage().getProcuctList()!=null&&getSaveMessage().getProcuctList().size()>0){
                for(int i=0;i<getSaveMessage().getProcuctList().size();i++){
                    ProcuctListBean procuctListBean = getSaveMessage().getProcuctList().get(i);
                    // Products with no HD image object or an empty URL are left out, so devices of
                    // that product fall back to bundled icons.
                    if(procuctListBean.getHd_img()!=null){
                        if(!TextUtils.isEmpty(procuctListBean.getHd_img().getUrl())){
                            imageMap.put(procuctListBean.getTitle_en(),procuctListBean.getHd_img().getUrl());
                        }
                    }

                }
            }
        }
    }

    public void setProcuctList(List<ProcuctListBean> procuctList) {
    }



    @Override
    public int getItemCount() {
        // Requires a non-null list from the constructor or setData.
        return mlist.size();
    }

    /**
     * Replaces the whole list and rebinds every row; the two-argument overload below rebinds only
     * one position.
     */
    public void setData(List<DeviceListBean> mList) {
        this.mlist = mList;
        notifyDataSetChanged();
    }


    /**
     * Caches the views of item_devicelist2; ll_blue and ll_no_blue are alternate panels, and only
     * one is visible per row.
     */
    public class MineDeviceViewholder extends RecyclerView.ViewHolder {


        private LinearLayout ll_setting;
        private TextView tv_name;
        private TextView tv_connect;
        private TextView tv_connect2;
        private RelativeLayout rl_battery;
        public LinearLayout ll_battery;
        private TextView tv_electricityNum;
        private TextView tv_battery;
        private LinearLayout ll_connect;
        private RelativeLayout rl_connect;
        private ImageView iv_connect;
        private ImageView load_img;
        private ImageView iv_icon;
        private ImageView iv_setting;
        private LinearLayout ll_no_blue;
        private ImageView iv_icon2;
        private TextView tv_name2;
        private LinearLayout ll_blue;

        public MineDeviceViewholder(@NonNull View itemView) {
            super(itemView);

            ll_setting = itemView.findViewById(R.id.ll_setting);
            tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            tv_connect = itemView.findViewById(R.id.tv_connect);
            tv_connect2 = itemView.findViewById(R.id.tv_connect2);
            rl_battery = itemView.findViewById(R.id.rl_battery);
            ll_battery = itemView.findViewById(R.id.ll_battery);
            tv_electricityNum = itemView.findViewById(R.id.tv_electricityNum);
            tv_battery = itemView.findViewById(R.id.tv_battery);
            ll_connect = itemView.findViewById(R.id.ll_connect);
            rl_connect = itemView.findViewById(R.id.rl_connect);
            iv_connect = itemView.findViewById(R.id.iv_connect);
            load_img = itemView.findViewById(R.id.load_img);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            iv_setting = itemView.findViewById(R.id.iv_setting);
            ll_no_blue = itemView.findViewById(R.id.ll_no_blue);
            iv_icon2 = itemView.findViewById(R.id.iv_icon2);
            tv_name2 = itemView.findViewById(R.id.tv_name2);
            ll_blue = itemView.findViewById(R.id.ll_blue);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MineDeviceViewholder viewholder, int position) {
        // A null bean returns before anything is set, so a recycled holder keeps the content it
        // was last bound with.
        DeviceListBean deviceListBean = mlist.get(position);
        if (deviceListBean == null) {
            return;
        }
        // On a hit, the same URL is loaded by Glide into both the Bluetooth and the non-Bluetooth
        // icon.
        if(imageMap.get(deviceListBean.getDevice_name())!=null){
            Glide.with(context)
                    .load(imageMap.get(deviceListBean.getDevice_name()))
                    .into(viewholder.iv_icon);
            Glide.with(context)
                    .load(imageMap.get(deviceListBean.getDevice_name()))
                    .into(viewholder.iv_icon2);
        } else {
            // Only iv_icon is set on this path, and the first matching test wins; for example, a
            // serial containing both "DW02" and "APX" gets ic_dw02. Every branch after APX uses
            // the same generic image.
            if (deviceListBean.getDevice_sn().contains("DW02")) {
                viewholder.iv_icon.setImageResource(R.mipmap.ic_dw02);
            } else if (deviceListBean.getDevice_sn().contains("GC2H")) {
                viewholder.iv_icon.setImageResource(R.mipmap.ic_gc2h);
            } else if (deviceListBean.getDevice_sn().contains("APX")) {
                viewholder.iv_icon.setImageResource(R.mipmap.ic_band);
            } else if (deviceListBean.getDevice_sn().contains("FV49") || deviceListBean.getDevice_name().contains("Vboard 49")) {
                viewholder.iv_icon.setImageResource(R.mipmap.ic_device_image);
            } else if (deviceListBean.getDevice_sn().contains("FV25") || deviceListBean.getDevice_sn().contains("21ZZ") || deviceListBean.getDevice_name().contains("Vboard 25")) {
                viewholder.iv_icon.setImageResource(R.mipmap.ic_device_image);
            } else if (deviceListBean.getDevice_name().toLowerCase().contains("folding piano") || deviceListBean.getDevice_name().toLowerCase().contains("folding")) {
                viewholder.iv_icon.setImageResource(R.mipmap.ic_device_image);
            } else {
                viewholder.iv_icon.setImageResource(R.mipmap.ic_device_image);
            }
        }

        viewholder.tv_name.setText(deviceListBean.getDevice_name());
        viewholder.tv_name2.setText(deviceListBean.getDevice_name());

        // A non-empty MAC selects the Bluetooth panel with connection state and battery; otherwise
        // only the no-Bluetooth panel shows, and its tap goes to UnDeviceActivity.
        if(!TextUtils.isEmpty(deviceListBean.getMac())){
            viewholder.ll_blue.setVisibility(View.VISIBLE);
            viewholder.ll_no_blue.setVisibility(View.GONE);
            if(deviceListBean.getCurrentType()==2){//连接成功
                viewholder.tv_connect.setVisibility(View.VISIBLE);
                viewholder.tv_connect2.setVisibility(View.GONE);
                viewholder.tv_connect.setText("已连接");
                viewholder.tv_connect.setTextColor(Color.parseColor("#16AE80"));
                viewholder.load_img.setVisibility(View.GONE);
                // Stops any spinner that onConnectClick started on this recycled holder, because
                // the bound state now replaces "connecting".
                viewholder.load_img.clearAnimation();

                // The battery is shown first and then hidden for models matched below; the list
                // repeats the FV49, FV25 and folding tests from the icon fallback and adds APX.
                viewholder.ll_battery.setVisibility(View.VISIBLE);
                viewholder.tv_electricityNum.setVisibility(View.VISIBLE);

                //APX、FV49、FV25、折叠钢琴 不显示电池
                if(deviceListBean.getDevice_sn().contains("APX")||deviceListBean.getDevice_sn().contains("FV49")||deviceListBean.getDevice_name().contains("Vboard 49")
                        ||deviceListBean.getDevice_sn().contains("FV25")||deviceListBean.getDevice_sn().contains("21ZZ")||deviceListBean.getDevice_name().contains("Vboard 25")
                        ||deviceListBean.getDevice_name().toLowerCase().contains("folding piano")||deviceListBean.getDevice_name().toLowerCase().contains("folding")
                ){
                    viewholder.ll_battery.setVisibility(View.GONE);
                    viewholder.tv_electricityNum.setVisibility(View.GONE);
                }

                // Text and gauge width are set even when the battery views were just hidden.
                viewholder.tv_electricityNum.setText(deviceListBean.getElectricpNum()+"%");
                RelativeLayout.LayoutParams linearParams =(RelativeLayout.LayoutParams) viewholder.tv_battery.getLayoutParams(); //取控件textView当前的布局参数
                // The fill width is the percentage times the outline's layout width, truncated by
                // the int cast; for example, 37% of a 50px outline gives 18.5, stored as 18.
                int batteryWidth = (int) ((deviceListBean.getElectricpNum() / 100f) * viewholder.rl_battery.getLayoutParams().width);
                linearParams.width =batteryWidth;// 控件的宽按设备电量设成相应宽度
                viewholder.tv_battery.setLayoutParams(linearParams); //使设置好的布局参数应用到控件

                // Three styles: below 10 uses the line3/70704 pair, 10 to 39 uses line2/70703, and
                // 40 and above uses the default pair; for example, 9 gives the first style, 10 the
                // second and 40 the third.
                if(deviceListBean.getElectricpNum()<10){
                    viewholder.rl_battery.setBackground(context.getDrawable(R.drawable.bg_bt_7070_line3));
                    viewholder.tv_battery.setBackground(context.getDrawable(R.drawable.bg_bt_70704));
                }else if(deviceListBean.getElectricpNum()<40){
                    viewholder.rl_battery.setBackground(context.getDrawable(R.drawable.bg_bt_7070_line2));
                    viewholder.tv_battery.setBackground(context.getDrawable(R.drawable.bg_bt_70703));
                }else{
                    viewholder.rl_battery.setBackground(context.getDrawable(R.drawable.bg_bt_7070));
                    viewholder.tv_battery.setBackground(context.getDrawable(R.drawable.bg_bt_70702));
                }

                viewholder.iv_connect.setImageResource(R.mipmap.ic_connec_true);
                viewholder.iv_setting.setImageResource(R.mipmap.ic_device_setting_blue);
            }else if(deviceListBean.getCurrentType()==1){//未连接
                viewholder.tv_connect.setVisibility(View.GONE);
                viewholder.tv_connect2.setVisibility(View.VISIBLE);
                viewholder.tv_connect.setText("点击连接设备");
                viewholder.tv_connect2.setText("点击连接设备");
                viewholder.tv_connect2.setPaintFlags(viewholder.tv_connect.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                viewholder.tv_connect2.setTextColor(Color.parseColor("#16AE80"));
                viewholder.tv_connect.setTextColor(Color.parseColor("#16AE80"));
                viewholder.load_img.setVisibility(View.GONE);
                viewholder.load_img.clearAnimation();

                viewholder.ll_battery.setVisibility(View.GONE);
                viewholder.tv_electricityNum.setVisibility(View.GONE);

                viewholder.iv_connect.setImageResource(R.mipmap.ic_connec_false);
                viewholder.iv_setting.setImageResource(R.mipmap.ic_device_setting);
            }else{//搜索不到
                viewholder.tv_connect.setVisibility(View.VISIBLE);
                viewholder.tv_connect2.setVisibility(View.GONE);
                viewholder.tv_connect.setText("未搜索到设备");
                viewholder.tv_connect.setTextColor(Color.parseColor("#ff686868"));
                viewholder.load_img.setVisibility(View.GONE);
                viewholder.load_img.clearAnimation();

                viewholder.ll_battery.setVisibility(View.GONE);
                viewholder.tv_electricityNum.setVisibility(View.GONE);

                viewholder.iv_connect.setImageResource(R.mipmap.ic_connec_false);
                viewholder.iv_setting.setImageResource(R.mipmap.ic_device_setting);
            }

        }else{
            viewholder.ll_no_blue.setVisibility(View.VISIBLE);
            viewholder.ll_blue.setVisibility(View.GONE);
        }

        // throttleFirst passes the first tap and drops further taps for one second, so a double
        // tap cannot open two screens.
        RxView.clicks(viewholder.iv_setting)
                .throttleFirst(1, TimeUnit.SECONDS) // 1秒钟内只允许点击1次
                .subscribe(v ->{
                    onSettingClick(deviceListBean,v);
                });

        RxView.clicks(viewholder.ll_connect)
                .throttleFirst(1, TimeUnit.SECONDS) // 1秒钟内只允许点击1次
                .subscribe(v ->{
                    // The position captured at bind time is later used by onConnectClick for
                    // notifyItemChanged.
                    onConnectClick(deviceListBean, position, viewholder,v);
                });

        // This listener has no throttle, unlike the two Rx clicks above.
        viewholder.ll_no_blue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UnDeviceActivity.startActivitys((Activity)context,deviceListBean);
            }
        });

    }

    /**
     * Only a connected device opens its detail screen, after its BLE device is copied into the
     * shared BluetoothUtils.bleDevice; every other state opens UnDeviceActivity.
     */
    private void onSettingClick(DeviceListBean deviceListBean,Void v){
        if(deviceListBean.getCurrentType()==2){
            if(deviceListBean.getBleDevice()!=null){
                BluetoothUtils.bleDevice = deviceListBean.getBleDevice();
            }
            skipDeviceDetail(deviceListBean);
        }else{
            UnDeviceActivity.startActivitys((Activity)context,deviceListBean);
        }
    }

    private void onConnectClick(DeviceListBean deviceListBean, int position, MineDeviceViewholder viewholder,Void v){
        Log.d("=============","========currentype========="+deviceListBean.getCurrentType());
        // The state goes to 1 and the row rebinds as not connected right away, before the
        // disconnect call, without waiting for its result.
        if(deviceListBean.getCurrentType()==2){//已连接点击断开
            deviceListBean.setCurrentType(1);
            notifyItemChanged(position);
            if(deviceListBean.getBleDevice()!=null){
                BluetoothUtils.disconnecOnlyBluetooth(deviceListBean.getBleDevice());
            }
        }else if(deviceListBean.getCurrentType()==1){//未连接点击连接
            // currentType is not changed here, so the spinner runs until some other code updates
            // the bean and triggers a rebind. Taps in the not-found state fall through both
            // branches and do nothing.
            BluetoothUtils.connBluetooth(deviceListBean.getBleDevice());

            viewholder.load_img.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.knowmusic_practice_loading);
            LinearInterpolator lin = new LinearInterpolator();
            animation.setInterpolator(lin);
            viewholder.load_img.startAnimation(animation);
            viewholder.tv_connect.setText("连接中");

        }
    }

    @NonNull
    @Override
    public MineDeviceViewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_devicelist2, viewGroup, false);
        return new MineDeviceViewholder(view);
    }

    /**
     * Swaps the list but rebinds only one position, so other rows keep their old binding until
     * they are rebound; use it only when the new list differs at that position alone.
     */
    public void setData(List<DeviceListBean> mList, int position){
        this.mlist = mList;
        notifyItemChanged(position);
    }


    /**
     * Reads the key "midiplusdata" from the preferences file of the same name, defaulting to an
     * empty string. Each call re-reads and re-parses, so the constructor loop parses the JSON
     * again on every iteration.
     */
    private SaveBean getSaveMessage() {
        SharedPreferences share=AppApplication.getContext().getSharedPreferences("midiplusdata",Context.MODE_PRIVATE);
        String json=share.getString("midiplusdata","");
        SaveBean saveBean1 = new Gson().fromJson(json, SaveBean.class);
        return saveBean1;
    }

    /**
     * Tests run in this order and the first match wins: serial DW02, serial GC2H, name "Band"
     * (case-sensitive), serial DW01, the FV25 group, the FV49 group, and otherwise
     * UnDeviceActivity.
     */
    private void skipDeviceDetail(DeviceListBean deviceListBean){
        if(deviceListBean.getDevice_sn().contains("DW02")){
            //进入DW02设备界面
            DeviceDW02Activity.startActivitys((Activity)context,deviceListBean);
        } else if (deviceListBean.getDevice_sn().contains("GC2H")) {
            //进入GC2H设备界面
            DeviceGc2hActivity.startActivitys((Activity)context,deviceListBean);
        } else if (deviceListBean.getDevice_name().contains("Band")) {//APX 2
            //进入apx2设备界面
            DeviceApx2SettingActivity.startActivitys((Activity)context,deviceListBean);
        } else if(deviceListBean.getDevice_sn().contains("DW01")){//进入DW01设备详情
            DeviceSettingActivity.startActivitys((Activity)context,null,deviceListBean);
        } else if (deviceListBean.getDevice_sn().contains("FV25") || deviceListBean.getDevice_sn().contains("21ZZ") || deviceListBean.getDevice_name().contains("Vboard 25")) {//进入fv25
            // The FV25 screen gets the device, the GATT from BluetoothUtils.getSuccessGatt and the
            // bean fields through its static fields, which must be set before launchForResult. The
            // other module's application name is set to the current login token first.
            FV25MainActivity.pendingDevice = deviceListBean.getBleDevice();

            FV25MainActivity.pendingGatt = BluetoothUtils.getSuccessGatt();
            FV25MainActivity.deviceName = deviceListBean.getDevice_name();
            FV25MainActivity.projectName = deviceListBean.getProject_name();
            FV25MainActivity.deviceSn = deviceListBean.getDevice_sn();
            FV25MainActivity.deviceMac = deviceListBean.getMac();
            FV25MainActivity.currentType = deviceListBean.getCurrentType();
            FV25MainActivity.userDeviceId = deviceListBean.getUser_device_id();
            com.jalsaren.cc.code.app.AppApplication.getInstance().setName(AppApplication.getmCurrentLoginAuth().getToken());
            FV25MainActivity.launchForResult(context, 10012);
        } else if (deviceListBean.getDevice_sn().contains("FV49") || deviceListBean.getDevice_name().contains("Vboard 49")) {//进入fv49
            // Same static handoff as the FV25 branch, aimed at the FV49 MainActivity.
            MainActivity.savedDevice = deviceListBean.getBleDevice();
            MainActivity.savedGatt = BluetoothUtils.getSuccessGatt();
            MainActivity.deviceName = deviceListBean.getDevice_name();
            MainActivity.projectName = deviceListBean.getProject_name();
            MainActivity.deviceSn = deviceListBean.getDevice_sn();
            MainActivity.deviceMac = deviceListBean.getMac();
            MainActivity.currentType = deviceListBean.getCurrentType();
            MainActivity.userDeviceId = deviceListBean.getUser_device_id();
            com.jalsaren.cc.code.app.AppApplication.getInstance().setName(AppApplication.getmCurrentLoginAuth().getToken());
            MainActivity.launchForResult(context, 10012);
        }else if(deviceListBean.getDevice_name().contains("FOLDING PIANO")){
            UnDeviceActivity.startActivitys((Activity)context,deviceListBean);
        }else {
            UnDeviceActivity.startActivitys((Activity)context,deviceListBean);
        }
    }


}
