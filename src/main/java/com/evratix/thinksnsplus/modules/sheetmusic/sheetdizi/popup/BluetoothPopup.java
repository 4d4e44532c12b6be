/*
 * Centred popup that lists scanned BLE devices in bt_rv through BluetoothAdapter, together with
 * known devices in recycleview_device through SheetmusicDeviceAdapter. User actions are passed to
 * OnBluetoothPopupListener. The host drives each scan: a pull-down refresh or autoRefresh empties
 * the scan list and asks the host to rescan, and startScan spins the scan icon. Each found device
 * then arrives through setBleDevice, and finishRefresh stops the spinner. setConnected and
 * setDeviceList bring connection state and known devices in. While the popup is shown, the
 * activity is dimmed to half alpha, and dismiss restores it.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.clj.fastble.data.BleDevice;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evratix.baseproject.widget.refresh.TSRefreshHeader;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;
import com.evratix.thinksnsplus.modules.sheetmusic.BluetoothUtils;
import com.evratix.thinksnsplus.modules.sheetmusic.adapter.SheetmusicDeviceAdapter;

import java.util.ArrayList;
import java.util.List;

public class BluetoothPopup extends PopupWindow implements
        OnRefreshListener,
        BluetoothAdapter.OnBluetoothAdapterListener{

    private View view;

    private Activity activity;
    private SmartRefreshLayout refresh_layout;
    private RecyclerView bt_rv,recycleview_device;
    private OnBluetoothPopupListener onBluetoothPopupListener;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Shared by reference with bluetoothAdapter, so changes here appear there once the adapter is
     * notified, and its setConnect removals also shrink this list.
     */
    private List<BleDevice> bleDevices;
    /**
     * Last device passed to setConnected. finishRefresh applies it again, so a connected device
     * that a scan finds is dropped from the scan list.
     */
    private BleDevice bleDevice;
    private RotateAnimation rotate;
    private ImageView iv_scan,close_iv;
    private SheetmusicDeviceAdapter sheetmusicDeviceAdapter;
    /**
     * Known devices. The list is created once in initRecycler and refilled in place by
     * setDeviceList, so sheetmusicDeviceAdapter always keeps the same list object.
     */
    private List<DeviceListBean> deviceList;


    public BluetoothPopup(Activity activity, OnBluetoothPopupListener onBluetoothPopupListener) {
        this.activity = activity;
        this.onBluetoothPopupListener = onBluetoothPopupListener;
        // All views, both lists and both adapters are created here, so every other method depends
        // on this call having run.
        init();
    }

    private void initRecycler() {
        deviceList = new ArrayList<>();
        recycleview_device.setLayoutManager(new LinearLayoutManager(activity));
        sheetmusicDeviceAdapter = new SheetmusicDeviceAdapter(activity,deviceList);
        sheetmusicDeviceAdapter.setSheetmusicDeviceClickListener(new SheetmusicDeviceAdapter.SheetmusicDeviceClickListener() {
            @Override
            public void click(int index) {
            }
        });
        recycleview_device.setAdapter(sheetmusicDeviceAdapter);

        bleDevices = new ArrayList<>();

        refresh_layout.setEnableLoadMore(false);
        refresh_layout.setRefreshHeader(new TSRefreshHeader(activity));
        refresh_layout.setOnRefreshListener(this);

        bt_rv.setLayoutManager(new LinearLayoutManager(activity));
        bluetoothAdapter = new BluetoothAdapter(activity,bleDevices,this);
        bt_rv.setAdapter(bluetoothAdapter);
    }

    /**
     * Calls the refresh handler directly rather than through refresh_layout, which empties the
     * scan list and asks the host to rescan.
     */
    public void autoRefresh(){
        onRefresh(refresh_layout);
    }

    /**
     * Also pushes the emptied list to the adapter so the rows disappear at once. Unlike onRefresh,
     * it does not ask the host to rescan.
     */
    public void clearList(){
        if(bleDevices != null){
            bleDevices.clear();
            bluetoothAdapter.setBleDevices(bleDevices);
        }
    }

    @Override
    public void dismiss() {
        // Restores the full activity alpha that show lowered to 0.5 before closing. The close icon
        // and the outer-touch handler both come through here.
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.alpha = 1f;
        activity.getWindow().setAttributes(attributes);
        super.dismiss();
    }

    public void finishRefresh(){
        iv_scan.clearAnimation();
        refresh_layout.finishRefresh();
        // Applies the connected device again, so a device that the scan found and that is already
        // connected is removed from the scan list. With no connected device, this only resets the
        // row markers. An empty scan list then hides bt_rv completely.
        bluetoothAdapter.setConnect(bleDevice);
        if(bleDevices.size() <= 0){
            bt_rv.setVisibility(View.GONE);
        }else {
            bt_rv.setVisibility(View.VISIBLE);
        }
    }

    public void init(){
        view = LayoutInflater.from(activity).inflate(R.layout.popup_bluetooth_list,null);
        bt_rv = view.findViewById(R.id.bt_rv);
        iv_scan = view.findViewById(R.id.iv_scan);
        recycleview_device = view.findViewById(R.id.recycleview_device);
        close_iv = view.findViewById(com.jalsaren.mp.R.id.close_iv);
        refresh_layout = view.findViewById(com.jalsaren.mp.R.id.refresh_layout);
        // Turns the scan icon a full circle around its own centre every 1000 ms, restarting
        // forever until finishRefresh clears the animation.
        rotate = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setRepeatMode(Animation.RESTART);
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);

        // Screen width minus 40 dp, by a fixed 434 dp. show(boolean) swaps the two dimensions.
        setWidth(ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(40));
        setHeight(ConvertUtils.dp2px(434));
        setFocusable(true);
        setAnimationStyle(R.style.center);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // A touch released above root_layout's top edge closes the popup. For example,
                // with the top at 60 px a release at y = 20 dismisses, while one at y = 100 does
                // not. Returning true consumes every touch on the outer view.
                int height = view.findViewById(com.jalsaren.mp.R.id.root_layout).getTop();
                int y = (int) motionEvent.getY();
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

        initRecycler();
    }

    @Override
    public void onConnect(BleDevice bleDevice) {
        // Drops the current connection first, then calls finishRefresh to stop the spinner and
        // reset the markers. Only after that is the tapped device handed to the host.
        // BluetoothAdapter marks the tapped row as connecting once this method returns.
        BluetoothUtils.disconnectBluetooth();
        finishRefresh();
        onBluetoothPopupListener.onConn(bleDevice);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Empties the shared list without notifying the adapter. The old rows stay on screen until
        // the next setBleDevice or finishRefresh redraw.
        bleDevices.clear();
        onBluetoothPopupListener.onRefresh();

    }





    /**
     * A device is added only if it is not equal to a listed device, its getMac() matches no listed
     * device, and it matches no non-empty getMac() in the device list. The list and its visibility
     * are refreshed either way.
     */
    public void setBleDevice(BleDevice bleDevice) {

        // a scanned device is listed only if it is neither listed yet nor in the device list
        if(bleDevices != null && !bleDevices.contains(bleDevice)){
            boolean isContains = false;
            if(bleDevices != null && bleDevices.size() >0){
                for (int i = 0; i < bleDevices.size(); i++) {
                    if(bleDevices.get(i).getMac().equals(bleDevice.getMac())){
                        isContains = true;
                        break;
                    }
                }
            }
            // Known devices with an empty MAC are skipped, so they never block a scan result.
            if(deviceList != null && deviceList.size() >0){
                for (int i = 0; i < deviceList.size(); i++) {
                    if(!TextUtils.isEmpty(deviceList.get(i).getMac())){
                        if(deviceList.get(i).getMac().equals(bleDevice.getMac())){
                            isContains = true;
                            break;
                        }
                    }
                }
            }

            if(!isContains){
                bleDevices.add(bleDevice);

            }

        }
        bluetoothAdapter.setBleDevices(bleDevices);
        if(bleDevices.size() <= 0){
            bt_rv.setVisibility(View.GONE);
        }else {
            bt_rv.setVisibility(View.VISIBLE);
        }
        // This runs whether or not the device was listed above. The first known device with the
        // same non-empty MAC gets current type 1 and this BleDevice, and its index is passed to
        // setData. setConnected uses type 2 instead.
        if(deviceList != null && deviceList.size() >0 && bleDevices != null){
            for (int i = 0; i < deviceList.size(); i++) {
                if(!TextUtils.isEmpty(deviceList.get(i).getMac())){
                    if(deviceList.get(i).getMac().equals(bleDevice.getMac())){
                        deviceList.get(i).setCurrentType(1);
                        deviceList.get(i).setBleDevice(bleDevice);
                        sheetmusicDeviceAdapter.setData(deviceList,i);
                        break;

                    }
                }
            }
        }
    }

    public void setConnected(BleDevice bleDevice){
        this.bleDevice = bleDevice;
        // Null clears the scan markers and calls disconnect on the known-device adapter. A device
        // instead marks the first known device with the same non-empty MAC as type 2, and the
        // device is kept for later finishRefresh calls.
        bluetoothAdapter.setConnect(bleDevice);
        if(bleDevice == null){
            sheetmusicDeviceAdapter.disconnect();
        }else {
            if(deviceList != null && deviceList.size() >0 && bleDevices != null){
                for (int i = 0; i < deviceList.size(); i++) {
                    if(!TextUtils.isEmpty(deviceList.get(i).getMac())){
                        if(deviceList.get(i).getMac().equals(bleDevice.getMac())){
                            deviceList.get(i).setCurrentType(2);
                            deviceList.get(i).setBleDevice(bleDevice);
                            sheetmusicDeviceAdapter.setData(deviceList,i);
                            break;

                        }
                    }
                }
            }

        }
    }

    public void setDeviceList(List<DeviceListBean> deviceList) {
        // The new entries are copied into the existing deviceList rather than replacing it, so the
        // adapter's reference stays valid. The host is then asked to rescan, so later scan hits
        // are matched against these known devices.
        refresh_layout.finishRefresh();
        this.deviceList.clear();
        this.deviceList.addAll(deviceList);
        sheetmusicDeviceAdapter.setData(this.deviceList);

        onBluetoothPopupListener.onRefresh();
    }

    public void setDisconnecBluetooth(){
        if(sheetmusicDeviceAdapter != null){
            // Only redraws the known-device rows. No list or marker state changes here.
            sheetmusicDeviceAdapter.notifyDataSetChanged();
        }
    }

    public void show(){
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        // Dims the activity behind the centred popup to half alpha. dismiss sets it back to 1.
        attributes.alpha = 0.5f;
        activity.getWindow().setAttributes(attributes);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER,0,0);
    }

    public void startScan() {
        // The rotation repeats until finishRefresh calls clearAnimation.
        iv_scan.startAnimation(rotate);
    }

    public void show(boolean self){
        // Uses 434 dp for the width and the screen height minus 40 dp for the height, which swaps
        // the sizes set in init. It then dims and shows the popup the same way as show().
        setWidth(ConvertUtils.dp2px(434));
        setHeight(ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(40));
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.alpha = 0.5f;
        activity.getWindow().setAttributes(attributes);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER,0,0);
    }



    /**
     * onRefresh asks the host to start a new scan, and onConn hands over the device tapped in the
     * scan list.
     */
    public interface OnBluetoothPopupListener{

        void onRefresh();
        void onConn(BleDevice bleDevice);
    }
}
