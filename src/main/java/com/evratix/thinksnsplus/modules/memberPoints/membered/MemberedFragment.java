/*
 * Fragment showing the member's avatar, name and membership end date, with back and renew actions.
 * initView fills the views from the user the activity was started with. Each onResume then asks
 * the presenter for the current user, and the result comes back through userInfo, which refreshes
 * the avatar and end date. The renew controls open RenewMemberActivity.
 */
package com.evratix.thinksnsplus.modules.memberPoints.membered;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.memberPoints.memberCenter.MemberCenterPresenter;
import com.evratix.thinksnsplus.modules.memberPoints.renewMember.RenewMemberActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.utils.VipUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

public class MemberedFragment extends TSFragment<MemberedContract.Presenter> implements MemberedContract.View {

    @BindView(R.id.avater_iv)
    public UserAvatarView avater_iv;
    @BindView(R.id.username_tv)
    public TextView username_tv;
    @BindView(R.id.valid_period_tv)
    public TextView valid_period_tv;

    /**
     * Bound from com.jalsaren.mp.R, not this module's R, so the id must exist in that package's
     * resources.
     */
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;

    @Inject
    public MemberCenterPresenter memberCenterPresenter;

    private MemberedActivity activity;

    /**
     * Each call returns a new fragment with no arguments; the user comes from the activity
     * instead.
     */
    public static MemberedFragment getInstance() {
        return new MemberedFragment();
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
     * Starts as the bean from the activity intent and is replaced by each non-null result passed
     * to userInfo.
     */
    private UserInfoBean userInfoBean;

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The cast ties this fragment to MemberedActivity; hosting it anywhere else throws a
        // ClassCastException here.
        activity = (MemberedActivity) getActivity();
        userInfoBean = activity.getUserInfoBean();
        // Listeners are attached before the null check, so back and renew work even when no user
        // bean was passed.
        initListener();
        if (userInfoBean != null) {
            ImageUtils.loadCircleUserHeadPic(userInfoBean, avater_iv);
            username_tv.setText(userInfoBean.getName());
            // The end time is formatted by VipUtils into the year-style display text.
            valid_period_tv.setText(VipUtils.getVipEndTimeDisplayYear(userInfoBean.getVip().getEnd_time()));
        }
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    private void initListener() {
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        getActivity().finish();
                    }
                });

        // The renew views are not bound fields, so they are looked up from mRootView at this
        // point; both open the same renew screen and share the one-second throttle.
        RxView.clicks(mRootView.findViewById(R.id.renew_now_tv)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        RenewMemberActivity.startRenewMember(getContext());
                    }
                });
        RxView.clicks(mRootView.findViewById(R.id.renew_tv)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        RenewMemberActivity.startRenewMember(getContext());
                    }
                });

    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including the first, so the screen also refreshes after returning
        // from the renew screen.
        mPresenter.getUserInfo();
    }

    @Override
    public void userInfo(UserInfoBean userInfoBean) {
        // Closes the centered loading view whether or not data arrived.
        closeLoadingView();
        if (userInfoBean != null) {
            this.userInfoBean = userInfoBean;
            ImageUtils.loadCircleUserHeadPic(userInfoBean, avater_iv);
            // The name text is not refreshed here; it keeps the value set in initView.
            valid_period_tv.setText(VipUtils.getVipEndTimeDisplayYear(userInfoBean.getVip().getEnd_time()));
        } else {
            showLoadViewLoadError();
        }
    }

    @Override
    public void setPresenter(MemberedContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_membered;
    }
}
