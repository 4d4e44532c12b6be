/*
 * Bottom dialog for picking a pickup slot from two side-by-side lists built over the same
 * PickupTimeBean list, with dates on the left and times on the right. A left tap stores that bean
 * and its date and scrolls the right list to the same index. A right tap stores the time string
 * and restyles the confirm button. Confirm reports bean, date and time to the listener only once
 * both strings are non-empty; the lists start from an empty list until setData fills them.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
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
import com.evratix.thinksnsplus.data.beans.afterscales.PickupTimeBean;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.adapter.ChooseTimeLeftAdapter;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.adapter.ChooseTimeRightAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChooseTimeDialog  extends Dialog {

    public interface onClickListner{
        void sureClick(PickupTimeBean pickupTimeBean, String date, String time);
    }
    private Context context;
    public onClickListner onClickListner;
    /**
     * Set together with currentDate on a left tap; the bean is passed to the listener alongside
     * the two strings.
     */
    public PickupTimeBean currentPickupTimeBean;

    private String currentDate;
    private String currentTime;
    private ChooseTimeLeftAdapter leftAdapter;
    private ChooseTimeRightAdapter rightAdapter;
    public ChooseTimeDialog(@NonNull Context context) {
        super(context);
        this.context=context;
        init();
    }

    private String[] dateArray={"7月02日(今天)","7月03日(明天)","7月02日(后天)"};
    private String[] timeArray={"08:00-09:00","09:00-10:00","10:00-11:00","11:00-12:00","12:00-13:00"};


    public ChooseTimeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context=context;
        init();
    }

    public List<PickupTimeBean> pickupTimeBeanList=new ArrayList<>();

    public ChooseTimeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context=context;
        init();
    }

    private void init(){
        setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_time, null);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        RecyclerView recycleview_left = view.findViewById(R.id.recycleview_left);
        RecyclerView recycleview_right = view.findViewById(R.id.recycleview_right);
        recycleview_left.setLayoutManager(new LinearLayoutManager(context));
        // Both adapters receive this same list instance, which starts empty; setData later
        // replaces it in both.
        leftAdapter=new ChooseTimeLeftAdapter(context,pickupTimeBeanList);
        leftAdapter.setLeftListener(new ChooseTimeLeftAdapter.LeftListener() {
            @Override
            public void click(int position,PickupTimeBean pickupTimeBean) {
                // The right adapter is built over the same list, so the same position points at
                // the entry for the tapped bean.
                recycleview_right.scrollToPosition(position);
                currentDate=pickupTimeBean.getDate();
                currentPickupTimeBean=pickupTimeBean;
            }
        });
        recycleview_left.setAdapter(leftAdapter);


        // User scrolling is turned off on the right list; it moves only through scrollToPosition
        // from a left tap, which canScrollVertically does not block.
        recycleview_right.setLayoutManager(new LinearLayoutManager(context){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rightAdapter=new ChooseTimeRightAdapter(context,pickupTimeBeanList);
        rightAdapter.setRightListener(new ChooseTimeRightAdapter.RightListener() {
            @Override
            public void click(int position,String time) {
                // Only the background changes here; the confirm button is never disabled, so the
                // empty checks in onSureClick are what block an early confirm.
                tv_sure.setBackgroundResource(R.drawable.bg_bt_bx2);
                currentTime=time;
            }
        });
        recycleview_right.setAdapter(rightAdapter);
        RxView.clicks(view.findViewById(R.id.iv_cancel)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::onCancelClick);

        RxView.clicks(view.findViewById(R.id.tv_sure)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::onSureClick);


        setContentView(view);
    }

    private void onCancelClick(Void unused) {
        dismiss();
    }

    /**
     * Both checks are needed: a time can be tapped before any date, and a date alone leaves
     * currentTime null; TextUtils.isEmpty treats null and "" alike.
     */
    private void onSureClick(Void unused) {
        if(TextUtils.isEmpty(currentDate)){
            return;
        }

        if(TextUtils.isEmpty(currentTime)){
            return;
        }
        if(getOnClickListner()!=null){
            getOnClickListner().sureClick(currentPickupTimeBean,currentDate,currentTime);
        }


        dismiss();
    }

    public onClickListner getOnClickListner() {
        return onClickListner;
    }

    /**
     * Replaces the field and pushes the new list into both adapters; the adapters already exist
     * because every constructor runs init, so this can be called at any time after construction.
     */
    public void setData(List<PickupTimeBean> pickupTimeBeanList) {
        this.pickupTimeBeanList = pickupTimeBeanList;
        leftAdapter.setData(pickupTimeBeanList);
        rightAdapter.setData(pickupTimeBeanList);
    }

    public void setOnClickListner(ChooseTimeDialog.onClickListner onClickListner) {
        this.onClickListner = onClickListner;
    }

    /**
     * Same bottom, full-width, transparent window setup as the other dialogs, applied after
     * super.show().
     */
    @Override
    public void show() {
        super.show();
        getWindow().setBackgroundDrawable(new ColorDrawable(0X00000000));
        WindowManager.LayoutParams windowManager = getWindow().getAttributes();
        windowManager.gravity = Gravity.BOTTOM;
        windowManager.width = com.blankj.utilcode.util.ScreenUtils.getScreenWidth();
        windowManager.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(windowManager);
    }
}
