/*
 * Bottom dialog listing cancellation reasons in a RecyclerView and reporting the chosen index to a
 * listener. The list starts with the door-pickup reasons, and setType can swap in the self-send
 * reasons. Tapping a row stores its index and enables the confirm button, which then passes the
 * index to sureClick and closes the dialog. Back and outside touches don't dismiss it, so the
 * close icon and the confirm button are the only exits.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.adapter.CancelOrderAdapter;

import java.util.concurrent.TimeUnit;

public class ChooseCancelAddressDialog  extends Dialog {

    public onClickListner onClickListner;
    private Context context;
    private CancelOrderAdapter cancelOrderAdapter;
    /**
     * -1 means no row chosen yet; otherwise it holds the index reported by the adapter's
     * chooseType.
     */
    private int currentType = -1;

    private String[] doorCancelArray = {"信息填错了", "故障已解决，不需要寄修了", "临时有事，暂时不需要上门取件", "想去服务点寄件", "物品类型无法邮寄", "费用有点贵", "快递员原因(比如未上门、态度差)"};

    private String[] selefCancelArray = {"信息填错了", "故障已解决，不需要寄修了", "临时有事，暂没有时间去寄件", "想让快递上门取件", "物品类型无法邮寄", "费用有点贵", "找不到合适的快递服务点"};
    private String[] addressCancelArray = {"信息填错了", "故障已解决，不需要寄修了", "对售后服务不满意，不修了", "其他个人原因"};

    public ChooseCancelAddressDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ChooseCancelAddressDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public ChooseCancelAddressDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    private void init(){
        setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_choosecancel_address, null);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        RecyclerView recycleView = view.findViewById(R.id.recycleview);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        cancelOrderAdapter=new CancelOrderAdapter(context,doorCancelArray);
        cancelOrderAdapter.setOnclickListener(new CancelOrderAdapter.OnclickListener() {
            @Override
            public void chooseType(int type, String title) {
                currentType=type;
                tv_sure.setEnabled(true);
                tv_sure.setBackgroundResource(R.drawable.bg_bt_bx2);
            }
        });
        recycleView.setAdapter(cancelOrderAdapter);
        // throttleFirst lets only the first tap in each 400 ms window through, so a quick double
        // tap can't run the handler twice.
        RxView.clicks(view.findViewById(R.id.iv_cancel)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(unused -> onCancelClick(tv_sure, unused));
        RxView.clicks(tv_sure).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::onSureClick);
        // Disabled until a row is chosen, so the confirm click stream receives nothing before
        // chooseType has set currentType.
        tv_sure.setEnabled(false);
        setContentView(view);

    }

    /**
     * Clears the choice and greys the confirm button again, so reopening the same instance starts
     * with confirm disabled.
     */
    private void onCancelClick(TextView tv_sure, Void unused) {
        tv_sure.setEnabled(false);
        currentType=-1;
        tv_sure.setBackgroundResource(R.drawable.bg_bt_choosetimehui);
        dismiss();
    }

    private void onSureClick(Void unused) {
        // A second guard besides the disabled state: nothing is reported while no reason is
        // chosen.
        if ((currentType == -1)) {
            return;
        }
        if (getOnClickListner() != null) {
            getOnClickListner().sureClick(currentType);
        }
        dismiss();
    }

    public interface onClickListner {
        void sureClick(int position);
    }

    public  ChooseCancelAddressDialog.onClickListner getOnClickListner() {
        return onClickListner;
    }

    public void setOnClickListner( ChooseCancelAddressDialog.onClickListner onClickListner) {
        this.onClickListner = onClickListner;
    }

    /**
     * Type 1 loads the self-send reasons; every other value loads the door-pickup list.
     * currentType is not touched here.
     */
    public void setType(int type){
        if(type==1){
            cancelOrderAdapter.setData(selefCancelArray);
        }else{
            cancelOrderAdapter.setData(doorCancelArray);
        }
    }

    @Override
    public void show() {
        // The window attributes are set after super.show(): a transparent background so only the
        // layout draws, pinned to the bottom, full screen width and content height.
        super.show();
        getWindow().setBackgroundDrawable(new ColorDrawable(0X00000000));
        WindowManager.LayoutParams windowManager = getWindow().getAttributes();
        windowManager.gravity = Gravity.BOTTOM;
        windowManager.width = com.blankj.utilcode.util.ScreenUtils.getScreenWidth();
        windowManager.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(windowManager);
    }
}
