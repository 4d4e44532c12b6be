/*
 * Screen for redeeming a membership activation code, with a box-opening animation sequence
 * alongside it. A submit click validates the code, sets the isExCahnge lock, shows loading and
 * asks the presenter to exchange it. The presenter answers through exchangeMemberSucess or one of
 * the two exChangeError methods; each of these clears the lock and restores the button background.
 * Separately, clicking the pre-open Lottie view starts a Y-axis turn of an image. When the turn
 * ends, a post-open animation plays, and when that ends the price and award-records views are
 * shown. initView must run animationIn before initListener, because the listener setup attaches to
 * the rotation animator.
 */
package com.evratix.thinksnsplus.modules.memberPoints.exchangeMember;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.member.ExchangeMemberBean;
import com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord.ExchangeRecordActivity;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * 会员卡兑换
 */

public class ExchangeMemberFragment extends TSFragment<ExchangeMemberContract.Presenter> implements ExchangeMemberContract.View {

    @BindView(R.id.animation_view_before)
    public LottieAnimationView animation_view_before;
    @BindView(R.id.animation_view_in)
    public LottieAnimationView animation_view_in;
    @BindView(R.id.animation_view_after)
    public LottieAnimationView animation_view_after;
    @BindView(R.id.relativeLayout)
    public RelativeLayout relativeLayout;
    @BindView(R.id.iv_in)
    public ImageView iv_in;
    @BindView(R.id.error_tip_tv)
    public TextView error_tip_tv;
    @BindView(R.id.exchange_code_et)
    public EditText exchange_code_et;
    @BindView(R.id.exchange_submit_tv)
    public TextView exchange_submit_tv;
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_award_records)
    public TextView tv_award_records;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(com.jalsaren.mp.R.id.ll_price)
    public LinearLayout ll_price;
    @BindView(R.id.tv_price_num)
    public TextView tv_price_num;
    @BindView(R.id.tv_yuan)
    public TextView tv_yuan;

    /**
     * True while a request is pending. submitExchange sets it, and only the three presenter
     * callbacks clear it.
     */
    private boolean isExCahnge = false;
    /**
     * Created in animationIn and reused on every box click; it is null until initView has run.
     */
    private ObjectAnimator rotateAnimation;

    /**
     * The Handler is bound to the looper of the thread that creates it. It finishes the activity
     * for a message whose what is 18 and returns false for any other message, leaving it
     * unhandled.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            if (message.what == 18) {
                getActivity().finish();
                return true;
            }
            return false;
        }
    });

    /**
     * 提交兑换
     *
     * @param event
     */

    private void submitExchange(Void event) {
        // While a request is pending, repeat clicks do nothing, on top of the 400 ms click
        // throttle.
        if (isExCahnge) {
            return;
        }
        // Result views from any earlier animation are hidden before validation, so they are
        // cleared even when the code turns out to be empty.
        ll_price.setVisibility(View.GONE);
        tv_price.setVisibility(View.GONE);
        tv_award_records.setVisibility(View.INVISIBLE);
        animation_view_after.setVisibility(View.GONE);
        error_tip_tv.setVisibility(View.GONE);
        // Whitespace-only input counts as empty. It stops here with a toast, before the lock is
        // set, so later submits are not blocked.
        if (exchange_code_et.getText().toString().trim().isEmpty()) {
            ToastUtil.showToast("请填写会员激活码！");
            return;
        }
        showLoadingView();
        exchange_submit_tv.setBackground(getActivity().getResources().getDrawable(R.drawable.exchange_exchange_bg2));
        isExCahnge = true;
        // The code is trimmed again here, so leading or trailing spaces never reach the presenter.
        mPresenter.exchangeMember(exchange_code_et.getText().toString().trim());
        showSnackLoadingMessage("提交中");
    }

    private void animationIn() {
        // A full 0 to 360 degree turn around the Y axis over 1000 ms; it is only built here, not
        // started.
        rotateAnimation = ObjectAnimator.ofFloat(iv_in, "rotationY", 0f, 360f);
        rotateAnimation.setDuration(1000);
    }

    /**
     * 显示并播放开箱前动画
     */
    private void animationPlayState() {
        animation_view_before.setVisibility(View.VISIBLE);
        animation_view_before.playAnimation();
    }

    /**
     * 点击盒子
     *
     * @param event
     */
    private void startRotation(Void event) {
        // Swaps the pre-open view for the layout holding the rotating image, then starts the turn;
        // the rotation's end listener continues the sequence.
        animation_view_before.setVisibility(View.GONE);
        relativeLayout.setVisibility(View.VISIBLE);
        rotateAnimation.start();
    }

    /**
     * 跳转到兑换记录
     *
     * @param event
     */
    private void openAwardRecords(Void event) {
        // The revealed result views are hidden before the record screen opens, matching the reset
        // done in submitExchange.
        ll_price.setVisibility(View.GONE);
        tv_price.setVisibility(View.GONE);
        tv_award_records.setVisibility(View.INVISIBLE);
        animation_view_after.setVisibility(View.GONE);
        ExchangeRecordActivity.startActivitys(getActivity());
    }

    public static ExchangeMemberFragment getInstance() {
        return new ExchangeMemberFragment();
    }

    @Override
    public void exchangeMemberSucess(ExchangeMemberBean exchangeMemberBean) {
        // A null bound view means the view is gone. The callback then returns before closing
        // loading or clearing the lock.
        if (exchange_code_et == null) return;
        closeLoadingView();
        exchange_code_et.setText("");
        // Restores the idle button drawable and releases the lock, undoing what submitExchange
        // set.
        exchange_submit_tv.setBackground(getActivity().getResources().getDrawable(R.drawable.exchange_exchange_bg));
        isExCahnge = false;
        showSnackSuccessMessage(exchangeMemberBean.getMessage());
    }

    @Override
    public void exChangeError(String content) {
        // Unlike the success path, loading is closed before the null check.
        closeLoadingView();
        if (error_tip_tv == null) return;
        // The message is shown both as a toast and as the inline error text.
        ToastUtil.showToast(content);
        error_tip_tv.setVisibility(View.VISIBLE);
        error_tip_tv.setText(content);
        exchange_submit_tv.setBackground(getActivity().getResources().getDrawable(R.drawable.exchange_exchange_bg));
        isExCahnge = false;
    }

    @Override
    public void exChangeError() {
        // The silent error path only closes loading, restores the button and releases the lock,
        // with no message shown.
        closeLoadingView();
        if (exchange_submit_tv == null) return;
        exchange_submit_tv.setBackground(getActivity().getResources().getDrawable(R.drawable.exchange_exchange_bg));
        isExCahnge = false;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // animationIn must create rotateAnimation before initListener attaches a listener to it.
        closeLoadingView();
        animationIn();
        initListener();
    }

    public void initListener() {

        RxView.clicks(iv_back)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                getActivity().finish();
            }
        });

        RxView.clicks(exchange_submit_tv).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                submitExchange(aVoid);
            }
        });

        RxView.clicks(animation_view_before).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startRotation(aVoid);
            }
        });

        RxView.clicks(tv_award_records).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                openAwardRecords(aVoid);
            }
        });

        // When the turn ends, the rotating layout is hidden and the post-open Lottie animation
        // plays.
        rotateAnimation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                relativeLayout.setVisibility(View.GONE);
                animation_view_after.setVisibility(View.VISIBLE);
                animation_view_after.playAnimation();

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        animation_view_after.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The price and award-records views appear only after the post-open animation
                // finishes; submitExchange and openAwardRecords hide them again.
                ll_price.setVisibility(View.VISIBLE);
                tv_price.setVisibility(View.VISIBLE);
                tv_award_records.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.exchange_code);
    }

    @Override
    public boolean showToolbar() {
        // No toolbar is shown; the bound iv_back image finishes the activity instead.
        return false;
    }

    @Override
    public void setPresenter(ExchangeMemberContract.Presenter presenter) {
        // Stores the presenter that submitExchange calls exchangeMember on.
        mPresenter = presenter;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_excahnge_member;
    }
}
