/*
 * Shows the pay-settings screen: identity verification status, a masked phone number and the first
 * bound bank card. initView wires the click handlers, then asks the presenter for the verification
 * state and the bank card list. The replies arrive asynchronously through onSucessState and
 * onSucessBankCardList, which update the labels. The state field keeps the last verification
 * state, and openVerification checks it before opening VerificationActivity.
 */
package com.evratix.thinksnsplus.modules.evdenex.settingpay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.evdenex.BankCardListBean;
import com.evratix.thinksnsplus.data.beans.evdenex.VerificationStateBean;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.modules.evdenex.addbankcard.BankCardListActivity;
import com.evratix.thinksnsplus.modules.tango.mine.verification.VerificationActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SettingPayFragment extends TSFragment<SettingPayContract.Presenter> implements SettingPayContract.View, OnRefreshLoadMoreListener {
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.evratix.thinksnsplus.R.id.tv_cardphoto_state)
    public TextView tv_cardphoto_state;
    @BindView(com.jalsaren.mp.R.id.tv_phone)
    public TextView tv_phone;
    @BindView(com.evratix.thinksnsplus.R.id.tv_bank_card)
    public TextView tv_bank_card;
    @BindView(com.evratix.thinksnsplus.R.id.tv_bank_card_state)
    public TextView tv_bank_card_state;
    /**
     * Starts at 2, so the verification page can be opened before the server answers. onSucessState
     * overwrites it with each non-null state it receives.
     */
    private int state=2;

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void initData() {
        super.initData();
    }

    private void finishPage(Void aVoid) {
        getActivity().finish();
    }

    /**
     * Only states 0 and 2 open the verification page; with any other state, such as -1 or 1, a tap
     * does nothing.
     */
    private void openVerification(Void aVoid) {
        if(state==0||state==2){
            VerificationActivity.startActivitys(getActivity());
        }
    }

    private void openBankCardList(Void aVoid) {
        BankCardListActivity.startActivitys(getActivity());
    }

    public void initListener() {
        // throttleFirst lets the first click through and drops any further clicks that arrive
        // within the following millisecond.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> finishPage(aVoid));

        RxView.clicks(tv_cardphoto_state).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> openVerification(aVoid));

        RxView.clicks(tv_bank_card_state).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> openBankCardList(aVoid));
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initListener();
        // The two requests are independent, so their callbacks can arrive in either order. Each
        // callback updates only its own labels.
        mPresenter.getVerificationState();
        String phone = AppApplication.getmCurrentLoginAuth().getUser().getPhone();
        // Masks indices 3 to 6, so 13812345678 becomes 138****5678. The phone needs at least 7
        // characters, otherwise substring throws, so a missing or shorter phone leaves the label as it is.
        if (phone != null && phone.length() >= 7) {
            tv_phone.setText(phone.substring(0, 3) +"****"+phone.substring(7, phone.length()));
        }
        mPresenter.getBankCardList();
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
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_settingpay;
    }

    /**
     * Creates a fragment with no arguments; each call returns a new instance.
     */
    public static SettingPayFragment getInstance() {
        SettingPayFragment tiXianFragment = new SettingPayFragment();
        return tiXianFragment;
    }

    @Override
    public void onSucess(List<TiXianBean> list) {

    }

    @Override
    public void onErrors(String str) {
    }

    @Override
    public void onSucessState(VerificationStateBean verificationStateBean) {
        // A null bean leaves both the label and this.state unchanged. Any non-null reply updates
        // the stored state, even a value outside the four handled here. Such a value keeps the
        // previous text but still gates the page; for example, state 1 sets its label and then a
        // tap does nothing.
        if (verificationStateBean != null) {
            int state = verificationStateBean.getState();
            this.state=state;
            if (state == 2) {
                tv_cardphoto_state.setText("去认证");
            } else if (state == -1) {
                tv_cardphoto_state.setText("审核中");
            } else if (state == 1) {
                tv_cardphoto_state.setText("已认证");
            } else if (state == 0) {
                tv_cardphoto_state.setText("认证失败");
            }
        }
    }

    @Override
    public void onSucessBankCardList(List<BankCardListBean> list) {
        // A non-empty list shows only the first card's number. A null or empty list both count as
        // no card: the action label switches and the number is hidden with INVISIBLE, so the row
        // keeps its space.
        if (list != null && list.size() > 0) {
            tv_bank_card_state.setText("去更换");
            tv_bank_card.setText(list.get(0).getCard_number());
            tv_bank_card.setVisibility(View.VISIBLE);
        }else {
            tv_bank_card_state.setText("去绑定");
            tv_bank_card.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setPresenter(SettingPayContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
