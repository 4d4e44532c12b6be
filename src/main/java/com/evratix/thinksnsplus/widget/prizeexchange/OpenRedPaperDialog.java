/*
 * Plays a staged red-packet opening sequence and then reveals the awarded prize. init inflates the
 * layout, requests the "before" Lottie animation and builds the flip animator. initlistner then
 * chains the stages: the end of the "before" animation shows relativeLayout and starts a
 * one-second Y-axis rotation of iv_in. The end of that rotation swaps to the "after" animation,
 * and the end of the "after" animation makes the price texts, record link and close icon visible.
 * setData fills the price texts at any time after construction. Closing goes through the close
 * icon, which first calls an optional CloseDialog callback.
 */
package com.evratix.thinksnsplus.widget.prizeexchange;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ScreenUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.home.OnLineAwardBean;
import com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord.ExchangeRecordActivity;

import java.util.concurrent.TimeUnit;

public class OpenRedPaperDialog extends Dialog {

    private Context context;
    private LottieAnimationView animation_view_before;
    private LottieAnimationView animation_view_in;
    private LottieAnimationView animation_view_after;
    public ImageView iv_in;
    private ImageView iv_close;

    private LinearLayout ll_price;
    private TextView tv_price;
    private TextView tv_price_num;
    private TextView tv_award_records;
    /**
     * Last award passed to setData; in this file it is read only inside setData.
     */
    private OnLineAwardBean data;
    /**
     * Container that is visible only during the flip stage: it is shown when the "before"
     * animation ends and hidden again when the rotation ends.
     */
    public RelativeLayout relativeLayout;

    public OpenRedPaperDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public OpenRedPaperDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public OpenRedPaperDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    /**
     * Notifies the listener registered through setCloseDialog, if any, before dismissing. With no
     * listener set, it only dismisses.
     */
    private void onCloseClick(Void unused){
        if (getCloseDialog()!=null){
            getCloseDialog().closeDialog();
        }
        dismiss();
    }


    /**
     * Built in animationIn and started only from the "before" animation's end listener.
     */
    private ObjectAnimator rotateAnimation;
    /**
     * Creates the 0-to-360 degree rotation of iv_in about its vertical axis, lasting 1000 ms,
     * without starting it.
     */
    private void animationIn() {
       rotateAnimation = ObjectAnimator.ofFloat(iv_in, "rotationY", 0, 360);
        rotateAnimation.setDuration(1000);


    }

    /**
     * Opens the record screen but leaves this dialog showing underneath. The stored context must
     * be an Activity for the cast to succeed.
     */
    private void onRecordClick(Void unused){
        ExchangeRecordActivity.startActivitys((Activity) context);

    }
    private void init(){
        // Back presses and outside touches do not dismiss this dialog, so the close icon is the
        // only way out shown here.
        setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_open_red_paper, null);
        animation_view_before = view.findViewById(R.id.animation_view_before);
        animation_view_in = view.findViewById(R.id.animation_view_in);
        animation_view_after = view.findViewById(R.id.animation_view_after);
        ll_price = view.findViewById(com.jalsaren.mp.R.id.ll_price);
        tv_price=view.findViewById(R.id.tv_price);
        tv_price_num = view.findViewById(R.id.tv_price_num);
        tv_award_records = view.findViewById(R.id.tv_award_records);
        iv_close = view.findViewById(R.id.iv_close);
        iv_in = view.findViewById(R.id.iv_in);
        relativeLayout = view.findViewById(R.id.relativeLayout);

        animation_view_before.setVisibility(View.VISIBLE);
        // Playback is requested inside init, so the sequence starts from construction and not from
        // show.
        animation_view_before.playAnimation();

        setContentView(view);
        // Must run before initlistner, because initlistner attaches a listener to rotateAnimation
        // and would throw if it were still null.
        animationIn();
        initlistner();
    }
    // Plays the opening animation, then the flip, then the reveal, and finally shows the prize
    private void initlistner() {
        RxView.clicks(iv_close).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::onCloseClick);
        RxView.clicks(tv_award_records).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::onRecordClick);
        animation_view_before.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Swaps the finished opening animation for the flip container, so the rotation of
                // iv_in is visible while it plays.
                animation_view_before.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.VISIBLE);
                rotateAnimation.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        rotateAnimation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // When the flip ends, the container is hidden and the "after" animation plays in
                // its place.
                relativeLayout.setVisibility(View.GONE);
                animation_view_after.setVisibility(View.VISIBLE);
                animation_view_after.playAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animation_view_after.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Last stage: only here do the prize texts, the record link and the close icon
                // become visible.
                ll_price.setVisibility(View.VISIBLE);
                tv_price.setVisibility(View.VISIBLE);
                tv_award_records.setVisibility(View.VISIBLE);
                iv_close.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }
    /**
     * The field shares the interface's name. It is null until setCloseDialog is called.
     */
    private CloseDialog CloseDialog;

    /**
     * Callback that onCloseClick calls just before dismissing.
     */
    public interface CloseDialog{
        void closeDialog();
    }

    public com.evratix.thinksnsplus.widget.prizeexchange.OpenRedPaperDialog.CloseDialog getCloseDialog() {
        return CloseDialog;
    }

    public void setCloseDialog(com.evratix.thinksnsplus.widget.prizeexchange.OpenRedPaperDialog.CloseDialog closeDialog) {
        CloseDialog = closeDialog;
    }

    /**
     * Null data or a null award leaves both texts unchanged. Otherwise tv_price gets a fixed
     * prefix followed by the award name, and tv_price_num gets the currency value as a string; for
     * example, a currency of 50 shows "50".
     */
    public void setData(OnLineAwardBean data) {
        this.data = data;
        if(data!=null&&data.getAward()!=null) {
            tv_price.setText("恭喜您获得"+this.data.getAward().getName());
            tv_price_num.setText(""+this.data.getAward().getCurrency());
        }
    }

    @Override
    public void show() {
        super.show();
        // Transparent, so only the layout's own drawables show around the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        // The width is 120 px less than ScreenUtils.getScreenWidth(); the height follows the content.
        lp.width = ScreenUtils.getScreenWidth() - 120;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // For example, on a 1080 px wide screen the dialog is 960 px wide.
        getWindow().setAttributes(lp);
    }
}
