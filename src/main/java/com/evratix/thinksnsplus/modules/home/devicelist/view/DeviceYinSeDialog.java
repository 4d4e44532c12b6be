/*
 * Shows a bottom-anchored dialog listing the fixed names in contentStr, drawing the one equal to
 * the string passed to setYinse in the selected color. Tapping a name passes that name and its
 * index to the DeviceYinSeClick listener and then dismisses the dialog. When no listener is set,
 * taps neither report nor close. The adapter reads contentStr and currentYinseName straight from
 * the dialog, so it has no data of its own.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class DeviceYinSeDialog extends Dialog {
    private Context context;
    private ActivonEndOnclick ActivonEndOnclick;

    public com.evratix.thinksnsplus.modules.home.devicelist.view.DeviceYinSeDialog.ActivonEndOnclick getActivonEndOnclick() {
        return ActivonEndOnclick;
    }

    public void setActivonEndOnclick(ActivonEndOnclick activonEndOnclick) {
        ActivonEndOnclick = activonEndOnclick;
    }

    public DeviceYinSeDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public DeviceYinSeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public DeviceYinSeDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    /**
     * The adapter has no data setter, so the row count is always contentStr.length.
     */
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_device_yinse, null);
        RecyclerView recycleview = view.findViewById(R.id.recycleview);
        recycleview.setLayoutManager(new LinearLayoutManager(context));
        recycleview.setAdapter(new DeviceDialogAdapter());
        setContentView(view);
    }

    public DeviceYinSeDialog.DeviceYinSeClick DeviceYinSeClick;

    public com.evratix.thinksnsplus.modules.home.devicelist.view.DeviceYinSeDialog.DeviceYinSeClick getDeviceYinSeClick() {
        return DeviceYinSeClick;
    }

    public void setDeviceYinSeClick(com.evratix.thinksnsplus.modules.home.devicelist.view.DeviceYinSeDialog.DeviceYinSeClick deviceYinSeClick) {
        DeviceYinSeClick = deviceYinSeClick;
    }

    /**
     * Compared with each entry at bind time. setYinse does not refresh rows already bound, so it
     * affects rows bound afterwards, for example when it is called before the dialog is shown.
     */
    private String currentYinseName;

    public void setYinse(String yinse) {
        currentYinseName = yinse;
    }

    /**
     * The array order fixes the position reported to the listener: tapping the third row reports
     * contentStr[2] with position 2.
     */
    private String[] contentStr = new String[]{"中音萨克斯", "葫芦丝", "笛子", "长笛", "单簧管", "小号", "长号", "巴松", "小提琴", "二胡"};

    public class DeviceDialogAdapter extends RecyclerView.Adapter<DeviceDialogAdapter.DeviceListViewHolder> {


        @Override
        public void onBindViewHolder(@NonNull DeviceListViewHolder holder, int position) {
            // The emptiness check keeps equals from being called on a null name. When nothing
            // matches, every row uses the normal color.
            if (!TextUtils.isEmpty(currentYinseName) && currentYinseName.equals(contentStr[position])) {
                holder.tv_name.setTextColor(Color.parseColor("#16AE80"));
            } else {
                holder.tv_name.setTextColor(Color.parseColor("#8036464d"));
            }
            holder.tv_name.setText(contentStr[position]);
            // position is captured at bind time. throttleFirst drops taps within 1 ms of the
            // previous accepted one.
            RxView.clicks(holder.tv_name)
                    .throttleFirst(1, TimeUnit.MILLISECONDS)
                    .subscribe(v -> {
                        selectTimbre(position, v);
                    });
        }

        /**
         * The listener is called before dismiss, and both happen only when a listener is set.
         */
        private void selectTimbre(int position, Void v) {
            if (getDeviceYinSeClick() != null) {
                getDeviceYinSeClick().click(contentStr[position], position);
                dismiss();
            }
        }

        @NonNull
        @Override
        public DeviceListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_device_yinse, parent, false);
            return new DeviceListViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return contentStr.length;
        }

        public class DeviceListViewHolder extends RecyclerView.ViewHolder {

            private TextView tv_name;

            public DeviceListViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            }
        }
    }

    /**
     * The window attributes are applied after super.show: transparent background, bottom gravity,
     * full screen width and wrap-content height.
     */
    @Override
    public void show() {
        super.show();
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ScreenUtils.getScreenWidth();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    /**
     * Receives the tapped name and its index in contentStr.
     */
    public interface DeviceYinSeClick {
        public void click(String name, int position);
    }

    public interface ActivonEndOnclick {
        public void closeClick();
    }
}
