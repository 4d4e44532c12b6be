/*
 * Shows a bottom-anchored dialog listing the twelve key names in contentStr, C through B, giving
 * the name equal to currentYinseName a light background. setYinse stores that name and rebinds all
 * rows; tapping a row passes its name and index to DeviceYinSeClick.click and dismisses the
 * dialog. The ActivonEndOnclick listener is only stored and returned by its setter and getter.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;

import java.util.concurrent.TimeUnit;

public class DeviceYiDiaoDialog extends Dialog {
    private Context context;
    private LinearLayoutManager linearLayoutManager;

    private RecyclerView recycleview;
    private DeviceDialogAdapter deviceDialogAdapter;
    private String currentYinseName;
    private ActivonEndOnclick ActivonEndOnclick;
    public DeviceYinSeClick DeviceYinSeClick;
    /**
     * Row order defines the number passed to click, which is the index into this array, so tapping
     * "F♯" reports 6.
     */
    private String[] contentStr = {"C", "C♯", "D", "E♭", "E", "F", "F♯", "G", "G♯", "A", "B♭", "B"};
    private int[] diaoNum = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};


    public DeviceYiDiaoDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();

    }

    public DeviceYiDiaoDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();

    }

    public DeviceYiDiaoDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();

    }

    /**
     * Called from every constructor; the adapter takes no data because it reads contentStr
     * directly.
     */
    private void init() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_device_yinse, null);

        recycleview = (RecyclerView) inflate.findViewById(R.id.recycleview);
        linearLayoutManager = new LinearLayoutManager(context);
        recycleview.setLayoutManager(linearLayoutManager);

        deviceDialogAdapter = new DeviceDialogAdapter();
        recycleview.setAdapter(deviceDialogAdapter);

        setContentView(inflate);
    }

    public ActivonEndOnclick getActivonEndOnclick() {
        return ActivonEndOnclick;
    }

    public DeviceYinSeClick getDeviceYinSeClick() {
        return DeviceYinSeClick;
    }

    public void setActivonEndOnclick(ActivonEndOnclick activonEndOnclick) {
        ActivonEndOnclick = activonEndOnclick;
    }

    public void setDeviceYinSeClick(DeviceYinSeClick deviceYinSeClick) {
        DeviceYinSeClick = deviceYinSeClick;
    }

    /**
     * Matching is exact string equality, so a null or empty name, or one not in contentStr such as
     * "Db", leaves every row white.
     */
    public void setYinse(String name) {
        currentYinseName = name;
        deviceDialogAdapter.notifyDataSetChanged();
    }

    @Override
    public void show() {
        super.show();
        // Window attributes can only be set after super.show(), so each show makes the dialog full
        // screen width, wrap-content height and bottom-anchored on a transparent background.
        Window mwindow = getWindow();
        mwindow.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = mwindow.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ScreenUtils.getScreenWidth();
        params.height  = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    public interface DeviceYinSeClick {
        void click(String content, int num);
    }


    public class DeviceDialogAdapter extends RecyclerView.Adapter<DeviceDialogAdapter.DeviceListViewHolder> {

        public DeviceDialogAdapter() {

        }

        @Override
        public void onBindViewHolder(@NonNull DeviceListViewHolder holder, int position) {

            // The highlight moves only by rebinding: notifyDataSetChanged from setYinse runs this
            // test again for every row.
            if (!TextUtils.isEmpty(currentYinseName) && currentYinseName.equals(contentStr[position])) {
                holder.tv_name.setBackgroundColor(Color.parseColor("#F3F8FF"));
            } else {
                holder.tv_name.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
            holder.tv_name.setText(contentStr[position]);
            RxView.clicks(holder.tv_name)
                    .throttleFirst(1, TimeUnit.MILLISECONDS)
                    .subscribe(aVoid -> {
                        // With no listener set, a tap does nothing and the dialog stays open; with
                        // one, the listener runs before the dialog is dismissed.
                        if (getDeviceYinSeClick() != null) {
                            getDeviceYinSeClick().click(contentStr[position], position);
                            dismiss();
                        }
                    });
        }


        @Override
        public int getItemCount() {
            // Always twelve rows, one per contentStr entry, whatever the selected name.
            return contentStr.length;

        }

        @NonNull
        @Override
        public DeviceListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_device_yinse, parent, false);
            DeviceListViewHolder deviceListViewHolder = new DeviceListViewHolder(inflate);
            return deviceListViewHolder;
        }

        public class DeviceListViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_name;

            public DeviceListViewHolder(@NonNull View v) {
                super(v);
                tv_name = (TextView) v.findViewById(com.jalsaren.mp.R.id.tv_name);

            }
        }
    }


    public interface ActivonEndOnclick {
        void closeClick();
    }


}
