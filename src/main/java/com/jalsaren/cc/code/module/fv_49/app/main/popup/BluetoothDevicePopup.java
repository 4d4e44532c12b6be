package com.jalsaren.cc.code.module.fv_49.app.main.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.clj.fastble.data.BleDevice;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.module.fv_49.app.main.popup.adapter.DeviceAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom sheet listing scanned BLE devices. The owner feeds it entries through addDevice and
 * ends the pull-to-refresh spinner with finishRefresh.
 */
public class BluetoothDevicePopup extends PopupWindow implements OnRefreshListener, View.OnClickListener, DeviceAdapter.OnDeviceAdapterListener {

    private DeviceAdapter adapter;
    private View contentView;
    private Activity activity;

    public interface OnBluetoothDevicePopupListener {
        void onDeviceConnect(BleDevice device);

        void onRefreshRequested();
    }

    private OnBluetoothDevicePopupListener listener;
    private List<BleDevice> devices;
    private int type;
    private ImageView closeIv;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView deviceList;
    private TextView connHint;

    public BluetoothDevicePopup(Activity activity, int type, OnBluetoothDevicePopupListener listener) {
        super();
        this.activity = activity;
        this.listener = listener;
        this.type = type;
        initView();
    }

    public void initView() {
        contentView = LayoutInflater.from(activity).inflate(R.layout.popup_bluetooth_device, null);
        closeIv = contentView.findViewById(R.id.close_iv);

        refreshLayout = contentView.findViewById(R.id.refresh_layout);
        deviceList = contentView.findViewById(R.id.device_rv);
        connHint = contentView.findViewById(R.id.conn_hint);
        // type 1 and type 2 pick the hint colour; any other value keeps the layout's colour.
        if (type == 1) {
            connHint.setTextColor(activity.getResources().getColor(R.color.c_00eaff));
        } else if (type == 2) {
            connHint.setTextColor(activity.getResources().getColor(R.color.c_DE7200));
        }
        // Only pull-down refresh is used, so load-more is switched off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        refreshLayout.setOnRefreshListener(this);
        closeIv.setOnClickListener(this);
        setContentView(contentView);
        setWidth(android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ConvertUtils.dp2px(500));
        setFocusable(true);
        setAnimationStyle(R.style.PopBottomAnimation1);
        // A release above root_layout's top dismisses the popup. Returning true consumes every
        // touch on the backdrop.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = contentView.findViewById(R.id.root_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        initAdapter();
    }

    public void initAdapter() {
        devices = new ArrayList<>();
        deviceList.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new DeviceAdapter(activity, type, devices, this);
        deviceList.setAdapter(adapter);
    }

    @Override
    public void dismiss() {
        // Restores the alpha that showPopup dimmed and empties the hint and list, so the next show
        // starts fresh.
        WindowManager.LayoutParams params = activity.getWindow()
                .getAttributes();
        params.alpha = 1f;
        activity.getWindow().setAttributes(params);
        connHint.setText(activity.getResources().getString(R.string.conn_hint));
        devices.clear();
        adapter.setBleDevices(devices);
        super.dismiss();
    }

    public void resetConnection() {
        adapter.clearSelection();
        connHint.setText(activity.getResources().getString(R.string.conn_hint));
    }

    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    /**
     * No duplicate check: a device reported twice is listed twice.
     */
    public void addDevice(BleDevice bleDevice) {
        devices.add(bleDevice);
        adapter.setBleDevices(devices);
    }

    public void showPopup() {
        WindowManager.LayoutParams params = activity.getWindow()
                .getAttributes();
        // Dims the activity to half opacity; dismiss sets it back to 1.
        params.alpha = 0.5f;
        activity.getWindow().setAttributes(params);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Clears any earlier connection state and asks the owner to scan at once.
        adapter.clearSelection();
        listener.onRefreshRequested();
    }

    @Override
    public void onDeviceSelected(BleDevice bleDevice) {
        // The hint keeps this text until resetConnection or dismiss restores conn_hint.
        connHint.setText(activity.getResources().getString(R.string.ble_conn));
        listener.onDeviceConnect(bleDevice);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The spinner keeps running until the owner calls finishRefresh.
        devices.clear();
        adapter.clearSelection();
        listener.onRefreshRequested();
    }
}
