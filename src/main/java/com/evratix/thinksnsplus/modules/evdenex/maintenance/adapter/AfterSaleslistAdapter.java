/*
 * Binds each after-sales order into a list row. A row shows the order code, remark, creation time,
 * device and a coloured status label, plus one action button whose caption and click target both
 * depend on the order's status. The constructor builds a map from product name to image URL, using
 * the product list stored as JSON in shared preferences. It passes that map to a nested
 * AfterScalesDeviceListAdapter for orders with several child devices. Status 1 and 2 clicks go to
 * the registered AfterSalesListener, and most other statuses start an Activity directly, so the
 * Context must be an Activity.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.ProcuctListBean;
import com.evratix.thinksnsplus.data.beans.SaveBean;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.evaluate.EvaluateActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.examine.ExamineDetailActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.lookexpressdelive.LookExpressDeliveryActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.paydetail.PayDetailActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.pendingpay.PendingPayActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.receiving.ReceivingExpressDeliveryActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.sending.SendingExpressDeliveryActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.sureaddress.SureAddressActivity;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AfterSaleslistAdapter extends RecyclerView.Adapter<AfterSaleslistAdapter.MaintenanceViewHolder> {

    /**
     * Used to inflate rows and, cast to Activity, to start the detail screens when the action
     * button is clicked.
     */
    private Context context;
    private List<AfterScalesBean> mlist;
    private int pageNum = 0;
    /**
     * Read when the button is clicked, not when the row is bound, so a later setMore call changes
     * the permission check even for rows already on screen.
     */
    public boolean isShop;
    /**
     * Keyed by each stored product's title_en and valued by its hd_img URL. It is filled once in
     * the constructor and handed to every nested device adapter, which looks images up by device
     * name.
     */
    private Map<String, String> map = new HashMap<>();//拼装需要的详情图片

    public AfterSaleslistAdapter(Context context, List<AfterScalesBean> mlist, int pageNum, boolean isShop) {
        this.pageNum = pageNum;
        this.context = context;
        this.mlist = mlist;
        this.isShop = isShop;

        //拿到详情图片数据
        if (getSaveMessage() != null) {
            if (getSaveMessage().getProcuctList() != null && getSaveMessage().getProcuctList().size() > 0) {
                for (int i = 0; i < getSaveMessage().getProcuctList().size(); i++) {
                    ProcuctListBean bean = getSaveMessage().getProcuctList().get(i);
                    if (bean.getHd_img() != null) {
                        if (!TextUtils.isEmpty(bean.getHd_img().getUrl())) {
                            map.put(bean.getTitle_en(), bean.getHd_img().getUrl());
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps the given list reference rather than copying it, then redraws every row.
     */
    public void setData(List<AfterScalesBean> mlist) {
        this.mlist = mlist;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MaintenanceViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_aftersales_list, viewGroup, false);
        MaintenanceViewHolder holder = new MaintenanceViewHolder(view);
        return holder;
    }

    public void setAfterSalesListener(AfterSalesListener AfterSalesListener) {
        this.AfterSalesListener = AfterSalesListener;
    }

    public AfterSalesListener getAfterSalesListener() {
        return AfterSalesListener;
    }

    /**
     * Only changes the isShop flag and requests no redraw, because the flag matters only when a
     * click is handled.
     */
    public void setMore(boolean isShop) {
        this.isShop = isShop;
    }

    @Override
    public void onBindViewHolder(@NonNull MaintenanceViewHolder maintenanceViewHolder, int i) {

        // Expects a non-null list; a null entry returns before any view is touched.
        AfterScalesBean bean = mlist.get(i);
        if (bean == null) {
            return;
        }

        // The proxy badge shows only when the order's proxy user id is positive.
        if (bean.getProxy_user_id() > 0) {
            maintenanceViewHolder.iv_daili.setVisibility(View.VISIBLE);
        } else {
            maintenanceViewHolder.iv_daili.setVisibility(View.GONE);
        }

        maintenanceViewHolder.tv_hint.setText(bean.getClient_remark());
        maintenanceViewHolder.tv_order_id.setText(bean.getOrder_code());
        // created_at is treated as UTC, converted to local time and then formatted with the year.
        maintenanceViewHolder.tv_time.setText(TimeUtils.getStandardTimeWithYeay(TimeUtils.utc2LocalLong(bean.getCreated_at())));
        if (bean.getCard() != null) {
            maintenanceViewHolder.tv_xinghao.setText(bean.getCard().getDevice_name());
            maintenanceViewHolder.tv_sn.setText(bean.getCard().getDevice_sn());
        }

        // Two or more children switch the row to the nested device list and hide the single model
        // and serial rows with their dividers. For example, 2 children show the list, while null,
        // 0 or 1 child show the single-device rows. Both branches set every one of these views, so
        // a recycled row never keeps the other layout.
        if (bean.getChildren() != null && bean.getChildren().size() > 1) {
            maintenanceViewHolder.ll_xinghao.setVisibility(View.GONE);
            maintenanceViewHolder.ll_sn.setVisibility(View.GONE);
            maintenanceViewHolder.line4.setVisibility(View.GONE);
            maintenanceViewHolder.line3.setVisibility(View.GONE);
            maintenanceViewHolder.recycleview.setVisibility(View.VISIBLE);
        } else {
            maintenanceViewHolder.ll_xinghao.setVisibility(View.VISIBLE);
            maintenanceViewHolder.ll_sn.setVisibility(View.VISIBLE);
            maintenanceViewHolder.line4.setVisibility(View.VISIBLE);
            maintenanceViewHolder.line3.setVisibility(View.VISIBLE);
            maintenanceViewHolder.recycleview.setVisibility(View.GONE);
        }


        // Visibility is reset here on every bind before the switch, so the INVISIBLE set for
        // status 13 below wins and is not carried into a recycled row. Status 8 with
        // confirm_address 1 hides the button entirely.
        if (bean.getOrder_status() == 8 && bean.getConfirm_address() == 1) {
            maintenanceViewHolder.tv_activation.setVisibility(View.GONE);
        } else {
            maintenanceViewHolder.tv_activation.setVisibility(View.VISIBLE);
        }

        // A new layout manager and nested adapter are created on each bind, fed this order's
        // children and the shared image map.
        maintenanceViewHolder.recycleview.setLayoutManager(new LinearLayoutManager(context));
        AfterScalesDeviceListAdapter adapter = new AfterScalesDeviceListAdapter(context, bean.getChildren(), map);
        maintenanceViewHolder.recycleview.setAdapter(adapter);

        // Each listed status sets the label text, the label colour and the button caption.
        // Statuses 2, 5 and 9 use red, 11 uses grey and the rest use green. Status 13 also makes
        // the button invisible while keeping its space. Unlisted statuses only make the button
        // visible.
        switch (bean.getOrder_status()) {
            case 1:
                maintenanceViewHolder.tv_state.setText("待审核");
                maintenanceViewHolder.tv_state.setTextColor(Color.parseColor("#16AE80"));
                maintenanceViewHolder.tv_activation.setText("修改信息");
                break;
            case 2:
                maintenanceViewHolder.tv_activation.setText("去寄货");
                maintenanceViewHolder.tv_state.setText("待寄出");
                maintenanceViewHolder.tv_state.setTextColor(Color.parseColor("#DC0A24"));
                break;
            case 3:
                maintenanceViewHolder.tv_activation.setText("查快递");
                maintenanceViewHolder.tv_state.setText("待收货");
                maintenanceViewHolder.tv_state.setTextColor(Color.parseColor("#16AE80"));
                break;
            case 11:
                maintenanceViewHolder.tv_activation.setText("查看详情");
                maintenanceViewHolder.tv_state.setText("已关闭");
                maintenanceViewHolder.tv_state.setTextColor(Color.parseColor("#838E93"));
                break;
            case 4:
                maintenanceViewHolder.tv_activation.setText("查看详情");
                maintenanceViewHolder.tv_state.setText("检测中");
                maintenanceViewHolder.tv_state.setTextColor(Color.parseColor("#16AE80"));
                break;
            case 5:
                maintenanceViewHolder.tv_activation.setText("去缴费");
                maintenanceViewHolder.tv_state.setText("待缴费");
                maintenanceViewHolder.tv_state.setTextColor(Color.parseColor("#DC0A24"));
                break;
            case 6:
                maintenanceViewHolder.tv_activation.setText("查看详情");
                maintenanceViewHolder.tv_state.setText("处理中");
                maintenanceViewHolder.tv_state.setTextColor(Color.parseColor("#16AE80"));
                break;
            case 7:
                maintenanceViewHolder.tv_activation.setText("查看详情");
                maintenanceViewHolder.tv_state.setText("测试中");
                maintenanceViewHolder.tv_state.setTextColor(Color.parseColor("#16AE80"));
                break;
            case 8:
                maintenanceViewHolder.tv_activation.setText("确认地址");
                maintenanceViewHolder.tv_state.setText("待寄回");
                maintenanceViewHolder.tv_state.setTextColor(Color.parseColor("#16AE80"));
                break;
            case 9:
                maintenanceViewHolder.tv_activation.setText("查快递");
                maintenanceViewHolder.tv_state.setText("待收货");
                maintenanceViewHolder.tv_state.setTextColor(Color.parseColor("#DC0A24"));
                break;
            case 10:
                maintenanceViewHolder.tv_activation.setText("去评价");
                maintenanceViewHolder.tv_state.setText("已完成");
                maintenanceViewHolder.tv_state.setTextColor(Color.parseColor("#16AE80"));
                break;
            case 13:
                maintenanceViewHolder.tv_activation.setText("已评价");
                maintenanceViewHolder.tv_state.setText("已评价");
                maintenanceViewHolder.tv_state.setTextColor(Color.parseColor("#16AE80"));
                maintenanceViewHolder.tv_activation.setVisibility(View.INVISIBLE);
                break;
            default:
                maintenanceViewHolder.tv_activation.setVisibility(View.VISIBLE);
                break;
        }


        // throttleFirst drops further clicks within 500 ms of the first one, so a double tap opens
        // a screen once. The status is read from the bean at click time, and i is the position
        // from this bind.
        RxView.clicks(maintenanceViewHolder.tv_activation).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    switch (bean.getOrder_status()) {
                        case 1:
                            //待审核
                            if (!isShop) {
                                if (bean.getChildren() != null && bean.getChildren().size() > 1) {
                                    ToastUtil.showToast("没有权限操作");
                                    return;
                                }
                            }
                            // The status 1 and 2 actions depend on the host screen; without a
                            // registered listener the click does nothing.
                            if(getAfterSalesListener()!=null){
                                getAfterSalesListener().changeEditMessage(bean,i);
                            }
                            break;
                        case 2:
                            //待寄出
                            if(getAfterSalesListener()!=null){
                                getAfterSalesListener().addAddress(bean);
                            }
                            break;
                        case 3:
                            //待收货
                            if (bean.getPost_way() == 1 || (bean.getPost_way() == 2 && bean.getPickup_status() == 1)) {
                                LookExpressDeliveryActivity.startActivitys((Activity) context, bean);
                            } else {
                                SendingExpressDeliveryActivity.startActivitys((Activity) context, bean);
                            }
                            break;
                        case 4:
                            //检测中
                            ExamineDetailActivity.startActivitys((Activity) context, bean,i,isShop);
                            break;
                        case 5:
                            //待缴费
                            PendingPayActivity.startActivitys((Activity) context, bean);
                            break;
                        case 6:
                        case 7:
                            // A final price written exactly as 0.00, 0 or 0.0 opens the detail
                            // screen, and any other text, such as 12.50, opens the payment detail.
                            // The match is by exact string, so 0.000 would take the payment
                            // branch.
                            if (bean.getFinal_price().equals("0.00") || bean.getFinal_price().equals("0") || bean.getFinal_price().equals("0.0")) {
                                ExamineDetailActivity.startActivitys((Activity) context, bean,i,isShop);
                            } else {
                                PayDetailActivity.startActivitys((Activity) context, bean);
                            }
                            break;
                        case 8:
                            //待寄回
                            SureAddressActivity.startActivitys((Activity) context, bean);
                            break;
                        case 9:
                            //待收货
                            ReceivingExpressDeliveryActivity.startActivitys((Activity) context, bean);
                            break;
                        case 10:
                            //去评价
                            EvaluateActivity.startActivitys((Activity) context, bean);
                            break;
                        case 11:
                            //已关闭
                            ExamineDetailActivity.startActivitys((Activity) context, bean,i,isShop);
                            break;
                    }

                });

    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    /**
     * Host callback. While it is null, status 1 and 2 clicks are ignored.
     */
    public AfterSaleslistAdapter.AfterSalesListener AfterSalesListener;

    /**
     * Implemented by the host screen: changeEditMessage gets the order and its bound position for
     * status 1, and addAddress gets the order for status 2.
     */
    public interface AfterSalesListener {
        void changeEditMessage(AfterScalesBean bean,int pos);

        void addAddress(AfterScalesBean bean);
    }


    /**
     * Looks up all row views once at creation so that onBindViewHolder only updates them.
     */
    public class MaintenanceViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_activation;
        private TextView tv_order_id;
        private TextView tv_hint;
        private TextView tv_xinghao;
        private TextView tv_sn;
        private TextView tv_time;
        private TextView tv_state;
        private LinearLayout ll_xinghao;
        private LinearLayout ll_sn;
        private RecyclerView recycleview;
        private View line3;
        private View line4;
        private View line5;
        private ImageView iv_daili;

        public MaintenanceViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_activation = itemView.findViewById(R.id.tv_activation);
            tv_xinghao = itemView.findViewById(R.id.tv_xinghao);
            tv_sn = itemView.findViewById(R.id.tv_sn);
            tv_state = itemView.findViewById(R.id.tv_state);
            tv_time = itemView.findViewById(R.id.tv_time);
            ll_xinghao = itemView.findViewById(R.id.ll_xinghao);
            ll_sn = itemView.findViewById(R.id.ll_sn);
            recycleview = itemView.findViewById(R.id.recycleview);
            line4 = itemView.findViewById(R.id.line4);
            line5 = itemView.findViewById(R.id.line5);
            line3 = itemView.findViewById(R.id.line3);
            tv_order_id = itemView.findViewById(R.id.tv_order_id);
            tv_hint = itemView.findViewById(R.id.tv_hint);
            iv_daili = itemView.findViewById(R.id.iv_daili);
        }
    }


    /**
     * Reads the JSON saved under the midiplusdata key of the same-named private preferences file
     * and parses it into a SaveBean with a new Gson. The constructor null-checks the result before
     * using it.
     */
    private SaveBean getSaveMessage() {
        SharedPreferences preferences = AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE);
        String data = preferences.getString("midiplusdata", "");
        SaveBean mSaveBean = new Gson().fromJson(data, SaveBean.class);

        return mSaveBean;
    }

}
