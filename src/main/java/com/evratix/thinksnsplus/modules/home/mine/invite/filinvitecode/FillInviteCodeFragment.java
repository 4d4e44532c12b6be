/*
 * Collects an invite code and passes it to the presenter with the auth bean read from the fragment
 * arguments. The confirm button sends the trimmed text and the toolbar's right action sends null.
 * On success it calls ActivityHandler's finishAllActivityEcepteCurrent, then starts HomeActivity
 * and finishes its own activity.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.ActivityHandler;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;

/**
 * 填写邀请码：输入邀请人的邀请码后确定，或右上角跳过；两者都进入首页
 */
public class FillInviteCodeFragment extends TSFragment<FillInviteCodeContract.Presenter> implements FillInviteCodeContract.View {

    /**
     * These keys are shared with FillInviteCodeActivity's launcher, which writes the bundle this
     * fragment reads.
     */
    public static final String BUNDLE_AUTH = "bundle_auth";
    public static final String BUNDLE_THIRD_INFO = "bundle_third_info";

    private EditText mEtInviteCode;
    private AuthBean mAuthBean;

    public static FillInviteCodeFragment newInstance(Bundle bundle) {
        FillInviteCodeFragment fragment = new FillInviteCodeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_fill_invite_code;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.fill_invite_code_title);
    }

    @Override
    public String setRightTitle() {
        return getString(R.string.fill_invite_code_skip);
    }

    @Override
    public void initView(View rootView) {
        if (getArguments() != null) {
            // Without arguments, mAuthBean stays null and the presenter sends the code but saves
            // no credentials.
            mAuthBean = (AuthBean) getArguments().getSerializable(BUNDLE_AUTH);
        }
        mEtInviteCode = rootView.findViewById(R.id.et_invite_code);
        rootView.findViewById(R.id.bt_invite_code_sure).setOnClickListener(v ->
                mPresenter.fillInviteCode(mAuthBean, mEtInviteCode.getText().toString().trim()));
    }

    @Override
    public void setRightClick() {
        // Null sends the presenter straight to its skip path, with no network call.
        mPresenter.fillInviteCode(mAuthBean, null);
    }

    @Override
    public void fillInviteCodeSuccess() {
        // The other activities are finished while this one is current; home is started only
        // afterwards, and this activity finishes last.
        ActivityHandler.getInstance().finishAllActivityEcepteCurrent();
        startActivity(new Intent(getActivity(), HomeActivity.class));
        mActivity.finish();
    }
}
