/*
 * Evaluation form for an after-sales order: the user picks a star rating, types a comment and taps
 * send. initView reads the order from the activity's intent and then attaches the listeners.
 * Rating changes update a text label. Send checks the rating, the comment and the order before
 * calling mPresenter.evaluateService. The presenter answers through onErrors, which shows a toast,
 * or onSucess, which closes the activity.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.evaluate;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.concurrent.TimeUnit;

public class EvaluateFragment extends TSFragment<EvaluateContract.Presenter> implements EvaluateContract.View, OnRefreshLoadMoreListener {
    @BindView(com.evratix.thinksnsplus.R.id.ratingbar)
    public RatingBar ratingbar;
    @BindView(com.jalsaren.mp.R.id.et_content)
    public EditText et_content;
    @BindView(com.evratix.thinksnsplus.R.id.tv_send)
    public TextView tv_send;
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.evratix.thinksnsplus.R.id.tv_state)
    public TextView tv_state;
    /**
     * Set once in initView from the intent extra orderBean; it stays null when the activity was
     * started without one.
     */
    private AfterScalesBean orderBean;
    private void finishOnBack(Void v) {
        getActivity().finish();
    }
    private void submitEvaluation(Void v) {
        // The cast drops the fraction, so a rating of 0.5 becomes 0 and is refused like no rating,
        // while 3.5 is sent as 3.
        int i =    (int)ratingbar.getRating();
        // A toast asks for an overall satisfaction rating, and nothing is sent.
        if (i == 0 ){
            ToastUtil.showToast("请评价维修服务整体满意度");
            return;
        }
        String content = et_content.getText().toString();
        // Empty text is refused with a toast asking for a comment; whitespace-only text passes
        // this check.
        if (TextUtils.isEmpty(content)){
            ToastUtil.showToast("请留下您的宝贵建议");
            return;
        }
        // Checked after the user-facing checks, so with no order the form returns without any
        // message.
        if (orderBean == null) {
            return;
        }
        // Calls the presenter with the order id, the whole stars and the comment text; the outcome
        // returns through onErrors or onSucess.
        mPresenter.evaluateService(orderBean.getId(),i,content);
    }



    public static EvaluateFragment getInstance() {
        EvaluateFragment evaluateFragment = new EvaluateFragment();
        return evaluateFragment;
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_evaluate;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    public void initListener() {

        ratingbar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Truncated as in submitEvaluation, so the label matches the star count that would
                // be sent: 2.5 shows the label for 2. Values above 5 match no case and leave the
                // label unchanged.
                switch ((int)ratingBar.getRating()){
                    case 0:
                        tv_state.setText("");
                        break;
                    case 1:
                        tv_state.setText("很糟糕");
                        break;
                    case 2:
                        tv_state.setText("较差");
                        break;
                    case 3:
                        tv_state.setText("一般");
                        break;
                    case 4:
                        tv_state.setText("还可以");
                        break;
                    case 5:
                        tv_state.setText("很棒");
                        break;

                }
            }
        });
        // throttleFirst with 1 ms only drops clicks that arrive within a millisecond of the last
        // one let through.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::finishOnBack);
        RxView.clicks(tv_send).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::submitEvaluation);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // When the extra is absent this returns null, which the cast lets through.
        orderBean = (AfterScalesBean) getActivity().getIntent().getSerializableExtra("orderBean");
        initListener();

    }

    @Override
    public void onErrors(String e) {
        ToastUtil.showToast(e);
    }

    @Override
    public void onSucess(Object object) {
        // Success only closes the screen; the result object is not used.
        getActivity().finish();
    }

    @Override
    public void setPresenter(EvaluateContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
