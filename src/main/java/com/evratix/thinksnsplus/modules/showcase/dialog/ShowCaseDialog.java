/*
 * Builds a bottom-anchored share sheet with four share rows and a cancel button, and forwards each
 * share click to a HintOnclick listener set by the caller. Each constructor stores the context and
 * then runs init, which inflates the layout, subscribes to throttled clicks and sets the content
 * view. Share clicks do nothing while no listener is set, and they never close the dialog. Only
 * cancel dismisses it, and show pins the window to the bottom of the screen at full width.
 */
package com.evratix.thinksnsplus.modules.showcase.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;

import java.util.concurrent.TimeUnit;

public class ShowCaseDialog extends Dialog {

    private Context context;

    public ShowCaseDialog(@NonNull Context context){
        super(context);
        // Set before init, which inflates the layout with this context.
        this.context=context;
        init();
    }

    public ShowCaseDialog(@NonNull Context context, int themeResId){
        super(context, themeResId);
        this.context=context;
        init();
    }

    public ShowCaseDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener){
        super(context, cancelable, cancelListener);
        this.context=context;
        init();
    }

    private void init(){
        View view= LayoutInflater.from(context).inflate(R.layout.dialog_showcase,null);
        LinearLayout ll_wechat=view.findViewById(com.jalsaren.mp.R.id.ll_wechat);  //微信
        LinearLayout ll_moments=view.findViewById(R.id.ll_moments);  //朋友圈
        // The QQ space row is looked up by ll_qqkj, then routed through onZoneClick to shareZone.
        LinearLayout ll_zone=view.findViewById(R.id.ll_qqkj);  //QQ空间
        LinearLayout ll_qq=view.findViewById(com.jalsaren.mp.R.id.ll_qq);  //QQ
        TextView tv_cancel=view.findViewById(R.id.tv_cancel);

        // Each click stream keeps the first click and drops any others in the same millisecond
        // before calling its handler.
        RxView.clicks(ll_wechat).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> onWechatClick(aVoid));
        RxView.clicks(ll_moments).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> onMomentsClick(aVoid));
        RxView.clicks(ll_zone).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> onZoneClick(aVoid));
        RxView.clicks(ll_qq).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> onQqClick(aVoid));
        RxView.clicks(tv_cancel).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> onCancelClick(aVoid));
        setContentView(view);
    }
    /**
     * Public listener field, also reachable through its getter and setter. Each share handler
     * checks it for null before calling it.
     */
    public HintOnclick HintOnclick;

    public HintOnclick getHintOnclick() {
        return HintOnclick;
    }

    public void setHintOnclick(HintOnclick onclick){
        this.HintOnclick=onclick;
    }

    private void onWechatClick(Void aVoid){
        if (getHintOnclick()!=null){
            getHintOnclick().shareWechat();
        }
    }

    private void onMomentsClick(Void aVoid){
        if (getHintOnclick()!=null){
            getHintOnclick().shareMoment();
        }
    }

    private void onZoneClick(Void aVoid){
        if (getHintOnclick()!=null){
            getHintOnclick().shareZone();
        }
    }

    private void onQqClick(Void aVoid){
        if (getHintOnclick()!=null){
            getHintOnclick().shareQQ();
        }
    }

    private void onCancelClick(Void aVoid){
        this.dismiss();
    }

    public interface HintOnclick{
        void shareWechat();
        void shareMoment();
        void shareZone();
        void shareQQ();
        void sureClick();
    }

    @Override
    public void show() {
        // The attributes are written back after super.show(), so the gravity, width and height
        // apply to the shown window. ColorDrawable(0) is transparent and clears the default dialog
        // background.
        super.show();
        // 获取Window的LayoutParams
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        android.view.WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity= Gravity.BOTTOM;
        //一定要重新设置, 才能生效
        attributes.width= ScreenUtils.getScreenWidth();
        attributes.height= ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
    }
}
