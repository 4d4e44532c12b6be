/*
 * Binds device warranty records into cards showing name, model, serial number, warranty time and a
 * colour-coded status, and routes taps on the card's three controls. Status sets both the label
 * and the action button text in bind, and the same status values pick the screen or callback in
 * onActivateClick, so the two must change together. The service area opens either the detail
 * screen or the repair screen. The delete button is handed to MaintenanceListener, leaving the
 * list change to the owner, who supplies new data through setData.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.BxStateBean;
import com.evratix.thinksnsplus.modules.maintenance.MaintenanceBean;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.AfterSalesProcessActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.baoxiudetail.BaoXiuDetailActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.details.MaintenanceDetailActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.message.MaintenanceMessageActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MaintenanceAdapter extends RecyclerView.Adapter<MaintenanceAdapter.MaintenanceViewHolder> {
    private Context context;
    private List<MaintenanceBean> mlist;
    /**
     * Named like its type; it stays null until setMaintenanceListener is called, and each use
     * checks for null first.
     */
    public MaintenanceListener MaintenanceListener;
    /**
     * When true, the action button is hidden for statuses 4 and 7; it is changed through setMore,
     * which rebinds all rows.
     */
    private boolean isMore;
    /**
     * 0 hides the delete button on every row and any other value shows it; only the second
     * constructor sets it.
     */
    private int pageNum=0;
    private BxStateBean bxStateBean;
    /**
     * Leaves pageNum at 0, so rows built through this constructor never show the delete button.
     */
    public MaintenanceAdapter(Context context, List<MaintenanceBean>mlist, boolean isMore, BxStateBean bxStateBean) {
        this.context = context;
        this.mlist=mlist;
        this.isMore=isMore;
        this.bxStateBean=bxStateBean;
    }
    /**
     * Leaves isMore false and bxStateBean null, so rows with status 4 or 7 keep their action
     * button.
     */
    public MaintenanceAdapter(Context context, List<MaintenanceBean>mlist, int pageNum) {
        this.context = context;
        this.mlist=mlist;
        this.pageNum=pageNum;
    }
    @Override
    public int getItemCount() {
        return mlist.size();
    }

    public MaintenanceAdapter.MaintenanceListener getMaintenanceListener() {
        return MaintenanceListener;
    }

    /**
     * Swaps the list reference and rebinds every row; isMore and pageNum are kept.
     */
    public void setData( List<MaintenanceBean> mlist) {
        this.mlist=mlist;
        this.notifyDataSetChanged();
    }

    public void setMaintenanceListener(MaintenanceAdapter.MaintenanceListener maintenanceListener) {
        MaintenanceListener = maintenanceListener;
    }

    public void setMore(boolean more) {
        isMore = more;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MaintenanceAdapter.MaintenanceViewHolder holder, final int position) {
        // Runs before the null check below, so even a null entry gets the delete button's
        // visibility set.
        if (pageNum==0){
            holder.tv_delete.setVisibility(View.GONE);
        }else{
            holder.tv_delete.setVisibility(View.VISIBLE);
        }
        final  MaintenanceBean  mb=mlist.get(position);
        if (mb==null)return;
        //如果状态为删除
        if (mb.getType()==1){
            // Type 1 gives the delete button its restore text, background and colour and shows
            // ll_zz; every other type gets the remove look, with ll_zz kept in the layout but
            // invisible.
            holder.tv_delete.setText("恢复此卡");
            holder.tv_delete.setBackground(context.getDrawable(R.drawable.bg_card4));
            holder.tv_delete.setTextColor(Color.parseColor("#16AE80"));
            holder.ll_zz.setVisibility(View.VISIBLE);
        }else{
            holder.tv_delete.setText("移除此卡");
            holder.tv_delete.setBackground(context.getDrawable(R.drawable.bg_card3));
            holder.tv_delete.setTextColor(Color.parseColor("#DC0A24"));
            holder.ll_zz.setVisibility(View.INVISIBLE);
        }
        //设备名称
        if (mb.getDevice()!=null&&!TextUtils.isEmpty(mb.getDevice().getTitle_cn())) {
            // Prefers the device title and falls back to device_name when the device object is
            // null or its title is empty.
            holder.tv_device_name.setText(mb.getDevice().getTitle_cn());
        }else{
            holder.tv_device_name.setText(mb.getDevice_name());
        }
        //设备状态
        switch (mb.getStatus()){
            // Every branch sets the action button's visibility, so a recycled holder never keeps
            // the visibility chosen for another status.
            case 0:
                //未激活
                holder.tv_state.setText("未激活");
                holder.tv_state.setTextColor(Color.parseColor("#DC0A24"));
                holder.tv_activation.setVisibility(View.VISIBLE);
                holder.tv_activation.setText("立即激活");
                break;
            case 1:
                //待审核
                holder.tv_state.setText("待审核");
                holder.tv_state.setTextColor(Color.parseColor("#16AE80"));
                holder.tv_activation.setVisibility(View.VISIBLE);
                holder.tv_activation.setText("修改信息");
                break;
            case 2:
                //审核失败
                holder.tv_state.setText("审核失败");
                holder.tv_state.setTextColor(Color.parseColor("#DC0A24"));
                holder.tv_activation.setVisibility(View.VISIBLE);
                holder.tv_activation.setText("查看详情");
                break;
                case 3:
                    //在保
                    holder.tv_state.setText("在保");
                    holder.tv_state.setTextColor(Color.parseColor("#16AE80"));
                    holder.tv_activation.setVisibility(View.VISIBLE);
                    holder.tv_activation.setText("申请售后");
                    // Statuses 3 and 6 show the after-sales button only when isSale_point_status
                    // is true.
                    if (mb.isSale_point_status()){
                        holder.tv_activation.setVisibility(View.VISIBLE);
                    }else{
                        holder.tv_activation.setVisibility(View.GONE);
                    }
                    break;
                case 4:
                    //售后中
                    holder.tv_state.setText("在保-售后中");
                    holder.tv_state.setTextColor(Color.parseColor("#16AE80"));
                    holder.tv_activation.setVisibility(View.VISIBLE);
                    holder.tv_activation.setText("查看售后");
                    // Statuses 4 and 7 show the view-after-sales button only when isMore is false.
                    if (isMore){
                        holder.tv_activation.setVisibility(View.GONE);
                    }else{
                        holder.tv_activation.setVisibility(View.VISIBLE);
                    }
                    break;
                case 5:
                    holder.tv_state.setText("状态异常（请联系客服）");
                    holder.tv_state.setTextColor(Color.parseColor("#DC0A24"));
                    holder.tv_activation.setVisibility(View.VISIBLE);
                    holder.tv_activation.setText("查看详情");
                    break;
                case 6:
                    //过保
                    holder.tv_state.setText("过保");
                    holder.tv_state.setTextColor(Color.parseColor("#969696"));
                    holder.tv_activation.setVisibility(View.VISIBLE);
                    holder.tv_activation.setText("申请售后");
                    if (mb.isSale_point_status()){
                        holder.tv_activation.setVisibility(View.VISIBLE);
                    }else{
                        holder.tv_activation.setVisibility(View.GONE);
                    }
                    break;
                case 7:
                    //售后中
                    holder.tv_state.setText("过保-售后中");
                    holder.tv_state.setTextColor(Color.parseColor("#969696"));
                    holder.tv_activation.setVisibility(View.VISIBLE);
                    holder.tv_activation.setText("查看售后");
                    if (isMore){
                        holder.tv_activation.setVisibility(View.GONE);
                    }else{
                        holder.tv_activation.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    holder.tv_activation.setVisibility(View.VISIBLE);
                    break;
        }

        //设备型号 和sn码 保修时间
        holder.tv_xinghao.setText(TextUtils.isEmpty(mb.getDevice_name())?"":mb.getDevice_name());
        // Empty values become an empty string for model and serial, and "/" for warranty time.
        holder.tv_sn.setText(!TextUtils.isEmpty(mb.getDevice_sn())?mb.getDevice_sn():"");
         holder.tv_time.setText(TextUtils.isEmpty(mb.getWarranty_time())?"/":mb.getWarranty_time());
        /**
         * 激活点击事件
         */
        RxView.clicks(holder.tv_activation).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
           // throttleFirst with 1 ms drops only clicks that arrive within one millisecond of the
           // last accepted one; mb is the entry captured at this bind.
           onActivateClick(mb,aVoid);
        });
        /**
         * 服务点击事件
         */
        RxView.clicks(holder.ll_service).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            onServiceClick(mb,aVoid);
        });
        /**
         * 删除事件
         */
        RxView.clicks(holder.tv_delete).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            onDeleteClick(mb,aVoid);
        });

    }
    /**
     * 激活点击事件
     */
    private void onActivateClick(MaintenanceBean mb, Void aVoid) {
        // Context must be an Activity, since each branch casts it. Statuses 0 and 1 open the
        // message screen and 2 and 5 the detail screen, both with argument 1; 3 and 6 open the
        // after-sales process with argument 0.
        if (mb.getStatus() == 0||mb.getStatus() == 1){
            MaintenanceMessageActivity.startActivitys((Activity) context, mb, 1);
        }else if (mb.getStatus() == 2||mb.getStatus() == 5){
            MaintenanceDetailActivity.startActivitys((Activity) context, mb, 1);
        }else if (mb.getStatus() == 3||mb.getStatus() == 6){
            AfterSalesProcessActivity.startActivitys((Activity) context,mb, 0);
        }else if (mb.getStatus() == 4||mb.getStatus() == 7){
            if (getMaintenanceListener()!=null){
                getMaintenanceListener().lookAfter();
            }
        }
    }
    /**
     * 服务点击事件
     */
    private void onServiceClick(MaintenanceBean mb, Void aVoid) {
       // Status 0 opens the detail screen with argument 2; every other status, including unknown
       // ones, opens the repair screen.
       if (mb.getStatus()==0){
           //去激活
           MaintenanceDetailActivity.startActivitys((Activity)context,mb,2);
       }else{
           //去报修
           BaoXiuDetailActivity.startActivitys((Activity)context,mb);
       }
    }
    /**
     * 删除事件
     */
    private void onDeleteClick(MaintenanceBean mb, Void aVoid) {
        // The adapter does not remove or restore the row itself; the owner must update the data
        // and call setData.
        if (getMaintenanceListener()!=null){
            getMaintenanceListener().deleteItem(mb);
        }
    }

    @NonNull
    @Override
    public MaintenanceAdapter.MaintenanceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_maintenance, parent, false);
        MaintenanceAdapter.MaintenanceViewHolder    viewHolder = new MaintenanceAdapter.MaintenanceViewHolder(view);
        return viewHolder;
    }

    public  class  MaintenanceViewHolder extends  RecyclerView.ViewHolder{
        private TextView tv_activation;
        private TextView tv_delete;
        private TextView tv_xinghao;
        private TextView tv_sn;
        private TextView tv_state;
        private TextView tv_time;
        private LinearLayout ll_service;
        private TextView tv_device_name;
        private LinearLayout ll_top;
        private LinearLayout ll_zz;


        public MaintenanceViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_activation=(TextView)itemView.findViewById(R.id.tv_activation);
            tv_xinghao=(TextView)itemView.findViewById(R.id.tv_xinghao);
            tv_sn=(TextView)itemView.findViewById(R.id.tv_sn);
            tv_state=(TextView)itemView.findViewById(R.id.tv_state);
            tv_time=(TextView)itemView.findViewById(R.id.tv_time);
            ll_service=(LinearLayout)itemView.findViewById(com.jalsaren.mp.R.id.ll_service);
            tv_delete=(TextView)itemView.findViewById(com.jalsaren.mp.R.id.tv_delete);
            tv_device_name=(TextView)itemView.findViewById(R.id.tv_device_name);
            ll_top=(LinearLayout)itemView.findViewById(R.id.ll_top);
            ll_zz=(LinearLayout)itemView.findViewById(R.id.ll_zz);
        }
    }

    /**
     * Callbacks for taps the adapter does not finish on its own: lookAfter for the action button
     * of statuses 4 and 7, and deleteItem for the delete or restore button.
     */
    public interface  MaintenanceListener{
        void lookAfter();
        void deleteItem(MaintenanceBean mb);
    }
}
