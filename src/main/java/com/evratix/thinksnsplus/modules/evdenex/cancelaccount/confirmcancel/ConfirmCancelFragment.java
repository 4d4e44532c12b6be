/*
 * Shows whether the current user meets the conditions for cancelling the account and, if so, lets
 * them continue to the final deletion step. On view setup it reads the title and detail extras,
 * wires the back and next clicks, asks the presenter for the server-side conditions and checks
 * three local currency balances. Any failing check, whether local or from the server, sets
 * isDelete and shows the failure icon. onNextClick then either shows a toast or opens
 * DeleteFinallyActivity with the stored response.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.confirmcancel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.evdenex.UserDetailBean;
import com.evratix.thinksnsplus.modules.evdenex.cancelaccount.deletefinally.DeleteFinallyActivity;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.concurrent.TimeUnit;

public class ConfirmCancelFragment extends TSFragment<ConfirmCancelContract.Presenter>
        implements ConfirmCancelContract.View, OnRefreshLoadMoreListener {
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_next)
    public TextView tv_next;
    @BindView(R.id.iv_reward_currency)
    public ImageView iv_reward_currency;
    @BindView(R.id.iv_currency)
    public ImageView iv_currency;
    @BindView(R.id.iv_jf)
    public ImageView iv_jf;
    @BindView(R.id.tv_three)
    public ImageView tv_three;
    @BindView(R.id.tv_three_false)
    public TextView tv_three_false;
    @BindView(R.id.iv_jiufen)
    public ImageView iv_jiufen;
    @BindView(R.id.iv_time)
    public ImageView iv_time;
    /**
     * isDelete is only ever set to true in this class and never back to false, so one failed check
     * blocks next for the life of the fragment.
     */
    public boolean isDelete = false;
    private String title, detail;
    private void finishActivity(Void aVoid) {
        getActivity().finish();
    }
    /**
     * Proceeding needs both a stored server response and no failed check. With no response yet, or
     * after an error left it null, the same toast appears and nothing opens.
     */
    private void onNextClick(Void aVoid) {
        if (userDetailBean == null) {
            ToastUtil.showToast("不满足注销条件");
            return;
        }
        if (isDelete) {
            ToastUtil.showToast("不满足注销条件");
        }else{
            DeleteFinallyActivity.startActivitys(getActivity(),title,detail,userDetailBean);
        }
    }
    public static ConfirmCancelFragment getInstance() {
        ConfirmCancelFragment deleteAccountFragment = new ConfirmCancelFragment();
        return deleteAccountFragment;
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
        RxView.clicks(iv_back).throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> finishActivity(aVoid));
        RxView.clicks(tv_next).throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onNextClick(aVoid));
    }
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // title and detail are later forwarded unchanged to DeleteFinallyActivity.
        title = getActivity().getIntent().getStringExtra("title");
        detail = getActivity().getIntent().getStringExtra("detail");
        initListener();
        // The request starts before the local checks. Because both paths only ever set isDelete to
        // true, the order in which they finish does not change the outcome.
        if(mPresenter!=null) {
            mPresenter.cancellndex();
        }
        UserInfoBean userInfoBean = AppApplication.getmCurrentLoginAuth().getUser();
        if(userInfoBean!=null){
            if(userInfoBean.getCurrency()!=null){
                // A balance above 10 blocks cancellation: a sum of 11 sets isDelete and the
                // failure icon, while 10 or less shows the pass icon. A null currency object
                // leaves its icon unchanged and blocks nothing.
                if(userInfoBean.getCurrency().getSum()>10){
                    isDelete = true;
                    iv_jf.setImageResource(R.mipmap.ic_delete_false);
                }else{
                    iv_jf.setImageResource(R.mipmap.ic_seleced_collect);
                }
            }
            if(userInfoBean.getMp_currency()!=null){
                if(userInfoBean.getMp_currency().getSum()>10){
                    isDelete = true;
                    iv_currency.setImageResource(R.mipmap.ic_delete_false);
                }else{
                    iv_currency.setImageResource(R.mipmap.ic_seleced_collect);
                }
            }
            if(userInfoBean.getMp_reward_currency()!=null){
                if(userInfoBean.getMp_reward_currency().getSum()>10){
                    isDelete = true;
                    iv_reward_currency.setImageResource(R.mipmap.ic_delete_false);
                }else{
                    iv_reward_currency.setImageResource(R.mipmap.ic_seleced_collect);
                }
            }
        }
    }
    /**
     * Holds the data part of the last successful response. It stays null until onSucess receives a
     * bean with non-null data.
     */
    private UserDetailBean userDetailBean;
    @Override
    public void onSucess(UserDetailBean bean) {
        // The data is stored even when its condition is null. In that case no icon changes and no
        // check fails, so next can still proceed.
        if (bean != null&&bean.getData()!=null) {
            userDetailBean = bean.getData();
            if (userDetailBean != null&&userDetailBean.getCondition()!=null) {
                // Each false condition flag fails its check. Only the bound-account check also
                // toggles the tv_three_false text.
                if(userDetailBean.getCondition().isBind_account()){
                    tv_three.setImageResource(R.mipmap.ic_seleced_collect);
                    tv_three_false.setVisibility(View.GONE);
                }else {
                    isDelete = true;
                    tv_three.setImageResource(R.mipmap.ic_delete_false);
                    tv_three_false.setVisibility(View.VISIBLE);
                }
                if(userDetailBean.getCondition().isReport()){
                    iv_jiufen.setImageResource(R.mipmap.ic_seleced_collect);
                }else {
                    isDelete = true;
                    iv_jiufen.setImageResource(R.mipmap.ic_delete_false);
                }
                if(userDetailBean.getCondition().isCancel_days()){
                    iv_time.setImageResource(R.mipmap.ic_seleced_collect);
                }else {
                    isDelete = true;
                    iv_time.setImageResource(R.mipmap.ic_delete_false);
                }
            }
        }
    }
    /**
     * Errors change nothing here. userDetailBean keeps its value, so a failed first request leaves
     * next blocked.
     */
    @Override
    public void onErrors(String error) {
    }
    @Override
    public void setPresenter(ConfirmCancelContract.Presenter presenter) {
        this.mPresenter = presenter;
    }
    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_confirmcancel;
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
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    }
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }
}
