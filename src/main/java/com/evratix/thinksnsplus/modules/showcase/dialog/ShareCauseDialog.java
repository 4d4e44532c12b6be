/*
 * Builds a bottom-anchored share sheet whose share rows, speed list and cancel button each route a
 * click to one Shareclick listener supplied by the caller. Every constructor stores the context
 * and then runs init, so the view tree, adapter and click subscriptions exist before any public
 * setter can be called. Share and report clicks reach the listener only when one is set, and they
 * leave the dialog open. Picking a speed or pressing cancel dismisses it. The report row starts
 * hidden and is toggled with setJubaoState, and show stretches the window across the bottom of the
 * screen.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.drarolio.newkownledge.adapter.BeiSuAdaper;

import java.util.concurrent.TimeUnit;

public class ShareCauseDialog extends Dialog {

    private Context context;
    private LinearLayout ll_report;
    private View viewline;
    private BeiSuAdaper beiSuAdaper;

    public ShareCauseDialog(@NonNull Context context){
        super(context);
        // context is assigned before init because init inflates the layout and builds the adapter
        // from this field.
        this.context=context;
        init();
    }

    public ShareCauseDialog(@NonNull Context context, int themeResId){
        super(context, themeResId);
        this.context=context;
        init();
    }

    public ShareCauseDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener){
        super(context, cancelable, cancelListener);
        this.context=context;
        init();
    }

    private void init(){
        View view= LayoutInflater.from(context).inflate(R.layout.dialog_share_cause,null);
        LinearLayout ll_wechat=view.findViewById(com.jalsaren.mp.R.id.ll_wechat);  //微信
        LinearLayout ll_moments=view.findViewById(R.id.ll_moments);  //朋友圈
        LinearLayout ll_qqkj=view.findViewById(R.id.ll_qqkj);  //QQ空间
        LinearLayout ll_qq=view.findViewById(com.jalsaren.mp.R.id.ll_qq);  //QQ
        RecyclerView recyclerview=view.findViewById(R.id.recycleview);  //倍速
        beiSuAdaper=new BeiSuAdaper(context);
        // A speed pick forwards the label and its adapter position to the listener if one is set.
        // It then dismisses the dialog in either case, unlike the share rows.
        beiSuAdaper.setOnclickListener(new BeiSuAdaper.OnclickListener() {
            @Override
            public void onClick(String speedstr,int position) {
                if (getShareclick()!=null){
                    getShareclick().beisu(speedstr,position);
                }
                dismiss();
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        recyclerview.setAdapter(beiSuAdaper);
        ll_report=view.findViewById(R.id.ll_report);//举报
        viewline=view.findViewById(R.id.viewline);//分隔线
        // The divider and report row start hidden together, and setJubaoState is the only code
        // here that shows them again.
        viewline.setVisibility(View.GONE);
        ll_report.setVisibility(View.GONE);
        TextView tv_cancel=view.findViewById(R.id.tv_cancel);

        // throttleFirst with a 1 ms window lets the first click through and drops any others
        // arriving in that same millisecond. Each subscription forwards to a handler that checks
        // for a listener.
        RxView.clicks(ll_wechat).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> onWechatClick(aVoid));
        RxView.clicks(ll_moments).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> onMomentsClick(aVoid));
        RxView.clicks(ll_qqkj).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> onQqKjClick(aVoid));
        RxView.clicks(ll_qq).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> onQqClick(aVoid));
        RxView.clicks(ll_report).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> onReportClick(aVoid));
        RxView.clicks(tv_cancel).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> onCancelClick(aVoid));
        // setContentView runs after every lookup and subscription, so the dialog shows the fully
        // wired view.
        setContentView(view);
    }
    /**
     * Public field, also read through getShareclick. While it is null, share and report clicks do
     * nothing.
     */
    public Shareclick Shareclick;

    public ShareCauseDialog.Shareclick getShareclick() {
        return Shareclick;
    }

    private void onWechatClick(Void aVoid){
        if (getShareclick()!=null){
            getShareclick().shareWechat();
        }
    }

    private void onMomentsClick(Void aVoid){
        if (getShareclick()!=null){
            getShareclick().momentsClick();
        }
    }

    private void onQqKjClick(Void aVoid){
        if (getShareclick()!=null){
            getShareclick().qqKjClick();
        }
    }

    private void onQqClick(Void aVoid){
        if (getShareclick()!=null){
            getShareclick().qqClick();
        }
    }
    private void onReportClick(Void aVoid){
        if (getShareclick()!=null){
            getShareclick().reportClick();
        }
    }

    private void onCancelClick(Void aVoid){
        this.dismiss();
    }
    /**
     * Shows or hides the report row and its divider as one pair, so after this call their
     * visibility always matches.
     */
    public void setJubaoState(boolean state){
        if (state){
            viewline.setVisibility(View.VISIBLE);
            ll_report.setVisibility(View.VISIBLE);
        }else{
            viewline.setVisibility(View.GONE);
            ll_report.setVisibility(View.GONE);
        }
    }


    public void setShareclick(ShareCauseDialog.Shareclick shareclick) {
        Shareclick = shareclick;
    }

    /**
     * Passes the speed label straight to the adapter's setCurrentBeisu. The adapter is built in
     * init, so it already exists once any constructor returns.
     */
    public void setbeisu(String speed){
        if (beiSuAdaper != null){
            beiSuAdaper.setCurrentBeisu(speed);
        }
    }

    /**
     * Callback set for the dialog. Each share method takes no arguments, and beisu receives the
     * chosen speed label with its position in the adapter list.
     */
    public interface Shareclick{
        void momentsClick();
        void shareWechat();
        void qqClick();
        void qqKjClick();
        void beisu(String speedstr,int position);
        void reportClick();
    }

    @Override
    public void show() {
        // The window attributes are read and written back only after super.show().
        // ColorDrawable(0) is a fully transparent color, so it clears the default dialog
        // background.
        super.show();
        // 获取Window的LayoutParams
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        android.view.WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity= Gravity.BOTTOM;
        //一定要重新设置, 才能生效
        attributes.width= ScreenUtils.getScreenWidth();
        // With bottom gravity, full screen width and wrapped height, the dialog appears as a strip
        // along the bottom edge, as tall as its content.
        attributes.height= ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
    }
}
