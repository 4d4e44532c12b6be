/*
 * Builds a bottom-anchored share sheet with share, blacklist, report and cancel rows, and routes
 * each click through throttled subscriptions to one Shareclick listener. Every constructor stores
 * the context and then runs init, so all rows and subscriptions are wired before the caller sets a
 * listener or changes row visibility. Share and report clicks reach the listener only when one is
 * set, and they leave the dialog open. A blacklist click is forwarded and closes the dialog, and
 * cancel always closes it. joinBlackList and setJubaoState reveal rows after construction.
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

public class ShareDialog extends Dialog {

    private Context context;
    private LinearLayout ll_blacklist;
    private LinearLayout ll_report;
    private View viewline;

    public ShareDialog(@NonNull Context context){
        super(context);
        // context must be set first, because init inflates the layout through it.
        this.context=context;
        init();
    }

    public ShareDialog(@NonNull Context context, int themeResId){
        super(context, themeResId);
        this.context=context;
        init();
    }

    public ShareDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener){
        super(context, cancelable, cancelListener);
        this.context=context;
        init();
    }

    private void init(){
        View view= LayoutInflater.from(context).inflate(R.layout.dialog_share,null);
        LinearLayout ll_wechat=view.findViewById(com.jalsaren.mp.R.id.ll_wechat);  //微信
        LinearLayout ll_moments=view.findViewById(R.id.ll_moments);  //朋友圈
        LinearLayout ll_qqkj=view.findViewById(R.id.ll_qqkj);  //QQ空间
        LinearLayout ll_qq=view.findViewById(com.jalsaren.mp.R.id.ll_qq);  //QQ
        // ll_blacklist and ll_report are kept as fields because joinBlackList and setJubaoState
        // change their visibility after init. The share rows are needed only inside init.
        ll_blacklist=view.findViewById(R.id.ll_blacklist);//黑名单
        ll_report=view.findViewById(R.id.ll_report);//举报
        viewline=view.findViewById(R.id.viewline);//分隔线
        // Only the divider and report row are hidden here. The blacklist row keeps the visibility
        // the layout gives it until joinBlackList is called.
        viewline.setVisibility(View.GONE);
        ll_report.setVisibility(View.GONE);
        TextView tv_cancel=view.findViewById(R.id.tv_cancel);

        // throttleFirst(1, MILLISECONDS) passes the first click and drops any others within the
        // same millisecond before calling the handler.
        RxView.clicks(ll_wechat).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> onWechatClick(aVoid));
        RxView.clicks(ll_moments).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> onMomentsClick(aVoid));
        RxView.clicks(ll_qqkj).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> onQqKjClick(aVoid));
        RxView.clicks(ll_qq).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> onQqClick(aVoid));
        RxView.clicks(ll_report).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> onReportClick(aVoid));
        RxView.clicks(ll_blacklist).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> onBlacklistClick(aVoid));
        RxView.clicks(tv_cancel).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> onCancelClick(aVoid));
        setContentView(view);
    }
    /**
     * Public listener field. While it is null, every share, report and blacklist click is ignored.
     */
    public Shareclick Shareclick;

    public ShareDialog.Shareclick getShareclick() {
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
    /**
     * The dismiss sits inside the null check, so without a listener a blacklist click leaves the
     * dialog open, while cancel always dismisses it.
     */
    private void onBlacklistClick(Void aVoid){
        if (getShareclick()!=null){
            getShareclick().blacklistClick();
            this.dismiss();
        }
    }
    private void onCancelClick(Void aVoid){
        this.dismiss();
    }
    /**
     * Only ever makes the blacklist row visible; nothing in this class hides it again.
     */
    public void joinBlackList(){
        if (ll_blacklist!=null){
            ll_blacklist.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Toggles the report row and its divider together, so the two never differ in visibility after
     * this call.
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


    public void setShareclick(ShareDialog.Shareclick shareclick) {
        Shareclick = shareclick;
    }

    public interface Shareclick{
        void momentsClick();
        void shareWechat();
        void qqClick();
        void qqKjClick();
        void blacklistClick();
        void reportClick();
    }

    @Override
    public void show() {
        // The attributes are applied after super.show(): bottom gravity, full screen width and
        // wrapped height place the sheet along the bottom edge. ColorDrawable(0) is transparent
        // and clears the default dialog background.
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
