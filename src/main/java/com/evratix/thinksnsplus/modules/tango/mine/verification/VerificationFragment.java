/*
 * Screen where the user enters a real name and id number and attaches id card and face photos for
 * identity verification. initView registers with EventBus, wires the click listeners and asks the
 * presenter for the saved state, which onSucess uses to fill the form and possibly lock it. The
 * photo paths arrive through the VERIFICATIONPHOTO event. The commit handler checks every input
 * before the presenter sends it, and a successful commit closes the activity.
 */
package com.evratix.thinksnsplus.modules.tango.mine.verification;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.data.beans.evdenex.VerificationStateBean;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.modules.tango.mine.uploadphoto.UploadPhotoActivity;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class VerificationFragment extends TSFragment<VerificationContract.Presenter> implements VerificationContract.View, OnRefreshLoadMoreListener {

    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.evratix.thinksnsplus.R.id.tv_commit)
    public TextView tv_commit;
    @BindView(com.evratix.thinksnsplus.R.id.tv_cardphoto_state)
    public TextView tv_cardphoto_state;
    @BindView(com.evratix.thinksnsplus.R.id.et_name)
    public EditText et_name;
    @BindView(com.evratix.thinksnsplus.R.id.et_card)
    public EditText et_card;
    /**
     * Gates submission: false only while a loaded id card record is in a locked state.
     */
    private boolean isFirst = true;


    private  void onBackClicked(Void unused){
        getActivity().finish();
    }

    private void onCommitClicked(Void unused){
        // Both fields are trimmed before the checks, so input made only of spaces counts as empty.
        String name=et_name.getText().toString().trim();
        String idNumber=et_card.getText().toString().trim();
        if(TextUtils.isEmpty(name)){
            ToastUtil.showToast("请输入名字");
            return;
        }
        if(TextUtils.isEmpty(idNumber)){
            ToastUtil.showToast("请输入身份证号码");
            return;
        }
        // All three paths come only from the photo event, so until that event has arrived they are
        // null and the commit stops here with a prompt.
        if(TextUtils.isEmpty(frontPath) ||  TextUtils.isEmpty(rearPath) || TextUtils.isEmpty(facePath) ){
            ToastUtil.showToast("请上传身份证照片/脸部照片");
            return;
        }
        // Once onSucess has found a record in a locked state, taps still pass validation but send nothing.
        if(isFirst) {
            mPresenter.commitVerfication(name, frontPath, rearPath, idNumber, facePath);
        }

    }


    private void onUploadPhotoClicked(Void unused){
        // Only opens the upload screen; the paths change only when a VERIFICATIONPHOTO event later
        // reaches photo().
        UploadPhotoActivity.startActivitys(getActivity());
    }

    public static VerificationFragment getInstance() {
        // Returns a new fragment on each call, with no arguments attached.
        VerificationFragment mineFragment = new VerificationFragment();
        return mineFragment;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    private String frontPath;
    private String rearPath;
    private String facePath;
    @Subscriber(tag = "VERIFICATIONPHOTO")
    private void photo(String[] paths) {
      this.frontPath=paths[0];
      this.rearPath=paths[1];
      this.facePath=paths[2];
        tv_cardphoto_state.setText("已上传身份证");
    }



    @Override
    public void initData() {
        super.initData();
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

    /**
     * Left empty because the presenter already shows the failure message through showMessage.
     */
    @Override
    public void onErrors(String error) {

    }

    public void initListener() {
         // throttleFirst lets the first click through and drops any further clicks in the
         // following millisecond.
         RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((aVoid) -> onBackClicked(aVoid));
         RxView.clicks(tv_commit).throttleFirst(1,TimeUnit.MILLISECONDS).subscribe((aVoid) ->onCommitClicked(aVoid) );
        RxView.clicks(tv_cardphoto_state).throttleFirst(1,TimeUnit.MILLISECONDS).subscribe((aVoid) ->onUploadPhotoClicked(aVoid) );
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Registered here and unregistered in onDestroy, so photo events arrive only between those
        // two calls.
        EventBus.getDefault().register(this);
        initListener();
        // Starts the state load, and the reply comes back through onSucess or onErrors.
        mPresenter.getVerfication();

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_verification;
    }

    @Override
    public void onSucess(VerificationStateBean verificationStateBean) {

        // A record counts only when the bean, its data and its id card are all non-null. With no
        // record, the form stays blank and submission is allowed.
        if(verificationStateBean!=null && verificationStateBean.getData()!=null && verificationStateBean.getData().getId_card()!=null){
            // Cleared here and set back to true below unless the state is -1 or 1. For example,
            // state 0 fills the fields but leaves them editable and sendable.
            isFirst = false;
            tv_cardphoto_state.setText("已上传身份证");
            et_name.setText(verificationStateBean.getData().getReal_name());
            et_card.setText(verificationStateBean.getData().getId_card().getNumber());
            // States -1 and 1 both lock every input and the commit button; any other state leaves
            // them editable and allows submission again.
            if(verificationStateBean.getState()==-1){
                et_name.setEnabled(false);
                et_card.setEnabled(false);
                tv_cardphoto_state.setEnabled(false);
                tv_commit.setEnabled(false);


            }else if(verificationStateBean.getState()==1){
                et_name.setEnabled(false);
                et_card.setEnabled(false);
                tv_cardphoto_state.setEnabled(false);
                tv_commit.setEnabled(false);

            }else{
                isFirst = true;
            }

        }else{
            tv_cardphoto_state.setText("去上传身份证");
            isFirst = true;
        }

    }

    @Override
    public void onSucessCommit(Object data) {
        // Closes the host activity only after the server accepts the submission; on failure the
        // screen stays open.
        getActivity().finish();
    }

    @Override
    public void setPresenter(VerificationContract.Presenter presenter) {
        mPresenter = presenter;
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }
}
