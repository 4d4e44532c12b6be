/*
 * Runs the phone-update screen. `initView` reads the user and bind flag from the activity's intent
 * extras, shows the current phone number masked (or a not-bound message), and wires three click
 * handlers. Tapping send opens ObtainCodeActivity with that user and flag, unless a countdown
 * received over EventBus under tag VERIFYCODE is still running. Tapping the new-phone link opens
 * NotUsedPhoneActivity, and back closes the activity, as does any EventBus event under tag
 * SETTING. The fragment registers with EventBus in `initView` and unregisters in `onDestroy`, so
 * both subscribers are live only between those calls.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.modules.settings.updataphone.notused.NotUsedPhoneActivity;
import com.evratix.thinksnsplus.modules.settings.updataphone.obtaincode.ObtainCodeActivity;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class UpdataPhoneFragment extends TSFragment<UpdataPhoneContract.Presenter> implements UpdataPhoneContract.View,
        OnRefreshLoadMoreListener{

    /**
     * Bind state from the intent extras; it stays false when the activity was started without
     * extras.
     */
    private boolean isBind;
    private UserInfoBean userInfoBean;
    /**
     * Latest countdown text received under VERIFYCODE. The starting value "0" lets the first send
     * tap go straight through.
     */
    private String codeStr = "0";

    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.evratix.thinksnsplus.R.id.tv_newphone)
    public TextView tv_newphone;
    @BindView(com.evratix.thinksnsplus.R.id.tv_send)
    public TextView tv_send;
    @BindView(com.jalsaren.mp.R.id.tv_phone)
    public TextView tv_phone;

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Registration must happen before any SETTING or VERIFYCODE event is posted, or this
        // fragment misses it.
        EventBus.getDefault().register(this);
        // Extras are absent when the screen is opened through `startActivitys`. In that case
        // `userInfoBean` stays null and `tv_phone` keeps its layout text.
        Bundle extras = getActivity().getIntent().getExtras();
        if(extras != null){
            userInfoBean = extras.getParcelable("bundle_bind_data");
            isBind = extras.getBoolean("bundle_bind_state");
        }
        if(userInfoBean != null){
            if(!TextUtils.isEmpty(userInfoBean.getPhone())){
                // Masks the middle digits and adds a +86 prefix after a label. For example,
                // 12345678901 becomes 123, four asterisks, then 8901.
                tv_phone.setText("当前绑定手机号为：+86 "+userInfoBean.getPhone().substring(0,3)
                        +"****"+userInfoBean.getPhone().substring(7,userInfoBean.getPhone().length()));
            }else {
                tv_phone.setText("未绑定");
            }
        }
        initListener();
        // ORs in the underline flag so the other paint flags already on `tv_newphone` are kept.
        tv_newphone.setPaintFlags( tv_newphone.getPaintFlags() |  Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    /**
     * The boolean payload is ignored; any event under the SETTING tag closes the host activity.
     */
    @Subscriber(tag = "SETTING")
    private void setting(boolean code) {
        getActivity().finish();
    }


    /**
     * Each click stream uses `throttleFirst`, which passes a click and then drops any further
     * clicks within the next 1 ms.
     */
    public void initListener() {
        RxView.clicks(iv_back)
                .throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(this::finishActivity);

        RxView.clicks(tv_send)
                .throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(this::onObtainCodeClick);

        RxView.clicks(tv_newphone)
                .throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(this::onNewPhoneClick);
    }

    @Override
    public void setPresenter(UpdataPhoneContract.Presenter mPresenter) {
        // Stores the presenter in the `mPresenter` field inherited from TSFragment.
        this.mPresenter = mPresenter;
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_updata_phone;
    }
    @Override
    public void onSucess(List<TiXianBean> data) {

    }

    @Override
    public void onErrors(String error) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    private void finishActivity(Void aVoid) {
        getActivity().finish();
    }

    private void onObtainCodeClick(Void aVoid) {
        // Compares by value, so only a countdown exactly equal to "0" opens the code screen; any
        // other value shows the toast with the remaining count.
        if(codeStr.equals("0")){
            ObtainCodeActivity.startActivitys(getActivity(),userInfoBean,isBind);
        }else {
            ToastUtil.showToast("还需要"+codeStr+"秒后才能获取");
        }
    }

    private void onNewPhoneClick(Void aVoid){
        NotUsedPhoneActivity.startActivitys(getActivity());
    }

    /**
     * Returns a new instance on each call.
     */
    public static UpdataPhoneFragment getInstance() {
        return new UpdataPhoneFragment();
    }

    /**
     * Shares the name `setting` with the SETTING subscriber; the tag routes VERIFYCODE events
     * here. The latest value replaces `codeStr`, which `onObtainCodeClick` then checks.
     */
    @Subscriber(tag = "VERIFYCODE")
    private void setting(String code) {
        codeStr = code;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so the default EventBus no longer holds or calls this fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
