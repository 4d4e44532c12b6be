/*
 * Shows a bottom-anchored dialog listing ChildDTO entries plus a separate random_tv option.
 * Selection is tracked by id in the adapter's selece, not by position: the row whose bean id
 * equals selece is drawn with c_5A8CDC, the others with c_333333. Tapping a row reports its id and
 * name, selects it, recolors random_tv to c_333333 and closes. Tapping random_tv closes, reports
 * the dialog's class id with a fixed label, and selects that id. setIndex brings both the rows and
 * random_tv into line with an id chosen elsewhere.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.evratix.thinksnsplus.data.beans.tools.MusicknowledgerTabbean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class KnowmusicDetailDialog extends Dialog {
    private Context context;
    private DeviceDialogAdapter deviceDialogAdapter;

    public KnowmusicDetailDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }
    private TextView random_tv;
    /**
     * Only this constructor supplies classes and id; the others leave classes empty and id 0.
     * Field initializers run after super and before this body, so classes' empty-list initializer
     * does not overwrite the list assigned here.
     */
    public KnowmusicDetailDialog(@NonNull Context context, int classId, List<MusicknowledgerTabbean.ChildDTO> classes) {
        super(context);
        this.context = context;
        this.classes = classes;
        this.id = classId;
        init();
    }
    /**
     * Class id reported when random_tv is tapped; it also becomes selece at that point.
     */
    private int id;
    public KnowmusicDetailDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }
    private List<MusicknowledgerTabbean.ChildDTO> classes = new ArrayList<>();

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_knowmusicdetail, null);
        random_tv = view.findViewById(R.id.random_tv);
        RecyclerView recycleview = view.findViewById(R.id.recycleview);
        recycleview.setLayoutManager(new LinearLayoutManager(context));
        recycleview.setAdapter(deviceDialogAdapter = new DeviceDialogAdapter());
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Dismisses first, then recolors random_tv, notifies the listener, and sets selece to the
        // class id. Any row whose id equals that id is highlighted; all others are drawn normal.
        random_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                random_tv.setTextColor(context.getResources().getColor(R.color.c_5A8CDC));
                if (getDeviceYinSeClick() != null) {
                    getDeviceYinSeClick().click(id,"随机练习");
                }
                deviceDialogAdapter.setSelece(id);
            }
        });
        setContentView(view);
    }

    public DeviceYinSeClick DeviceYinSeClick;

    public DeviceYinSeClick getDeviceYinSeClick() {
        return DeviceYinSeClick;
    }

    public void setDeviceYinSeClick(DeviceYinSeClick deviceYinSeClick) {
        DeviceYinSeClick = deviceYinSeClick;
    }
    /**
     * Linear search by id. Example: with row ids {4, 7}, setIndex(7) selects 7 and draws random_tv
     * in c_333333, while setIndex(9) draws random_tv in c_5A8CDC and clears the rows with -1. An
     * empty classes list always takes the no-match path.
     */
    public void setIndex(int id){
        for (int i = 0; i < classes.size(); i++) {
            if (id == classes.get(i).getId()){
                deviceDialogAdapter.setSelece(id);
                random_tv.setTextColor(context.getResources().getColor(R.color.c_333333));
                return;
            }
        }
        random_tv.setTextColor(context.getResources().getColor(R.color.c_5A8CDC));
        deviceDialogAdapter.setSelece(-1);
    }


    public class DeviceDialogAdapter extends RecyclerView.Adapter<DeviceDialogAdapter.DeviceListViewHolder> {
        /**
         * Id of the selected row, not a position; -1 is what setIndex uses when no listed id
         * matches.
         */
        public int selece = -1;

        public void setSelece(int id) {
            this.selece = id;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull DeviceListViewHolder holder, int position) {
            // A null entry returns before any text, color or tap handler is set on the holder.
            MusicknowledgerTabbean.ChildDTO bean = classes.get(position);
            if (bean==null){
                return;
            }
            if (selece == bean.getId()) {
                holder.tv_name.setTextColor(context.getResources().getColor(R.color.c_5A8CDC));
            } else {
                holder.tv_name.setTextColor(context.getResources().getColor(R.color.c_333333));
            }
            holder.tv_name.setText(bean.getName());
            RxView.clicks(holder.tv_name)
                    .throttleFirst(1, TimeUnit.MILLISECONDS)
                    .subscribe(v -> {
                        selectTitle(bean, v);
                    });
        }

        /**
         * Runs only when a listener is set, so without one a tap changes nothing and the dialog
         * stays open. The listener is notified before the selection and colors are updated and the
         * dialog is dismissed.
         */
        private void selectTitle(MusicknowledgerTabbean.ChildDTO bean, Void v) {
            if (getDeviceYinSeClick() != null) {
                getDeviceYinSeClick().click(bean.getId(), bean.getName());
                selece = bean.getId();
                notifyDataSetChanged();
                random_tv.setTextColor(context.getResources().getColor(R.color.c_333333));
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
            return classes.size();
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
     * Receives either a row's id and name or, from random_tv, the dialog's class id with a fixed
     * label.
     */
    public interface DeviceYinSeClick {
        public void click(int id, String name);
    }

}
