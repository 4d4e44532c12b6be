/*
 * Start screen with no toolbar that puts everything behind the user agreement. On first data load,
 * and on each tap of the start button, checkProtrol either shows the agreement dialog or, once the
 * preference flag is stored, asks the presenter to refresh feed types and check login with the
 * activity's intent. The presenter then calls back one of the navigation methods, each of which
 * opens a screen and finishes this activity.
 */
package com.evratix.thinksnsplus.modules.guide;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean2;
import com.evratix.thinksnsplus.data.beans.evdenex.UserDetailBean;
import com.evratix.thinksnsplus.modules.advertisingspace.StartAdvertActivity;
import com.evratix.thinksnsplus.modules.advertisingspace2.StartHomeAdvertActivity;
import com.evratix.thinksnsplus.modules.evdenex.cancelaccount.restoredelete.RestoreDeleteActivity;
import com.evratix.thinksnsplus.modules.login.view.UserAgreementDialog;
import com.youth.banner.Banner;

import javax.inject.Inject;

/**
 * 启动页：同意用户协议与隐私政策后检查登录，再由 presenter 决定去哪一页
 */
public class GuideFragment extends TSFragment<GuideContract.Presenter> implements GuideContract.View {

    /**
     * 是否已同意用户协议与隐私政策
     */
    private static final String SP_PROTROL = "sp_protrol";

    @Inject
    public GuidePresenter guidePresenter;

    @BindView(R.id.guide_banner)
    public Banner mGuideBanner;
    @BindView(R.id.guide_text)
    public TextView mGuideText;
    @BindView(R.id.guide_vp)
    public ViewPager vp;
    @BindView(R.id.guide_ll_point)
    public ViewGroup vg;
    @BindView(R.id.guide_ib_start)
    public ImageButton ib_start;

    /**
     * Created on the first check that finds the agreement unaccepted, then reused.
     */
    private UserAgreementDialog mUserAgreementDialog;

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_guide;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // 协议弹框关掉后，点开始再弹
        ib_start.setOnClickListener(v -> checkProtrol());
    }

    @Override
    public void initData() {
        super.initData();
        checkProtrol();
    }

    /**
     * 没同意协议先弹协议框，同意了就检查登录
     */
    private void checkProtrol() {
        // Once the flag is true this branch runs on every call, so each tap on start asks the
        // presenter again.
        if (SharePreferenceUtils.getBoolean(mActivity, SP_PROTROL)) {
            mPresenter.updateFeedTypesData();
            mPresenter.checkLogin(mActivity.getIntent());
            return;
        }
        if (mUserAgreementDialog == null) {
            mUserAgreementDialog = new UserAgreementDialog(mActivity);
            // Accepting stores the flag first, then re-enters checkProtrol, which now takes the
            // login branch.
            mUserAgreementDialog.setActivonEndOnclick(() -> {
                SharePreferenceUtils.saveBoolean(mActivity, SP_PROTROL, true);
                checkProtrol();
            });
        }
        // The isShowing check means a start tap while the dialog is open does not show it a second
        // time.
        if (!mUserAgreementDialog.isShowing()) {
            mUserAgreementDialog.show();
        }
    }

    @Override
    public void startActivity(Class activity) {
        // Navigation is skipped entirely when the fragment is detached or not added, so a late
        // presenter callback does nothing. A null class only finishes the activity.
        if (mActivity != null && !isDetached() && isAdded()) {
            if (activity != null) {
                startActivity(new Intent(mActivity, activity));
            }
            mActivity.finish();
        }
    }

    @Override
    public void startHomeActivity(Class activity) {
        // Delegates to startActivity(Class), so no pageNum extra is added.
        startActivity(activity);
    }

    @Override
    public void startHomeActivity(Class activity, int flag) {
        if (mActivity != null && !isDetached() && isAdded()) {
            Intent intent = new Intent(mActivity, activity);
            // The flag travels as the "pageNum" extra for the target activity to read.
            intent.putExtra("pageNum", flag);
            startActivity(intent);
            mActivity.finish();
        }
    }

    @Override
    public void startRestoreActivity(UserDetailBean mCurrentUserInfo) {
        // Unlike the methods above, this one and the advert methods below have no attached check,
        // so mActivity must be non-null when the presenter calls them.
        RestoreDeleteActivity.startActivitys(mActivity, mCurrentUserInfo);
        mActivity.finish();
    }

    @Override
    public Activity getCurrentActivity() {
        return mActivity;
    }

    @Override
    public void showImageview(AllAdverListBean2 allAdverListBean2) {
        StartAdvertActivity.startActivitys(mActivity, allAdverListBean2);
        mActivity.finish();
    }

    @Override
    public void showHomeImageview(AllAdverListBean2 adv) {
        StartHomeAdvertActivity.startActivitys(mActivity, adv);
        mActivity.finish();
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed before the view is torn down, so it is not left showing over a
        // destroyed view.
        if (mUserAgreementDialog != null && mUserAgreementDialog.isShowing()) {
            mUserAgreementDialog.dismiss();
        }
        super.onDestroyView();
    }
}
